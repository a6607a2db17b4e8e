/*
 * Pairs a search request model with the shipping-by-hand-or-delivery flag.
 */
package fr.ixvator.features.mapsearch.model

import fr.ixvator.core.search.SearchRequestModel

data class SearchRequestState(
    val searchRequestModel: SearchRequestModel,
    val shippingByHandOrDelivery: Boolean
)
