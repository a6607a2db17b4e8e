/*
 * Converts shipping domain models into the UI state of the shipping page, either from a
 * prediction-based ShippingOptions or from a ShippingOptionsDefaultConfig fallback. In the
 * prediction path, delivery options are converted first, and the ids of the checked and enabled
 * carriers in that converted list then set each shipping provider's selected flag. Weight buckets
 * are marked selected or predicted by snapping a requested weight to the nearest bucket at or
 * above it. A model built from the default config carries a constant prediction id, which
 * isFromDefaultConfig later checks together with its empty weight and provider lists.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.shipping.DeliveryOption
import fr.ixvator.domains.obvenex.models.shipping.PackageSize
import fr.ixvator.domains.obvenex.models.shipping.ShippingOptions
import fr.ixvator.domains.obvenex.models.shipping.ShippingOptionsDefaultConfig
import fr.ixvator.domains.obvenex.models.shipping.ShippingProviders
import fr.ixvator.domains.obvenex.models.shipping.Weight
import org.jetbrains.annotations.VisibleForTesting

/**
 * Written as predictionId by the default-config mapping and read back by isFromDefaultConfig.
 */
@VisibleForTesting
internal const val DEFAULT_CONFIG_PREDICTION_ID = "default_config_prediction_id"

/**
 * Converts a [ShippingOptions] model to a [ShippingOptionsUiModel].
 */
internal fun ShippingOptions.toShippingOptionsUIModel(adPrice: Price? = null): ShippingOptionsUiModel {
    // set from prediction
    val predictionShippingWeightUIModel = weightPrediction?.let {
        // The predicted weight is reused twice: as predictedWeight in the result and as the target
        // that flags a bucket as predicted in the weight list.
        ShippingWeightUIModel(isPredicted = true, weightInGrams = it.grams)
    }

    // set from the selected weight
    val selectedShippingWeightUIModel = selectedWeight?.let {
        // Only weightInGrams of this model is read downstream, where toShippingWeightUIModelList
        // uses it to pick the bucket flagged as selected.
        ShippingWeightUIModel(isPredicted = true, weightInGrams = it.grams)
    }
    // A null adPrice becomes zero inside getDeliveriesOptionsUI, so any carrier whose
    // maxPriceInCents is above zero stays enabled. FaceToFace options are dropped from this list,
    // which is why their checked state is read separately from deliveryOptions.
    val deliveriesOptionsUI = deliveryOptions.getDeliveriesOptionsUI(adPrice = adPrice)
    // Nothing in weightRange is flagged unless both selectedWeight and weightPrediction are
    // present.
    val weightList = weightRange
        .toShippingWeightUIModelList(predictedWeight = predictionShippingWeightUIModel, selectedWeight = selectedShippingWeightUIModel)

    // checked state of the face-to-face option, false if there is none
    val isCheckedFaceToFace = deliveryOptions.firstOrNull { it is DeliveryOption.FaceToFace }?.checked ?: false

    // selectedSize and predictedSize both come from sizePrediction. Provider flags use the
    // converted options, so a carrier disabled by the price gate cannot mark its provider as
    // selected. adPrice is passed on as given and may be null here.
    return ShippingOptionsUiModel(
        predictionId = predictionId,
        predictedWeight = predictionShippingWeightUIModel,
        selectedSize = sizePrediction?.toPackageSizeUiModel(),
        predictedSize = sizePrediction?.toPackageSizeUiModel(),
        weightList = weightList,
        isCheckedFaceToFace = isCheckedFaceToFace,
        deliveryOptionsList = deliveriesOptionsUI,
        shippingProviders = shippingProviders.map { it.toShippingProvidersUi(deliveriesOptionsUI.findSelectedAndCheckedDeliveriesIds()) },
        adPrice = adPrice,
    )
}

/**
 * Each provider reads the same selected id list. LaPoste is the one provider that is selected by
 * either of two ids.
 */
private fun ShippingProviders.toShippingProvidersUi(
    selectedIds: List<String>,
) = when (this) {
    ShippingProviders.Colissimo -> ShippingProvidersUiModel.Colissimo(
        isSelected = isShippingProviderColissimoSelected(selectedIds)
    )

    ShippingProviders.LaPoste -> ShippingProvidersUiModel.LaPoste(
        isSelected = isShippingProviderLaPosteSelected(selectedIds)
    )

    ShippingProviders.MondialRelay -> ShippingProvidersUiModel.MondialRelay(
        isSelected = isShippingProviderMondialRelaySelected(selectedIds)
    )

    ShippingProviders.Shop2Shop -> ShippingProvidersUiModel.Shop2Shop(
        isSelected = isShippingProviderShop2ShopSelected(selectedIds)
    )

    ShippingProviders.Dhl -> ShippingProvidersUiModel.Dhl(
        isSelected = isShippingProviderDhlSelected(selectedIds)
    )

    ShippingProviders.Hermes -> ShippingProvidersUiModel.Hermes(
        isSelected = isShippingProviderHermesSelected(selectedIds)
    )

    ShippingProviders.Correos -> ShippingProvidersUiModel.Correos(
        isSelected = isShippingProviderCorreosSelected(selectedIds)
    )
}

