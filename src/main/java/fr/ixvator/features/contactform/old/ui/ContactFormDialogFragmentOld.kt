/*
 * Shows a bottom-sheet contact form for an ad, with a message tab and a phone tab, by rendering
 * LiveData states from ContactFormViewModel and forwarding user input back to it. onCreate reads
 * the ad from the arguments through the navigator and connects the keyboard tracker. onViewCreated
 * registers the observers before wiring listeners, and on a recreated fragment it skips onInit and
 * onCreateNewDialog so the view model's retained state is replayed. Real-estate ads also get
 * rental-profile attachment or creation, the latter through an activity launched for result, plus
 * a sales-project switch. Outcomes leave as fragment results: message sent, login required and
 * dismiss.
 */
package fr.ixvator.features.contactform.old.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.color
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.assistedViewModel
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.getBottomSheetBehavior
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.android.extensions.link
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.views.canScrollVertically
import fr.ixvator.common.android.extensions.views.hideInputMethod
import fr.ixvator.common.android.extensions.views.setImageTintList
import fr.ixvator.common.android.extensions.views.showInputMethod
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.toText
import fr.ixvator.common.android.toString
import fr.ixvator.common.android.utils.KeyboardVisibilityEventManager
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.contactform.ContactFormNavigator
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.databinding.ContactformDialogFragmentBinding
import fr.ixvator.features.contactform.old.models.ContactMessageState
import fr.ixvator.features.contactform.old.models.ContactPhoneState
import fr.ixvator.features.contactform.old.models.Event
import fr.ixvator.features.contactform.old.models.RealEstateProContractState
import fr.ixvator.features.contactform.old.models.RentalProfileSharingReassuranceState
import fr.ixvator.features.contactform.old.models.RentalProfileState
import fr.ixvator.features.contactform.old.models.SelectedButton
import fr.ixvator.features.contactform.old.models.TabState
import fr.ixvator.features.contactform.old.viewmodel.ContactFormViewModel
import fr.ixvator.features.dralatra.ValtaVoNavigator
import fr.ixvator.holidayscore.calendarAvailabilities.CalendarAvailabilitiesConfirmation
import fr.ixvator.libraries.evdevo.ui.ContactLegalInfoFragment
import fr.ixvator.libraries.evdevo.ui.RealEstateLocationLegalsFragment
import fr.ixvator.realestatecore.isRealEstateLocationCategories
import fr.ixvator.realestatecore.isRealEstatesSalesByPro
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import javax.inject.Inject
import fr.ixvator.design.R as DesignR
import fr.ixvator.holidayscore.R as HolidaysCoreR

/**
 * With OptionalInject, Hilt injection runs only when the host supports it; onAttach additionally
 * calls LbcInjection.inject on this fragment.
 */
@AndroidEntryPoint
@OptionalInject
internal class ContactFormDialogFragmentOld : Hilt_ContactFormDialogFragmentOld() {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding access outside that
     * window goes through the getter below.
     */
    private var _binding: ContactformDialogFragmentBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException, so any callback that touches binding after
     * onDestroyView fails instead of silently updating a dead view.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * The assistedViewModel delegate builds the view model on first access by handing its argument
     * to the injected factory; the property is an internal var so tests can reach it.
     */
    @VisibleForTesting
    internal var contactFormViewModel: ContactFormViewModel by assistedViewModel {
        saveStateViewModelFactory.create(it)
    }

    /**
     * Reads ad on each access, so it is only usable after onCreate has assigned ad. It selects the
     * theme, the keyboard-driven drag locking and the way focus is first requested.
     */
    private val isRealEstateCategories: Boolean
        get() = (ad.isRealEstateLocationCategories || ad.isRealEstatesSalesByPro)

    /**
     * Assigned in onCreate from the fragment arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ad: Ad

    /**
     * Kept so onDestroyView can remove exactly the watcher that setContactMessage installed.
     */
    private lateinit var messageWatcher: TextWatcher

    /**
     * For example, a rental or sales-by-pro ad gets ContactFormBottomSheetDialogTheme, and any
     * other ad gets the OpenKeyboard variant. The dialog reads its theme after onCreate, so ad is
     * already set by then.
     */
    override fun getTheme(): Int {
        return if (isRealEstateCategories) {
            R.style.ContactFormBottomSheetDialogTheme
        } else {
            R.style.ContactFormBottomSheetDialogOpenKeyboardTheme
        }
    }

    /**
     * Consumed by the assistedViewModel delegate when contactFormViewModel is first read, so
     * injection must have happened before that first read.
     */
    @Inject
    internal lateinit var saveStateViewModelFactory: ContactFormViewModel.Factory

    @Inject
    lateinit var navigator: ContactFormNavigator

    @Inject
    lateinit var keyboardVisibilityEventManager: KeyboardVisibilityEventManager

