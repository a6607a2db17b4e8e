/*
 * State for the sorter row, holding one SortType value aliased from SortType2.
 */
package app.leads.list

import app.scoring.SortType2 as SortType

data class SorterItemState(
	val sortType: SortType,
)
