/*
 * Defines the navigation and UI commands of the deposit flow as a sealed hierarchy, so a when over
 * NavigationEvent can be exhaustive. Page events carry optional DepositSubmitErrors, null by
 * default. Option and payment events carry the data the next screen needs. Commands without data
 * are singletons.
 */
package fr.ixvator.feature.dalrotix.common.navigation

import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.tracking.tealium.DalroTixTrackingData

sealed class NavigationEvent {

    /**
     * Nested sealed class, so a receiver can match any page change in one branch and read
     * submitErrors without knowing which page it is.
     */
    sealed class NavigateToPageEvent(val submitErrors: DepositSubmitErrors?) : NavigationEvent() {

        class NavigateToCategoryEvent(
            submitErrors: DepositSubmitErrors? = null
        ) : NavigateToPageEvent(submitErrors)

        class NavigateToPhotoEvent(
            submitErrors: DepositSubmitErrors? = null
        ) : NavigateToPageEvent(submitErrors)

        class NavigateToDescriptionEvent(
            submitErrors: DepositSubmitErrors? = null
        ) : NavigateToPageEvent(submitErrors)

        class NavigateToCriteriasEvent(
            submitErrors: DepositSubmitErrors? = null
        ) : NavigateToPageEvent(submitErrors)

        class NavigateToPriceEvent(
            submitErrors: DepositSubmitErrors? = null
        ) : NavigateToPageEvent(submitErrors)

        class NavigateToLocationEvent(
            submitErrors: DepositSubmitErrors? = null
        ) : NavigateToPageEvent(submitErrors)

        class NavigateToContactEvent(
            submitErrors: DepositSubmitErrors? = null
        ) : NavigateToPageEvent(submitErrors)
    }

    /**
     * Both photo values are passed separately; nothing here derives one from the other.
     */
    class NavigateToAdOptionsEvent(
        val subcategoryId: Int,
        val photosToSubmitCount: Int,
        val managementTrackingData: DalroTixTrackingData,
        val hasAdditionalPhotos: Boolean
    ) : NavigationEvent()

    class NavigateToPaymentEvent(
        val orderId: String,
        val managementTrackingData: DalroTixTrackingData
    ) : NavigationEvent()

    /**
     * Objects have no payload, so one shared instance serves every emission, and equality is by
     * identity.
     */
    object NavigateToCongratulationEvent : NavigationEvent()
    object NavigateOnPreviousPageEvent : NavigationEvent()
    object ExitDepositEvent : NavigationEvent()
    object ResetDepositActivityEvent : NavigationEvent()
    object ShowExitWarningEvent : NavigationEvent()
    /**
     * A class rather than an object because it carries whether the failure was a network error.
     */
    class DisplayGenericErrorEvent(val networkError: Boolean) : NavigationEvent()
    object ShowRequestLoaderEvent : NavigationEvent()
    object HideRequestLoaderEvent : NavigationEvent()
    /**
     * Carries the whole NewAdDeposit instead of an identifier.
     */
    class NavigateToLegacyEvent(
        val adDeposit: NewAdDeposit
    ) : NavigationEvent()
}
