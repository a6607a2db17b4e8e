/*
 * A two-argument callback that launches work in the search view model's scope. The action code
 * decides how the arguments are read.
 */
package app.search

import androidx.lifecycle.viewModelScope
import app.listing8.AdItem
import app.ui.compose.MultiStateCoroutine
import kotlinx.coroutines.launch

class SearchActionCallback(
    private val viewModel: SearchViewModel,
    private val action: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (action) {
            0 -> {
                // This is a type check only, and it throws ClassCastException if p1 is not an
                // AdItem.
                p1 as AdItem
                val index = p2 as Int
                viewModel.viewModelScope.launch(block = BadgeBase(viewModel, index, null, 0))
            }
            else -> {
                val adId = p1 as String
                val isFavorite = p2 as Boolean
                // The favorite flag is passed flipped, so a true isFavorite is passed on as false.
                viewModel.viewModelScope.launch(block = MultiStateCoroutine(!isFavorite, viewModel, adId, null, 2))
            }
        }
    }
}
