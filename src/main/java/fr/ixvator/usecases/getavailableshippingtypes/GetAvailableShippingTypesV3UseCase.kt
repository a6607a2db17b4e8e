/*
 * Builds the list of shipping options for an ad in a fixed order: face to face, then click and
 * collect, then options returned by the shipping repository, then distance delivery. Each option
 * is added only if the ad lists its id. Face to face and click and collect also need the category
 * to be enabled in remote config, and click and collect also needs the payin flag. The repository
 * is queried only when a sender country is known.
 */
package fr.ixvator.usecases.getavailableshippingtypes

import fr.ixvator.config.entity.CgRemoteConfigs
import fr.ixvator.config.entity.MarketplaceRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.repositories.shipping.ShippingRepository
import fr.ixvator.repositories.shipping.entities.ShippingTypeRequest
import javax.inject.Inject

class GetAvailableShippingTypesV3UseCase @Inject constructor(
    private val repository: ShippingRepository,
) {

    suspend operator fun invoke(
        adShippingTypes: List<String>,
        categoryId: Int,
        contentValue: Price,
        parcelWeight: Int?,
        receiverCountryCode: String,
        senderCountryCode: String?,
        isUserLoggedIn: Boolean,
        customShippingCost: Price?,
    ): List<ShippingType> {
        val shippingTypes = mutableListOf<ShippingType>()

        // The category id is matched as a string against the remote config category list.
        if (adShippingTypes.contains("face_to_face") &&
            RemoteConfig.repository.get(CgRemoteConfigs.DIRECT_PAYMENT_AD_VIEW_FACE_TO_FACE_SHIPPING_CATEGORIES)
                .contains(categoryId.toString())
        ) {
            shippingTypes.add(
                ShippingType(
                    id = "face_to_face",
                    shippingCost = Price.zero(),
                    packagingCost = Price.zero(),
                    insuranceCost = Price.zero(),
                )
            )
        }
        // Click and collect needs both the payin flag and the category list to allow it.
        if (adShippingTypes.contains("click_and_collect") &&
            RemoteConfig.repository.get(MarketplaceRemoteConfigs.ClickAndConnectPayin) &&
            RemoteConfig.repository.get(CgRemoteConfigs.DIRECT_PAYMENT_AD_VIEW_CLICK_AND_COLLECT_SHIPPING_CATEGORIES)
                .contains(categoryId.toString())
        ) {
            shippingTypes.add(
                ShippingType(
                    id = "click_and_collect",
                    shippingCost = Price.zero(),
                    packagingCost = Price.zero(),
                    insuranceCost = Price.zero(),
                )
            )
        }

        // With a null or blank sender country, no request is sent and only the locally built
        // options are returned.
        if (!senderCountryCode.isNullOrBlank()) {
            val request = ShippingTypeRequest(
                items = listOf(
                    ShippingTypeRequest.Item(
                        categoryId,
                        contentValue,
                        parcelWeight,
                        receiverCountryCode,
                        senderCountryCode,
                    )
                )
            )

            // Only repository types whose id the ad lists are kept.
            shippingTypes.addAll(
                repository.getShippingTypesV3(request, isUserLoggedIn).toShippingTypes()
                    .filter { it.id in adShippingTypes }
            )
        }

        if (adShippingTypes.contains("distance")) {
            // The custom cost is used for both shipping and packaging, and a null custom cost
            // gives zero for both.
            shippingTypes.add(
                ShippingType(
                    id = "distance",
                    shippingCost = customShippingCost.orZero(),
                    packagingCost = customShippingCost.orZero(),
                    insuranceCost = Price.zero(),
                )
            )
        }

        return shippingTypes
    }
}