/**
 * Every carrier branch applies the same price gate and takes its id from the option's name, which
 * is the value the provider checks compare against. CustomDelivery has no gate and keeps its
 * checked state; its price is null when priceInCents is null. FaceToFace maps to null, so
 * mapNotNull in getDeliveriesOptionsUI drops it.
 */
private fun DeliveryOption.toDeliveryOptionUi(adPrice: Price): DeliveryOptionUi? {
    return when (this) {
        is DeliveryOption.Carrier.Colissimo -> {
            // The comparison is strict. With maxPriceInCents 5000, an ad of 4999 cents keeps the
            // option's checked state and leaves it enabled. An ad of exactly 5000 cents disables
            // the option and forces it to unchecked.
            val isAllowed = this.maxPriceInCents > adPrice.cents
            DeliveryOptionUi.Carrier.Colissimo(
                id = this.name,
                checked = if (isAllowed) this.checked else false,
                maxWeight = ShippingWeightUIModel(weightInGrams = this.maxWeight.grams),
                maxPrice = Price(this.maxPriceInCents),
                enabled = isAllowed
            )
        }

        is DeliveryOption.Carrier.CourrierSuivi -> {
            val isAllowed = this.maxPriceInCents > adPrice.cents
            DeliveryOptionUi.Carrier.CourrierSuivi(
                id = this.name,
                checked = if (isAllowed) this.checked else false,
                maxWeight = ShippingWeightUIModel(weightInGrams = this.maxWeight.grams),
                maxPrice = Price(this.maxPriceInCents),
                enabled = isAllowed
            )
        }

        is DeliveryOption.Carrier.MondialRelay -> {
            val isAllowed = this.maxPriceInCents > adPrice.cents
            DeliveryOptionUi.Carrier.MondialRelay(
                id = this.name,
                checked = if (isAllowed) this.checked else false,
                maxWeight = ShippingWeightUIModel(weightInGrams = this.maxWeight.grams),
                maxPrice = Price(this.maxPriceInCents),
                enabled = isAllowed
            )
        }

        is DeliveryOption.Carrier.Shop2Shop -> {
            val isAllowed = this.maxPriceInCents > adPrice.cents
            DeliveryOptionUi.Carrier.Shop2Shop(
                id = this.name,
                checked = if (isAllowed) this.checked else false,
                maxWeight = ShippingWeightUIModel(weightInGrams = this.maxWeight.grams),
                maxPrice = Price(this.maxPriceInCents),
                enabled = isAllowed
            )
        }

        is DeliveryOption.Carrier.Dhl -> {
            val isAllowed = this.maxPriceInCents > adPrice.cents
            DeliveryOptionUi.Carrier.Dhl(
                id = this.name,
                checked = if (isAllowed) this.checked else false,
                maxWeight = ShippingWeightUIModel(weightInGrams = this.maxWeight.grams),
                maxPrice = Price(this.maxPriceInCents),
                enabled = isAllowed
            )
        }

        is DeliveryOption.Carrier.Hermes -> {
            val isAllowed = this.maxPriceInCents > adPrice.cents
            DeliveryOptionUi.Carrier.Hermes(
                id = this.name,
                checked = if (isAllowed) this.checked else false,
                maxWeight = ShippingWeightUIModel(weightInGrams = this.maxWeight.grams),
                maxPrice = Price(this.maxPriceInCents),
                enabled = isAllowed
            )
        }

        is DeliveryOption.Carrier.Correos -> {
            val isAllowed = this.maxPriceInCents > adPrice.cents
            DeliveryOptionUi.Carrier.Correos(
                id = this.name,
                checked = if (isAllowed) this.checked else false,
                maxWeight = ShippingWeightUIModel(weightInGrams = this.maxWeight.grams),
                maxPrice = Price(this.maxPriceInCents),
                enabled = isAllowed
            )
        }

        is DeliveryOption.CustomDelivery -> DeliveryOptionUi.CustomDelivery(
            id = this.name,
            checked = this.checked,
            price = this.priceInCents?.let { Price(it) },
        )

        is DeliveryOption.FaceToFace -> null
    }
}

