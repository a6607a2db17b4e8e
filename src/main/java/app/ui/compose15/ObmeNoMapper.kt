/*
 * Converts shipping ids, names and bundle-discount data between forms. getShippingTypeLabel turns
 * a shipping id into its localized label and throws for unknown ids or entries with no string
 * resource. The two toSnakeCase extensions lowercase their receiver's name into snake case. The
 * bundle discount mappers copy the enabled flag and each tier's item count and rate, field by
 * field, between response, model and request types, keeping tier order.
 */
package app.ui.compose15

import android.content.Context
import app.delivery.DeliveryMethod
import app.callbacks5.BundleSellerDiscountsPage2
import fr.ixvator.p2pcore.models.ObmeNoTier
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsPageResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsRequest
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.TierRequest
import biometric.tracking.AuthScreen
import biometric.tracking.FallbackChannel
import java.util.Locale
import java.util.regex.Pattern

/**
 * Searches DeliveryMethod entries in order, and the first entry with a matching id wins.
 */
fun getShippingTypeLabel(context: Context, shippingId: String): String {
    val shippingType = DeliveryMethod.getEntries()
        .find { it.id == shippingId }
        ?: throw IllegalArgumentException("ShippingType with ID $shippingId not found")

    // 0 is never a valid Android resource id, so a missing label is rejected here with the id in
    // the message instead of failing inside getString.
    if (shippingType.stringRes == 0) {
        throw IllegalArgumentException("Invalid stringRes for ShippingType with ID $shippingId")
    }

    return context.getString(shippingType.stringRes)
}

fun FallbackChannel.toSnakeCase(): String {
    // An underscore goes only at a lowercase-to-uppercase boundary, then everything is lowercased
    // with Locale.ROOT to avoid locale-specific casing. "PinCode" becomes "pin_code" and "SMS"
    // becomes "sms". "Step2Auth" becomes "step2auth" because digits are not in [a-z].
    val regex = "([a-z])([A-Z])"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(name)
    return matcher.replaceAll("$1_$2").lowercase(Locale.ROOT)
}

/**
 * Same conversion as FallbackChannel.toSnakeCase, and the pattern is compiled again on every call.
 */
fun AuthScreen.toSnakeCase(): String {
    val regex = "([a-z])([A-Z])"
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(name)
    return matcher.replaceAll("$1_$2").lowercase(Locale.ROOT)
}

fun BundleSellerDiscountsResponse.toBundleSellerDiscounts(): BundleSellerDiscounts {
    return BundleSellerDiscounts(
        isEnabled = isEnabled,
        tiers = tiers.map {
            ObmeNoTier(
                itemCount = it.itemCount,
                ratePercent = it.ratePercent
            )
        }
    )
}

/**
 * Unlike toBundleSellerDiscounts, this also copies availableRatesPercent, and tiers are built
 * positionally as (itemCount, ratePercent).
 */
fun BundleSellerDiscountsPageResponse.toPageBundleSellerDiscounts(): BundleSellerDiscountsPage2 {
    return BundleSellerDiscountsPage2(
        isEnabled = isEnabled,
        availableRatesPercent = availableRatesPercent,
        tiers = tiers.map { ObmeNoTier(it.itemCount, it.ratePercent) }
    )
}

/**
 * Maps the model back for the outgoing request, and an empty tiers list gives an empty request
 * list.
 */
fun BundleSellerDiscounts.toBundleSellerDiscountsRequest(): BundleSellerDiscountsRequest {
    return BundleSellerDiscountsRequest(
        isEnabled = isEnabled,
        tiers = tiers.map {
            TierRequest(
                itemCount = it.itemCount,
                ratePercent = it.ratePercent
            )
        }
    )
}
