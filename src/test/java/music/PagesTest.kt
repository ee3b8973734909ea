/*
 * Tests the top albums and top artists lists: paging for a period, starting again on a new period,
 * and the detail pages their rows open. The fake names each item "period page" and gives no page
 * count. Page 3 comes back empty, so each period is asked for pages 1 to 3 and no more.
 * album.getInfo fails only for "overall 2".
 */
package music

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
class PagesTest {
    // Each period and page holds one album or artist, named after them; page 3 is empty.
    private fun entries(p: Map<String, String>, body: (String) -> String) =
        if (p["page"] == "3") "" else body("${p["period"]} ${p["page"]}")

    /**
     * Any method other than the two top lists and album info is answered as artist.getInfo, with
     * the artist name sent back unchanged.
     */
    private val api = FakeApi {
        when (it["method"]) {
            "user.getTopAlbums" -> """{"topalbums":{"album":[${entries(it) { name ->
                """{"name":"$name","playcount":"5","url":"u","artist":{"name":"Nina","url":"u"},"image":[]}"""
            }}]}}"""
            "user.getTopArtists" -> """{"topartists":{"artist":[${entries(it) { name ->
                """{"name":"$name","playcount":"7","url":"u","image":[]}"""
            }}]}}"""
            "album.getInfo" -> if (it["album"] == "overall 2") """{"error":6,"message":"Album not found"}""" else
                """{"album":{"name":"${it["album"]}","artist":"${it["artist"]}","url":"u","listeners":"3","playcount":"9",
                "tags":{"tag":[{"name":"jazz","url":"u"},{"name":"soul","url":"u"}]},
                "tracks":{"track":[{"name":"Intro","url":"u","duration":95}]},"wiki":{"summary":"Her first."}}}"""
            else -> """{"artist":{"name":"${it["artist"]}","url":"u","stats":{"listeners":"4","playcount":"12"},
                "tags":{"tag":{"name":"jazz","url":"u"}},"bio":{"summary":"A singer."}}}"""
        }
    }

    /**
     * Writes each request as period, page and user, such as "7day 2" followed by the user.
     */
    private fun pagesAsked(method: String) = api.sent(method).map { "${it["period"]} ${it["page"]} ${it["user"]}" }

    @Test
    fun topAlbumsPageOnStartAgainOnAPeriodAndOpenTheirPages() {
        launch("alice")
        click("Top albums")
        assertTrue(texts().containsAll(listOf("overall 1 Nina · 5 plays", "overall 2 Nina · 5 plays")))
        // Choosing 7day starts again from page 1, after the overall requests already logged.
        click("7day")
        assertEquals(listOf("overall 1 alice", "overall 2 alice", "overall 3 alice", "7day 1 alice", "7day 2 alice", "7day 3 alice"),
            pagesAsked("user.getTopAlbums"))
        click("7day 1")
        // The album page shows name, artist, listeners and plays, tags joined by commas, tracks
        // with their duration in seconds, and then the summary.
        assertEquals(listOf("7day 1", "Nina", "3 listeners, 9 plays", "jazz, soul", "Intro (95 s)", "Her first."), texts().take(6))
    }

    @Test
    fun aFailedAlbumPageShowsItsMessage() {
        launch("alice")
        click("Top albums")
        click("overall 2")
        // The API's error message for the album is shown on the page.
        assertTrue("Album not found" in texts())
    }

    @Test
    fun topArtistsPageOnStartAgainOnAPeriodAndOpenTheirPages() {
        launch("alice")
        click("Top artists")
        click("1month")
        assertEquals(listOf("overall 1 alice", "overall 2 alice", "overall 3 alice", "1month 1 alice", "1month 2 alice", "1month 3 alice"),
            pagesAsked("user.getTopArtists"))
        click("1month 2")
        // Clicking a row asks artist.getInfo with that row's name as the artist.
        assertEquals("1month 2", api.sent("artist.getInfo").single()["artist"])
        // The artist reply gives "tag" as one object where the album reply gives an array, the two
        // shapes TagListBodySerializer tells apart; either way the tags appear as text.
        assertEquals(listOf("1month 2", "4 listeners, 12 plays", "jazz", "A singer."), texts().take(4))
    }
}
