/*
 * Returns one of the activity's ViewModel providers by kind: 0 gives the default factory, 1 the
 * ViewModelStore, and any other value the default creation extras.
 */
package app.compose.payplug

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewActivity

class ThreeDsViewModelLambda(
    val activity: Payplug3dsWebViewActivity,
    val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
