/*
 * Each call returns one of the activity's view-model objects: selector 0 gives the default
 * factory, 1 the store, and any other value the creation extras.
 */
package activity.injection

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PaypalRedirectHandlerActivity

class PaypalRedirectViewModelSource(
    private val activity: PaypalRedirectHandlerActivity,
    private val selector: Int
) : () -> Any {

    override fun invoke(): Any = when (selector) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
