package com.velbero.scrobscrob.data.api.model

import kotlinx.serialization.Serializable

/**
 * What track.updateNowPlaying accepted; ignoredMessage tells why a track was ignored.
 */
@Serializable
data class NowPlayingBody(
    val artist: NowPlayingArtistBody,
    val album: NowPlayingAlbumBody,
    val ignoredMessage: IgnoredMessage
)
