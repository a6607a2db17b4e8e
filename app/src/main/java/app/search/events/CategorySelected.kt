package app.search.events

import fr.ixvator.core.search.SearchRequestModel

/**
 * Emitted when a category is selected.
 *
 * @property searchRequestModel the updated search request model.
 */
internal data class CategorySelected(val searchRequestModel: SearchRequestModel) : SearchEvent()
