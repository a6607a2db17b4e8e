/*
 * Shows the vehicle contact form as a bottom-sheet dialog whose content is drawn with Compose. The
 * fragment-scoped view model feeds the shared contact form screen and, through two lifecycle-aware
 * flows, the financing block. The injected area code sheet and result sender are passed to that
 * screen. However the dialog closes, including through the screen's dismiss callback, onDismiss
 * runs and reports a result to the parent fragment manager.
 */
package fr.ixvator.features.contactform.vehicle

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import areacode2.AreaCodeSheet
import app.lanmetra.creation.ComposeHost
import contactformscreen.ContactFormScreen
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.contactform.ui.ContactFormResultSender
import javax.inject.Inject
import lifecycleflow.collectWithLifecycle
import sheet.SheetDialog
import app.ui.composeblocks.BottomSheetShowListener
import theme.AppTheme

@AndroidEntryPoint
class ContactFormDialogFragmentVehicle : Hilt_ContactFormDialogFragmentVehicle() {

    @Inject
    lateinit var areaCodeSelectorNavigator: AreaCodeSheet

    @Inject
    lateinit var contactFormEventHandler: ContactFormResultSender

    val viewModel: VehicleContactFormViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): SheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is installed before the dialog is returned, so it is in place when the
        // sheet first appears.
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 18))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost.setComposeContent(this) {
            AppTheme {
                // Both values are read inside financingContent, so the financing block shows the
                // latest collected interest and prices.
                val interested = viewModel.interestedFlow.collectWithLifecycle()
                val financingPrices = viewModel.financingPricesFlow.collectWithLifecycle()
                ContactFormScreen(
                    viewModel,
                    contactFormEventHandler,
                    areaCodeSelectorNavigator,
                    financingContent = {
                        VehicleFinancingContent(viewModel, interested.value, financingPrices.value)
                    },
                    onDismiss = { dismiss() },
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Lets the parent know the contact form was closed.
        parentFragmentManager.setFragmentResult("CONTACT_FORM_DISMISS_KEY", Bundle())
    }

    override fun getTheme(): Int {
        // Fixed theme resource id for this dialog.
        return 2132148654
    }
}