/**
 * Finds the lightest weight in the list that is at least [weightInGrams], or the heaviest Weight model of the list if none is high enough.
 */
internal fun List<ShippingWeightUIModel>.findHeaviestWeight(weightInGrams: Long?) = weightInGrams?.let { minWeight ->
    sortedBy { it.weightInGrams }.find { it.weightInGrams >= minWeight } ?: maxByOrNull { it.weightInGrams }
}

/**
 * The result always follows the receiver's order and size. If either weight is null, or if the
 * list is empty, the entries come back with no flags set.
 */
internal fun List<Weight>.toShippingWeightUIModelList(
    predictedWeight: ShippingWeightUIModel?,
    selectedWeight: ShippingWeightUIModel?,
): List<ShippingWeightUIModel> {
    // These entries pass no flags and are returned as they are on both early exits.
    val weightList = map {
        ShippingWeightUIModel(weightInGrams = it.grams)
    }

    // used to check whether the list contains predicted or selected weights and initialise them accordingly
    val heaviestSelectedWeight = weightList.findHeaviestWeight(selectedWeight?.weightInGrams)
    // A missing selected weight leaves even a known prediction unmarked.
    if (heaviestSelectedWeight == null) {
        return weightList
    }

    // The predicted weight snaps the same way, so 450 with the buckets above maps to 500.
    val heaviestPredictedWeight = weightList.findHeaviestWeight(predictedWeight?.weightInGrams)
    if (heaviestPredictedWeight == null) {
        return weightList
    }

    // Matching is by grams, so duplicate buckets are all flagged, and one bucket can be both
    // selected and predicted.
    return map { weight ->
        ShippingWeightUIModel(
            weightInGrams = weight.grams,
            isSelected = heaviestSelectedWeight.weightInGrams == weight.grams,
            isPredicted = heaviestPredictedWeight.weightInGrams == weight.grams,
        )
    }
}

/**
 * Returns the first bucket flagged as selected, or null if no bucket is flagged.
 */
internal fun List<ShippingWeightUIModel>.getSelectedWeight() = this.firstOrNull { it.isSelected }

/**
 * Converts a [ShippingOptionsDefaultConfig] model to a [ShippingOptionsUiModel].
 */
internal fun ShippingOptionsDefaultConfig.toShippingOptionsUIModel(
    adPrice: Price? = null,
): ShippingOptionsUiModel {
    // The single configured weight, flagged both selected and predicted, becomes the maxWeight of
    // every carrier built below.
    val shippingWeightUIModel = ShippingWeightUIModel(
        weightInGrams = this.weight,
        isSelected = true,
        isPredicted = true
    )
    // With no ad price, every carrier shows a maxPrice of zero. No price gating happens on this
    // path.
    val defaultPrice = adPrice ?: Price.zero()
    val deliveryOptionsUI = shippingList
        .mapNotNull {
            // Ids are matched exactly. Unknown ids are dropped, duplicate ids give duplicate
            // options, and every known id becomes checked and enabled with the raw string as its
            // id.
            when (it) {
                "colissimo" -> {
                    DeliveryOptionUi.Carrier.Colissimo(
                        id = it,
                        checked = true,
                        maxWeight = shippingWeightUIModel,
                        maxPrice = defaultPrice,
                        enabled = true
                    )
                }
                "courrier_suivi" -> {
                    DeliveryOptionUi.Carrier.CourrierSuivi(
                        id = it,
                        checked = true,
                        maxWeight = shippingWeightUIModel,
                        maxPrice = defaultPrice,
                        enabled = true
                    )
                }
                "mondial_relay" -> {
                    DeliveryOptionUi.Carrier.MondialRelay(
                        id = it,
                        checked = true,
                        maxWeight = shippingWeightUIModel,
                        maxPrice = defaultPrice,
                        enabled = true
                    )
                }
                "dhl" -> {
                    DeliveryOptionUi.Carrier.Dhl(
                        id = it,
                        checked = true,
                        maxWeight = shippingWeightUIModel,
                        maxPrice = defaultPrice,
                        enabled = true
                    )
                }
                "hermes" -> {
                    DeliveryOptionUi.Carrier.Hermes(
                        id = it,
                        checked = true,
                        maxWeight = shippingWeightUIModel,
                        maxPrice = defaultPrice,
                        enabled = true
                    )
                }
                "correos" -> {
                    DeliveryOptionUi.Carrier.Correos(
                        id = it,
                        checked = true,
                        maxWeight = shippingWeightUIModel,
                        maxPrice = defaultPrice,
                        enabled = true
                    )
                }
                "shop2shop" -> {
                    DeliveryOptionUi.Carrier.Shop2Shop(
                        id = it,
                        checked = true,
                        maxWeight = shippingWeightUIModel,
                        maxPrice = defaultPrice,
                        enabled = true
                    )
                }
                else -> null
            }
        }

    // Whatever adPrice was passed, the result has null adPrice, an empty weightList and an empty
    // shippingProviders list, and face-to-face is checked. The argument only affects each
    // carrier's maxPrice. These empty lists are what isFromDefaultConfig relies on.
    return ShippingOptionsUiModel(
        predictionId = DEFAULT_CONFIG_PREDICTION_ID,
        predictedWeight = ShippingWeightUIModel(
            weightInGrams = this.weight,
            isSelected = true,
            isPredicted = true
        ),
        selectedSize = null,
        predictedSize = null,
        weightList = listOf(),
        isCheckedFaceToFace = true,
        deliveryOptionsList = deliveryOptionsUI,
        shippingProviders = listOf(),
        adPrice = null,
    )
}

