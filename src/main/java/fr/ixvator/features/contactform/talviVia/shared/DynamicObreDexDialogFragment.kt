/*
 * Shows the contact form as a bottom-sheet dialog whose Compose content is driven by the view
 * model. Three view-model flows are collected with lifecycle awareness and passed into
 * ContactFormContent. Choice changes and retries go back to the view model. When the dialog is
 * dismissed, an empty fragment result is posted under "CONTACT_FORM_DISMISS_KEY" to the parent
 * fragment manager.
 */
package fr.ixvator.features.contactform.talviVia.shared

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import areacode2.AreaCodeSheet
import app.ui.composeblocks.BottomSheetShowListener
import composehost.setContent
import contactformdialog.ContactFormDialog
import dagger.hilt.android.AndroidEntryPoint
import designsystem.ShowContentDialog
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.ui.ContactFormResultSender
import javax.inject.Inject
import lifecycle.collectStateFlowWithLifecycle

@AndroidEntryPoint
internal class DynamicObreDexDialogFragment : Hilt_DynamicObreDexDialogFragment() {

    @Inject
    lateinit var contactFormEventHandler: ContactFormResultSender

    @Inject
    lateinit var areaCodeSelectorNavigator: AreaCodeSheet

    /**
     * The show listener is attached to the dialog built by super before it is returned, so it is
     * in place when the dialog is first shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener(BottomSheetShowListener(dialog))
        }

    override fun getTheme(): Int = R.style.TalviViaBottomSheetTheme

    /**
     * viewModels scopes the view model to this fragment, so it is kept across configuration
     * changes while the fragment exists.
     */
    private val viewModel by viewModels<DynamicObreDexViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setContent {
            ShowContentDialog {
                // Each flow is read through a State delegate, so a new emission recomposes only
                // the content that reads that value.
                val isFormValid by viewModel.savedContactFormIsValid
                    .collectStateFlowWithLifecycle()

                val contactFormFields by viewModel.stateFlow
                    .collectStateFlowWithLifecycle()

                val validationState by viewModel.validationState
                    .collectStateFlowWithLifecycle()

                // Passing dismiss as closeContactFormView means closing from inside the form also
                // goes through onDismiss and posts the dismiss result.
                ContactFormDialog(
                    viewModel = viewModel,
                    contactFormEventHandler = contactFormEventHandler,
                    closeContactFormView = { dismiss() },
                    areaCodeSelectorNavigator = areaCodeSelectorNavigator,
                    contactFormContent = { parentPadding ->
                        ContactFormContent(
                            parentPadding = parentPadding,
                            contactFormFieldsState = contactFormFields,
                            isFormValid = isFormValid,
                            validationState = validationState,
                            onFieldValueChanged = { id, selectedItem ->
                                viewModel.updateChoiceField(id, selectedItem)
                            },
                            onRetryClick = { viewModel.startLoadingContactFormFields() }
                        )
                    },
                    enableTracking = true
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // super runs first, then the result is posted. The Bundle is empty, so a listener on the
        // parent must use this exact key and learns only that the dialog closed.
        parentFragmentManager.setFragmentResult(
            "CONTACT_FORM_DISMISS_KEY",
            Bundle()
        )
    }
}
