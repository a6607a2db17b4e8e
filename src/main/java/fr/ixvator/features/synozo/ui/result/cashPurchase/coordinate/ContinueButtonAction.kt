/*
 * Callable that passes a continue click to the view model, along with the lead id it was given
 * when built.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

@Suppress("PrivatePropertyName")
class ContinueButtonAction(
    private val viewModel: SynoZoCashPurchaseCoordinateViewModel,
    private val leadId: String
) : Function0<Unit> {
        override fun invoke() {
            viewModel.onContinueButtonClicked(leadId)
        }
    }
