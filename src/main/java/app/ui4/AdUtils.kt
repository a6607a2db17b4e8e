/*
 * Standalone helpers with no shared state: a null-tolerant list mapper, a theme color lookup that
 * returns null when absent, and two converters into model types.
 */
package app.ui4

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import adoptions.model.ActivationBlockReason
import app.realestate.models.RealEstateLocation
import app.rome.android.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.adoptions.cart.entity.FiatActivationMethod

/**
 * Maps each element with [transform] and drops the null results; a null [list] gives an empty list.
 */
internal inline fun <T, R : Any> mapNotNull(
    transform: (T) -> R?,
    list: List<T>?,
): List<R> {
    // A null list yields null here, which orEmpty turns into an empty list; otherwise [1, 2] with
    // 2 mapped to null gives [r1].
    return list
        ?.mapNotNullTo(arrayListOf()) { transform(it) }
        .orEmpty()
}

/**
 * Get color from theme
 *
 * @return null if no value is found
 */
@ColorInt
internal fun Context.resolveColorAttribute(@AttrRes attrRes: Int): Int? {
    // Values come from this fixed style resource, not the context's current theme.
    val typedArray = obtainStyledAttributes(R.style.Theme_Ixvator_Base_Holo, intArrayOf(attrRes))
    // -1 marks a missing value, so a resolved color equal to -1 also becomes null.
    return typedArray.getColor(0, -1)
        .takeIf { it != -1 }
        .also {
            // Runs after the color is read and before it is returned.
            typedArray.recycle()
        }
}

/**
 * Transform [FiatActivationMethod] to [ActivationBlockReason]
 */
internal fun FiatActivationMethod.toActivationMethod(): ActivationBlockReason {
    // As an expression without else, this when must cover every FiatActivationMethod case.
    return when (this) {
        FiatActivationMethod.OutOfBundle -> ActivationBlockReason.OutOfBundle
        FiatActivationMethod.OutOfSubscriptionQuotaOverflow -> {
            ActivationBlockReason.OutOfSubscriptionQuotaOverflow
        }

        FiatActivationMethod.OutOfSubscriptionQuotaNotIncluded -> {
            ActivationBlockReason.OutOfSubscriptionQuotaNotIncluded
        }

        FiatActivationMethod.PaymentProvider -> ActivationBlockReason.PaymentProvider
    }
}

/**
 * Maps an [Ad] to a [RealEstateLocation].
 */
internal fun Ad.toAdInfo(): RealEstateLocation {
    // Absent city, labels, zip code and ids become empty strings; coordinates and isShape are
    // copied unchanged.
    return RealEstateLocation(
        city = cityName.orEmpty(),
        department = location.department?.label.orEmpty(),
        latitude = latitude,
        longitude = longitude,
        region = location.region?.label.orEmpty(),
        zipcode = location.zipCode.orEmpty(),
        locationlabel = locationLabel.orEmpty(),
        countryId = location.countryId.orEmpty(),
        departmentId = location.department?.id.orEmpty(),
        isShape = isShape,
        regionId = location.region?.id.orEmpty(),
    )
}
