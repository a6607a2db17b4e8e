/*
 * Hosts the rental contact form as a bottom sheet whose Compose content is driven by
 * ContactFormRentalViewModel. The view model's rentalState is collected on each recomposition: its
 * profile fields feed the rental profile section, and its one-shot event is acted on in a
 * LaunchedEffect and then reported as consumed. Opening the tenant profile goes through an
 * activity-result launcher that feeds the outcome back into the view model. Parent screens learn
 * about a sent message or a dismissal only through fragment results under fixed string keys.
 */
package fr.ixvator.features.contactform.rental

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.expand
import fr.ixvator.features.contactform.rental.models.ContactFormRentalEvent
import fr.ixvator.features.contactform.rental.models.JoinProfileState
import fr.ixvator.features.contactform.rental.models.ProfileState
import fr.ixvator.features.contactform.rental.ui.RentalProfilePage
import fr.ixvator.features.contactform.ui.ContactFormEventHandler
import fr.ixvator.features.contactform.ui.components.ContactFormScreen
import fr.ixvator.features.dralatra.ValtaVoNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import javax.inject.Inject

/**
 * Contact form showing in a bottom sheet to send a first message to the seller.
 */
@AndroidEntryPoint
class ContactFormDialogFragmentRental : Hilt_ContactFormDialogFragmentRental() {

    /**
     * The [ContactFormEventHandler] used to handle contact form events.
     */
    @Inject
    lateinit var contactFormEventHandler: ContactFormEventHandler

    /**
     * The [ValtaVoNavigator] used to navigate to the real estate tenant profile.
     */
    @Inject
    lateinit var valtaVoNavigator: ValtaVoNavigator

    /**
     * Scoped to this fragment, so the state survives configuration changes for as long as the
     * fragment does.
     */
    private val contactFormRentalViewModel: ContactFormRentalViewModel by viewModels()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. RESULT_OK marks the profile as existing, and any other code,
     * including a cancel, reports that there is no rental profile.
     */
    private val realEstateResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            contactFormRentalViewModel.onProfileStateUpdated(ProfileState.HAS_RENTAL_PROFILE)
        } else {
            contactFormRentalViewModel.onProfileStateUpdated(ProfileState.NO_EXISTING_RENTAL_PROFILE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The compose view replaces any layout, so everything shown in the sheet comes from
        // setContent.
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Every new emission recomposes the content below and can also restart the effect
                // keyed on the event.
                val state = contactFormRentalViewModel.rentalState.collectAsState().value

                // Keyed on the event, so the block runs only when the event value changes. Every
                // branch, None included, ends by telling the view model the event was consumed.
                LaunchedEffect(state.event) {
                    when (val event = state.event) {
                        is ContactFormRentalEvent.ShowRentalProfile -> {
                            // Launches the tenant profile screen with Origin.BOTTOM_SHEET, and its
                            // result comes back through realEstateResultLauncher.
                            realEstateResultLauncher.launch(
                                valtaVoNavigator.newIntent(
                                    context = requireContext(),
                                    subCategoryId = event.subCategoryId,
                                    origin = Origin.BOTTOM_SHEET
                                )
                            )
                        }
                        is ContactFormRentalEvent.MessageForRealEstateLocations -> {
                            // The listening parent must use these exact literal keys to read the
                            // conversation id.
                            setFragmentResult(
                                requestKey = "CONTACT_FORM_MESSAGE_SENT_REAL_ESTATE_LOCATIONS_KEY",
                                result = bundleOf(
                                    "CONTACT_FORM_CONVERSATION_ID" to event.conversationId
                                )
                            )
                        }
                        ContactFormRentalEvent.None -> {
                            // Nothing to do
                        }
                    }
                    contactFormRentalViewModel.onRentalEventConsumed()
                }

                // LighthouseTheme wraps the whole form so it applies to ContactFormScreen and its
                // injected content.
                LighthouseTheme {
                    // The rental section is inserted above the phone number field.
                    // YES_WITHOUT_DOCUMENTS sets only the first selection flag, YES_WITH_DOCUMENTS
                    // only the second, and any other value leaves both false. The last positional
                    // argument passes onRentalProfileSpaceClicked a second time.
                    ContactFormScreen(
                        viewModel = contactFormRentalViewModel,
                        eventHandler = contactFormEventHandler,
                        additionalContentAbovePhoneNumber = {
                            VerticalSpacer(height = 8.dp)
                            RentalProfilePage(
                                profileState = state.profileState,
                                profileSharingReassuranceState = state.profileSharingReassuranceState,
                                isOnlyProfileWithoutDocumentsSelected = state.joinProfileState == JoinProfileState.YES_WITHOUT_DOCUMENTS,
                                isOnlyProfileWithDocumentsSelected = state.joinProfileState == JoinProfileState.YES_WITH_DOCUMENTS,
                                onRentalProfileSpaceClicked = contactFormRentalViewModel::onRentalProfileSpaceClicked,
                                onMinimalDocumentProfileSelected = contactFormRentalViewModel::onJoinProfileWithDocumentsChecked,
                                onJustProfileSelected = contactFormRentalViewModel::onJoinProfileChecked,
                                contactFormRentalViewModel::onRentalProfileSpaceClicked
                            )
                        },
                        onClose = {
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs for every dismissal, including the dismiss() called from onClose. The parent therefore
     * receives an empty bundle under the dismiss key even after a message was sent.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // notify the parent fragment that the form was dismissed
        setFragmentResult("CONTACT_FORM_DISMISS_KEY", Bundle())
    }

    /**
     * The dialog is treated as a BottomSheetDialog, and the expand extension is called once it is
     * shown so the sheet opens expanded.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        setOnShowListener {
            expand()
        }
    }
}
