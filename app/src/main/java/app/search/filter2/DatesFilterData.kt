/*
 * Carries whether the dates filter shows and its optional selected range.
 */
package app.search.filter2

import fr.ixvator.core.search.RangeItem

data class DatesFilterData(
    val isVisible: Boolean,
    val dates: RangeItem?
)
