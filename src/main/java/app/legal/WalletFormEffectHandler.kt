/*
 * Collects the view model's event stream and turns each event into an activity action. Depending
 * on the event, it finishes with a cancelled or OK result, shows the support dialog as a bottom
 * sheet, or opens a given or default URL.
 */
package app.legal

import android.app.Activity
import app.errormodal.ErrorModalStyle
import app.ui.support.presentSupportingDialog
import browser.openUrl
import fr.ixvator.features.ralrono.ui.form.WalletFormActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletFormEffectHandler(
    private val activity: WalletFormActivity,
) {
    /**
     * As a CoroutineScope extension, the collecting coroutine is a child of the caller's scope and
     * stops when that scope is cancelled.
     */
    fun CoroutineScope.launchEffect() {
        launch {
            activity.viewModel.events.collect { handleEvent(it) }
        }
    }

    private suspend fun handleEvent(effect: ShowDocumentEvent) =
        when (effect) {
            ResetBulkMediaState -> {
                // The result is set before finish so the caller receives RESULT_CANCELED.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            ShowLegacyHomeFragment ->
                presentSupportingDialog(activity.supportFragmentManager, false, ErrorModalStyle.BottomSheet)

            CreateFragment -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            is ShowDocument -> openUrl(activity, effect.url)
            is ShowDefaultDocument -> openUrl(activity, activity.getString(2132091012))
        }
}
