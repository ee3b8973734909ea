/*
 * Groups four paging values, each stored as a plain string.
 */
package app.music.model

data class PagingAttr(
    val page: String,
    val perPage: String,
    val totalPages: String,
    val total: String
)
