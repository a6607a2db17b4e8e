/*
 * Shows the vehicle contact form as a bottom sheet whose Compose content is rebuilt from three
 * view model flows: field states, form values and the close signal. Choice-field changes go back
 * to the view model through updateChoiceField, and the close action calls dismiss(). Every
 * dismissal then posts a fragment result to the parent, so the parent hears about the close
 * whether or not a message was sent.
 */
package fr.ixvator.features.contactform.talviVia.vehicle

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import areacode2.AreaCodeSheet
import compose.composeView
import contactformui.ContactFormContent
import contactformui.ContactFormDialog
import dagger.hilt.android.AndroidEntryPoint
import dialog.SheetDialog
import dialogcontent.ShowContentDialog
import flowstate.collectStateFlowWithLifecycle
import fr.ixvator.features.contactform.ui.ContactFormResultSender
import javax.inject.Inject
import app.ui.composeblocks.BottomSheetShowListener

@AndroidEntryPoint
class DynamicObreDexVehicleDialogFragment : Hilt_DynamicObreDexVehicleDialogFragment() {

    @Inject
    lateinit var contactFormEventHandler: ContactFormResultSender

    @Inject
    lateinit var areaCodeSelectorNavigator: AreaCodeSheet

    val viewModel: DynamicObreDexVehicleViewModel by viewModels()

    /**
     * The listener is attached to the dialog the superclass creates, so it is in place before the
     * sheet is first shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): SheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(dialog = this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        ShowContentDialog {
            // Each flow is collected with lifecycle awareness, and every new value recomposes the
            // content below.
            val uiState by viewModel.uiState.collectStateFlowWithLifecycle()
            val formValue by viewModel.formValue.collectStateFlowWithLifecycle()
            val shouldCloseSheet by viewModel.shouldCloseSheet.collectStateFlowWithLifecycle()

            // The injected result sender and area code sheet are passed through unchanged, so
            // ContactFormDialog works with the same instances Hilt gave this fragment.
            ContactFormDialog(
                viewModel = viewModel,
                resultSender = contactFormEventHandler,
                areaCodeSheet = areaCodeSelectorNavigator,
                displayExtraMargin = true,
                content = {
                    ContactFormContent(
                        contactFormFields = uiState,
                        formValue = formValue,
                        shouldCloseSheet = shouldCloseSheet,
                        onChoicesFieldUpdates = { id, selectedItem ->
                            viewModel.updateChoiceField(id, selectedItem)
                        },
                    )
                },
                onClose = { dismiss() },
            )
        }
    }

    /**
     * Runs for every dismissal, including the onClose path through dismiss(); the Bundle is empty,
     * so listeners learn only that the sheet closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Lets the parent know that the form was closed.
        parentFragmentManager.setFragmentResult("CONTACT_FORM_DISMISS_KEY", Bundle())
    }

    override fun getTheme(): Int = 2132148654
}
