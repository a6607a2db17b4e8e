/*
 * Paging footer state; every field has a default, so LoadMoreItemState() means no pivot, idle, no
 * error, and cannot load more.
 */
package app.leads.list

data class LoadMoreItemState(
	val pivotNext: String? = null,
	val isLoading: Boolean = false,
	val isError: Boolean = false,
	val canLoadMore: Boolean = false,
)
