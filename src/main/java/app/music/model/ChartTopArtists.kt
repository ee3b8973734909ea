/*
 * Pairs one page of chart artists with its paging attributes.
 */
package app.music.model

data class ChartTopArtists(
    val topArtists: List<ChartArtist>,
    val pagingAttr: PagingAttr,
)
