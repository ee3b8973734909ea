/*
 * Models the two chart endpoints' JSON. Each wraps a list of entries together with its "@attr"
 * paging block.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * chart.getTopArtists: one page of artists under "artists", with its paging attributes.
 */
@Serializable
data class ChartTopArtistsApiResponse(
    val artists: ChartArtistsBody
)

@Serializable
data class ChartArtistsBody(
    val artist: List<ChartArtist>,
    @SerialName("@attr") val attr: PagingAttrBody
)

/**
 * chart.getTopTracks: one page of tracks under "tracks", with its paging attributes.
 */
@Serializable
data class ChartTopTracksApiResponse(
    val tracks: ChartTracksBody
)

@Serializable
data class ChartTracksBody(
    val track: List<ChartTrack>,
    @SerialName("@attr") val attr: PagingAttrBody
)

/**
 * All four paging numbers arrive as strings, for example totalPages "200", and are kept that way
 * here.
 */
@Serializable
data class PagingAttrBody(
    val page: String,
    val perPage: String,
    val totalPages: String,
    val total: String
)
