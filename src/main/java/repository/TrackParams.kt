package repository

import app.music.model.NowPlayingTrackEntity
import preferences.SessionKeyPreferences

// The params that track.updateNowPlaying and track.scrobble share; duration goes in seconds.
internal suspend fun NowPlayingTrackEntity.params(sessionKeyPreferences: SessionKeyPreferences) = mapOf(
    "artist" to artistName,
    "track" to trackName,
    "album" to albumName,
    "duration" to duration / 1000,
    "sk" to sessionKeyPreferences.loadSessionKey().orEmpty(),
)