    @Inject
    lateinit var valtaVoNavigator: ValtaVoNavigator

    /**
     * Registered while the fragment is constructed, since activity-result launchers must be
     * registered before the fragment is started. It receives the result of the create-profile flow
     * launched from setButtonClickListeners.
     */
    private val realEstateResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            contactFormViewModel.updateRentalProfileStatus(RentalProfileState.HasRentalProfile)
            binding.run {
                createTenantProfileGroup.visibility = View.GONE
                joinTenantProfileGroup.visibility = View.VISIBLE
                // doOnLayout runs the block once the button has been laid out, either immediately
                // or after the next layout pass. This keeps the layout-param rewrite from racing
                // the visibility changes just above.
                contactFormSendButton.doOnLayout {
                    val answerButtonLayout =
                        contactFormSendButton.layoutParams as ConstraintLayout.LayoutParams
                    // The send button is anchored to the end and bottom of the join checkbox, and
                    // the zero bottom margin keeps the two aligned on the same baseline row.
                    answerButtonLayout.startToEnd = joinProfileWithoutDocument.id
                    answerButtonLayout.bottomToBottom = joinProfileWithoutDocument.id
                    answerButtonLayout.bottomMargin = 0
                    contactFormSendButton.layoutParams = answerButtonLayout
                }
                // A newly created profile is attached by default, which mirrors what
                // handleValtaVoLayout does for an existing profile.
                joinProfileWithoutDocument.setChecked(true)
            }
        } else {
            // Every result other than RESULT_OK, including the user backing out, is treated as
            // meaning no profile exists.
            contactFormViewModel.updateRentalProfileStatus(RentalProfileState.NoExistingRentalProfile)
            binding.run {
                createTenantProfileGroup.visibility = View.VISIBLE
                joinTenantProfileGroup.visibility = View.GONE
                // The with-document option is hidden here because only the
                // HasRentalProfileWithDocument state shows it.
                joinProfileWithDocument.visibility = View.GONE
                contactFormSendButton.doOnLayout {
                    val answerButtonLayout =
                        contactFormSendButton.layoutParams as ConstraintLayout.LayoutParams
                    // Here the button is anchored to createProfileJoin, as
                    // handleValtaVoLayout does for the same state.
                    answerButtonLayout.startToEnd = createProfileJoin.id
                    answerButtonLayout.bottomToBottom = createProfileJoin.id
                    answerButtonLayout.bottomMargin = 0
                    contactFormSendButton.layoutParams = answerButtonLayout
                }
            }
        }
    }

    /*** LIFECYCLE ***/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the base class's attach handling has already completed
        // when this extra injection happens.
        LbcInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the navigator finds no ad in the arguments; this assignment must come before
        // anything that reads ad, including isRealEstateCategories.
        ad = requireNotNull(navigator.getAd(requireArguments()))

        // Connected in onCreate and disconnected in onDestroy, so the tracker spans the fragment's
        // whole life. Its events are still observed through viewLifecycleOwner, in
        // setKeyboardVisibilityListener.
        keyboardVisibilityEventManager.connect()

        // On recreation after a configuration change or state restore, the view model keeps its
        // state and is not initialised again.
        if (savedInstanceState == null) {
            contactFormViewModel.onInit()
        }
    }

    /**
     * The show listener is set on every dialog this fragment creates, so the sheet is expanded
     * each time that dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            dialog.expand()
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardVisibilityEventManager.disconnect()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment places the returned view into the
        // dialog itself.
        _binding = ContactformDialogFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read on every view creation but handed to the view model only on first creation,
        // together with the ad.
        val hasAdAlreadyBeenContacted = navigator.isSentRequested(requireArguments())

        if (savedInstanceState == null) {
            contactFormViewModel.onCreateNewDialog(ad, hasAdAlreadyBeenContacted)
        }

        // Observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding. LiveData delivers values only once that owner is STARTED, which means the setup
        // calls at the end of this method run before the first render.
        contactFormViewModel.contactPhoneState.observeNotNull(viewLifecycleOwner, ::onContactPhoneReceived)
        contactFormViewModel.calendarAvailabilitiesConfirmationState.observeNotNull(
            viewLifecycleOwner,
            ::onCalendarAvailabilitiesConfirmationReceived
        )
        contactFormViewModel.contactMessage.observeNotNull(viewLifecycleOwner, ::onContactMessageReceived)
        contactFormViewModel.events.observeNotNull(viewLifecycleOwner, ::onEventReceived)
        contactFormViewModel.state.observeNotNull(viewLifecycleOwner, ::onStateReceived)
        contactFormViewModel.placeholderState.observeNotNull(viewLifecycleOwner, ::onPlaceholderState)
        // hasRentalProfile is both observed here and read synchronously in renderMessageTab, so
        // the two must stay consistent.
        contactFormViewModel.hasRentalProfile.observeNotNull(viewLifecycleOwner, ::handleValtaVoLayout)
        contactFormViewModel.rentalProfileSharingReassuranceState.observeNotNull(
            viewLifecycleOwner,
            ::handleRentalProfileSharingReassurance
        )
        contactFormViewModel.realEstateProContractState.observeNotNull(
            viewLifecycleOwner,
            ::handleSalesProjectLayoutVisibility
        )

        // The message watcher is installed first. setRealEstateLayout then sets the initial
        // checkbox state before setButtonClickListeners attaches the checkbox listeners, so that
        // initial setChecked does not report back to the view model.
        setContactMessage()
        setRealEstateLayout()
        setRealEstateSalesProjectLayout()
        setButtonClickListeners()

        setLegalNote()
        setKeyboardVisibilityListener()
        // Called last so focus, and the keyboard it opens, come after all views and listeners are
        // configured.
        requireFocusToOpenKeyboard()
    }

    /*** PUBLIC METHODS ***/
    fun onContactPhoneReceived(contactPhoneState: ContactPhoneState) {
        // Without a phone number, the call buttons are replaced by the seller's pseudo. With a
        // number, that number becomes the call button's text. On an error, the buttons stay
        // visible with whatever text they already had.
        when (contactPhoneState) {
            is ContactPhoneState.NoPhoneState -> {
                binding.contactFormButtonsGroup.visibility = View.GONE
                binding.contactFormPseudo.visibility = View.VISIBLE
                // The pseudo from the state is substituted into the contactform_pseudo format
                // string.
                binding.contactFormPseudo.text =
                    getString(R.string.contactform_pseudo, contactPhoneState.pseudo)
            }
            is ContactPhoneState.OkPhoneState -> {
                binding.contactFormButtonsGroup.visibility = View.VISIBLE
                binding.contactFormPseudo.visibility = View.GONE
                binding.contactFormPhoneCallButton.text = contactPhoneState.number
            }
            ContactPhoneState.ErrorPhoneState -> {
                binding.contactFormButtonsGroup.visibility = View.VISIBLE
                binding.contactFormPseudo.visibility = View.GONE
            }
        }
    }

    fun onCalendarAvailabilitiesConfirmationReceived(
        calendarAvailabilitiesConfirmation: CalendarAvailabilitiesConfirmation
    ) {
        // RecentlyConfirmed shows only the up-to-date view and FormerlyConfirmed shows only the
        // not-up-to-date one. Any other confirmation value hides both.
        binding.run {
            contactFormCalendarAvailabilitiesConfirmationInfoUpToDate.root.isVisible =
                calendarAvailabilitiesConfirmation is CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed
            contactFormCalendarAvailabilitiesConfirmationInfoNotUpToDate.root.isVisible =
                calendarAvailabilitiesConfirmation is CalendarAvailabilitiesConfirmation.Confirmed.FormerlyConfirmed

            if (calendarAvailabilitiesConfirmation is CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed) {
                // The date text is filled only in the RecentlyConfirmed case; its TextResource is
                // resolved against the fragment's resources.
                contactFormCalendarAvailabilitiesConfirmationInfoUpToDate.availabilitiesConfirmationUpdateText.text =
                    getString(
                        HolidaysCoreR.string.holidayscore_calendar_availabilities_confirmation_info_update_date,
                        calendarAvailabilitiesConfirmation.confirmationDateTextResource.toString(
                            resources
                        )
                    )
            }
        }
    }

    fun onContactMessageReceived(contactMessage: ContactMessageState?) {
        // A null state counts as invalid, so both the clear button and the send button are off
        // until a valid message arrives.
        val shouldShowSendButtons = when (contactMessage) {
            is ContactMessageState.InvalidMessage, null -> false
            is ContactMessageState.ValidMessage -> true
        }

        binding.run {
            contactFormClearText.isVisible = shouldShowSendButtons
            contactFormSendButton.isEnabled = shouldShowSendButtons

            // setText only runs when the field differs from the state. The change is needed
            // because setText fires the watcher, which calls onMessageChanged, which feeds this
            // observer again; the equality check ends that loop. A null message never equals the
            // field's string, so it always reaches setText(null) and leaves the cursor alone.
            contactMessage?.message.also {
                if (this.messageTextArea.text?.toString() != it) {
                    messageTextArea.setText(it)
                    // The cursor is moved to the end of the replaced text, for example to position
                    // 12 for a 12-character message, so typing continues after it.
                    it?.length?.let { length -> messageTextArea.setSelection(length) }
                }
            }
        }
    }

    fun onEventReceived(event: Event) {
        // Each event is handled once. The reply outcomes post a fragment result and dismiss, while
        // a phone call opens the phone dialog.
        when (event) {
            is Event.ReplySuccess -> {
                onReplySuccess(event)
            }
            is Event.ReplyLoginRequired -> {
                onLoginRequired()
            }
            is Event.PhoneCall -> {
                onPhoneCall(event)
            }
        }
    }

    fun onStateReceived(state: TabState) {
        // The tab state alone decides which tab is rendered; the message and phone buttons only
        // notify the view model.
        when (state) {
            is TabState.MessageTab -> renderMessageTab(state)
            is TabState.PhoneTab -> renderPhoneTab(state)
        }
    }

    fun onPlaceholderState(textResource: TextResource) {
        binding.run {
            // The hint comes from a TextResource, so the view model can choose the placeholder
            // without touching Android resources.
            messageTextArea.hint = textResource.toText(resources)
        }
    }

    /*** SIMPLE FUNCTIONS ***/
    private fun setRealEstateLayout() {
        // Builds the checkbox label and the description: description text, a space, a grey
        // clickable link, then a period. handleRentalProfileSharingReassurance replaces this
        // description with plain text whenever it emits.
        binding.run {
            joinProfileWithoutDocument.text = getString(
                R.string.contactform_realestate_tenant_profile_join_profile_without_document
            )

            // Only PROFILE_ON checks this box; PROFILE_DOCUMENTS and PROFILE_OFF leave it
            // unchecked.
            joinProfileWithoutDocument.setChecked(
                contactFormViewModel.shouldJoinRentalProfile == ProfileAttachment.PROFILE_ON
            )

            // LinkMovementMethod is what lets the clickable span inside this TextView receive
            // taps.
            joinProfileDescription.movementMethod = LinkMovementMethod.getInstance()
            joinProfileDescription.text = SpannableStringBuilder().apply {
                append(
                    requireContext().getString(
                        R.string.contactform_realestate_tenant_profile_join_profile_description
                    )
                )
                append(" ")
                color(
                    ContextCompat.getColor(
                        requireContext(),
                        DesignR.color.design_typography_grey_dark
                    )
                ) {
                    link(
                        requireContext()
                            .getString(
                                R.string.contactform_realestate_tenant_profile_join_profile_tenant_space
                            ),
                    ) {
                        // The link opens the tenant space with a plain startActivity, not the
                        // result launcher, so returning from it does not change the profile state
                        // shown here.
                        startActivity(
                            valtaVoNavigator.newIntent(
                                context = requireContext(),
                                categoryId = ad.category?.id,
                                origin = Origin.BOTTOM_SHEET
                            )
                        )
                    }
                }

                append(".")
            }
        }
    }

    private fun setRealEstateSalesProjectLayout() {
        // Forwards every checked change, including the programmatic isChecked set in
        // handleSalesProjectLayoutVisibility whenever it alters the switch's state.
        binding.salesProjectSwitch.setOnCheckedChangeListener { _, isChecked ->
            contactFormViewModel.onRealEstateSalesProjectChecked(isSeller = isChecked)
        }
    }

    private fun setButtonClickListeners() {
        binding.run {
            // Clearing the field also fires the watcher with an empty string, in addition to the
            // explicit onClearText call.
            contactFormClearText.setOnClickListener {
                messageTextArea.setText("")
                // Keep the view model's message in sync with the cleared text field
                contactFormViewModel.onClearText()
            }

            contactFormMessageButton.setOnClickListener {
                contactFormViewModel.onClickButton(SelectedButton.MESSAGE)
            }

            // The keyboard is hidden before sending, and the button is then put into its loading
            // state; this listener never turns loading off.
            contactFormSendButton.setOnClickListener {
                hideInputMethod()

                contactFormViewModel.onClickMessageSend()
                binding.contactFormSendButton.setLoading(true)
            }

            contactFormPhoneButton.setOnClickListener {
                contactFormViewModel.onClickButton(SelectedButton.PHONE)
            }

            contactFormPhoneCallButton.setOnClickListener {
                contactFormViewModel.onClickPhoneCall()
            }

            // The two checkboxes exclude each other. Suppose the user checks this box while the
            // with-document box is checked: the with-document box is unchecked first and its
            // listener reports PROFILE_OFF, then this listener reports PROFILE_ON, so ON is the
            // value left in the view model.
            joinProfileWithoutDocument.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) joinProfileWithDocument.setChecked(false)
                contactFormViewModel.onRealEstateJoinProfileChecked(
                    if (isChecked) {
                        ProfileAttachment.PROFILE_ON
                    } else {
                        ProfileAttachment.PROFILE_OFF
                    },
                )
            }

            // Mirrors the listener above. Checking this box ends with PROFILE_DOCUMENTS, while
            // unchecking it sends only PROFILE_OFF.
            joinProfileWithDocument.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) joinProfileWithoutDocument.setChecked(false)
                contactFormViewModel.onRealEstateJoinProfileChecked(
                    if (isChecked) {
                        ProfileAttachment.PROFILE_DOCUMENTS
                    } else {
                        ProfileAttachment.PROFILE_OFF
                    },
                )
            }

            // Shared by the join button and the banner. It notifies the view model, then starts
            // the profile flow whose outcome realEstateResultLauncher handles.
            val onCreateProfileButtonClicked = View.OnClickListener {
                contactFormViewModel.onRealEstateCreateProfileClicked()

                realEstateResultLauncher.launch(
                    valtaVoNavigator.newIntent(
                        context = requireContext(),
                        categoryId = ad.category?.id,
                        origin = Origin.BOTTOM_SHEET
                    )
                )
            }

            createProfileJoin.setOnClickListener(onCreateProfileButtonClicked)
            createProfileBanner.setOnClickListener(onCreateProfileButtonClicked)
        }
    }

    private fun setKeyboardVisibilityListener() {
        binding.run {
            // Drag locking only applies to real-estate ads; for other ads the only effect of a
            // closing keyboard is clearing the message field's focus.
            keyboardVisibilityEventManager.isShownEvent().observeNotNull(viewLifecycleOwner) { isOpen ->
                if (isOpen && isRealEstateCategories) {
                    // Posting waits until the scroll view has been laid out at its new size after
                    // the keyboard opened, before checking whether it can scroll.
                    scrollView.post {
                        // Only lock the Bottom Sheet if scrollable
                        if (scrollView.canScrollVertically) {
                            getBottomSheetBehavior(this@ContactFormDialogFragmentOld)?.isDraggable =
                                false
                        }
                    }
                }

                if (!isOpen) {
                    // Clearing focus triggers the focus listener, which reports the change to the
                    // view model and hides the keyboard.
                    messageTextArea.clearFocus()
                    if (isRealEstateCategories) {
                        // Dragging is re-enabled whenever the keyboard closes, even if it was
                        // never locked.
                        getBottomSheetBehavior(this@ContactFormDialogFragmentOld)?.isDraggable =
                            true
                    }
                }
            }
        }
    }

    private fun requireFocusToOpenKeyboard() {
        // Other ads request focus right away. Real-estate ads wait until the sheet is fully
        // expanded, and if no bottom-sheet behavior is found, no focus is requested at all.
        if (!isRealEstateCategories) {
            binding.messageTextArea.requestFocus()
        } else {
            // Use bottom sheet load callbacks to focus the editText as soon is possible
            getBottomSheetBehavior(this)?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                // Required by the abstract callback; sliding needs no handling.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // Focus is requested only when the fragment is resumed. If the sheet
                        // expands earlier, the callback still removes itself below, so focus is
                        // not retried.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            binding.messageTextArea.requestFocus()
                        }

                        // The callback is removed on the first expansion, so later collapses and
                        // re-expansions do not steal focus again.
                        getBottomSheetBehavior(this@ContactFormDialogFragmentOld)
                            ?.removeBottomSheetCallback(this)
                    }
                }
            })
        }
    }

    private fun setLegalNote() {
        // The click is reported to the view model first. Only the rental categories then get the
        // real-estate legal sheet, requested by tag with a factory lambda; every other ad,
        // sales-by-pro included, gets ContactLegalInfoFragment.
        binding.contactFormLegalNoteTextView.setOnClicked {
            contactFormViewModel.onLegalClicked()

            if (ad.isRealEstateLocationCategories) {
                parentFragmentManager.showDialogFragmentLazy(
                    "RealEstateLocationLegalsFragment"
                ) { RealEstateLocationLegalsFragment() }
            } else {
                ContactLegalInfoFragment.show(parentFragmentManager)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setContactMessage() {
        binding.messageTextArea.run {
            setOnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent((event.action and MotionEvent.ACTION_MASK) != MotionEvent.ACTION_UP)
                false
            }

            with(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every change is forwarded to the view model, including programmatic ones
                    // from onContactMessageReceived and from the clear button.
                    contactFormViewModel.onMessageChanged(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }) {
                // The same watcher instance is registered and stored so it can be removed in
                // onDestroyView.
                addTextChangedListener(this)
                messageWatcher = this
            }

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                contactFormViewModel.onMessageFocusChange(text, hasFocus)
                if (hasFocus) {
                    showInputMethod()
                } else {
                    hideInputMethod(InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
    }

    private fun onReplySuccess(replySuccess: Event.ReplySuccess) {
        // A Message reply yields a true flag with the messaging status and no title. An Email
        // reply yields false with the email status and a title. The real-estate variant uses none
        // of these values.
        var isMessagingEnabled = false
        var successTitle: String? = null
        var successStatus = ""
        when (replySuccess) {
            is Event.ReplySuccess.Message -> {
                isMessagingEnabled = true
                successStatus = resources.getString(R.string.contactform_success_by_messaging)
            }
            is Event.ReplySuccess.Email -> {
                successStatus = resources.getString(R.string.contactform_success_by_email)
                successTitle = resources.getString(R.string.contactform_success_title)
            }
            is Event.ReplySuccess.MessageForRealEstateLocations -> {
                // do nothing
            }
        }

        if (replySuccess is Event.ReplySuccess.MessageForRealEstateLocations) {
            // Real-estate locations post a separate result key carrying only the conversation id.
            setFragmentResult(
                "CONTACT_FORM_MESSAGE_SENT_REAL_ESTATE_LOCATIONS_KEY",
                bundleOf("CONTACT_FORM_CONVERSATION_ID" to replySuccess.conversationId)
            )
        } else {
            // The CONTACT_FORM_CHANNEL_NAME entry carries a Boolean. For an Email reply, the
            // bundle is false, the success title and the email status.
            setFragmentResult(
                "CONTACT_FORM_MESSAGE_SENT_KEY",
                bundleOf(
                    "CONTACT_FORM_CHANNEL_NAME" to isMessagingEnabled,
                    "CONTACT_FORM_SUCCESS_TITLE" to successTitle,
                    "CONTACT_FORM_SUCCESS_STATUS" to successStatus,
                )
            )
        }

        // Dismissing also triggers onDismiss, so the listener receives this result and then
        // CONTACT_FORM_DISMISS_KEY.
        hideKeyboardAndDismiss()
    }

    private fun onLoginRequired() {
        // Posts an empty bundle, then dismisses; onDismiss adds the dismiss result afterwards.
        setFragmentResult("CONTACT_FORM_LOGIN_REQUIRED_KEY", Bundle())
        hideKeyboardAndDismiss()
    }

    private fun hideKeyboardAndDismiss() {
        // The keyboard is hidden while the dialog window still exists, just before it is removed.
        hideInputMethod()
        dismiss()
    }

    private fun onPhoneCall(phoneCall: Event.PhoneCall) {
        val fragmentManager = childFragmentManager
        // The tag lookup keeps a repeated PhoneCall event from stacking a second phone dialog. The
        // child fragment manager ties that dialog to this fragment.
        if (fragmentManager.findFragmentByTag("ContactFormPhoneDialog") == null) {
            ContactFormPhoneDialog.newInstance(
                ad = ad,
                phoneInfo = phoneCall.phoneInfo,
                caller = phoneCall.caller
            ).show(fragmentManager, "ContactFormPhoneDialog")
        }
    }

    private fun renderMessageTab(messageState: TabState.MessageTab) {
        binding.run {
            // The message button, icon and label take the selected styling and the phone ones lose
            // it.
            setSelection(
                contactFormMessageButton,
                contactFormMessageImageView,
                contactFormMessageTextView
            )
            unsetSelection(
                contactFormPhoneButton,
                contactFormPhoneImageView,
                contactFormPhoneTextView
            )
            contactFormPhoneGroup.visibility = View.GONE
            // The status is hidden first, and the Idle branch below shows it again only when the
            // ad was already contacted.
            contactFormStatus.visibility = View.GONE

            // Reads the current profile state synchronously. These branches only make groups
            // visible, which restores what renderPhoneTab hid; a null value or any other state
            // changes nothing.
            when (contactFormViewModel.hasRentalProfile.value) {
                RentalProfileState.HasRentalProfile -> {
                    joinTenantProfileGroup.isVisible = true
                }
                RentalProfileState.HasRentalProfileWithDocument -> {
                    joinTenantProfileGroup.isVisible = true
                    joinProfileWithDocument.isVisible = true
                }
                RentalProfileState.NoExistingRentalProfile -> {
                    createTenantProfileGroup.isVisible = true
                }
                else -> {
                    // Undefined RentalProfileState
                }
            }

            // Re-shows the sales-project group that renderPhoneTab hides, but only for a PIV
            // contract.
            if (contactFormViewModel
                .realEstateProContractState.value
                is RealEstateProContractState.HasPivContract
            ) {
                salesProjectGroup.isVisible = true
            }

            when (messageState) {
                is TabState.MessageTab.Idle -> {
                    contactFormStatus.visibility =
                        if (messageState.hasAdAlreadyBeenContacted) View.VISIBLE else View.GONE
                    contactFormMessageGroup.visibility = View.VISIBLE
                    contactFormLegalNoteTextView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }
                is TabState.MessageTab.Error -> {
                    // On error, the message form, sales project and legal note are hidden, and the
                    // keyboard is closed, before the error view is configured.
                    contactFormMessageGroup.visibility = View.GONE
                    salesProjectGroup.visibility = View.GONE
                    contactFormLegalNoteTextView.visibility = View.GONE
                    hideInputMethod()
                    onShowMessageTabError(messageState)
                }
            }
        }
    }

    private fun renderPhoneTab(messageState: TabState.PhoneTab) {
        binding.run {
            // The phone tab hides every message-tab element, including the rental-profile groups,
            // and clears the message field's focus, which also hides the keyboard.
            unsetSelection(
                contactFormMessageButton,
                contactFormMessageImageView,
                contactFormMessageTextView
            )
            setSelection(
                contactFormPhoneButton,
                contactFormPhoneImageView,
                contactFormPhoneTextView
            )
            contactFormStatus.visibility = View.GONE
            contactFormMessageGroup.visibility = View.GONE
            salesProjectGroup.visibility = View.GONE
            contactFormLegalNoteTextView.visibility = View.GONE
            messageTextArea.clearFocus()
            joinTenantProfileGroup.visibility = View.GONE
            joinProfileWithDocument.visibility = View.GONE
            createTenantProfileGroup.visibility = View.GONE

            when (messageState) {
                is TabState.PhoneTab.Idle -> {
                    contactFormPhoneGroup.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }
                is TabState.PhoneTab.Error -> {
                    contactFormPhoneGroup.visibility = View.GONE
                    onShowPhoneTabError(messageState)
                }
            }
        }
    }

    private fun onShowMessageTabError(error: TabState.MessageTab.Error) {
        binding.run {
            // Retry is offered for every error except DeletedAd.
            messageTextArea.clearFocus()
            // A deleted ad cannot be contacted again, so no retry is offered
            val showRetry = error !is TabState.MessageTab.Error.DeletedAd
            when (error) {
                is TabState.MessageTab.Error.TooManyRequest -> {
                    // Too many requests replaces the whole form with its own screen and returns
                    // early, so errorView is not touched in this case.
                    showTooManyRequestError()
                    return
                }
                is TabState.MessageTab.Error.Generic -> {
                    // A Generic error shows its own message when it has one. For example, a null
                    // message falls back to contactform_error_details, as do Form errors and any
                    // other error type.
                    error.message ?: resources.getString(R.string.contactform_error_details)
                }
                is TabState.MessageTab.Error.DeletedAd -> {
                    resources.getString(R.string.contactform_error_deleted_ad)
                }
                is TabState.MessageTab.Error.Form -> {
                    resources.getString(R.string.contactform_error_details)
                }
                else -> {
                    resources.getString(R.string.contactform_error_details)
                }
            }.let {
                errorView.setProperties(
                    titleRes = R.string.contactform_error_title_message,
                    imageRes = R.drawable.contactform_error_image,
                    showRetry = showRetry,
                )
                // Retry sends the message again through the same view model call as the send
                // button.
                errorView.retryListener = {
                    contactFormViewModel.onClickMessageSend()
                }
                errorView.message = it
                errorView.isVisible = true
            }
        }
    }

    private fun showTooManyRequestError() {
        binding.run {
            // Every form section is hidden, the pseudo and call buttons included, so only the
            // dedicated error screen remains.
            contactFormPseudo.visibility = View.GONE
            contactFormButtonsGroup.visibility = View.GONE
            contactFormMessageGroup.visibility = View.GONE
            contactFormStatus.visibility = View.GONE
            salesProjectGroup.visibility = View.GONE
            contactFormLegalNoteTextView.visibility = View.GONE
            joinTenantProfileGroup.visibility = View.GONE
            joinProfileWithDocument.visibility = View.GONE
            createTenantProfileGroup.visibility = View.GONE
        }

        binding.tooManyRequestError.root.visibility = View.VISIBLE
        // The error screen's only action closes the dialog, which also posts the dismiss result.
        binding.tooManyRequestError.action.setOnClickListener {
            dismiss()
        }
    }

    private fun onShowPhoneTabError(error: TabState.PhoneTab.Error) {
        binding.run {
            // Phone errors always use the same title, message and image, and always offer a retry
            // through onPhoneRetryClick.
            errorView.setProperties(
                titleRes = R.string.contactform_error_title_phone,
                messageRes = R.string.contactform_error_details,
                imageRes = R.drawable.contactform_error_image,
                showRetry = true,
            )
            errorView.retryListener = {
                contactFormViewModel.onPhoneRetryClick()
            }
            errorView.isVisible = true
        }
    }

    private fun setSelection(
        button: Button,
        imageView: ImageView,
        textView: TextView,
    ) {
        // Selected means orange for both the icon tint and the label text. The unselected
        // counterpart below uses black.
        button.isSelected = true
        imageView.setImageTintList(DesignR.color.design_background_orange)
        textView.setTextColor(getColor(DesignR.color.design_typography_orange))
    }

    private fun unsetSelection(
        button: Button,
        imageView: ImageView,
        textView: TextView,
    ) {
        button.isSelected = false
        imageView.setImageTintList(DesignR.color.design_background_black)
        textView.setTextColor(getColor(DesignR.color.design_typography_black))
    }

    fun handleValtaVoLayout(rentalProfileState: RentalProfileState) {
        // Each known state shows its group, checks or unchecks the join checkbox, and moves the
        // send button next to the relevant control. Unlike the result callback, the layout params
        // here are changed immediately. The checkbox listeners are already installed when this
        // runs, so a setChecked that changes the state also reports PROFILE_ON or PROFILE_OFF to
        // the view model.
        binding.run {
            when (rentalProfileState) {
                RentalProfileState.HasRentalProfile -> {
                    joinTenantProfileGroup.visibility = View.VISIBLE

                    val answerButtonLayout =
                        contactFormSendButton.layoutParams as ConstraintLayout.LayoutParams
                    answerButtonLayout.startToEnd = joinProfileWithoutDocument.id
                    answerButtonLayout.bottomToBottom = joinProfileWithoutDocument.id
                    answerButtonLayout.bottomMargin = 0
                    contactFormSendButton.layoutParams = answerButtonLayout

                    joinProfileWithoutDocument.setChecked(true)
                }
                RentalProfileState.HasRentalProfileWithDocument -> {
                    joinTenantProfileGroup.visibility = View.VISIBLE
                    // The with-document checkbox is shown in this state only.
                    joinProfileWithDocument.visibility = View.VISIBLE

                    val answerButtonLayout =
                        contactFormSendButton.layoutParams as ConstraintLayout.LayoutParams
                    answerButtonLayout.startToEnd = joinProfileWithoutDocument.id
                    answerButtonLayout.bottomToBottom = joinProfileWithoutDocument.id
                    answerButtonLayout.bottomMargin = 0
                    contactFormSendButton.layoutParams = answerButtonLayout

                    joinProfileWithoutDocument.setChecked(true)
                }
                RentalProfileState.NoExistingRentalProfile -> {
                    createTenantProfileGroup.visibility = View.VISIBLE

                    val answerButtonLayout =
                        contactFormSendButton.layoutParams as ConstraintLayout.LayoutParams
                    // With no profile, the send button is anchored to the create button instead of
                    // the join checkbox.
                    answerButtonLayout.startToEnd = createProfileJoin.id
                    answerButtonLayout.bottomToBottom = createProfileJoin.id
                    answerButtonLayout.bottomMargin = 0
                    contactFormSendButton.layoutParams = answerButtonLayout

                    // Unchecking the join box reports PROFILE_OFF only if it was checked before.
                    joinProfileWithoutDocument.setChecked(false)
                }
                else -> {
                    // undefined profile
                }
            }
        }
    }

    fun handleRentalProfileSharingReassurance(
        rentalProfileSharingReassuranceState:
        RentalProfileSharingReassuranceState
    ) {
        // Replaces the spanned description from setRealEstateLayout with a plain string for the
        // landlord type, so the tenant-space link is no longer shown once this state arrives.
        binding.joinProfileDescription.text =
            when (rentalProfileSharingReassuranceState) {
                RentalProfileSharingReassuranceState.UnverifiedPartLandlord -> {
                    getString(
                        R.string.contactform_realestate_tenant_profile_join_profile_description_unverified_part_landlord
                    )
                }
                RentalProfileSharingReassuranceState.UnverifiedProLandlord -> {
                    getString(
                        R.string.contactform_realestate_tenant_profile_join_profile_description_unverified_pro_landlord
                    )
                }
            }
    }

    fun handleSalesProjectLayoutVisibility(contract: RealEstateProContractState) {
        binding.run {
            // A PIV contract shows the group and syncs the switch; a change in the switch's state
            // fires its listener and echoes isSeller back to the view model. Error and NoPiv hide
            // the group, while NoContract and Loading leave its visibility as it is.
            when (contract) {
                is RealEstateProContractState.HasPivContract -> {
                    salesProjectGroup.isVisible = true
                    salesProjectSwitch.isChecked = contract.isSeller
                }
                RealEstateProContractState.ErrorProContract,
                RealEstateProContractState.NoPivContract,
                -> {
                    salesProjectGroup.isVisible = false
                }
                RealEstateProContractState.NoContract,
                RealEstateProContractState.Loading,
                -> {
                    // nothing to do
                }
            }
        }
    }

    private fun getColor(@ColorRes id: Int): Int {
        // Needs an attached context, because requireContext throws otherwise.
        return ContextCompat.getColor(requireContext(), id)
    }

    /*** OVERRIDDEN METHODS ***/
    override fun onCancel(dialog: DialogInterface) {
        // Cancel happens on a back press or an outside tap, not on a programmatic dismiss;
        // onDismiss still follows it.
        super.onCancel(dialog)
        contactFormViewModel.onCancel()
    }

    override fun onDestroyView() {
        // The binding is read here, so this must run before it is cleared. It detaches the
        // watcher, which refers to the view model, from the text view.
        binding.messageTextArea.removeTextChangedListener(messageWatcher)

        _binding = null

        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismissal, including those that follow a message-sent or login-required
        // result.
        setFragmentResult("CONTACT_FORM_DISMISS_KEY", Bundle())
    }
}
