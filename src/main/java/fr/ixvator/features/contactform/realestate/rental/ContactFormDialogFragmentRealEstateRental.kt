/*
 * Shows a rental contact form in a bottom sheet dialog, drawing ContactFormRentalScreen from the
 * view model's state flow. Each state can carry a one-shot event. A LaunchedEffect acts on it by
 * opening the tenant profile activity, returning a sent-message result to the parent fragment
 * manager, or showing the legal note dialog. It then writes the state back into the saved state
 * handle with the event set to None. Every dismissal also posts a separate result to the parent.
 */
package fr.ixvator.features.contactform.realestate.rental

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.contactform.ContactFormContract
import fr.ixvator.features.contactform.realestate.rental.models.ContactFormRentalEvent
import fr.ixvator.features.contactform.ui.ContactFormViewEventHandlerFactory
import fr.ixvator.libraries.realestatelocationlegals.RealEstateLocationLegalsFragment
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import javax.inject.Inject
import navigation.ValtaVoNavigator
import rendering.ContactFormRenderer

@AndroidEntryPoint
class ContactFormDialogFragmentRealEstateRental : Hilt_ContactFormDialogFragmentRealEstateRental() {

    @Inject
    lateinit var contactFormUiFactory: ContactFormViewEventHandlerFactory

    @Inject
    lateinit var valtaVoNavigator: ValtaVoNavigator

    @Inject
    lateinit var contactFormRenderer: ContactFormRenderer

    private val viewModel: ContactFormRentalViewModel by viewModels()

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created.
     * The activity's result is ignored and the form is always reloaded on return, so changes made
     * in the profile show up in the form.
     */
    private val tenantProfileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.loadContactForm()
    }

    override fun getTheme(): Int {
        // Dialog style resource
        return 2132148654
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted with an empty bundle on every dismissal, including after a message was sent, so
        // listeners cannot tell from this key how the form ended.
        parentFragmentManager.setFragmentResult("CONTACT_FORM_DISMISS_KEY", Bundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost(this) {
            // Each new state emitted while the lifecycle is active recomposes this content and may
            // restart the effect below.
            val contactFormRentalState = viewModel.stateFlow.collectAsStateWithLifecycle().value

            // Handle the pending one-shot event, then clear it from the saved state
            LaunchedEffect(contactFormRentalState.event) {
                // The effect is keyed on the event, so it reruns only when the event changes.
                // Because the event is reset to None afterwards, the same event emitted again
                // later is still handled.
                when (val event = contactFormRentalState.event) {
                    is ContactFormRentalEvent.ShowRentalProfile -> {
                        tenantProfileLauncher.launch(
                            valtaVoNavigator.newIntent(
                                requireContext(),
                                event.subCategoryId,
                                Origin.BOTTOM_SHEET
                            ),
                            null
                        )
                    }

                    is ContactFormRentalEvent.MessageForRealEstateLocations -> {
                        // Return result to the caller
                        parentFragmentManager.setFragmentResult(
                            "CONTACT_FORM_REQUEST_KEY",
                            bundleOf(
                                "CONTACT_FORM_RESULT_KEY" to ContactFormContract.Result.MessageSentForRealEstateLocations(
                                    event.conversationId
                                )
                            )
                        )
                    }

                    ContactFormRentalEvent.ShowLegalNote -> {
                        val supportFragmentManager = requireActivity().supportFragmentManager
                        // The tag check keeps a second legal dialog from stacking when the event
                        // fires again while one is already showing.
                        if (supportFragmentManager.findFragmentByTag("RealEstateLocationLegalsFragment") == null) {
                            RealEstateLocationLegalsFragment().show(
                                supportFragmentManager,
                                "RealEstateLocationLegalsFragment"
                            )
                        }
                    }

                    // Nothing is done here, but the reset below still runs.
                    ContactFormRentalEvent.None -> Unit
                }
                // Copies from the current stateFlow value rather than the state captured by this
                // effect, so fields changed since the effect started are kept and only the event
                // is cleared.
                viewModel.savedStateHandle["SAVED_STATE_KEY_RENTAL_STATE"] =
                    viewModel.stateFlow.value.copy(event = ContactFormRentalEvent.None)
            }

            ContactFormRentalScreen(
                state = contactFormRentalState,
                viewModel = viewModel
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // Forces the sheet to open fully expanded each time it is shown, rather than at
                // its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
