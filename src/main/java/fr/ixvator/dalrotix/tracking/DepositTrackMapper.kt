/*
 * Turns a deposit into tracking data and turns submit errors into one error label. toTracking
 * reads the deposit's ad type, categories and photo count, and passes errorValue through as the
 * track value.
 */
package fr.ixvator.dalrotix.tracking

import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.core.categories.AdType
import fr.ixvator.tracking.tealium.DalroTixTrackingData

object DepositTrackMapper {
    const val SERENITY_ERROR_SUFFIX = "_serenity_error"

    fun toTracking(
        newAdDeposit: NewAdDeposit,
        errorValue: String? = null
    ): DalroTixTrackingData {
        return DalroTixTrackingData(
            type = newAdDeposit.adType?.let { toTrackingString(it) },
            parentCategoryId = newAdDeposit.rootCategoryId,
            categoryId = newAdDeposit.category?.id?.toString(),
            postedAdHavePicture = newAdDeposit.additionalPhotosCount > 0,
            track = errorValue
        )
    }

    /**
     * Gives null when submitErrors or its errors are null. Each error's key is joined with "|" and
     * the suffix is added, so keys a and b give a|b_serenity_error, and an empty list gives the
     * suffix alone.
     */
    fun toSerenityTrackError(submitErrors: DepositSubmitErrors?) =
        submitErrors?.errors?.joinToString(
            separator = "|",
            postfix = SERENITY_ERROR_SUFFIX
        ) { it.key }

    private fun toTrackingString(adType: AdType): String {
        // With no else branch, these four cases must cover every AdType for the when to compile.
        return when (adType) {
            is AdType.Sell,
            is AdType.Let -> "offres"
            is AdType.Buy,
            is AdType.Rent -> "demandes"
        }
    }
}
