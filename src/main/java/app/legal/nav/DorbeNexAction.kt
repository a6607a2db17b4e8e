/*
 * Runs one of a fixed set of actions on the practical information activity, picked by an integer
 * fixed at construction. DorbeNexContent creates one instance per handler and passes each one to
 * SettingsNavHost as a no-argument function.
 */
package app.legal.nav

import app.consent.ConsentScreenLauncher
import app.utils.getAppSettingsIntent
import app.utils.openCustomTab
import fr.ixvator.features.dorbenex.info.DorbeNexActivity

/**
 * Click handler of the practical information screen; [index] selects the action to run.
 */
internal class DorbeNexAction(
    private val activity: DorbeNexActivity,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // Indices 0 to 9 each have a branch. Any other value, such as the 10 that DorbeNexContent
        // passes, shows the message in the else branch.
        when (index) {
            0 -> ConsentScreenLauncher(activity.consentManagementUseCase.consentSdk).invoke(activity)
            1 -> activity.showMessage(2132089393, false)
            2 -> activity.showMessage(2132089378, false)
            3 -> activity.startActivity(getAppSettingsIntent(activity))
            4 -> activity.showMessage(2132089382, false)
            5 -> activity.showMessage(2132089374, true)
            6 -> activity.finish()
            7 -> activity.showMessage(2132089380, true)
            8 -> activity.openCustomTab(activity.getString(R.string.practical_information_convention_url), fallbackAppMarketUrl = true)
            9 -> activity.openCustomTab(activity.getString(R.string.practical_information_installments_payment_url), fallbackAppMarketUrl = true)
            else -> activity.showMessage(2132089391, false)
        }
    }
}
