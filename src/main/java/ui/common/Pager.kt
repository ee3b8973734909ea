/*
 * Keeps a growing list in Compose state and fetches it page by page on the given scope. loadNext
 * runs at most one fetch at a time and appends each page it gets. reload cancels that fetch and
 * starts again from page 1. The UI redraws from items and error.
 */
package ui.common

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A list loaded one page at a time. load returns a page's items and the number of pages, or null
 * where the API gives none; then an empty page is the end.
 */
class Pager<T>(
    private val scope: CoroutineScope,
    private val load: suspend (page: Int) -> Pair<List<T>, Int?>,
) {
    var items by mutableStateOf(emptyList<T>())
        private set
    var error by mutableStateOf<String?>(null)
        private set
    /**
     * page is the last page appended, 0 before any; lastPage stays at Int.MAX_VALUE until the end
     * is known.
     */
    private var page = 0
    private var lastPage = Int.MAX_VALUE
    private var job: Job? = null

    fun loadNext() {
        // Returns early while a fetch is still running, so repeated calls never ask for the same
        // page twice, and also once the last page is in.
        if (job?.isActive == true || page >= lastPage) return
        job = scope.launch {
            runCatching { load(page + 1) }
                .onSuccess { (list, pages) ->
                    page++
                    items = items + list
                    // A given count becomes the end, so after page 2 of 2 the check page >=
                    // lastPage stops further calls. Without a count, an empty page sets lastPage
                    // to the current page, so an empty page 3 ends paging at 3.
                    lastPage = pages ?: if (list.isEmpty()) page else Int.MAX_VALUE
                    error = null
                }
                .onFailure {
                    // Cancellation is rethrown, so a reload's cancel ends the coroutine instead of
                    // showing up as an error message.
                    if (it is CancellationException) throw it
                    error = it.message
                }
        }
    }

    // Starts again from the first page, dropping a page still on its way.
    fun reload() {
        // Job.cancel makes isActive false at once, so the loadNext below is not turned away by the
        // old fetch.
        job?.cancel()
        items = emptyList()
        page = 0
        lastPage = Int.MAX_VALUE
        loadNext()
    }
}
