/*
 * Click callback for the finance screen. A type of 0 opens the deposit screen through
 * obveNexNavigator, and any other type starts the intent built by beldeVikAdsNavigator.
 */
package features.finance.ui

import fr.ixvator.features.finance.FinanceActivity

class FinanceNavigationAction(
    private val activity: FinanceActivity,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        if (type == 0) {
            activity.obveNexNavigator.openDepositScreen(activity)
        } else {
            activity.startActivity(activity.beldeVikAdsNavigator.createIntent(activity))
        }
    }
}
