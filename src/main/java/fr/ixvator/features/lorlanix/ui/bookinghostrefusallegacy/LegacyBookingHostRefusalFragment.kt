/*
 * Shows a modal that refuses a booking for the host, then offers to block the refused dates or
 * open the calendar. The view model's state drives the screen: each state handler reconfigures the
 * same shared views (image, title, description, buttons, close icon, custom text container) and
 * toggles the request loader. Button clicks call back into the view model, which answers with a
 * new state or a navigation event. A navigation event either opens the calendar activity for an ad
 * and then closes, or just closes. The booking id travels as a fragment argument set by show and
 * must be present before the view model is first built.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusallegacy

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.features.lorlanix.R
import fr.ixvator.features.lorlanix.databinding.LorlanixFragmentBookingHostRefusalLegacyBinding
import fr.ixvator.features.lorlanix.databinding.LorlanixFragmentBookingHostRefusalLegacyCustomTextBinding
import fr.ixvator.features.lorlanix.models.LegacyBookingRefusedUI
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.navigation.holidays.GardaLioNavigator
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import fr.ixvator.common.android.R as CommonAndroid
import fr.ixvator.design.R as DesignSystem

@Deprecated("Use [BookingHostRefusalActivity] instead")
public class LegacyBookingHostRefusalFragment : ModalFragment(), LoaderInterface {
    @Inject
    internal lateinit var gardaLioNavigator: GardaLioNavigator

    @Inject
    internal lateinit var viewModelFactory: LegacyBookingHostRefusalViewModel.Factory

    // The booking id argument is handed to the factory before the view model is created
    private val viewModel: LegacyBookingHostRefusalViewModel by viewModels {
        // requireNotNull throws if the fragment was created without the argument, which happens
        // when it is built without going through show. The shared factory is mutated in place
        // before viewModels asks it to build, so the id must be set here and not later.
        viewModelFactory.apply { setBookingId(requireNotNull(this@LegacyBookingHostRefusalFragment.arguments?.getString(KEY_ARG_BOOKING_ID))) }
    }

    /**
     * Pressing back on the dialog finishes the whole host activity instead of only dismissing the
     * modal.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                requireActivity().finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit navigator and factory are set
        // before viewModels or the observers can touch them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The returned binding is not kept; the content is placed into rootContainer, and views
        // are reached through the members inherited from ModalFragment.
        LorlanixFragmentBookingHostRefusalLegacyBinding
            .inflate(LayoutInflater.from(view.context), rootContainer)

        // observeNotNull skips null values. The when plus exhaustive makes adding a State subclass
        // a compile error until it gets a handler here.
        viewModel.state.observeNotNull(viewLifecycleOwner) { newState: LegacyBookingHostRefusalViewModel.State ->
            when (newState) {
                is LegacyBookingHostRefusalViewModel.State.Loading -> onLoading()
                is LegacyBookingHostRefusalViewModel.State.Loaded -> onBookingRefusedSuccess(
                    bookingRefusedUI = newState.data,
                )
                is LegacyBookingHostRefusalViewModel.State.Error -> onBookingRefusedError(
                    messageStringResource = newState.messageStringResource,
                )
                is LegacyBookingHostRefusalViewModel.State.DisablePeriodSuccess -> onDisablePeriodSuccess()
                is LegacyBookingHostRefusalViewModel.State.DisablePeriodError -> onDisablePeriodError(
                    messageStringResource = newState.messageStringResource,
                    previousBookingRefusedUI = newState.previousBookingRefusedUI,
                )
            }.exhaustive
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEvent ->
            when (navigationEvent) {
                is LegacyBookingHostRefusalViewModel.NavigationEvent.OpenCalendar -> {
                    // The calendar is opened for the ad id carried by the event, tagged with the
                    // messaging section. The modal closes right after.
                    startActivity(
                        gardaLioNavigator.getMeldeVikActivityNewIntent(
                            context = requireContext(),
                            adId = navigationEvent.adId,
                            originalSection = GardaLioOriginalSection.MESSAGING,
                        ),
                    )
                    onClose()
                }
                is LegacyBookingHostRefusalViewModel.NavigationEvent.Close -> onClose()
            }.exhaustive
        }

        // onInit runs only on a fresh creation. After a configuration change the retained view
        // model replays its last state through the observer, so the refusal is not requested
        // twice.
        if (savedInstanceState == null) {
            viewModel.onInit()
        }
    }

    /**
     * Every content view is hidden, so only the request loader shown in loaderContainer remains
     * visible.
     */
    private fun onLoading() {
        mainButton.isGone = true
        secondaryButton.isGone = true
        closeIcon.isGone = true
        titleTextView.isGone = true
        descriptionTextView.isGone = true
        imageView.isGone = true
        customTextContainer.isGone = true
        showRequestLoader()
    }

    /**
     * Retry calls refuseBooking again, which is expected to go back through Loading.
     * secondaryButton and descriptionTextView are not touched, so they keep the visibility of the
     * previous state; after Loading both are hidden.
     */
    private fun onBookingRefusedError(
        @StringRes messageStringResource: Int,
    ) {
        hideRequestLoader()
        imageView.isVisible = true
        imageView.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), CommonAndroid.drawable.commonandroid_illu_error),
        )
        titleTextView.apply {
            isVisible = true
            text = getString(messageStringResource)
        }
        mainButton.apply {
            isVisible = true
            text = getString(R.string.lorlanix_bookingrefusal_error_cta_main_title)
            setOnClickListener { viewModel.refuseBooking() }
        }
        closeIcon.apply {
            isVisible = true
            setOnClickListener {
                onClose()
            }
        }
        customTextContainer.isGone = true
    }

    /**
     * This is also reused by onDisablePeriodError to redraw the same screen from the previous
     * data, so it must set every view it relies on.
     */
    private fun onBookingRefusedSuccess(
        bookingRefusedUI: LegacyBookingRefusedUI,
    ) {
        hideRequestLoader()
        imageView.isVisible = true
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.lorlanix_ic_calendar_not_available,
            ),
        )
        titleTextView.apply {
            gravity = Gravity.START
            isVisible = true
            text = getString(R.string.lorlanix_bookingrefusal_success_title)
        }
        descriptionTextView.apply {
            gravity = Gravity.START
            isVisible = true
            setTextColor(
                ContextCompat.getColor(
                    context,
                    DesignSystem.color.design_typography_black,
                ),
            )
            // The format string receives two arguments in order, start then end. With the "dd
            // MMMM" pattern, the fifth day of a month prints as "05" followed by the full month
            // name in the default locale.
            text =
                String.format(
                    getString(R.string.lorlanix_bookingrefusal_success_description),
                    bookingRefusedUI.startDate.format(dateFormatter),
                    bookingRefusedUI.endDate.format(dateFormatter),
                )
        }
        mainButton.apply {
            isVisible = true
            text = getString(R.string.lorlanix_bookingrefusal_success_cta_main_title)
            setOnClickListener {
                viewModel.onDisablePeriodClick()
            }
        }
        secondaryButton.apply {
            isVisible = true
            text = getString(R.string.lorlanix_bookingrefusal_success_cta_secondary_title)
            setOnClickListener {
                viewModel.onGoToCalendarClick()
            }
        }
        closeIcon.apply {
            isVisible = true
            setOnClickListener {
                onClose()
            }
        }
        customTextContainer.isGone = true
    }

    /**
     * The error is drawn on top of the last successful refusal screen, so the user can retry
     * blocking the period. When there is no previous data, only the loader is hidden and the views
     * stay as they were.
     */
    private fun onDisablePeriodError(
        @StringRes messageStringResource: Int,
        previousBookingRefusedUI: LegacyBookingRefusedUI?,
    ) {
        if (previousBookingRefusedUI != null) {
            onBookingRefusedSuccess(previousBookingRefusedUI)
        } else {
            hideRequestLoader()
        }
        // The error message appears as a red snackbar, and the rest of the screen is left in
        // place.
        snackbar.show(
            copy = messageStringResource,
            textColor = ContextCompat.getColor(
                requireContext(),
                DesignSystem.color.design_typography_red,
            ),
            backgroundColor = ContextCompat.getColor(
                requireContext(),
                DesignSystem.color.design_background_red_light,
            ),
        )
    }

    /**
     * The main button now leads to the calendar rather than blocking the period. secondaryButton
     * is not reset here.
     */
    private fun onDisablePeriodSuccess() {
        hideRequestLoader()
        imageView.isVisible = true
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.lorlanix_ic_calendar_period_disabled,
            ),
        )
        titleTextView.apply {
            gravity = Gravity.START
            isVisible = true
            text = getString(R.string.lorlanix_bookingrefusal_disabling_period_success_title)
        }
        descriptionTextView.apply {
            gravity = Gravity.START
            isVisible = true
            setTextColor(
                ContextCompat.getColor(
                    context,
                    DesignSystem.color.design_typography_black,
                ),
            )
            text = getString(R.string.lorlanix_bookingrefusal_disabling_period_success_description_first_part)
        }
        mainButton.apply {
            isVisible = true
            text = getString(R.string.lorlanix_bookingrefusal_disabling_period_success_cta_main_title)
            setOnClickListener {
                viewModel.onGoToCalendarClick()
            }
        }
        closeIcon.apply {
            isVisible = true
            setOnClickListener {
                onClose()
            }
        }
        // The extra text layout is inflated straight into customTextContainer and the binding is
        // discarded. Each call inflates into the container again.
        LorlanixFragmentBookingHostRefusalLegacyCustomTextBinding.inflate(
            LayoutInflater.from(requireContext()),
            customTextContainer,
        )
        customTextContainer.isVisible = true
    }

    private fun onClose() {
        // Closing goes through the activity's back handling instead of dismissing the dialog
        // directly. Nothing happens if the fragment is detached.
        activity?.onBackPressed()
    }

    /**
     * The request loader is drawn inside the same container that holds the modal content.
     */
    override val loaderContainer: View
        get() = rootContainer

    /**
     * The formatter is created lazily on the first success screen and is then reused.
     */
    private val dateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern(DATE_FORMATTER_PATTERN) }

    public companion object {

        /**
         * Passed as the transaction tag in show, so the modal can be looked up by this tag in the
         * fragment manager.
         */
        public const val TAG: String = "LegacyBookingHostRefusalFragment"
        private const val DATE_FORMATTER_PATTERN: String = "dd MMMM"

        private const val KEY_ARG_BOOKING_ID = "booking_id_arg"

        /**
         * This is the one place the booking id argument is set, which the view model factory at
         * creation time depends on.
         */
        public fun show(
            fragmentManager: FragmentManager,
            bookingId: String,
        ) {
            LegacyBookingHostRefusalFragment()
                .apply {
                    arguments = bundleOf(KEY_ARG_BOOKING_ID to bookingId)
                }.show(
                    fragmentManager,
                    TAG,
                )
        }
    }
}
