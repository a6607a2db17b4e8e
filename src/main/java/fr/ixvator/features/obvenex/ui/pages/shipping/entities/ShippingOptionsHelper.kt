/*
 * Turns shipping size options into UI models for the shipping details page and derives the carrier
 * ids to submit. buildSizeOptions is the entry point. It snaps the chosen min and max weights onto
 * the available weight steps. It then builds delivery options checked against the item weight and
 * the user price. Finally it marks a provider selected when one of its checked, eligible carrier
 * ids is present. Weight range labels, the package tag and the filtered id list are derived from
 * those models, and every choice between carriers is made by matching fixed id strings.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import androidx.annotation.StringRes
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.R
import app.units.ColissimoOption
import app.units.CourrierSuiviOption
import app.units.CustomDeliveryOption
import app.units.FaceToFaceOption
import app.units.LaPosteProvider
import app.units.MondialRelayOption
import app.units.MondialRelayProvider
import app.units.RelaisColisDriveOption
import app.units.RelaisColisDropOffProvider
import app.units.RelaisColisDropoffOption
import app.units.RelaisColisMaxOption
import app.units.SealedBase
import app.units.Shop2ShopOption
import app.units.Shop2ShopProvider
import shipping.ShippingSizeOptions
import app.units.Size2
import app.units.ToggleState
import app.units.Weight

/**
 * Gives each weight step a label chosen by its position, with the previous step as the lower
 * bound. Branch order matters: a last step with a predecessor always gets the more-than label,
 * even for LARGE. For steps [500, 1000, 2000] this yields less-than(500), between(500, 1000) and
 * more-than(1000, 2000); with LARGE the first becomes only(500). A single-step list has no
 * predecessor, so it gets less-than or only.
 */
internal fun buildWeightRangeUiModels(
    weights: List<ShippingWeightUIModel>,
    packageSize: PackageSizeUiModel?,
) = weights.mapIndexed { index, weight ->
    val previousWeight = weights.getOrNull(index = index - 1)
    val isLastWeight = index == weights.lastIndex
    val (labelId, labelArgs) = when {
        isLastWeight && previousWeight != null -> {
            R.string.shipping_details_package_weight_range_more_than to
                WeightRangeUIModel.WeightRangeArgs(
                    min = previousWeight.formatWeight(),
                    max = weight.formatWeight(),
                )
        }

        previousWeight == null && packageSize == PackageSizeUiModel.LARGE -> {
            R.string.shipping_details_package_weight_range_only to
                WeightRangeUIModel.WeightRangeArgs(
                    min = weight.formatWeight(),
                    max = weight.formatWeight(),
                )
        }

        previousWeight == null -> {
            R.string.shipping_details_package_weight_range_less_than to
                WeightRangeUIModel.WeightRangeArgs(
                    min = weight.formatWeight(),
                    max = weight.formatWeight(),
                )
        }

        else -> {
            R.string.shipping_details_package_weight_range_between to
                WeightRangeUIModel.WeightRangeArgs(
                    min = previousWeight.formatWeight(),
                    max = weight.formatWeight(),
                )
        }
    }

    WeightRangeUIModel(
        previousWeight = previousWeight,
        nextWeight = weight,
        isLast = isLastWeight,
        packageSize = packageSize,
        labelId = labelId,
        labelArgs = labelArgs,
        isSelected = weight.isSelected,
    )
}

/**
 * Builds the SizeOptionsUiModel from the shipping size options
 */

internal fun buildSizeOptions(
    shippingSizeOptions: ShippingSizeOptions,
    selectedWeightMin: ShippingWeightUIModel?,
    selectedWeightMax: ShippingWeightUIModel?,
    userPrice: Price?,
): SizeOptionsUiModel {
    // Use weightMin for delivery options (fallback to weightMax if not set)
    val relevantWeightGrams = selectedWeightMin?.weightInGrams ?: selectedWeightMax?.weightInGrams
    // When neither weight is selected, itemWeight is null and every carrier cap is compared
    // against 0 g.
    val deliveryOptions = buildDeliveryOptions(
        options = shippingSizeOptions.deliveryOptions,
        userPrice = userPrice,
        itemWeight = relevantWeightGrams,
    )

    // Only the grams of the selected weights are used; they are snapped onto this size's steps and
    // flagged there.
    val weightOptions = buildWeightOptions(
        weights = shippingSizeOptions.weightRange,
        minWeight = selectedWeightMin,
        maxWeight = selectedWeightMax,
    )

    // Provider selection is derived from the delivery options just built, so it reflects the
    // weight and price checks, not only the raw toggles.
    return SizeOptionsUiModel(
        weightList = weightOptions,
        deliveryOptionsForSize = deliveryOptions,
        shippingProviders = shippingSizeOptions.shippingProviders.map { provider ->
            provider.toProviderUiModel(getSelectedDeliveryOptionIds(deliveryOptions))
        },
    )
}

