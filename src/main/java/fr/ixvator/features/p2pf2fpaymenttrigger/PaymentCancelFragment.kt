/*
 * Hilt-injected dialog fragment that shows the payment cancel screen in Compose and hands it a
 * launcher for the cancel-order contract. Whatever result comes back, the dialog closes.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import compose.setContent
import contracts.CancelOrderContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uihelpers.TrackingHelper

@AndroidEntryPoint
class PaymentCancelFragment : Hilt_PaymentCancelFragment() {

    @Inject
    lateinit var factory: TrackingHelper

    /**
     * Registered as a field initializer, since result launchers must be registered before the
     * fragment is started.
     */
    private val resultLauncher = registerForActivityResult(
        CancelOrderContract()
    ) {
        dismiss()
    }

    override fun getTheme(): Int = 2132148717

    /**
     * Builds a plain Dialog with the theme from getTheme in place of the default one.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setContent {
            PaymentCancelContent(resultLauncher)
        }
    }
}
