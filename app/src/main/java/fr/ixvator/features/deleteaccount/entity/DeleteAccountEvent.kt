package fr.ixvator.features.deleteaccount.entity

/**
 * Contains events of the account deletion flow
 */
sealed interface DeleteAccountEvent {
    object AccountDeletionRequestSuccess : DeleteAccountEvent
    object NetworkError : DeleteAccountEvent
    object TechnicalError : DeleteAccountEvent
    /**
     * Used as the initial value when the screen collects events, so the screen starts with no
     * pending event.
     */
    object None : DeleteAccountEvent
}
