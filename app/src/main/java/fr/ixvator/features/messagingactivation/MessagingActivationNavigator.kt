package fr.ixvator.features.messagingactivation

import androidx.fragment.app.DialogFragment

/**
 * Interface used by consumers to open messaging activation.
 * Whatever is the implementation of that function, the result event SHOULD be
 * broadcasted as a fragment result.
 *
 * @see fr.ixvator.features.messagingactivation.MessagingActivationNavigator.RESULT_ACTIVATED
 */
public interface MessagingActivationNavigator {
    /**
     * Returns a fresh dialog each call; callers show it and read the outcome from fragment
     * results.
     */
    public fun newInstance(): DialogFragment

    public companion object {
        /**
         * Fragment result key carrying the activation outcome; consumers must listen on this exact
         * string.
         */
        public const val RESULT_ACTIVATED: String = "result:activated"
        public const val TAG: String = "MessagingActivationDialogFragment"
    }
}
