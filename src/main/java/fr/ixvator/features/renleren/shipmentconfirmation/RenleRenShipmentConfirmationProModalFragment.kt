/*
 * Shows the shipment confirmation content in a dialog. The view is a Compose view that renders
 * ShipmentConfirmationModalContent with a ViewModel scoped to this fragment, the dialog drops its
 * title bar, and getTheme supplies a fixed style resource.
 */
package fr.ixvator.features.renleren.shipmentconfirmation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import composeui.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import app.coroutines5.ParcelShipmentConfirmationViewModel

@AndroidEntryPoint
internal class RenleRenShipmentConfirmationProModalFragment : Hilt_RenleRenShipmentConfirmationProModalFragment() {
    /**
     * viewModels creates the ViewModel lazily on first access and scopes it to this fragment.
     */
    private val viewModel by viewModels<ParcelShipmentConfirmationViewModel>()

    @Suppress("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            ShipmentConfirmationModalContent(viewModel = viewModel)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestWindowFeature must run before the dialog's content is set, so it is called right
        // after the dialog is created and before it is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun getTheme(): Int {
        // Bottom sheet dialog style resource
        return 2132148717
    }
}
