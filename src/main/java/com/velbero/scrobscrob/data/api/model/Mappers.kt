/*
 * Converts the decoded API bodies into the app's model types. Lists become immutable lists, and
 * tag lists are flattened from either of their two JSON shapes. Optional parts such as wiki, album
 * and date pass through as null.
 */
package com.velbero.scrobscrob.data.api.model

import app.music.model.ArtistInfo
import app.music.model.ChartTopArtists
import app.music.model.ChartTopTracks
import app.music.model.Image
import app.music.model.PagingAttr
import app.music.model.Stats
import app.music.model.Tag
import app.music.model.TopArtistInfo
import app.music.model.TrackAlbumInfo
import app.music.model.TrackArtist
import app.music.model.TrackInfo
import app.music.model.Wiki
import app.music.model.ChartArtist as ChartArtistModel
import app.music.model.ChartTrack as ChartTrackModel
import app.music.model.ChartTrackArtist as ChartTrackArtistModel
import app.music.model.RecentTrack as RecentTrackModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

// Mappers from the API bodies to app.music.model.

fun List<ImageBody>.toImages() = map { Image(it.size, it.url) }.toImmutableList()

/**
 * A single tag becomes a one-item list and a missing tag block becomes an empty list, so callers
 * always get a list.
 */
fun TagListBody?.toTags(): ImmutableList<Tag> = when (this) {
    is MultipleTag -> tagList
    is SingleTag -> listOf(tag)
    null -> emptyList<TagBody>()
}.map { Tag(it.name, it.url) }.toImmutableList()

fun WikiBody.toWiki() = Wiki(published, summary, content)

/**
 * The third argument is always an empty list, because the top-artists body has nothing to fill it.
 */
fun UserTopArtistsApiResponse.toTopArtistInfoList() = topArtists.artist.map {
    TopArtistInfo(it.name, it.imageList.toImages(), persistentListOf(), it.playCount, it.url)
}

/**
 * Only here can the image list be null, so orEmpty guards it. stats is read without a null check.
 */
fun ArtistInfoBody.toArtistInfo() = ArtistInfo(
    name, imageList.orEmpty().toImages(), tags.toTags(), Stats(stats.listeners, stats.playCount), url, wiki?.toWiki()
)

fun TrackInfoBody.toTrackInfo() = TrackInfo(
    duration = duration,
    artist = TrackArtist(artist.name, artist.url),
    album = album?.let { TrackAlbumInfo(it.artist, it.title, it.imageList.toImages()) },
    listeners = listeners,
    playCount = playCount,
    url = url,
    topTags = topTags.toTags(),
    name = name,
    wiki = wiki?.toWiki(),
)

// A track without a date is the one playing now.
fun RecentTrack.toRecentTrack() = RecentTrackModel(artist.name, images.toImages(), album.name, name, url, date?.date)

/**
 * Copies the four paging strings unchanged, in the order page, perPage, totalPages, total.
 */
fun PagingAttrBody.toPagingAttr() = PagingAttr(page, perPage, totalPages, total)

/**
 * Both chart mappers keep the paging block, so callers can read the total page count.
 */
fun ChartTopArtistsApiResponse.toChartTopArtists() = ChartTopArtists(
    artists.artist.map { ChartArtistModel(it.name, it.playCount, it.listeners, it.url, it.imageList.toImages()) },
    artists.attr.toPagingAttr()
)

fun ChartTopTracksApiResponse.toChartTopTracks() = ChartTopTracks(
    tracks.track.map {
        ChartTrackModel(
            it.name, it.playCount, it.listeners, it.url,
            ChartTrackArtistModel(it.artist.name, it.artist.url), it.imageList.toImages(), it.mbid
        )
    },
    tracks.attr.toPagingAttr()
)
