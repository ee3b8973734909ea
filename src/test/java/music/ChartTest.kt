/*
 * Checks that both chart lists page through to the last page the API reports and then stop. Each
 * fake page holds one item named after its page number.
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
class ChartTest {
    /**
     * totalPages of 2 is the count that ends paging after page 2.
     */
    private val attr = """"@attr":{"page":"1","perPage":"1","totalPages":"2","total":"2"}"""
    private val api = FakeApi {
        val page = it["page"]
        if (it["method"] == "chart.getTopArtists") {
            """{"artists":{$attr,"artist":[{"name":"Artist $page","playcount":"9","listeners":"3","url":"u","image":[]}]}}"""
        } else {
            """{"tracks":{$attr,"track":[{"name":"Track $page","playcount":"8","listeners":"2","url":"u",
            "artist":{"name":"Nina","url":"u"},"image":[]}]}}"""
        }
    }

    @Test
    fun chartsPageOnUpToTheLastPageForArtistsAndTracks() {
        launch("alice")
        click("Charts")
        assertTrue(texts().containsAll(listOf("Artist 1 9 plays, 3 listeners", "Artist 2 9 plays, 3 listeners")))
        click("Top tracks")
        assertTrue(texts().containsAll(listOf("Track 1 Nina · 8 plays, 2 listeners", "Track 2 Nina · 8 plays, 2 listeners")))
        // The requested pages in order; a third request would mean the reported page count was
        // ignored.
        assertEquals(listOf("1", "2"), api.sent("chart.getTopArtists").map { it["page"] })
        assertEquals(listOf("1", "2"), api.sent("chart.getTopTracks").map { it["page"] })
    }
}
