/*
 * Navigation event carrying the search request model for the category picker.
 */
package app.search4

import fr.ixvator.core.search.SearchRequestModel

internal data class ShowCategoryPicker(
    val searchRequestModel: SearchRequestModel,
)
