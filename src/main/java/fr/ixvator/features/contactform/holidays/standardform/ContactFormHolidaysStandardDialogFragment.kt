/*
 * Builds its dialog, view and dismiss signal around a view model taken from the parent fragment,
 * so the Compose form reads and writes the same form state as that parent. onCreateDialog attaches
 * the bottom sheet show listener before the dialog appears, and onDismiss reports the closing to
 * the parent through a fragment result.
 */
package fr.ixvator.features.contactform.holidays.standardform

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.contactform.ui.ContactFormResultSender
import javax.inject.Inject

/**
 * Bottom sheet dialog hosting the holidays standard contact form, rendered with Compose.
 * Notifies the parent fragment manager when it is dismissed.
 */
@AndroidEntryPoint
internal class ContactFormHolidaysStandardDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var navigator: ContactFormResultSender

    @Inject
    lateinit var tracker: AreaCodeSheet

    /**
     * Scoped to the parent fragment, so it outlives this dialog. requireParentFragment throws if
     * this dialog is not a child of another fragment.
     */
    private val viewModel by viewModels<HolidaysStandardFormViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * The listener is set before the dialog is returned, so it is already in place when the dialog
     * first shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 11))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost.createComposeView(this@ContactFormHolidaysStandardDialogFragment) {
            ContactFormHolidaysStandardComposeHost(viewModel = viewModel)
        }
    }

    /**
     * super runs first. The result carries an empty Bundle, so listeners on
     * CONTACT_FORM_DISMISS_KEY learn only that the sheet closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult(
            "CONTACT_FORM_DISMISS_KEY",
            Bundle()
        )
    }
}
