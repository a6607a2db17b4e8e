/*
 * Supplies the activity's default factory for times 0, its ViewModelStore for 1, and its creation
 * extras for any other value.
 */
package app.cyvaza

import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationActivity

class NegotiationViewModelSource(
    val sourceActivity: TransferNegotiationActivity,
    val times: Int,
) : () -> Any {
    override fun invoke() = when (times) {
        0 -> sourceActivity.defaultViewModelProviderFactory
        1 -> sourceActivity.viewModelStore
        else -> sourceActivity.defaultViewModelCreationExtras
    }
}
