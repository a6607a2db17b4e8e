package fr.ixvator.features.searchsuggestions

import fr.ixvator.core.search.SearchRequestModel

/**
 * Copies the switch state into isTitleOnly, overwriting any previous value.
 */
class SearchWithinTitleSwitch(
    private val isEnabled: Boolean
) : (SearchRequestModel) -> Unit {

    override fun invoke(model: SearchRequestModel) {
        model.isTitleOnly = isEnabled
    }
}
