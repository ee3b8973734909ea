/*
 * Watches posted notifications for media sessions and sends what is playing to Last.fm.
 * onNotificationPosted builds a track from the session's metadata and hands it to onTrack on a
 * background scope. onTrack runs one call at a time under a mutex and keeps the last track in
 * nowPlaying. It fills a missing duration or album from track info, scrobbles the previous track
 * when isExpired is true, then sends the new track as now playing. Errors in these coroutines are
 * only logged.
 */
package com.velbero.scrobscrob.scrobble.service

import android.app.Notification
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import app.inject.ServiceComponent
import app.music.model.NowPlayingTrackEntity
import app.music.model.pickImageUrl
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import repository.ScrobbleApi
import repository.ScrobbleRepository
import repository.TrackApiProvider
import repository.TrackRepository

/**
 * Scrobbles what the phone plays, read from media notifications: a new track is sent as now
 * playing, and the one before it is scrobbled when over half of it was played.
 */
class MusicNotificationListenerService : NotificationListenerService() {
    /**
     * Set by the inject call in onCreate; reading any of them before that throws.
     */
    lateinit var scrobbleApi: ScrobbleApi
    lateinit var trackRepository: TrackRepository
    lateinit var trackApiProvider: TrackApiProvider
    lateinit var scrobbleRepository: ScrobbleRepository

    /**
     * SupervisorJob keeps one failed track from cancelling the scope, and the handler logs the
     * failure.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e -> Log.w("Scrobbler", e) }
    )
    /**
     * Serialises onTrack, so two notifications close together cannot both read and replace
     * nowPlaying at once.
     */
    private val mutex = Mutex()
    private var nowPlaying: NowPlayingTrackEntity? = null

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as ServiceComponent).inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        // Cancelling the scope stops any track still being processed when the service goes away.
        scope.cancel()
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        @Suppress("DEPRECATION")
        val token = sbn.notification.extras.getParcelable<MediaSession.Token>(Notification.EXTRA_MEDIA_SESSION) ?: return
        val metadata = MediaController(this, token).metadata ?: return
        // Artist and title are required, so a missing one drops the notification. A missing album
        // becomes empty and a missing duration reads as 0; onTrack fills both in later.
        val track = NowPlayingTrackEntity(
            artistName = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: return,
            trackName = metadata.getString(MediaMetadata.METADATA_KEY_TITLE) ?: return,
            albumName = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM).orEmpty(),
            duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION),
        )
        // The network work leaves the notification callback here.
        scope.launch { onTrack(track) }
    }

    // The same track posted again is neither resent nor restarted.
    private suspend fun onTrack(track: NowPlayingTrackEntity) = mutex.withLock {
        val previous = nowPlaying
        // The same artist and title count as the same track, whatever the album or duration.
        if (previous?.artistName == track.artistName && previous.trackName == track.trackName) return@withLock
        // nowPlaying is replaced before the scrobbling check, so tracks are still followed while
        // scrobbling is off.
        nowPlaying = track
        // Reads the switch's current value once; it is on unless it was turned off.
        if (!scrobbleRepository.observeScrobbling().first()) return@withLock
        // Only a missing duration or a missing album triggers the extra track info request. If
        // that request fails, the failure is ignored and the track goes out with what it has.
        if (track.duration == 0L || track.albumName.isEmpty()) {
            runCatching { trackRepository.getTrackInfo(track.artistName, track.trackName) }.onSuccess { info ->
                if (track.duration == 0L) track.duration = info.duration
                info.album?.let { album ->
                    if (track.albumName.isEmpty()) track.albumName = album.title
                    // The artwork is set whenever the info has an album, even when the album name
                    // was already known.
                    track.artwork = album.imageList.pickImageUrl().orEmpty()
                }
            }
        }
        // The previous track is scrobbled before the new now-playing update, and only if it is
        // expired; a previous track that is not expired is never scrobbled.
        if (previous != null && previous.isExpired()) scrobbleApi.scrobble(previous)
        // An exception from either call here goes to the scope's handler and is logged.
        trackApiProvider.updateNowPlaying(track)
    }
}
