/*
 * Hosts the transaction form sheet and exposes what its sheet content needs. That is the public
 * viewModel, scoped to the parent fragment, and the injected navigators that
 * TransactionFormBottomSheetContent reads through this fragment. getTheme supplies the sheet style
 * and onCreateDialog adds the bottom sheet show listener. onDismiss sends an empty result under
 * CONTACT_FORM_DISMISS_KEY to the parent fragment manager.
 */
package fr.ixvator.features.contactform.holidays.transactionform

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lanmetra.creation.ComposeHost
import app.ui.composeblocks.BottomSheetShowListener
import areacode2.AreaCodeSheet
import app.login3.LoginActivityDependencies
import app.login4.ServiceFactory
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import app.payment8.CheckoutHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.contactform.ui.ContactFormResultSender
import javax.inject.Inject

/**
 * Bottom sheet dialog hosting the holidays transaction form, rendered with Compose.
 *
 * The booking calendar and the travellers picker open as sheets on top of the form.
 * Notifies the parent fragment manager when it is dismissed.
 */
@AndroidEntryPoint
internal class ContactFormHolidaysTransactionDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var navigator: ContactFormResultSender

    @Inject
    lateinit var tracker: AreaCodeSheet

    /**
     * Passed to AvailabilitiesSheetContent when the calendar sheet composes.
     */
    @Inject
    lateinit var bririVexNavigator: LoginActivityDependencies

    /**
     * Read by the travellers sheet content before it builds that sheet, so it must be injected
     * first.
     */
    @Inject
    lateinit var bookingReservationAttendeesNavigator: ServiceFactory

    @Inject
    lateinit var helper: ServiceMarker

    @Inject
    lateinit var checkoutHelper: CheckoutHelper

    /**
     * Read by DialogFragment when it creates the dialog, so this style applies to the sheet built
     * in onCreateDialog.
     */
    override fun getTheme(): Int = R.style.LbcContactFormBottomSheetDialogFragmentTheme

    /**
     * Not private, because the sheet content and the result callback read the ad and send intents
     * through it. The parent fragment must exist the first time it is read.
     */
    val viewModel: HolidaysTransactionFormViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 12))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost.createComposeView(this@ContactFormHolidaysTransactionDialogFragment) {
            HolidaysTransactionFormComposeHost()
        }
    }

    /**
     * Sends an empty Bundle under CONTACT_FORM_DISMISS_KEY after super, matching the standard
     * form's dismiss signal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult(
            "CONTACT_FORM_DISMISS_KEY",
            Bundle()
        )
    }
}
