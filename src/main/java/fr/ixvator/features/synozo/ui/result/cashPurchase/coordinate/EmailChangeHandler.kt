/*
 * Sends each email edit, which may be null, to the view model's email update without changing it.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

@Suppress("PrivatePropertyName")
class EmailChangeHandler(
    private val viewModel: SynoZoCashPurchaseCoordinateViewModel
) : Function1<String?, Unit> {
        override fun invoke(email: String?) {
            viewModel.onEmailUpdated(email)
        }
    }
