/*
 * Converts a flow of search request models into a flow saying whether each model has a rental
 * profile.
 */
package fr.ixvator.features.searchresultcontainer

import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun SearchItemListenerDelegateImpl.hasRentalProfileFlow(models: Flow<SearchRequestModel>): Flow<Boolean> =
    models.map { model -> hasRentalProfile(model) }
