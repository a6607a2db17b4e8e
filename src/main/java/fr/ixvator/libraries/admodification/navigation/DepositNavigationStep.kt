/*
 * Models each destination of the ad deposit and edit flow as a subtype of one sealed, Parcelable
 * hierarchy, so a step and its arguments can be written to a Parcel, for example in a Bundle. Most
 * edit steps carry optional submit errors for their own page, the summary step carries errors for
 * several pages, and the payment and congratulation steps carry required identifiers.
 */
package fr.ixvator.libraries.admodification.navigation

import android.os.Parcelable
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.core.tracking.DalroTixTrackingData
import fr.ixvator.libraries.dalrotix.entities.AdPage
import fr.ixvator.libraries.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.libraries.dalrotix.usecases.CongratulationType
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, an exhaustive when over a step needs no else branch, and adding a subtype breaks
 * such a when until it handles the new case.
 */
sealed class DepositNavigationStep : Parcelable {

    /**
     * Parcelize builds the Parcel code from the primary constructor, so every property,
     * AdOptionsArgs included, must be a type it can write.
     */
    @Parcelize
    class AdOptionsStep(
        val adOptionsArgs: AdOptionsArgs
    ) : DepositNavigationStep()

    /**
     * A null submitErrors, the default, means the page has no submit errors to show.
     */
    @Parcelize
    class EditPhotoStep(
        val submitErrors: DepositSubmitErrors? = null
    ) : DepositNavigationStep()

    @Parcelize
    class EditPriceStep(
        val submitErrors: DepositSubmitErrors? = null
    ) : DepositNavigationStep()

    @Parcelize
    class EditCriteriasStep(
        val submitErrors: DepositSubmitErrors? = null
    ) : DepositNavigationStep()

    @Parcelize
    class EditAnimalCriteriaStep(
        val submitErrors: DepositSubmitErrors? = null
    ) : DepositNavigationStep()

    @Parcelize
    class EditLocationStep(
        val submitErrors: DepositSubmitErrors? = null
    ) : DepositNavigationStep()

    @Parcelize
    class EditContactStep(
        val submitErrors: DepositSubmitErrors? = null
    ) : DepositNavigationStep()

    @Parcelize
    class EditDescriptionStep(
        val submitErrors: DepositSubmitErrors? = null
    ) : DepositNavigationStep()

    @Parcelize
    class EditVehicleP2PStep(
        val submitErrors: DepositSubmitErrors? = null
    ) : DepositNavigationStep()

    /**
     * isUserPro has no default and follows a defaulted parameter, so it must be passed by name
     * when submitErrors is left out.
     */
    @Parcelize
    class EditOnlinePaymentStep(
        val submitErrors: DepositSubmitErrors? = null,
        val isUserPro: Boolean,
    ) : DepositNavigationStep()

    /**
     * @param pagesErrors This contains errors of multiple pages
     */
    @Parcelize
    data class EditSummaryStep(
        val pagesErrors: Map<AdPage, DepositSubmitErrors>? = null,
        val hasError: Boolean = false
    ) : DepositNavigationStep()

    /**
     * Unlike the plain edit-step classes, this data class gets generated equals and hashCode, so
     * two steps with equal fields compare equal.
     */
    @Parcelize
    data class PaymentStep(
        val orderId: String,
        val trackingData: DalroTixTrackingData,
        val dalroTixPath: DalroTixTracker.DalroTixPath,
        val userJourney: UserJourney
    ) : DepositNavigationStep()

    /**
     * Both adId and type are required, with no defaults.
     */
    @Parcelize
    data class CongratulationStep(
        val adId: String,
        val type: CongratulationType
    ) : DepositNavigationStep()
}
