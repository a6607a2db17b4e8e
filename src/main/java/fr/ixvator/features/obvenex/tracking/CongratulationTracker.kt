/*
 * Tags the deposit confirmation page, the three buttons on it, and one Adjust event. Each page or
 * button tag goes through trackerManager.sendAdDepositTracking with a journey-specific step name
 * and path, plus an originalSection that is set only for insertions and that separates a
 * discount-bundle origin from the normal flow. Page displays use the Confirmation action, while
 * buttons use a Cta action carrying its own screen name.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedWithDiscountTracker
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker
import fr.ixvator.tracking.adjust.AdjustManager
import javax.inject.Inject

internal class CongratulationTracker @Inject constructor(
    private val adjustManager: AdjustManager,
    private val trackerManager: ObveNexTrackerManager
) : OnPageDisplayedWithDiscountTracker {
    /**
     * This method and onPageDisplayedWithDiscount send identical tags except for the
     * isFromDiscount flag, so the caller chooses the origin by picking which one to invoke.
     */
    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            userJourney = userJourney,
            stepName = getStepName(userJourney),
            screenName = "confirmation",
            action = ObveNexTracker.Action.Confirmation,
            path = userJourney.getPath(),
            originalSection = userJourney.getOriginalSection(isFromDiscount = false)
        )
    }

    override suspend fun onPageDisplayedWithDiscount(userJourney: DepositUserJourney) {
        trackerManager.sendAdDepositTracking(
            userJourney = userJourney,
            stepName = getStepName(userJourney),
            screenName = "confirmation",
            action = ObveNexTracker.Action.Confirmation,
            path = userJourney.getPath(),
            originalSection = userJourney.getOriginalSection(isFromDiscount = true)
        )
    }

    /**
     * The button tags take isFromDiscount from the caller rather than remembering which display
     * method ran, so the caller should pass the same flag it used for the page display to get a
     * matching originalSection.
     */
    suspend fun sendBackToHomeTag(userJourney: DepositUserJourney, isFromDiscount: Boolean) {
        trackerManager.sendAdDepositTracking(
            userJourney = userJourney,
            stepName = "post_confirmation_homepage",
            screenName = "return_homepage",
            action = ObveNexTracker.Action.Cta(screenName = "return_homepage"),
            path = userJourney.getPath(),
            originalSection = userJourney.getOriginalSection(isFromDiscount)
        )
    }

    suspend fun sendNewDepositTag(userJourney: DepositUserJourney, isFromDiscount: Boolean) {
        trackerManager.sendAdDepositTracking(
            userJourney = userJourney,
            stepName = "post_confirmation_new_depository",
            screenName = "redeposit",
            action = ObveNexTracker.Action.Cta(screenName = "new_deposit"),
            path = userJourney.getPath(),
            originalSection = userJourney.getOriginalSection(isFromDiscount)
        )
    }

    suspend fun sendGoToMyAdsTag(userJourney: DepositUserJourney, isFromDiscount: Boolean) {
        trackerManager.sendAdDepositTracking(
            userJourney = userJourney,
            stepName = "post_confirmation_account",
            screenName = "my_ads",
            action = ObveNexTracker.Action.Cta(screenName = "my_ads"),
            path = userJourney.getPath(),
            originalSection = userJourney.getOriginalSection(isFromDiscount)
        )
    }

    /**
     * Unlike the other methods, this one is not suspend and bypasses the tracker manager, passing
     * only the constant event token to adjustManager.
     */
    fun sendAdjustCongratulationTag() {
        adjustManager.trackEvent(ADJUST_FLYER_EVENT_TAG)
    }

    private fun getStepName(userJourney: DepositUserJourney): String {
        return when (userJourney) {
            DepositUserJourney.INSERTION -> "confirmation"
            DepositUserJourney.EDITION -> "edit_confirmation"
            DepositUserJourney.PROLONG -> "prolong_confirmation"
        }
    }

    /**
     * Maps each journey one to one to its tracker Path; because the when is exhaustive, a new
     * journey needs a branch here and in getStepName.
     */
    private fun DepositUserJourney.getPath(): ObveNexTracker.Path {
        return when (this) {
            DepositUserJourney.INSERTION -> ObveNexTracker.Path.INSERTION
            DepositUserJourney.EDITION -> ObveNexTracker.Path.EDIT
            DepositUserJourney.PROLONG -> ObveNexTracker.Path.PROLONG
        }
    }

    /**
     * For example, INSERTION with isFromDiscount true yields "discount_bundle" and with false
     * yields "dynamic_deposit", while any other journey yields null whatever the flag. As a member
     * extension, it is callable only with a CongratulationTracker in scope.
     */
    fun DepositUserJourney.getOriginalSection(isFromDiscount: Boolean): String? {
        return when (this) {
            DepositUserJourney.INSERTION -> if (isFromDiscount) "discount_bundle" else "dynamic_deposit"
            else -> null
        }
    }

    companion object {
        const val ADJUST_FLYER_EVENT_TAG = "s88fdf"
    }
}
