/*
 * Groups optional start and end boundaries with ranges and a store.
 */
package app.selection

import pricing2.ExtraStore
import range.Boundary
import range.RangeList

class RangeSelection(val start: Boundary?, val end: Boundary?, val ranges: RangeList, val extraStore: ExtraStore)
