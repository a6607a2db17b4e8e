/*
 * Turns one API pack feature into one of three consumption UI states: Unsubscribed, WithinLimit or
 * OutOfBundle. The icon is picked from the feature name. The label is required. The consumed and
 * subscribed counts are read with negatives clamped to zero, and the state is chosen from those
 * counts and the price.
 */
package coroutine.continuations2

import app.pricing.isEmpty
import app.pricing.orZero
import fr.ixvator.common.android.StringTextResource
import app.ui.support.AdOptionsDialogs
import fr.ixvator.features.subscriptions.repository.ApiConsumptions
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi

fun toConsumptionUi(feature: ApiConsumptions.Pack.Feature): ConsumptionsFeatureUi {
    // The name is upper-cased first, so matching ignores case, e.g. "top_ads_30" gets the TopAd
    // card icon; a null or unlisted name gets the default booster icon.
    val iconRes = when (feature.name?.uppercase()) {
        "TOP_ADS_7" -> AdOptionsDialogs.getCardIconRes(AdOptionsCardId.TopAd)
        "TOP_ADS_30" -> AdOptionsDialogs.getCardIconRes(AdOptionsCardId.TopAd)
        "HIGHLIGHT" -> AdOptionsDialogs.getCardIconRes(AdOptionsCardId.Highlight)
        "DAILY_BUMP_UP" -> AdOptionsDialogs.getCardIconRes(AdOptionsCardId.Bump)
        "DAILY_BUMP_UP_7" -> AdOptionsDialogs.getCardIconRes(AdOptionsCardId.Bump)
        "SINGLE_BUMP_UP" -> AdOptionsDialogs.getCardIconRes(AdOptionsCardId.Bump)
        "MORE_PHOTOS" -> AdOptionsDialogs.getOptionIconRes(AdOptionsId.PackPhotoSupp)
        "NEW_ADS" -> AdOptionsDialogs.getOptionIconRes(AdOptionsId.AdInsertion)
        "ADS_EDIT" -> AdOptionsDialogs.getOptionIconRes(AdOptionsId.AdEdition)
        else -> R.drawable.ic_package_icon_booster_default
    }

    // A missing label makes this mapping throw instead of returning any UI state.
    val label = feature.label ?: throw IllegalArgumentException("Required value was null.")
    val flavorText = StringTextResource(label)

    // Negative counts become 0, e.g. -2 gives 0; a missing count stays null and leads to
    // Unsubscribed below.
    val consumptionValue = feature.consumption?.consumed?.let { if (it < 0) 0 else it }
    val subscribeValue = feature.consumption?.subscribed?.let { if (it < 0) 0 else it }
    val priceFloat = feature.consumption?.price
    val withoutLimit = feature.unlimited
        // Defaults to false when the API omits the value.
        ?: false

    // Both counts must be present for the feature to count as subscribed.
    return if (consumptionValue != null && subscribeValue != null) {
        // WithinLimit needs a non-empty price and consumption no higher than the subscription,
        // e.g. 3 of 5; 6 of 5, or a price that isEmpty reports, gives OutOfBundle.
        if (!priceFloat.isEmpty() && consumptionValue <= subscribeValue) {
            ConsumptionsFeatureUi.WithinLimit(
                imageRes = iconRes,
                label = flavorText,
                withoutLimit = withoutLimit,
                consumption = consumptionValue,
                subscribed = subscribeValue,
            )
        } else {
            ConsumptionsFeatureUi.OutOfBundle(
                imageRes = iconRes,
                label = flavorText,
                consumption = consumptionValue,
                subscribed = subscribeValue,
                priceFloat = priceFloat,
            )
        }
    } else {
        // Only this state turns a missing price into zero; the other two pass the price on
        // unchanged.
        ConsumptionsFeatureUi.Unsubscribed(
            imageRes = iconRes,
            label = flavorText,
            priceFloat = priceFloat.orZero(),
        )
    }
}
