/*
 * Sends one tracking event when the pro shipping step is shown. It picks Impression or Error
 * depending on whether the tracker manager reports business errors for MainStep.ShippingPro, and
 * it labels the event with a step name chosen by the user journey.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker.Action
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

class ShippingProTrackerImpl @Inject constructor(
    private val trackerManager: ObveNexTrackerManager,
) : ShippingProTracker {

    override suspend fun onPageDisplayed(userJourney: DepositUserJourney) {
        val businessErrors = trackerManager.getBusinessErrors(MainStep.ShippingPro)
        // A null result means there are no business errors, so the page counts as a plain
        // impression. Any non-null value turns the event into Error and is forwarded unchanged as
        // errorStatus.
        val action = if (businessErrors == null) Action.Impression else Action.Error
        // The step name varies by journey while the step id stays STEP_ID for every journey.
        val step = getStepName(userJourney)
        trackerManager.sendAdDepositTracking(
            action = action,
            stepName = step,
            stepId = STEP_ID,
            userJourney = userJourney,
            errorStatus = businessErrors
        )
    }

    @VisibleForTesting
    fun getStepName(userJourney: DepositUserJourney): String {
        // The when has no else branch, so it compiles only while it covers every journey. A new
        // DepositUserJourney value needs its own name here. For example, EDITION yields
        // edit_entry_pro_shipping.
        return when (userJourney) {
            DepositUserJourney.INSERTION -> PRO_SHIPPING_STEP_NAME
            DepositUserJourney.EDITION -> EDIT_ENTRY_PRO_SHIPPING_STEP_NAME
            DepositUserJourney.PROLONG -> PROLONG_ENTRY_PRO_SHIPPING_STEP_NAME
        }
    }

    @VisibleForTesting
    companion object {
        private const val PRO_SHIPPING_STEP_NAME = "pro_shipping"
        private const val EDIT_ENTRY_PRO_SHIPPING_STEP_NAME = "edit_entry_pro_shipping"
        private const val PROLONG_ENTRY_PRO_SHIPPING_STEP_NAME = "prolong_entry_pro_shipping"
        const val STEP_ID = "secure_payment"
    }
}
