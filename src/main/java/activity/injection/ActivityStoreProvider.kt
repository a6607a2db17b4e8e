package activity.injection

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewActivity

/**
 * Supplies the activity's view model factory, store or creation extras, depending on [selector].
 */
public class ActivityStoreProvider(
    private val activity: PayPalWebViewActivity,
    private val selector: Int,
) : () -> Any {

    /**
     * Selector 0 gives the factory and 1 the store; any other value gives the creation extras.
     */
    override fun invoke(): Any =
        when (selector) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