/**
 * Snaps a weight in grams to the smallest step at or above it, or to the largest step when the
 * weight exceeds all of them. With steps [500, 1000, 2000], 800 gives 1000 and 2500 gives 2000. A
 * null weight or an empty list gives null. The receiver need not be sorted, because sortedWith
 * works on a new list.
 */
fun List<ShippingWeightUIModel>.selectShippingWeight(
    weight: Long?
): ShippingWeightUIModel? = weight?.let { currentPackageWeightInGrams ->
    sortedWith(
        Comparator { a, b ->
            a.weightInGrams.compareTo(b.weightInGrams)
        }
    ).firstOrNull { shippingWeight ->
        shippingWeight.weightInGrams >= currentPackageWeightInGrams
    } ?: maxByOrNull { it.weightInGrams }
}

/**
 * Rebuilds the steps with min and max flags. If either selected weight is null or the list is
 * empty, the steps are returned built from grams alone. Otherwise, steps [500, 1000, 2000] with
 * min 700 and max 1500 flag 1000 as min and 2000 as max. Both flags can land on one step, and
 * duplicate grams are all flagged.
 */
private fun buildWeightOptions(
    weights: List<Weight>,
    minWeight: ShippingWeightUIModel?,
    maxWeight: ShippingWeightUIModel?,
): List<ShippingWeightUIModel> {
    val weightingList = weights.map { ShippingWeightUIModel(it.grams) }

    val min = weightingList.selectShippingWeight(minWeight?.weightInGrams)
        ?: return weightingList
    val max = weightingList.selectShippingWeight(maxWeight?.weightInGrams)
        ?: return weightingList

    return weights.map { weight ->
        val grams = weight.grams
        val isMin = min.weightInGrams == grams
        val isMax = max.weightInGrams == grams

        ShippingWeightUIModel(grams, isMin, isMax)
    }
}

/**
 * For every carrier, isChecked keeps the stored toggle only while the weight cap covers the item;
 * a 2000 g cap with a 2500 g item unchecks it. isEligible requires the carrier price to be
 * strictly above the user's price. Custom delivery keeps its toggle and a nullable price with
 * neither test. Face-to-face is dropped here and added back as an id by toFilteredShippingIds.
 */
