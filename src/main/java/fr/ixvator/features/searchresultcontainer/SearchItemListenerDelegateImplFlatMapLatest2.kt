/*
 * Turns a search request model into its flow of listing configurations through the listing view
 * type mapper.
 */
package fr.ixvator.features.searchresultcontainer

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.listingmodel.ListingConfiguration
import kotlinx.coroutines.flow.Flow

internal fun SearchItemListenerDelegateImpl.configuration(model: SearchRequestModel): Flow<ListingConfiguration> =
    listingViewTypeMapper.listingConfigurationFlow(model)
