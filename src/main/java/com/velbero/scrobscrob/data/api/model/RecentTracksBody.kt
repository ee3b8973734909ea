/*
 * Reads the "track" array into a list of RecentTrack items and the "@attr" object into
 * RecentTrackAttrBody.
 */
package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentTracksBody(
    @SerialName("track") val tracks: List<RecentTrack>,
    @SerialName("@attr") val attr: RecentTrackAttrBody
)
