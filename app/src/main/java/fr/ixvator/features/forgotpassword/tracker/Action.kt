package fr.ixvator.features.forgotpassword.tracker

/**
 * List all cases that can send an analytic event for the forgot password screen.
 */
sealed interface Action {

    /**
     * When the EmailEntry screen is displayed.
     */
    object TrackEmailEntry : Action

    /**
     * When we hit an incorrect email after clicking on validate button.
     *
     * @property error The status of the error
     */
    class TrackEmailEntryError(
        val error: String,
    ) : Action

    /**
     * When the confirmation screen is displayed.
     */
    object TrackEmailConfirmation : Action
}
