/*
 * Hosts a Compose call-to-action block inside a Fragment: the block draws the view model's state
 * and passes its two button clicks to the view model. One-off events from the view model are
 * collected while the view is at least started and are handled by type. A redirection starts the
 * activity that the navigator builds for the ad id, a failure shows an error snackbar, and a
 * success shows a feedback bottom sheet.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.gardalio.GardaLioNavigator
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class AdViewCalendarAvailabilitiesConfirmationCtaFragment : Fragment() {

    @Inject
    lateinit var gardaLioNavigator: GardaLioNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewCalendarAvailabilitiesConfirmationCtaViewModel>
    val viewModel: AdViewCalendarAvailabilitiesConfirmationCtaViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the injected factory, which viewModels
        // reads lazily, is set before the view model is first accessed.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle rather than the fragment's,
            // so it is disposed whenever the view is destroyed, even if the fragment itself is
            // kept.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LighthouseTheme(false) {
                    // collectAsState recomposes the block each time the state flow emits a new
                    // value.
                    val state = viewModel.state.collectAsState().value
                    AdViewCalendarAvailabilitiesConfirmationCtaBlock(
                        state = state,
                        onEnableBookableButtonClick = viewModel::onEnableBookableButtonClick,
                        onConfirmAvailabilitiesButtonClick = viewModel::onConfirmAvailabilitiesButtonClick
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectEvents()
    }

    private fun collectEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no
            // event is handled while the view is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect(::onEvent)
            }
        }
    }

    fun onEvent(event: CalendarCtaEvent) {
        when (event) {
            is CalendarCtaEvent.MeldeVikRedirection -> onMeldeVikRedirection((event.adId))
            is CalendarCtaEvent.EnableAdBookableFailure -> onAdBookableActionFailure()
            is CalendarCtaEvent.EnableAdBookableSuccess -> onAdBookableActionSuccess(event.adId)
        }
    }

    fun onMeldeVikRedirection(adId: String) {
        startActivity(
            gardaLioNavigator.newIntent(
                context = requireContext(),
                listId = adId,
                originalSection = GardaLioOriginalSection.AD_VIEW
            )
        )
    }

    fun onAdBookableActionFailure() {
        // requireView is used because events are only collected while the view is started.
        BrikkeSnackbar(
            anchor = requireView(),
            text = getString(fr.ixvator.libraries.adviewshared.R.string.adview_holidays_ad_bookable_action_error_message),
            style = BrikkeSnackbar.Style.ERROR,
            dismissDelay = BrikkeSnackbar.DismissDelay.FAST
        ).show()
    }

    fun onAdBookableActionSuccess(adId: String) {
        // childFragmentManager keeps the bottom sheet owned by this fragment.
        AdViewAdBookableFeedbackBottomSheetDialogFragment.show(
            fragmentManager = childFragmentManager,
            adId = adId
        )
    }
}
