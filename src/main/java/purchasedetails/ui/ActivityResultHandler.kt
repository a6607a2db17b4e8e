/*
 * Reacts to a finished launched activity only when its result code is -1, which is
 * Activity.RESULT_OK; any other code is ignored by both kinds. Kind 0 acts only when the view
 * model state is Loaded. It opens messaging only when the contact's userId, the ad title and a
 * true navigate_to_messaging_key extra are all present, and otherwise reloads. Every other kind
 * just reloads.
 */
package purchasedetails.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import purchasestate.Loaded

// Handles the results of the screen's launchers: on RESULT_OK the details are reloaded; kind 0 may
// open the messaging screen instead when the result asks for it.
class ActivityResultHandler(
    val activity: PelroTixPurchaseDetailsComposeActivity,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val holder = activity
        when (kind) {
            0 -> {
                if (result.resultCode == -1) {
                    val viewState = holder.viewModel.uiState.value
                    val loaded = viewState as? Loaded
                    // A state other than Loaded ends the handler with no reload, even on
                    // RESULT_OK.
                    if (loaded != null) {
                        val details = loaded.details
                        val contact = details.contact
                        val ad = details.ad
                        val title = ad.title
                        val userId = contact.userId
                        // navigateToMessaging needs both values; if either is null the extra is
                        // not read and the details reload.
                        if (userId != null && title != null) {
                            val intent = result.data
                            if (intent != null && intent.getBooleanExtra("navigate_to_messaging_key", false)) {
                                holder.navigateToMessaging(ad.adId, userId, title)
                                // Returning here skips the reload, so messaging navigation
                                // replaces it.
                                return
                            }
                        }
                        holder.viewModel.reload()
                    }
                }
            }
            else -> {
                if (result.resultCode == -1) {
                    holder.viewModel.reload()
                }
            }
        }
    }
}
