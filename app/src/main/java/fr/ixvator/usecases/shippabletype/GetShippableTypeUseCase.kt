package fr.ixvator.usecases.shippabletype

import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.search.ShippableType
import javax.inject.Inject

/**
 * The shipping choice that a search's category and flags stand for: the reverse of what selecting a
 * [ShippableType] sets on the search (delivery only: the shippable filter; by hand or delivery: shippable
 * ads included; any other type: neither). A category without the shippable filter has no shipping choice.
 */
class GetShippableTypeUseCase @Inject constructor() {

    operator fun invoke(categoryId: String?, hasShipping: Boolean?, isCarrierDelivery: Boolean?): ShippableType {
        // A missing category is the all-categories search, as in the search request use case.
        val shippableCategories = RemoteConfig.repository.get(SearchRemoteConfigs.SEARCH_FILTERS_SHIPPABLE_CATEGORIES)
        return when {
            (categoryId ?: CategoryId.All.toString()) !in shippableCategories -> ShippableType.ShippingOff
            isCarrierDelivery == true -> ShippableType.ShippingDeliveryOnly
            hasShipping == true -> ShippableType.ShippingByHandOrDelivery
            else -> ShippableType.ShippingByHand
        }
    }
}
