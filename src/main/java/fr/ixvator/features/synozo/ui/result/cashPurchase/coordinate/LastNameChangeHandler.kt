/*
 * Sends each last-name edit, which may be null, to the view model's last-name update without
 * changing it.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

@Suppress("PrivatePropertyName")
class LastNameChangeHandler(
    private val viewModel: SynoZoCashPurchaseCoordinateViewModel
) : Function1<String?, Unit> {
        override fun invoke(it: String?) {
            viewModel.onLastNameUpdated(it)
        }
    }
