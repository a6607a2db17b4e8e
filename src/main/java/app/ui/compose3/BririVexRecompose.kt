/*
 * One callback class serves many compose call sites, and the constructor index chooses its
 * behavior: building a lazy list, giving item keys, testing a filter option, or acting on
 * semantics and focus receivers.
 */
package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import filters.FilterItem
import filters.FilterOption
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterItem
import listing.ListingEntry

/** Shared single-argument callbacks of the compose screens, picked by [index]. */
class BririVexRecompose(
    @JvmField
    val index: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // Index 0 adds one header item followed by fifty rows.
                val scope = value as LazyListScope
                scope.item(content = LazyContents.header)
                scope.items(count = 50, itemContent = LazyContents.row)
            }
            1 -> return (value as ListingEntry).key
            2 -> return (value as FilterItem).id
            3 -> return (value as FilterOption).id
            4 -> {
                val option = value as FilterOption
                // Returns true when any of the image, title or subtitle is missing.
                return option.imageUrl == null || option.title == null || option.subtitle == null
            }
            // These branches only cast, so a receiver of another type throws ClassCastException.
            5, 6, 7, 8, 10, in 13..19, 25 -> value as SemanticsPropertyReceiver
            9, 11, 12, 20 -> E1.w_2.e(value as SemanticsPropertyReceiver)
            21 -> (value as FocusProperties).canFocus = false
            22, 23, 24, 28 -> value as String
            26 -> return (value as CategoryFilterItem).id
            27 -> E1.w_2.q(value as SemanticsPropertyReceiver, 1)
            else -> value as String
        }
        // Branches without an explicit return yield Unit.
        return Unit
    }
}
