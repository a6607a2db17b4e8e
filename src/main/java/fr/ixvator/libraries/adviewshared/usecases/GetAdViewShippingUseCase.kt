/*
 * Builds the list of shipping options shown on an ad view. The ad's shipping types, category,
 * price, parcel weight, sender country, shipping cost and the current login state are passed to
 * the available-shipping-types use case. Any failure other than cancellation is logged at error
 * level and treated as no options. Each returned type is then mapped by its string id to an
 * AdViewShippingType, dropping unknown ids and also dropping hermes while the HermesBuyerFlow flag
 * is off.
 */
package fr.ixvator.libraries.adviewshared.usecases

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.config.entity.MandaloyaFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.orZero
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewShippingType
import fr.ixvator.p2pcore.getParcelWeight
import fr.ixvator.p2pcore.getSenderCountryCode
import fr.ixvator.p2pcore.getShippingCost
import app.ad.extensions.getShippingTypes
import fr.ixvator.usecases.getavailableshippingtypes.GetAvailableShippingTypesUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Provider

class GetAdViewShippingUseCase @Inject constructor(
    private val getAvailableShippingTypeUseCase: GetAvailableShippingTypesUseCase,
    @IsUserLoggedIn
    private val isUserLoggedIn: Provider<Boolean>,
) {

    suspend operator fun get(ad: Ad): List<AdViewShippingType> {
        val availableShippingTypes = try {

            // requireNotNull throws IllegalArgumentException when the category id is missing or
            // not an integer, such as "abc"; the generic catch below handles it and yields an
            // empty list.
            getAvailableShippingTypeUseCase(
                shippingTypes = ad.getShippingTypes(),
                categoryId = requireNotNull(ad.category?.id?.toIntOrNull()),
                price = ad.price.orZero(),
                weight = ad.getParcelWeight(),
                countryCode = ad.getSenderCountryCode(),
                isUserLoggedIn = isUserLoggedIn.get(),
                shippingCost = ad.getShippingCost(),
            )
        } catch (cancellate: CancellationException) {
            // Cancellation is rethrown before the generic catch so that coroutine cancellation
            // still propagates instead of being logged and swallowed.
            throw cancellate
        } catch (throwable: Exception) {
            // Loggability is checked first, so the throwable is only turned into a log string when
            // error priority is enabled.
            val priority = Logger.Priority.ERROR
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, tag(), throwable.asLog())
            }
            emptyList()
        }

        // Priced options pass both basePrice and price through, face-to-face and click-and-collect
        // carry no price, and "distance" becomes CustomDelivery; output order follows the use
        // case's result.
        return availableShippingTypes
            .mapNotNull { availableShippingType ->
                when (availableShippingType.id) {
                    "shop2shop" -> AdViewShippingType.Shop2Shop(
                        basePrice = availableShippingType.basePrice,
                        price = availableShippingType.price,
                    )

                    "face_to_face" -> AdViewShippingType.FaceToFace

                    "click_and_collect" -> AdViewShippingType.ClickAndCollect

                    "colissimo" -> AdViewShippingType.Colissimo(
                        basePrice = availableShippingType.basePrice,
                        price = availableShippingType.price,
                    )

                    "mondial_relay" -> AdViewShippingType.MondialRelay(
                        basePrice = availableShippingType.basePrice,
                        price = availableShippingType.price,
                    )

                    "dhl" -> AdViewShippingType.Dhl(
                        basePrice = availableShippingType.basePrice,
                        price = availableShippingType.price,
                    )

                    "hermes" -> when (MandaloyaFeatureFlags.HermesBuyerFlow.isEnabled) {
                        true -> AdViewShippingType.Hermes(
                            basePrice = availableShippingType.basePrice,
                            price = availableShippingType.price,
                        )

                        // With the flag off, mapNotNull drops hermes just like an unrecognised id.
                        false -> null
                    }

                    "distance" -> AdViewShippingType.CustomDelivery(
                        basePrice = availableShippingType.basePrice,
                        price = availableShippingType.price,
                    )

                    "courrier_suivi" -> AdViewShippingType.CourrierSuivi(
                        basePrice = availableShippingType.basePrice,
                        price = availableShippingType.price,
                    )

                    else -> null
                }
            }
    }
}
