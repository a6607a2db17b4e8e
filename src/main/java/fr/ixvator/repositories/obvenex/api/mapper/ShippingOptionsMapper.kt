/*
 * Converts a shipping options response into the domain ShippingOptions, turning delivery option
 * names and provider codes into typed values. toShippingOptions builds the top-level object, calls
 * map on each delivery option and mapShippingProviders on each provider string, and drops every
 * entry these return null for. Required fields go through requireNotNull, so a missing one throws
 * IllegalArgumentException rather than yielding a partial result.
 */
package fr.ixvator.repositories.obvenex.api.mapper

import fr.ixvator.domains.obvenex.models.shipping.DeliveryOption
import fr.ixvator.domains.obvenex.models.shipping.PackageSize
import fr.ixvator.domains.obvenex.models.shipping.ShippingOptions
import fr.ixvator.domains.obvenex.models.shipping.ShippingProviders
import fr.ixvator.domains.obvenex.models.shipping.Weight
import fr.ixvator.repositories.obvenex.api.shipping.entities.DeliveryOptionResponse
import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsResponse

object ShippingOptionsMapper {

    /**
     * weightPredicted and weightInput both start from the same predicted weight, so the input
     * begins equal to the prediction; a missing prediction leaves both null, and a missing size
     * prediction leaves packageSize null. The weight range, delivery options and providers must be
     * present, though an empty list simply maps to an empty list.
     */
    fun ShippingOptionsResponse.toShippingOptions(): ShippingOptions =
        ShippingOptions(
            trackingId = predictionId,
            packageSize = sizePrediction?.let { PackageSize.of(it) },
            weightPredicted = weightPredictionInGrams?.let { Weight(it) },
            weightInput = weightPredictionInGrams?.let { Weight(it) },
            weightRange = requireNotNull(weightRangeInGrams).map { Weight(it) },
            deliveryOptions = requireNotNull(deliveryOptions).mapNotNull { it.map() },
            shippingProviders = requireNotNull(shippingProviders).mapNotNull { it.mapShippingProviders() }
        )

    /**
     * Picks the subtype from the exact name; a null or unrecognised name returns null so the
     * caller skips it. Every carrier branch also needs checked, max weight and max price to be
     * non-null, converting both limits with toLong, while FaceToFace and CustomDelivery need only
     * name and checked.
     */
    fun DeliveryOptionResponse.map(): DeliveryOption? = when (name) {
        "hermes" -> DeliveryOption.Carrier.Hermes(
            name = requireNotNull(name),
            checked = requireNotNull(checked),
            limitWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            limitAmount = requireNotNull(maxPriceInCents).toLong()
        )

        "mondial_relay" -> DeliveryOption.Carrier.MondialRelay(
            name = requireNotNull(name),
            checked = requireNotNull(checked),
            limitWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            limitAmount = requireNotNull(maxPriceInCents).toLong()
        )

        "correos" -> DeliveryOption.Carrier.Correos(
            name = requireNotNull(name),
            checked = requireNotNull(checked),
            limitWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            limitAmount = requireNotNull(maxPriceInCents).toLong()
        )

        "dhl" -> DeliveryOption.Carrier.Dhl(
            name = requireNotNull(name),
            checked = requireNotNull(checked),
            limitWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            limitAmount = requireNotNull(maxPriceInCents).toLong()
        )

        "colissimo" -> DeliveryOption.Carrier.Colissimo(
            name = requireNotNull(name),
            checked = requireNotNull(checked),
            limitWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            limitAmount = requireNotNull(maxPriceInCents).toLong()
        )

        "courrier_suivi" -> DeliveryOption.Carrier.CourrierSuivi(
            name = requireNotNull(name),
            checked = requireNotNull(checked),
            limitWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            limitAmount = requireNotNull(maxPriceInCents).toLong()
        )

        "shop2shop" -> DeliveryOption.Carrier.Shop2Shop(
            name = requireNotNull(name),
            checked = requireNotNull(checked),
            limitWeight = Weight(requireNotNull(maxWeightInGrams).toLong()),
            limitAmount = requireNotNull(maxPriceInCents).toLong()
        )

        "face_to_face" -> DeliveryOption.FaceToFace(name = requireNotNull(name), checked = requireNotNull(checked))
        "distance" -> DeliveryOption.CustomDelivery(
            name = requireNotNull(name),
            checked = requireNotNull(checked)
        )

        else -> null
    }

    /**
     * Matches provider codes exactly and case-sensitively; la_poste is accepted here although map
     * has no la_poste option, and any other code gives null, which toShippingOptions filters out.
     */
    fun String.mapShippingProviders(): ShippingProviders? =
        when (this) {
            "la_poste" -> ShippingProviders.LaPoste
            "hermes" -> ShippingProviders.Hermes
            "colissimo" -> ShippingProviders.Colissimo
            "mondial_relay" -> ShippingProviders.MondialRelay
            "correos" -> ShippingProviders.Correos
            "dhl" -> ShippingProviders.Dhl
            "shop2shop" -> ShippingProviders.Shop2Shop

            else -> null
        }
}
