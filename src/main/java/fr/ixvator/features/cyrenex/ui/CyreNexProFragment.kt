/*
 * Renders the personal-information Compose screen and wires its events back to the fragment. Two
 * view models back it. PersonalInformationFormViewModel drives the screen and emits snackbar
 * events, while ScreenViewModel, built through the injected ModelHolder factory, exposes a UI
 * state handed to a customer-service web-view handler. Both flows are observed against the view
 * lifecycle, and the personal information is loaded only on a fresh start.
 */
package fr.ixvator.features.cyrenex.ui

import cyrenex.viewmodel.PersonalInformationFormViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.compose.content
import app.customerservice.CustomerServiceIntents
import app.di2.ModelHolder
import app.flow.observeFlow
import app.viewmodel2.ScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
internal class CyreNexProFragment() : Hilt_CyreNexProFragment() {

    /**
     * Also serves as the ViewModel factory for screenViewModel, so it must be injected before that
     * lazy delegate is first read.
     */
    @Inject
    internal lateinit var modelHolder: ModelHolder
        @VisibleForTesting get

    @Inject
    internal lateinit var customerServiceIntents: CustomerServiceIntents
        @VisibleForTesting get

    private val personalInformationViewModel: PersonalInformationFormViewModel by viewModels()

    // Built with the injected factory instead of the default one
    private val screenViewModel: ScreenViewModel by viewModels(factoryProducer = { modelHolder })


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        CyreNexProScreen(personalInformationViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner rather than the fragment, tying both observations to the
        // current view.
        personalInformationViewModel.snackbarEvents.observeFlow(viewLifecycleOwner, ::handlePageEvent)
        screenViewModel.uiState.observeFlow(viewLifecycleOwner, ::handleCustomerServiceWebViewEvent)

        if (savedInstanceState == null) {
            // Skipped when state is being restored, so recreating the fragment does not trigger a
            // second load.
            personalInformationViewModel.loadPersonalInformation()
        }
    }
}
