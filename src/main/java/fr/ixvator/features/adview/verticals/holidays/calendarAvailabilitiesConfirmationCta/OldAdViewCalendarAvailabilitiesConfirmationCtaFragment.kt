/*
 * Shows one of three calendar-availability call-to-action panels on an ad view, or hides the whole
 * block, as the view model's state directs. Button clicks go to the view model, which publishes
 * three streams back: which panel to show, whether enabling booking is in progress, and one-off
 * events. The events open the GardaLio screen for an ad, show an error snackbar, or show a booking
 * feedback bottom sheet. Injection in onAttach must run before the view model is first read,
 * because its factory is a lateinit field.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.gardalio.GardaLioNavigator
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.libraries.adviewverticals.holidays.databinding.AdviewMelvoRiaAvailabilitiesConfirmationCtaBinding
import javax.inject.Inject

@Deprecated(message = "To be deleted once the Compose migration is done")
internal class OldAdViewCalendarAvailabilitiesConfirmationCtaFragment : Fragment(
    fr.ixvator.libraries.adviewverticals.holidays.R.layout.adview_holidays_calendar_availabilities_confirmation_cta
) {

    @Inject
    lateinit var gardaLioNavigator: GardaLioNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AdViewCalendarAvailabilitiesConfirmationCtaViewModel>
    private val viewModel: AdViewCalendarAvailabilitiesConfirmationCtaViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before
        // onViewCreated first reads the lazily created view model. Otherwise the lateinit access
        // would throw.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Binds the layout inflated from the layout id passed to the Fragment constructor.
     */
    private val binding: AdviewMelvoRiaAvailabilitiesConfirmationCtaBinding by viewBinding(
        AdviewMelvoRiaAvailabilitiesConfirmationCtaBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Listeners are attached before observers start delivering state. Observing with
        // viewLifecycleOwner stops delivery when the view is destroyed, so a recreated view does
        // not receive duplicate callbacks.
        observeStateAndEvent()
    }

    private fun initViews() {
        with(binding) {
            adViewCalendarAvailabilitiesConfirmationCtaNotBookable.enableBookableButton.setOnClickListener {
                viewModel.onEnableBookableButtonClick()
            }
            adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed.confirmAvailabilitiesButton.setOnClickListener {
                viewModel.onConfirmAvailabilitiesButtonClick()
            }
            // The never-confirmed and formerly-confirmed panels each have their own button, but
            // both trigger the same view-model action.
            adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed.confirmAvailabilitiesButton.setOnClickListener {
                viewModel.onConfirmAvailabilitiesButtonClick()
            }
        }
    }

    private fun observeStateAndEvent() {
        with(viewModel) {
            ctaState.observe(viewLifecycleOwner, ::onCtaState)
            ctaActionState.observe(viewLifecycleOwner, ::onCtaActionState)
            ctaEvent.observe(viewLifecycleOwner, ::onCtaEvent)
        }
    }

    private fun onCtaState(ctaState: CalendarCtaState) {
        with(binding) {
            // For example, WithCta.NeverConfirmed shows the root and only the never-confirmed
            // panel. WithoutCta hides the root, and all three panel flags are false.
            root.isVisible = ctaState !is CalendarCtaState.WithoutCta
            adViewCalendarAvailabilitiesConfirmationCtaNotBookable.root.isVisible = ctaState is CalendarCtaState.WithCta.NotBookable
            adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed.root.isVisible = ctaState is CalendarCtaState.WithCta.NeverConfirmed
            adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed.root.isVisible = ctaState is CalendarCtaState.WithCta.FormerlyConfirmed
        }
    }

    private fun onCtaActionState(state: CalendarCtaActionState) {
        // The spinner shows only while the state is EnableAdBookableInProgress. Any other action
        // state clears it.
        binding.adViewCalendarAvailabilitiesConfirmationCtaNotBookable.enableBookableButton.setLoading(
            state is CalendarCtaActionState.EnableAdBookableInProgress
        )
    }

    private fun onCtaEvent(event: CalendarCtaEvent) {
        when (event) {
            is CalendarCtaEvent.MeldeVikRedirection -> onMeldeVikRedirection(event.adId)
            is CalendarCtaEvent.EnableAdBookableFailure -> onAdBookableActionFailure()
            is CalendarCtaEvent.EnableAdBookableSuccess -> onAdBookableActionSuccess(event.adId)
        }
    }

    private fun onMeldeVikRedirection(adId: String) {
        // The events arrive through a view-lifecycle observer, so the fragment is attached and
        // requireContext has a context to return.
        startActivity(
            gardaLioNavigator.newIntent(
                context = requireContext(),
                adId = adId,
                originalSection = GardaLioOriginalSection.AD_VIEW
            )
        )
    }

    private fun onAdBookableActionFailure() {
        BrikkeSnackbar(
            anchorView = binding.root,
            text = getString(fr.ixvator.libraries.adviewshared.R.string.adview_holidays_ad_bookable_action_error_message),
            dismissDelay = BrikkeSnackbar.DismissDelay.FAST,
            style = BrikkeSnackbar.Style.ERROR
        ).show()
    }

    private fun onAdBookableActionSuccess(adId: String) {
        // Passing childFragmentManager makes this fragment the owner of the bottom sheet.
        AdViewAdBookableFeedbackBottomSheetDialogFragment.show(parentFragmentManager = childFragmentManager, adId = adId)
    }
}
