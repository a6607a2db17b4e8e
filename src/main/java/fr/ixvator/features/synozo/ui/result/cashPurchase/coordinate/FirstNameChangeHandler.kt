/*
 * Sends each first-name edit, which may be null, to the view model's first-name update without
 * changing it.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

@Suppress("PrivatePropertyName")
class FirstNameChangeHandler(
    private val viewModel: SynoZoCashPurchaseCoordinateViewModel
) : Function1<String?, Unit> {
        override fun invoke(it: String?) {
            viewModel.onFirstNameUpdated(it)
        }
    }