private fun buildDeliveryOptions(
    options: List<ToggleState>,
    userPrice: Price?,
    itemWeight: Long?,
): List<DeliveryOptionUi> {
    val price = (userPrice ?: Price.Undefined).amount
    // With a null weight the value 0 is used, so the weight test then fails only for a negative
    // cap.
    val weight = itemWeight ?: 0

    // The when has no else branch and is used as a value, so a new option type needs a branch here
    // before the code compiles.
    return options.mapNotNull { option ->
        when (option) {
            is ColissimoOption -> DeliveryOptionUi.Carrier.Colissimo(
                id = option.id,
                isChecked = option.weightMap.grams >= weight && option.isChecked,
                minimumWeight = ShippingWeightUIModel(option.minimumWeight.grams),
                maximumWeight = ShippingWeightUIModel(option.weightMap.grams),
                price = Price(option.priceMap.toLong()),
                isEligible = option.priceMap > price,
                options = option.options,
            )

            is CourrierSuiviOption -> DeliveryOptionUi.Carrier.CourrierSuivi(
                id = option.id,
                isChecked = option.weightMap.grams >= weight && option.isChecked,
                minimumWeight = ShippingWeightUIModel(option.minimumWeight.grams),
                maximumWeight = ShippingWeightUIModel(option.weightMap.grams),
                price = Price(option.priceMap.toLong()),
                isEligible = option.priceMap > price,
                options = option.options,
            )

            is MondialRelayOption -> DeliveryOptionUi.Carrier.MondialRelay(
                id = option.id,
                isChecked = option.weightMap.grams >= weight && option.isChecked,
                minimumWeight = ShippingWeightUIModel(option.minimumWeight.grams),
                maximumWeight = ShippingWeightUIModel(option.weightMap.grams),
                price = Price(option.priceMap.toLong()),
                isEligible = option.priceMap > price,
                options = option.options,
            )

            is RelaisColisDropoffOption -> DeliveryOptionUi.Carrier.RelaisColis(
                id = option.id,
                isChecked = option.weightMap.grams >= weight && option.isChecked,
                minimumWeight = ShippingWeightUIModel(option.minimumWeight.grams),
                maximumWeight = ShippingWeightUIModel(option.weightMap.grams),
                price = Price(option.priceMap.toLong()),
                isEligible = option.priceMap > price,
                options = option.options,
            )

            is RelaisColisMaxOption -> DeliveryOptionUi.Carrier.RelaisColisMax(
                id = option.id,
                isChecked = option.weightMap.grams >= weight && option.isChecked,
                minimumWeight = ShippingWeightUIModel(option.minimumWeight.grams),
                maximumWeight = ShippingWeightUIModel(option.weightMap.grams),
                price = Price(option.priceMap.toLong()),
                isEligible = option.priceMap > price,
                options = option.options,
            )

            is RelaisColisDriveOption -> DeliveryOptionUi.Carrier.RelaisColisDrive(
                id = option.id,
                isChecked = option.weightMap.grams >= weight && option.isChecked,
                minimumWeight = ShippingWeightUIModel(option.minimumWeight.grams),
                maximumWeight = ShippingWeightUIModel(option.weightMap.grams),
                price = Price(option.priceMap.toLong()),
                isEligible = option.priceMap > price,
                options = option.options,
            )

            is Shop2ShopOption -> DeliveryOptionUi.Carrier.Shop2Shop(
                id = option.id,
                isChecked = option.weightMap.grams >= weight && option.isChecked,
                minimumWeight = ShippingWeightUIModel(option.minimumWeight.grams),
                maximumWeight = ShippingWeightUIModel(option.weightMap.grams),
                price = Price(option.priceMap.toLong()),
                isEligible = option.priceMap > price,
                options = option.options,
            )

            is CustomDeliveryOption -> DeliveryOptionUi.CustomDelivery(
                price = option.priceMap?.let { Price(it.toLong()) },
                isChecked = option.isChecked,
                id = option.id,
            )

            is FaceToFaceOption -> null // Gestion spéciale en dehors de la liste
        }
    }
}

/**
 * Only Carrier subtypes that passed both the weight and price checks count; these ids drive the
 * provider isSelected flags.
 */
private fun getSelectedDeliveryOptionIds(deliveryOptions: List<DeliveryOptionUi>) = deliveryOptions
    .filterIsInstance<DeliveryOptionUi.Carrier>()
    .filter { option -> option.isChecked && option.isEligible }
    .map { it.id }

/**
 * Returns the first selected weight, or null when none is selected; any later selected entries are
 * ignored.
 */
internal fun List<ShippingWeightUIModel>.findSelectedWeight(): ShippingWeightUIModel? = find {
    it.isSelected
}

internal val PackageSizeUiModel.id: String get() = when (this) {
    PackageSizeUiModel.SMALL -> Size2.SMALL.id
    PackageSizeUiModel.MEDIUM -> Size2.MEDIUM.id
    PackageSizeUiModel.LARGE -> Size2.LARGE.id
}

/**
 * Keeps every checked option id. The set removes duplicates, keeps first-checked order and always
 * contains face_to_face. When relais_colis_dropoff is checked together with max or drive, only one
 * kind survives. For example, [relais_colis_dropoff, relais_colis_max, colissimo] on MEDIUM gives
 * [relais_colis_max, colissimo, face_to_face], while SMALL gives [relais_colis_dropoff, colissimo,
 * face_to_face].
 */
internal fun ShippingOptionsUiModel.toFilteredShippingIds(): List<String> {
    // Récupérer toutes les options sélectionnées
    val selectedOptionIds = selectedSizeDeliveryOptions
        .filter { it.isChecked }
        .map { it.id }
        .toMutableSet()

    // Ajouter face to face
    selectedOptionIds.add("face_to_face")

    // Si relais_colis_dropoff ET (relais_colis_max ou relais_colis_drive) sont cochés simultanément
    val hasRelaisColisDropoff = selectedOptionIds.contains("relais_colis_dropoff")
    val hasRelaisColisMaxOrDrive = selectedOptionIds.any {
        it == "relais_colis_max" || it == "relais_colis_drive"
    }

    if (hasRelaisColisDropoff && hasRelaisColisMaxOrDrive) {
        // Any value of selectedPackageSize other than SMALL keeps max and drive and loses dropoff.
        if (selectedPackageSize == PackageSizeUiModel.SMALL) {
            // Cas S : supprimer relais_colis_max et relais_colis_drive, garder relais_colis_dropoff
            selectedOptionIds.remove("relais_colis_max")
            selectedOptionIds.remove("relais_colis_drive")
        } else {
            // Supprimer relais_colis_dropoff, garder max et drive
            selectedOptionIds.remove("relais_colis_dropoff")
        }
    }

    // The list follows the set's insertion order, which decides whether findRelaisColisId returns
    // max or drive when both are checked.
    return selectedOptionIds.toList()
}

