/*
 * Shows the details of a calendar selection as a sheet that a view model drives. On first creation
 * the fragment reads a parcelable model from its arguments and hands it to the view model. It then
 * draws every WithContent state it observes and acts on one-shot events. States come in three
 * kinds: a small sheet, a free-selection full sheet for editing availability and price, and an
 * event-selection full sheet with booking details. Moving between them plays a MotionLayout
 * transition, and for full sheets a height animation runs first. The host hears about expansion,
 * closing and success through fragment results under one request key.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.DrawableResource
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.extensions.openPhoneApp
import fr.ixvator.common.android.extensions.tintCompat
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.extensions.views.setCheckedSilently
import fr.ixvator.common.android.toDrawable
import fr.ixvator.common.android.toString
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.lorlanix.ApprovalInput
import fr.ixvator.features.lorlanix.BookingHostApprovalActivityResultContract
import fr.ixvator.features.lorlanix.LorlaNixOrigin
import fr.ixvator.features.lorlanix.BookingHostRefusalActivityResultContract
import fr.ixvator.features.lorlanix.RefusalInput
import fr.ixvator.features.gardalio.R
import fr.ixvator.features.gardalio.databinding.GardaLioFragmentSelectionDetailsBinding
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFragmentEvent
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsUiState
import fr.ixvator.features.gardalio.utils.ResizeHeightAnimation
import fr.ixvator.libraries.fresco.setRoundedImage
import fr.ixvator.libraries.standardlibraryextensions.dropSpaces
import fr.ixvator.navigation.messaging.ConversationNavigator
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import fr.ixvator.design.R as DesignR

/**
 * Hilt injects the lateinit collaborators below when the fragment attaches, so they are ready by
 * onCreate, where the two result contracts are first used.
 */
@AndroidEntryPoint
@Deprecated("Will be replaced by Compose version")
class MeldeVikSelectionDetailsFragmentOld : Hilt_MeldeVikSelectionDetailsFragmentOld() {

    /**
     * Scoped to this fragment by viewModels(), so the view model and its data outlive
     * configuration changes; that is why onViewCreated populates it only when there is no saved
     * state.
     */
    internal val meldeVikSelectionDetailsFragmentViewModel: MeldeVikSelectionDetailsViewModel by viewModels()

    /**
     * Given the current and target MotionLayout state ids, it returns a transition whose
     * reverseTransition flag decides between transitionToStart and transitionToEnd, both for the
     * small sheet and for full-screen expansion.
     */
    @Inject
    internal lateinit var transitionManager: MeldeVikSelectionDetailsFragmentTransitionManager

    @Inject
    internal lateinit var conversationNavigator: ConversationNavigator

    @Inject
    internal lateinit var bookingHostApprovalContract: BookingHostApprovalActivityResultContract

    @Inject
    internal lateinit var bookingHostRefusalContract: BookingHostRefusalActivityResultContract

    /**
     * Both launchers are assigned in onCreate; launching one before that throws
     * UninitializedPropertyAccessException, since they are lateinit.
     */
    private lateinit var bookingApprovalActivityLauncher: ActivityResultLauncher<ApprovalInput>

    private lateinit var bookingRefusalActivityLauncher: ActivityResultLauncher<RefusalInput>

    /**
     * Binds lazily to the root inflated in onCreateView, so it is used only from onViewCreated
     * onward and from the observers registered there.
     */
    internal val binding by viewBinding(GardaLioFragmentSelectionDetailsBinding::bind)

