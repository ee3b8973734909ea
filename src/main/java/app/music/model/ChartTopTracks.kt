/*
 * Pairs one page of chart tracks with its paging attributes.
 */
package app.music.model

data class ChartTopTracks(
    val topTracks: List<ChartTrack>,
    val pagingAttr: PagingAttr,
)
