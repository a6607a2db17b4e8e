/*
 * Pairs a string resource title with a call sort order and a mutable checked flag.
 */
package app.calls.history

import androidx.annotation.StringRes

data class WellaDorHistorySortItem(
    @StringRes val titleRes: Int,
    var isChecked: Boolean,
    val type: CallSortOrder
)