/**
 * After filtering, returns the first of relais_colis_max or relais_colis_drive. For a SMALL
 * package that also has dropoff checked, both are removed, so the result is null.
 */
internal fun ShippingOptionsUiModel.findRelaisColisId(): String? {
    val selectedOptionIds = toFilteredShippingIds()
    return selectedOptionIds.firstOrNull { id ->
        id == "relais_colis_max" || id == "relais_colis_drive"
    }
}

internal fun hasLaPosteSelected(selectedShippingIds: List<String>) = selectedShippingIds.any { id ->
    id in listOf("colissimo", "courrier_suivi")
}

/**
 * Any of the three relais colis ids counts, so dropoff, max and drive all select the same
 * provider.
 */
internal fun hasRelaisColisSelected(selectedShippingIds: List<String>) = selectedShippingIds.any { id ->
    id in listOf(
        "relais_colis_dropoff",
        "relais_colis_max",
        "relais_colis_drive",
    )
}

/**
 * Returns the package size label resource ID based on the selected package size
 */
@StringRes
internal fun getPackageSizeLabelRes(selectedPackageSize: PackageSizeUiModel?): Int = when (selectedPackageSize) {
    // A null size falls to the else branch and shares the small label.
    PackageSizeUiModel.SMALL -> R.string.shipping_details_package_small
    PackageSizeUiModel.MEDIUM -> R.string.shipping_details_package_medium
    PackageSizeUiModel.LARGE -> R.string.shipping_details_package_large
    else -> R.string.shipping_details_package_small
}

/**
 * Builds the PackageTagsInfoState for the Shipping details UI.
 *
 * @param selectedPackageSize the currently selected package size
 * @param sizeOptions the size options containing weight ranges
 * @return PackageTagsInfoState with label resource ID and selected weight model
 */
internal fun buildPackageTagsInfo(
    selectedPackageSize: PackageSizeUiModel,
    sizeOptions: SizeOptionsUiModel,
): PackageTagsInfoState {
    val labelRes = getPackageSizeLabelRes(selectedPackageSize)
    // The ranges are rebuilt with the given size so the first range's label follows it; the tag
    // shows the first range whose step is selected, or null.
    val selectedWeightModel = buildWeightRangeUiModels(
        weights = sizeOptions.weightList,
        packageSize = selectedPackageSize,
    ).firstOrNull { it.isSelected }

    return PackageTagsInfoState(
        labelRes = labelRes,
        selectedWeightModel = selectedWeightModel,
    )
}

/**
 * Maps a shipping provider to its ShippingProvidersUiModel for use in UI components
 */
internal fun SealedBase.toProviderUiModel(selectedDeliveryOptions: List<String>): ShippingProvidersUiModel = when (this) {
    // The when has no else branch, so each SealedBase provider needs one here. When the ids come
    // from buildSizeOptions, they are the checked and eligible carriers, and colissimo or
    // courrier_suivi selects this provider.
    LaPosteProvider -> ShippingProvidersUiModel.LaPoste(
        title = R.string.shipping_la_poste_title,
        iconResId = R.drawable.ic_laposte_shipping,
        isSelected = hasLaPosteSelected(selectedDeliveryOptions),
    )

    // Selected only by an exact mondial_relay id.
    MondialRelayProvider -> ShippingProvidersUiModel.MondialRelay(
        title = R.string.shipping_mondial_relay_title,
        iconResId = R.drawable.ic_mondial_relay_shipping,
        isSelected = "mondial_relay" in selectedDeliveryOptions,
    )

    RelaisColisDropOffProvider -> ShippingProvidersUiModel.RelaisColisDropOff(
        title = R.string.shipping_relais_colis_title,
        iconResId = R.drawable.ic_relais_colis_shipping,
        isSelected = hasRelaisColisSelected(selectedDeliveryOptions),
    )

    // Selected only by an exact shop2shop id.
    Shop2ShopProvider -> ShippingProvidersUiModel.Shop2Shop(
        title = R.string.shipping_shop2shop_title,
        iconResId = R.drawable.ic_shop2shop_shipping,
        isSelected = "shop2shop" in selectedDeliveryOptions,
    )
}
