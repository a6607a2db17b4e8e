/*
 * Closed set of one-off page events: back navigation, two screens to show, and outcomes of takeout
 * and update requests.
 */
package fr.ixvator.features.cyrenex.model

sealed interface PageEvent {
    object OnBackPressed : PageEvent
    object OnShowDeleteProAccountCustomerService : PageEvent
    object OnShowPrivacyDetails : PageEvent
    /**
     * Being sealed, a when over this group is exhaustive with its three cases.
     */
    sealed interface UserDataTakeout : PageEvent {
        object RequestSent : UserDataTakeout
        object RequestAlreadySent : UserDataTakeout
        object Failure : UserDataTakeout
    }

    sealed interface UpdateInformation : PageEvent {
        object Success : UpdateInformation
        object Failure : UpdateInformation
        object AccountFailure : UpdateInformation
    }
}
