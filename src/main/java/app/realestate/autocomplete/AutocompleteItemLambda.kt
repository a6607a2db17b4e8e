/*
 * Renders one lazy-list row by index, picked by kind: kind 0 draws the city suggestion at that
 * index through CityRow with the query and select callback, and any other kind draws a category
 * chip that counts as selected when its item id equals the query.
 */
package app.realestate.autocomplete

import adview.dispatch.SwitchedLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.banner2.ItemCoordinates
import categoryfilter.CategoryFilterKt
import categoryfilter.FilterContentLambda
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterItem
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete

class AutocompleteItemLambda(
    private val items: List<Any>,
    private val query: String,
    private val onSelect: (Any) -> Unit,
    private val kind: Int,
) : @Composable (LazyItemScope, Int) -> Unit {

    // kind 0 renders city suggestions, the other kinds render category filter chips
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // The cast throws if the list holds anything else, so kind 0 needs a list of city
                // suggestions, and index must lie inside the list.
                val city = items[index] as RealEstateCityAutoComplete
                CityRow(query, city, onSelect)
            }
            else -> {
                val item = items[index] as CategoryFilterItem
                // Remembered on the callback and item, so recomposition reuses one click handler
                // until either of them changes.
                val onClick = remember(onSelect, item) { SwitchedLambda(15, onSelect, item) }
                // With query "flat", only the chip whose id is "flat" is selected and gets the
                // leading icon; every other chip gets no icon.
                ItemCoordinates.CategoryChip(
                    item.itemId == query,
                    onClick,
                    leadingIcon = if (item.itemId == query) CategoryFilterKt.composableLambda else null,
                    content = FilterContentLambda(0, item),
                )
            }
        }
    }
}
