/*
 * Checks the recent-scrobbles list and the track page end to end. Each test launches MainActivity
 * through the shared helpers, with a FakeApi that answers by the request's "method" param. It then
 * compares the screen's texts, and the params the fake recorded, with what the canned JSON should
 * produce.
 */
package scrobble

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.FakeApi
import ui.click
import ui.launch
import ui.texts

@RunWith(RobolectricTestRunner::class)
class ScrobblesTest {
    /**
     * Builds one recent track as JSON; with a null date the date object is left out entirely, and
     * the list is expected to show such a track as now playing.
     */
    private fun track(name: String, date: String?) = """{"artist":{"#text":"Nina"},"image":[],"album":{"#text":"Blue"},
        "name":"$name","url":"u"${date?.let { ""","date":{"#text":"$it"}""" } ?: ""}}"""

    /**
     * Page 1 answers with two tracks, the first undated, and every page reports two pages in
     * total, so the list must ask for page 2 and then stop. Any other method gets the same track
     * info.
     */
    private val api = FakeApi {
        when (it["method"]) {
            "user.getRecentTracks" -> """{"recenttracks":{"@attr":{"user":"alice","totalPages":"2"},"track":[${
                if (it["page"] == "1") track("Song A", null) + "," + track("Song B", "1 Dec 2026") else track("Song C", "2 Nov 2026")
            }]}}"""
            else -> """{"track":{"name":"Song B","url":"u","listeners":"10","playcount":"20","duration":180000,
                "artist":{"name":"Nina","url":"u"},"album":{"artist":"Nina","title":"Blue","image":[]},
                "toptags":{"tag":{"name":"soul","url":"u"}},"wiki":{"summary":"A song."}}}"""
        }
    }

    @Test
    fun listsNowPlayingFirstThenTheNextPagesUpToTheLast() {
        launch("alice")
        assertEquals(listOf("Song A Nina · Now playing", "Song B Nina · 1 Dec 2026", "Song C Nina · 2 Nov 2026"), texts().take(3))
        // Exactly pages 1 and 2 in that order: no third request follows once totalPages is
        // reached.
        assertEquals(listOf("1", "2"), api.sent("user.getRecentTracks").map { it["page"] })
        assertEquals("alice", api.requests.first()["user"])
    }

    @Test
    fun aFailedRequestShowsItsMessage() {
        // This second FakeApi points the API url property at its own server, so every request gets
        // the error body and therefore status 400.
        FakeApi { """{"error":8,"message":"Operation failed"}""" }
        launch("alice")
        assertTrue("Operation failed" in texts())
    }

    @Test
    fun trackPageShowsTrackInfoForTheRoutesArguments() {
        launch("alice")
        click("Song B")
        // Only these three params are compared; any others the request carries are filtered out
        // first.
        assertEquals(mapOf("artist" to "Nina", "track" to "Song B", "username" to "alice"),
            api.sent("track.getInfo").single().filterKeys { it in setOf("artist", "track", "username") })
        // "Duration: 180 s" comes from the 180000 ms duration in the track.getInfo answer.
        assertTrue(texts().containsAll(listOf("Album: Blue", "Duration: 180 s", "10 listeners, 20 plays", "soul", "A song.")))
    }
}