/**
 * All three conditions must hold. A model that carries the constant id but has weights or
 * providers is not treated as coming from the default config.
 */
internal fun ShippingOptionsUiModel.isFromDefaultConfig(): Boolean {
    return predictionId == DEFAULT_CONFIG_PREDICTION_ID &&
        weightList.isEmpty() &&
        shippingProviders.isEmpty()
}

/**
 * The when covers all three sizes, so a new PackageSize value will not compile until it is mapped
 * here.
 */
internal fun PackageSize.toPackageSizeUiModel() = when (this) {
    PackageSize.LARGE -> PackageSizeUiModel.LARGE
    PackageSize.MEDIUM -> PackageSizeUiModel.MEDIUM
    PackageSize.SMALL -> PackageSizeUiModel.SMALL
}

/**
 * Maps back to the domain size's id, the reverse of toPackageSizeUiModel.
 */
internal fun PackageSizeUiModel.toSizeId() = when (this) {
    PackageSizeUiModel.LARGE -> PackageSize.LARGE.id
    PackageSizeUiModel.MEDIUM -> PackageSize.MEDIUM.id
    PackageSizeUiModel.SMALL -> PackageSize.SMALL.id
}

/**
 * Each check below is an exact, case-sensitive match against literal ids, the same strings the
 * default-config mapping accepts.
 */
internal fun isShippingProviderColissimoSelected(selectedShippingIds: List<String>): Boolean =
    selectedShippingIds.contains(element = "colissimo")

internal fun isShippingProviderDhlSelected(selectedShippingIds: List<String>): Boolean =
    selectedShippingIds.contains(element = "dhl")

/**
 * Selected when either a colissimo or a courrier_suivi carrier is active.
 */
internal fun isShippingProviderLaPosteSelected(selectedShippingIds: List<String>): Boolean =
    selectedShippingIds.contains(element = "colissimo") ||
        selectedShippingIds.contains(element = "courrier_suivi")

internal fun isShippingProviderMondialRelaySelected(selectedShippingIds: List<String>): Boolean =
    selectedShippingIds.contains(element = "mondial_relay")

internal fun isShippingProviderShop2ShopSelected(selectedShippingIds: List<String>): Boolean =
    selectedShippingIds.contains(element = "shop2shop")

internal fun isShippingProviderHermesSelected(selectedShippingIds: List<String>): Boolean =
    selectedShippingIds.contains(element = "hermes")

internal fun isShippingProviderCorreosSelected(selectedShippingIds: List<String>): Boolean =
    selectedShippingIds.contains(element = "correos")

/**
 * Only Carrier options count, so CustomDelivery never affects provider selection. An option must
 * be both checked and enabled, and the ids keep the list's order.
 */
private fun List<DeliveryOptionUi>.findSelectedAndCheckedDeliveriesIds(): List<String> {
    return this.filterIsInstance<DeliveryOptionUi.Carrier>()
        .filter { option ->
            option.checked && option.enabled
        }.map { option ->
            option.id
        }
}

/**
 * Substitutes a zero price for a null adPrice before the price gate in toDeliveryOptionUi, and
 * drops the null results that FaceToFace produces.
 */
private fun List<DeliveryOption>.getDeliveriesOptionsUI(adPrice: Price?): List<DeliveryOptionUi> {
    return mapNotNull { it.toDeliveryOptionUi(adPrice = adPrice ?: Price.zero()) }
}
