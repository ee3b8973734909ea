package repository

import app.music.model.NowPlayingTrackEntity
import preferences.ScrobblePreferences

// The params that track.updateNowPlaying and track.scrobble share; duration goes in seconds.
internal suspend fun NowPlayingTrackEntity.params(scrobblePreferences: ScrobblePreferences) = mapOf(
    "artist" to artistName,
    "track" to trackName,
    "album" to albumName,
    "duration" to duration / 1000,
    "sk" to scrobblePreferences.loadSessionKey().orEmpty(),
)
