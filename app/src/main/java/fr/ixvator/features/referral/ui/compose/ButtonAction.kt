package fr.ixvator.features.referral.ui.compose

/**
 * Actions a referral button can trigger.
 */
internal sealed interface ButtonAction {
    /**
     * Carries the text handed to the share action; the other actions need no data, so they are
     * singletons.
     */
    class Sharing(val textToShare: String) : ButtonAction
    object Closing : ButtonAction
    object Purchasing : ButtonAction
}
