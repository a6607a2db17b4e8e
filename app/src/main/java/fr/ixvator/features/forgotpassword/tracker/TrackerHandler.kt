package fr.ixvator.features.forgotpassword.tracker

/**
 * Interface that represent the components need to track data in a screen.
 */
public fun interface TrackerHandler {
    /**
     * Allows the caller to trigger an analytic event
     *
     * @param action The action to be tracked. See [Action] for more details.
     */
    public operator fun invoke(action: Action)
}
