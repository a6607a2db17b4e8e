/*
 * A ContactsSelectionState with header, selection toggle, lead rows, paging footer and sorter
 * bundled together.
 */
package app.leads.list

data class Success(
	val header: HeaderState,
	val selectionToggle: SelectionToggleState,
	val leadList: List<LeadItemState>,
	val loadMoreItemState: LoadMoreItemState,
	val sorterItemState: SorterItemState,
) : ContactsSelectionState