    /**
     * Built on first use with the MEDIUM localized style, so dates take the default locale at that
     * moment, and every later format call reuses that formatter.
     */
    private val datesFormatter by lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }

    // Radio listeners forward only the newly checked choice to the view model
    private val availabilityRadioGroupAvailableListener: (Boolean) -> Unit by lazy {
        { isChecked: Boolean ->
            if (isChecked) meldeVikSelectionDetailsFragmentViewModel.onAvailabilityModified(true)
        }
    }

    /**
     * Like the available listener, it acts only when its button becomes checked, so unchecking the
     * sibling sends no second, opposite call. Keeping each lambda in a field lets onViewCreated
     * and the setCheckedSilently helpers wrap the same function.
     */
    private val availabilityRadioGroupUnavailableListener: (Boolean) -> Unit by lazy {
        { isChecked: Boolean ->
            if (isChecked) meldeVikSelectionDetailsFragmentViewModel.onAvailabilityModified(false)
        }
    }

    /**
     * Nightly sends onPriceTypeModified(true) and weekly sends false; the unchecked side of the
     * pair stays quiet.
     */
    private val priceRadioGroupNightlyListener: (Boolean) -> Unit by lazy {
        { isChecked: Boolean ->
            if (isChecked) meldeVikSelectionDetailsFragmentViewModel.onPriceTypeModified(true)
        }
    }

    private val priceRadioGroupWeeklyListener: (Boolean) -> Unit by lazy {
        { isChecked: Boolean ->
            if (isChecked) meldeVikSelectionDetailsFragmentViewModel.onPriceTypeModified(false)
        }
    }

    /**
     * Held in a field so setTextPriceFieldSilently can remove and re-add this same instance;
     * removeTextChangedListener only detaches the object it is given.
     */
    private val priceTextFieldTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(stringPrice: CharSequence?, start: Int, before: Int, count: Int) {
            // Sends the raw text on every keystroke; an empty field sends "" and parsing is left
            // to the view model. Only null input sends null.
            meldeVikSelectionDetailsFragmentViewModel.onPriceModified(stringPrice?.toString())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // registerForActivityResult must run before the fragment is started, so both launchers are
        // registered here rather than when a request event arrives.
        super.onCreate(savedInstanceState)

        // The approval screen's output goes straight to the view model, which turns it into
        // Success or Failure events handled in handleEvent.
        bookingApprovalActivityLauncher = registerForActivityResult(bookingHostApprovalContract) { output ->
            meldeVikSelectionDetailsFragmentViewModel.onBookingApprovalResult(output)
        }
        bookingRefusalActivityLauncher = registerForActivityResult(bookingHostRefusalContract) { output ->
            meldeVikSelectionDetailsFragmentViewModel.onBookingRefusalResult(output)
        }
    }

    /**
     * Inflated without attaching to the container; the binding property binds to this root later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GardaLioFragmentSelectionDetailsBinding.inflate(
            inflater,
            container,
            false
        ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // set up again with a new view.
        super.onViewCreated(view, savedInstanceState)

        (binding.root.parent as ViewGroup).isVisible = true

        // Events are one-shot actions such as navigation, snackbars and fragment results, kept
        // apart from the state rendered below.
        meldeVikSelectionDetailsFragmentViewModel.event.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // A state that is not WithContent is ignored, so the views keep whatever they last showed.
        meldeVikSelectionDetailsFragmentViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState is MeldeVikSelectionDetailsUiState.WithContent) {
                handleState(uiState)
            }
        }

        // Runs only on first creation; after recreation the view model already holds the model, so
        // populating again from the same arguments is skipped.
        if (savedInstanceState == null) {
            val bundle = requireArguments()
            // From API 33 the typed getParcelable overload is used; older versions fall back to
            // the untyped one, which is deprecated there.
            val model: MeldeVikSelectionDetailsModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("host_calendar_selection_details_model_arg_key", MeldeVikSelectionDetailsModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("host_calendar_selection_details_model_arg_key")
            }
            // requireNotNull throws IllegalArgumentException when the argument is missing, so this
            // fragment can only run with a model in its arguments.
            meldeVikSelectionDetailsFragmentViewModel.populate(
                requireNotNull(model)
            )
        }

        // Closing does not remove the fragment itself; it posts a CloseClick fragment result and
        // leaves the dismissal to the host.
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.primaryButton.setOnClickListener {
            meldeVikSelectionDetailsFragmentViewModel.onPrimaryButtonClick()
        }

        // Both secondary buttons send the same call; the layout state decides which of the two is
        // visible.
        binding.secondaryButton.setOnClickListener {
            meldeVikSelectionDetailsFragmentViewModel.onSecondaryButtonClick()
        }

        // Same action as secondaryButton, for the layout where it stands alone.
        binding.secondaryButtonAlone.setOnClickListener {
            meldeVikSelectionDetailsFragmentViewModel.onSecondaryButtonClick()
        }

        // User taps go through the lazy lambdas, which forward only a newly checked state.
        binding.freeSelectionLayout.availabilityRadioGroupAvailable.setOnCheckedChangeListener { _, isChecked ->
            availabilityRadioGroupAvailableListener(isChecked)
        }

        binding.freeSelectionLayout.availabilityRadioGroupUnavailable.setOnCheckedChangeListener { _, isChecked ->
            availabilityRadioGroupUnavailableListener(isChecked)
        }

        // The key listener set here by inputType is replaced in each free-selection render by a
        // DigitsKeyListener built from the state's accepted digits.
        binding.freeSelectionLayout.priceField.apply {
            // Numbers-only keyboard, set programmatically
            inputType = InputType.TYPE_CLASS_NUMBER
            // Registered once per view; setTextPriceFieldSilently detaches it only for the length
            // of its own setText.
            addTextChangedListener(priceTextFieldTextWatcher)
        }

        // Shown in the child fragment manager, so the tooltip's lifecycle is tied to this
        // fragment.
        binding.freeSelectionLayout.weeklyTooltip.setOnClickListener {
            MeldeVikWeeklyTooltipBottomSheetDialog.show(childFragmentManager)
        }
    }
    //endregion

    //region Optional changes handling
    override fun update(calendarSelection: MeldeVikSelectionDetailsModel) {
        // Unlike onViewCreated, this pushes the new selection to the view model without checking
        // saved state, so each call replaces the current selection.
        meldeVikSelectionDetailsFragmentViewModel.populate(calendarSelection)
    }
    //endregion

    //region State Handling
    private fun handleState(uiState: MeldeVikSelectionDetailsUiState.WithContent) {
        // The plural form is picked by nightsCount, which also fills the format argument. For
        // example 1 takes the "one" form and 3 takes the "other" form in English.
        binding.selectedDatesTitle.text = resources.getQuantityString(
            R.plurals.holidays_host_calendar_selection_details_selected_dates,
            uiState.nightsCount,
            uiState.nightsCount
        )
        // With no end date, the end date and arrow become invisible, not gone, so their space is
        // kept and the header layout does not shift.
        binding.selectedStartDate.text = uiState.startDate.format(datesFormatter)
        if (uiState.endDate != null) {
            binding.selectedEndDate.text = uiState.endDate?.format(datesFormatter)
            binding.selectedEndDate.isVisible = true
            binding.arrowRight.isVisible = true
        } else {
            binding.selectedEndDate.isInvisible = true
            binding.arrowRight.isInvisible = true
        }

        // Exactly one branch runs; any other WithContent subtype gets only the date header above.
        if (uiState is MeldeVikSelectionDetailsUiState.WithContent.SmallSheet) {
            handleFreeSelectionSmallSheetState()
        } else if (uiState is MeldeVikSelectionDetailsUiState.WithContent.FreeSelectionFullSheet) {
            handleFreeSelectionFullSheetState(uiState)
        } else if (uiState is MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet) {
            handleEventSelectionFullSheetState(uiState)
        }
    }

    /**
     * The small sheet always enables the primary button and reads nothing else from the state.
     */
    private fun handleFreeSelectionSmallSheetState() = with(binding) {
        primaryButton.isEnabled = true

        // Work happens only when the MotionLayout is not already at freeSelectionSmallSheet, so
        // repeated small-sheet states do not replay the transition or touch layout params.
        val currentTransitionId = scrollableContainer.currentState
        val targetTransitionId = R.id.freeSelectionSmallSheet
        if (currentTransitionId != targetTransitionId) {
            // The host is asked to expand even when going to the small sheet; the same
            // RequestExpand result is sent for every sheet change.
            requestExpandToHostActivity()

            // Let the sheet wrap its content again
            val layoutParams = root.layoutParams
            // Undoes the fixed height the resize animation leaves after a full-screen expansion,
            // so the sheet can shrink to its content.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            root.layoutParams = layoutParams

            // The transition manager decides the direction, for example playing backwards when the
            // current state sits at the end of the transition that leads here.
            if (transitionManager.getTransitionToPlay(currentTransitionId, targetTransitionId).reverseTransition) {
                scrollableContainer.transitionToStart()
            } else {
                scrollableContainer.transitionToEnd()
            }

            // Restores the top margin and elevation that expandToFullScreenIfNecessary sets to
            // zero for full screen, giving back the floating sheet look.
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    leftMargin,
                    resources.getDimensionPixelSize(R.dimen.holidays_host_calendar_selection_details_bottom_sheet_margin_top),
                    rightMargin,
                    bottomMargin
                )
            }
            root.elevation = resources.getDimension(R.dimen.holidays_host_calendar_selection_details_bottom_sheet_elevation)

            // Bottom padding is converted from the dimension's float pixels with toInt(), which
            // truncates the fraction.
            scrollView.updatePadding(
                bottom = scrollView.resources.getDimension(
                    R.dimen.holidays_host_calendar_selection_details_small_scrollview_padding_bottom
                ).toInt()
            )
        }
    }

    /**
     * The content update runs only once the sheet has reached freeSelectionFullSheet, at once if
     * it is already there, or after the expand animation and transition otherwise.
     */
    private fun handleFreeSelectionFullSheetState(uiState: MeldeVikSelectionDetailsUiState.WithContent.FreeSelectionFullSheet) = with(binding) {
        expandToFullScreenIfNecessary(
            targetTransitionStateId = R.id.freeSelectionFullSheet
        ) {
            // While a modification request is pending, the primary button shows loading and the
            // secondary and close buttons are disabled, so no second request or close can start.
            primaryButton.isEnabled = uiState.isPrimaryButtonEnabled
            primaryButton.setLoading(uiState.isModificationRequestPending)
            secondaryButton.isEnabled = uiState.isModificationRequestPending.not()
            secondaryButtonAlone.isEnabled = uiState.isModificationRequestPending.not()
            closeButton.isEnabled = uiState.isModificationRequestPending.not()

            with(freeSelectionLayout) {
                // The check states are set silently so rendering the state does not echo back as
                // user input to the view model.
                setCheckedSilentlyOnAvailableRadioButton(uiState.isAvailable)
                availabilityRadioGroupAvailable.isEnabled = uiState.isModificationRequestPending.not()
                setCheckedSilentlyOnUnavailableRadioButton(uiState.isAvailable.not())
                availabilityRadioGroupUnavailable.isEnabled = uiState.isModificationRequestPending.not()

                // The whole price section is hidden when the selection is marked unavailable.
                priceGroup.isVisible = uiState.isAvailable

                setCheckedSilentlyOnNightlyRadioButton(uiState.isNightly)
                priceRadioGroupNightly.isEnabled = uiState.isModificationRequestPending.not()
                setCheckedSilentlyOnWeeklyRadioButton(uiState.isNightly.not())
                // Weekly can be picked only when the state allows weekly pricing and no request is
                // pending; nightly depends only on the pending flag.
                priceRadioGroupWeekly.isEnabled = uiState.isWeeklyAvailable && uiState.isModificationRequestPending.not()

                // Label and suffix follow isNightly, so switching price type changes both texts on
                // the next render.
                priceField.setLabel(
                    getString(
                        if (uiState.isNightly) {
                            R.string.holidays_host_calendar_selection_details_price_field_label_nightly
                        } else {
                            R.string.holidays_host_calendar_selection_details_price_field_label_weekly
                        }
                    )
                )
                priceField.setSuffix(
                    getString(
                        if (uiState.isNightly) {
                            R.string.holidays_host_calendar_selection_details_price_field_suffix_nightly
                        } else {
                            R.string.holidays_host_calendar_selection_details_price_field_suffix_weekly
                        }
                    )
                )

                // Keep the same cursor position on price update
                val stringPrice = uiState.price?.toString(false)?.dropSpaces()
                // Blank text is treated as null, so an empty field and a null price compare equal.
                // For example a field showing "120" and a state price of "120" skip the rewrite,
                // which keeps the cursor where the user left it.
                val priceFieldValue = priceField.text?.toString()?.takeUnless(String::isBlank)
                if (priceFieldValue != stringPrice) {
                    // The text is written silently so the watcher does not send the same value
                    // back as a new edit.
                    setTextPriceFieldSilently(stringPrice)

                    // A null price means the field was just cleared from the state, so focus is
                    // dropped as well.
                    if (stringPrice == null) {
                        // Take focus out of the price field when the state has a null price
                        priceField.clearInputFocus()
                    }
                }

                // The allowed characters come from the state on each render, and a null text
                // resource falls back to an empty string.
                val acceptedPrice = uiState.priceFieldAcceptedDigitsListStringTextResource.toString(resources)
                priceField.keyListener = DigitsKeyListener.getInstance(acceptedPrice ?: "")
                priceField.isEnabled = uiState.isModificationRequestPending.not()

                // The error text is applied on every render, so an earlier error is replaced by
                // whatever the current state holds.
                priceField.setErrorText(uiState.priceFieldErrorTextResource.toString(resources))
            }
        }
    }

    /**
     * Unlike free selection, the target MotionLayout state id comes from the state itself, so
     * different event layouts can use different end states.
     */
    private fun handleEventSelectionFullSheetState(uiState: MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet) = with(binding) {
        expandToFullScreenIfNecessary(
            targetTransitionStateId = uiState.targetTransitionStateId
        ) {
            with(eventSelectionLayout) {
                // There are three outcomes: with a URL the picture is shown and loaded, with only
                // the placeholder flag it is shown without loading, and otherwise it is gone.
                if (uiState.tripperPictureUrl != null) {
                    tripperPicture.isVisible = true
                    tripperPicture.setRoundedImage(uiState.tripperPictureUrl.toString())
                } else if (uiState.showPictureProfilePlaceholderIfNeeded) {
                    tripperPicture.isVisible = true
                } else {
                    tripperPicture.isGone = true
                }

                // The text is set even when null; visibility alone hides the view in that case.
                tripperFirstName.setText(uiState.tripperFirstName)
                tripperFirstName.isVisible = uiState.tripperFirstName != null

                bookingNights.setText(uiState.bookingNightsTextResource?.toString(resources))
                bookingNights.isVisible = uiState.bookingNightsTextResource != null

                // Attendee resources are joined with ", ". For example "2 adults" and "1 child"
                // become "2 adults, 1 child", and an empty list gives empty text and a hidden
                // view.
                bookingAttendees.setText(
                    uiState.bookingAttendeesTextResource.joinToString(", ") { attendee ->
                        attendee.toString(resources)
                    }
                )
                bookingAttendees.isVisible = uiState.bookingAttendeesTextResource.isNotEmpty()

                tripperPhoneVerified.isVisible = uiState.tripperIsPhoneVerified

                priceValue.setText(uiState.totalPriceTextResource.toString(resources))
                // TextResource.none() acts as the "absent" marker here; equality against it drives
                // visibility for the total, the deposit and the divider.
                priceValue.isVisible = uiState.totalPriceTextResource != TextResource.none()

                priceLabel.isVisible = uiState.totalPriceTextResource != TextResource.none()
                priceDeposit.setText(uiState.depositPriceTextResource.toString(resources))
                priceDeposit.isVisible = uiState.depositPriceTextResource != TextResource.none()
                // The divider appears only when both the total and the deposit are present.
                divider.isVisible = uiState.totalPriceTextResource != TextResource.none() && uiState.depositPriceTextResource != TextResource.none()

                bookingTypeTitle.setText(uiState.eventTypeTitleTextResource.toString(resources))
                // colorType picks one of three palettes, APPROVED, WAITING or PAST, and the same
                // choice is repeated below for the icon tint and the background tint.
                bookingTypeTitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        when (uiState.colorType) {
                            MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet.ColorType.APPROVED -> DesignR.color.design_typography_green
                            MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet.ColorType.WAITING -> DesignR.color.design_typography_orange
                            MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet.ColorType.PAST -> DesignR.color.design_typography_black
                        }
                    )
                )
                // The icon may resolve to null; it is tinted only when present, and setting null
                // clears the image.
                val iconDrawable = DrawableResource.fromDrawableId(uiState.eventTypeIcon.drawableId).toDrawable(resources = resources)
                iconDrawable?.tintCompat(
                    ContextCompat.getColor(
                        requireContext(),
                        when (uiState.colorType) {
                            MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet.ColorType.APPROVED -> DesignR.color.design_iconography_green
                            MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet.ColorType.WAITING -> DesignR.color.design_iconography_orange
                            MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet.ColorType.PAST -> DesignR.color.design_iconography_black
                        }
                    )
                )
                bookingTypeIcon.setImageDrawable(iconDrawable)
                // The background shape is tinted by colorType before it is set on bookingLayout.
                val bookingLayoutBackground = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.holidays_host_calendar_shape_selection_details_booking_background
                )
                bookingLayoutBackground?.tintCompat(
                    ContextCompat.getColor(
                        requireContext(),
                        when (uiState.colorType) {
                            MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet.ColorType.APPROVED -> DesignR.color.design_background_green_light
                            MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet.ColorType.WAITING -> DesignR.color.design_background_orange_light
                            MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet.ColorType.PAST -> DesignR.color.design_background_grey_medium
                        }
                    )
                )
                bookingLayout.background = bookingLayoutBackground

                // The conflict banner and imported information are each shown only when their
                // resource differs from TextResource.none().
                if (uiState.conflictMessage != TextResource.none()) {
                    conflictMessageLayout.isVisible = true
                    conflictMessage.setText(uiState.conflictMessage.toString(resources))
                } else {
                    conflictMessageLayout.isVisible = false
                }

                if (uiState.importedInformationTextResource != TextResource.none()) {
                    importedInformation.isVisible = true
                    importedInformation.setText(uiState.importedInformationTextResource.toString(resources))
                } else {
                    importedInformation.isVisible = false
                }
            }

            // In this layout the primary button only shows the loading state; the secondary and
            // close buttons are disabled while a request is pending.
            primaryButton.setLoading(uiState.isModificationRequestPending)
            secondaryButton.isEnabled = uiState.isModificationRequestPending.not()
            secondaryButtonAlone.isEnabled = uiState.isModificationRequestPending.not()
            closeButton.isEnabled = uiState.isModificationRequestPending.not()

            // The confirmation texts are set on every render, whether or not that layout is
            // visible in the current MotionLayout state.
            with(eventSelectionConfirmationLayout) {
                title.setText(uiState.confirmationLayoutTitleTextResource.toString(resources))
                body.setText(uiState.confirmationLayoutBodyTextResource.toString(resources))
            }

            // Both contact buttons are set up after the content so they reflect the same state.
            initGoToMessagingButton(uiState)
            initTripperPhoneNumberButton(uiState)
        }
    }

    /**
     * Updates the messaging button in both the approved and the waiting-action layouts together,
     * since either may be the one on screen.
     */
    private fun initGoToMessagingButton(uiState: MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet) = with(binding) {
        listOf(
            eventSelectionContactBookingApprovedLayout.goToMessagingButton,
            eventSelectionContactBookingWaitingActionLayout.goToMessagingButton
        ).forEach { messagingButton ->
            messagingButton.isVisible = uiState.showGoToMessagingButton
            // A click listener is attached only when the button is shown; a click sends
            // onGoToMessagingButtonClick, and the view model answers with a GoToMessaging event.
            if (uiState.showGoToMessagingButton) {
                messagingButton.setOnClickListener {
                    meldeVikSelectionDetailsFragmentViewModel.onGoToMessagingButtonClick()
                }
            }
        }
    }

    /**
     * Both phone buttons are always visible. When tripperHasPhone is false, the text, icon and
     * ripple switch to grey, but the click is still forwarded and the view model decides what
     * happens.
     */
    private fun initTripperPhoneNumberButton(uiState: MeldeVikSelectionDetailsUiState.WithContent.EventSelectionFullSheet) = with(binding) {
        listOf(
            eventSelectionContactBookingApprovedLayout.tripperPhoneNumberButton,
            eventSelectionContactBookingWaitingActionLayout.tripperPhoneNumberButton
        ).forEach { tripperPhoneNumberButton ->
            tripperPhoneNumberButton.isVisible = true

            tripperPhoneNumberButton.text = uiState.tripperPhoneNumberButtonBehavior.phoneNumberButtonTextResource.toString(resources)
            val iconDrawable = DrawableResource.fromDrawableId(uiState.tripperPhoneNumberButtonBehavior.phoneNumberButtonIcon.drawableId).toDrawable(resources = resources)
            tripperPhoneNumberButton.icon = iconDrawable

            tripperPhoneNumberButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (uiState.tripperHasPhone) DesignR.color.design_typography_black else DesignR.color.design_typography_grey
                )
            )
            tripperPhoneNumberButton.setIconTintResource(
                if (uiState.tripperHasPhone) DesignR.color.design_iconography_black else DesignR.color.design_iconography_grey
            )
            tripperPhoneNumberButton.setRippleColorResource(
                if (uiState.tripperHasPhone) DesignR.color.design_background_black else DesignR.color.design_background_grey
            )

            tripperPhoneNumberButton.setOnClickListener {
                // The listener captures the behaviour from this render; the next render replaces
                // it with the newer one.
                meldeVikSelectionDetailsFragmentViewModel.onPhoneNumberButtonClick(uiState.tripperPhoneNumberButtonBehavior)
            }
        }
    }
    //endregion

    //region Event handling
    private fun handleEvent(event: MeldeVikSelectionDetailsViewModel.Event) {
        // Success events are mapped to fragment-side events and posted under the same request key
        // used for RequestExpand and CloseClick, so the host tells them apart by the bundle value.
        when (event) {
            is MeldeVikSelectionDetailsViewModel.Event.Request -> onRequestEvent(event)
            is MeldeVikSelectionDetailsViewModel.Event.Failure -> showErrorSnackbar(event)
            is MeldeVikSelectionDetailsViewModel.Event.Success -> setFragmentResult(
                requestKey = "MeldeVikSelectionDetailsFragment_request_key",
                result = bundleOf(
                    "MeldeVikSelectionDetailsFragment_event_bundle_key" to when (event) {
                        MeldeVikSelectionDetailsViewModel.Event.Success.AvailabilitiesModificationSuccess ->
                            MeldeVikSelectionDetailsFragmentEvent.ModificationSuccess.AvailabilitiesSelectionModificationSuccess

                        MeldeVikSelectionDetailsViewModel.Event.Success.BookingApprovalSuccess ->
                            MeldeVikSelectionDetailsFragmentEvent.ModificationSuccess.BookingApprovalSuccess

                        MeldeVikSelectionDetailsViewModel.Event.Success.BookingRefusalSuccess ->
                            MeldeVikSelectionDetailsFragmentEvent.ModificationSuccess.BookingRefusalSuccess
                    }
                )
            )
            is MeldeVikSelectionDetailsViewModel.Event.GoToMessaging -> startActivity(
                conversationNavigator.newIntent(
                    requireContext(),
                    event.listId,
                    event.tripperUserId
                )
            )
            // A Dismiss event takes the same route as the close button.
            MeldeVikSelectionDetailsViewModel.Event.Dismiss -> dismiss()
            is MeldeVikSelectionDetailsViewModel.Event.ShowMessage -> showInfoSnackbar(event.message)
            is MeldeVikSelectionDetailsViewModel.Event.OpenPhoneApp -> context?.openPhoneApp(event.phoneNumber)
        }
    }

    /**
     * Both requests launch with the HOST_CALENDAR origin and the booking, list and tripper ids
     * from the event; results come back through the callbacks registered in onCreate.
     */
    private fun onRequestEvent(event: MeldeVikSelectionDetailsViewModel.Event.Request) {
        when (event) {
            is MeldeVikSelectionDetailsViewModel.Event.Request.BookingApprovalRequest ->
                bookingApprovalActivityLauncher.launch(
                    ApprovalInput(
                        origin = LorlaNixOrigin.HOST_CALENDAR,
                        bookingId = event.bookingId,
                        listId = event.listId,
                        tripperUserId = event.tripperUserId
                    )
                )

            is MeldeVikSelectionDetailsViewModel.Event.Request.BookingRefusalRequest ->
                bookingRefusalActivityLauncher.launch(
                    RefusalInput(
                        origin = LorlaNixOrigin.HOST_CALENDAR,
                        bookingId = event.bookingId,
                        listId = event.listId,
                        tripperUserId = event.tripperUserId
                    )
                )
        }
    }

    /**
     * An availabilities failure has its own message, while approval and refusal failures share a
     * generic one.
     */
    private fun showErrorSnackbar(event: MeldeVikSelectionDetailsViewModel.Event.Failure) {
        BrikkeSnackbar(
            view = binding.root,
            message = getString(
                when (event) {
                    MeldeVikSelectionDetailsViewModel.Event.Failure.AvailabilitiesModificationFailure ->
                        R.string.holidays_host_calendar_selection_details_availabilities_modification_snackbar_failure_message
                    MeldeVikSelectionDetailsViewModel.Event.Failure.BookingApprovalFailure,
                    MeldeVikSelectionDetailsViewModel.Event.Failure.BookingRefusalFailure ->
                        R.string.holidays_host_calendar_generic_failure_message
                }
            ),
            style = BrikkeSnackbar.Style.ERROR,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL
        ).show()
    }

    /**
     * A text resource that resolves to null becomes an empty message through orEmpty.
     */
    private fun showInfoSnackbar(message: TextResource) {
        BrikkeSnackbar(
            view = binding.root,
            message = message.toString(resources).orEmpty(),
            style = BrikkeSnackbar.Style.INFORMATION,
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL
        ).show()
    }
    //endregion

    //region Inner stuff
    private fun requestExpandToHostActivity() {
        // Posts RequestExpand under the shared request key and bundle key; called before every
        // sheet change so the host can make room first.
        setFragmentResult(
            requestKey = "MeldeVikSelectionDetailsFragment_request_key",
            result = bundleOf(
                "MeldeVikSelectionDetailsFragment_event_bundle_key" to MeldeVikSelectionDetailsFragmentEvent.RequestExpand
            )
        )
    }

    /**
     * Posts CloseClick rather than removing the fragment, leaving the close to the host's fragment
     * result listener.
     */
    private fun dismiss() {
        setFragmentResult(
            requestKey = "MeldeVikSelectionDetailsFragment_request_key",
            result = bundleOf(
                "MeldeVikSelectionDetailsFragment_event_bundle_key" to MeldeVikSelectionDetailsFragmentEvent.CloseClick
            )
        )
    }

    /**
     * The callback runs either at once when the MotionLayout is already at the target state, or
     * exactly once after the resize animation and the transition bring it there.
     */
    private fun expandToFullScreenIfNecessary(
        @IdRes targetTransitionStateId: Int,
        onExpandingCompleted: (() -> Unit)? = null
    ) {
        // Compares the current MotionLayout state with the target; when they match, no animation
        // or host request is made.
        val currentTransitionId = binding.scrollableContainer.currentState
        if (currentTransitionId != targetTransitionStateId) {
            requestExpandToHostActivity()

            // Runs the pending content update once the target state is reached
            binding.scrollableContainer.addTransitionListener(
                object : TransitionAdapter() {
                    // Completions at other state ids are ignored; the listener removes itself at
                    // the target, so the callback runs once per expansion.
                    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                        if (currentId == targetTransitionStateId) {
                            binding.scrollableContainer.removeTransitionListener(this)
                            onExpandingCompleted?.invoke()
                        }
                    }
                }
            )

            // Computed before either branch so the animation-end lambdas share the same transition
            // direction.
            val transitionToPlay = transitionManager.getTransitionToPlay(currentTransitionId, targetTransitionStateId)
            // If the root is laid out with no layout pending, the grandparent height is read now;
            // otherwise the same steps wait for the next layout pass below. The sequence is a
            // height resize over 300 ms to the grandparent's height, then the MotionLayout
            // transition, then the completion listener.
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                val heightAfterIntermediaryStates = (binding.root.parent.parent as ViewGroup).height
                ResizeHeightAnimation(
                    binding.root,
                    FULL_SCREEN_BOTTOM_SHEET_EXPAND_DURATION_MILLIS,
                    heightAfterIntermediaryStates,
                    onAnimationEnd = {
                        if (transitionToPlay.reverseTransition) {
                            binding.scrollableContainer.transitionToStart()
                        } else {
                            binding.scrollableContainer.transitionToEnd()
                        }
                    }
                ).let { resizeAnimation ->
                    binding.root.startAnimation(resizeAnimation)
                }
                // Full screen drops the top margin and elevation; the small-sheet handler restores
                // both.
                binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(leftMargin, 0, rightMargin, bottomMargin)
                }
                binding.root.elevation = 0f
            } else {
                // Waits for the next layout so the grandparent height is measured before it is
                // used as the animation target.
                binding.root.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed on the first call, so the resize and transition start only
                            // once for this expansion.
                            view.removeOnLayoutChangeListener(this)

                            val heightAfterIntermediaryStates = (binding.root.parent.parent as ViewGroup).height
                            ResizeHeightAnimation(
                                binding.root,
                                FULL_SCREEN_BOTTOM_SHEET_EXPAND_DURATION_MILLIS,
                                heightAfterIntermediaryStates,
                                onAnimationEnd = {
                                    if (transitionToPlay.reverseTransition) {
                                        binding.scrollableContainer.transitionToStart()
                                    } else {
                                        binding.scrollableContainer.transitionToEnd()
                                    }
                                }
                            ).let { resizeAnimation ->
                                binding.root.startAnimation(resizeAnimation)
                            }
                            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                setMargins(leftMargin, 0, rightMargin, bottomMargin)
                            }
                            binding.root.elevation = 0f
                        }
                    }
                )
            }
        } else {
            // Already at the target, so the content update runs immediately with no animation or
            // host request.
            onExpandingCompleted?.invoke()
        }
    }

    /**
     * The listener handed over wraps the same lazy lambda that onViewCreated wires to this button.
     */
    internal fun setCheckedSilentlyOnAvailableRadioButton(isChecked: Boolean) {
        binding.freeSelectionLayout.availabilityRadioGroupAvailable.setCheckedSilently(
            check = isChecked,
            listener = { _, isCheckedProxy -> availabilityRadioGroupAvailableListener(isCheckedProxy) }
        )
    }

    /**
     * Same as the available button, with the unavailable lambda.
     */
    internal fun setCheckedSilentlyOnUnavailableRadioButton(isChecked: Boolean) {
        binding.freeSelectionLayout.availabilityRadioGroupUnavailable.setCheckedSilently(
            check = isChecked,
            listener = { _, isCheckedProxy -> availabilityRadioGroupUnavailableListener(isCheckedProxy) }
        )
    }

    /**
     * Same pattern for the nightly price type button.
     */
    internal fun setCheckedSilentlyOnNightlyRadioButton(isChecked: Boolean) {
        binding.freeSelectionLayout.priceRadioGroupNightly.setCheckedSilently(
            check = isChecked,
            listener = { _, isCheckedProxy -> priceRadioGroupNightlyListener(isCheckedProxy) }
        )
    }

    /**
     * Same pattern for the weekly price type button.
     */
    internal fun setCheckedSilentlyOnWeeklyRadioButton(isChecked: Boolean) {
        binding.freeSelectionLayout.priceRadioGroupWeekly.setCheckedSilently(
            check = isChecked,
            listener = { _, isCheckedProxy -> priceRadioGroupWeeklyListener(isCheckedProxy) }
        )
    }

    /**
     * The watcher is detached around setText, so this programmatic change sends nothing to the
     * view model; this relies on priceTextFieldTextWatcher being the same instance that was added.
     */
    private fun setTextPriceFieldSilently(stringPrice: String?) {
        binding.freeSelectionLayout.priceField.apply {
            removeTextChangedListener(priceTextFieldTextWatcher)
            setText(stringPrice)
            addTextChangedListener(priceTextFieldTextWatcher)
        }
    }
    //endregion

    //region Companion object
    companion object {
        /**
         * Length of the height resize in both branches of expandToFullScreenIfNecessary; the
         * MotionLayout transition starts only after it ends.
         */
        const val FULL_SCREEN_BOTTOM_SHEET_EXPAND_DURATION_MILLIS = 300L
    }
    //endregion
}
