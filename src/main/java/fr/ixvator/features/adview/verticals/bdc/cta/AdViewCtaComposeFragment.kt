/*
 * Shows a Compose call-to-action inside a Fragment and acts on the events its view model emits.
 * Nothing is drawn while the state is None. A Login event launches a login activity through an
 * injected contract; if login succeeds, the action is replayed and onInit runs again. An
 * OpenSelectorOrDirectPayment event either opens the variant selector on a sibling
 * AdVariantsFragment or starts the purchase creation screen. Injection in onAttach must come
 * before viewModel is first read, because the factory behind it is lateinit.
 */
package fr.ixvator.features.adview.verticals.bdc.cta

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.config.entity.CgFunnelsFeatureFlags
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.obrarex.variants.presentation.AdVariantsFragment
import javax.inject.Inject

class AdViewCtaComposeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewCtaViewModel>

    @Inject
    lateinit var loginActivityContract: AdViewCtaLoginActivityContract

    @Inject
    lateinit var purchaseCreationNavigator: LanmeTraCreationNavigator

    val viewModel: AdViewCtaViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets viewModelFactory before the viewModels delegate first reads it in
        // onCreateView; reading it earlier would throw.
        LbcInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                LighthouseTheme {
                    val state by viewModel.state.observeAsState(initial = AdViewCtaState.None)
                    // Returning early skips the event observer, launcher and effect below until a
                    // state other than None arrives.
                    if (state == AdViewCtaState.None) {
                        return@LighthouseTheme
                    }
                    val event by viewModel.event.observeAsState()

                    // After a successful login, onCallToAction replays the tapped action and
                    // onInit runs again, as it does on view creation.
                    val launcher = rememberLauncherForActivityResult(loginActivityContract) { isLogged ->
                        if (isLogged) {
                            viewModel.onCallToAction()
                            viewModel.onInit()
                        }
                    }
                    // Keyed on the event value, so the effect restarts only when a different event
                    // arrives; an equal event does not run it again.
                    LaunchedEffect(event) {
                        when (val eventValue = event) {
                            is AdViewCtaEvent.Login -> launcher.launch(eventValue.caller)
                            is AdViewCtaEvent.OpenSelectorOrDirectPayment -> {
                                openSelectorOrDirectPayment(eventValue)
                            }
                            null -> { /* NOP */ }
                        }
                    }

                    AdViewCgCta(
                        state = state,
                        onCallToAction = viewModel::onCallToAction,
                        modifier = Modifier.padding(top = 24.dp)
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onInit()
    }

    fun openSelectorOrDirectPayment(event: AdViewCtaEvent.OpenSelectorOrDirectPayment) {
        // For example, if the ad has variants and one field is unselected, the selector opens on
        // that field. If every field is selected, or no AdVariantsFragment is found under its
        // canonical-name tag, the flow falls through to direct payment.
        if (event.ad.parameters.hasVariants) {
            val adVariantsFragment =
                parentFragmentManager.findFragmentByTag(AdVariantsFragment::class.java.canonicalName) as? AdVariantsFragment
            val firstFieldNotSelected =
                adVariantsFragment?.getFirstFieldNotSelected()
            if (adVariantsFragment != null && firstFieldNotSelected != null) {
                adVariantsFragment.openSelector(firstFieldNotSelected)
            } else {
                directPayment(event)
            }
        } else {
            directPayment(event)
        }
    }

    fun directPayment(event: AdViewCtaEvent.OpenSelectorOrDirectPayment) {
        // When the event is not eligible, nothing happens: no navigation and no tracking.
        if (event.isEligibleToDirectPaymentUseCase()) {
            startActivity(purchaseCreationNavigator.newIntent(requireContext(), event.ad))
            // Tracking runs only after the purchase screen has been started, and only while the
            // flag is on.
            if (CgFunnelsFeatureFlags.CgNewTrackingSystem.isEnabled()) {
                viewModel.trackDirectPaymentCTAAdView()
            }
        }
    }
}
