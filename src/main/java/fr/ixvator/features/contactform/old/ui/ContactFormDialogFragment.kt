/*
 * Shows a contact form for an ad inside a bottom sheet dialog, drawn in Compose from the LiveData
 * of ContactFormViewModel, with user actions passed back to that view model. The ad, caller,
 * search request and referrer info come from the fragment arguments through the navigator. The ad
 * is read in onCreate, and getTheme, the composable callbacks and the event handlers all depend on
 * it. The view model's events become fragment results for the parent or open a child phone dialog.
 * onInit and onCreateNewDialog run only on first creation, not after a restore.
 */
package fr.ixvator.features.contactform.old.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import fr.ixvator.common.android.extensions.OverridableLazyDelegate
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.toText
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.contactform.ContactFormNavigator
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.old.models.Event
import fr.ixvator.features.contactform.old.models.RealEstateProContractState
import fr.ixvator.features.contactform.old.models.RentalProfileState
import fr.ixvator.features.contactform.old.viewmodel.ContactFormViewModel
import fr.ixvator.features.dralatra.ValtaVoNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.evdevo.ui.ContactLegalInfoFragment
import fr.ixvator.realestatecore.isRealEstateLocationCategories
import fr.ixvator.realestatecore.isRealEstatesSalesByPro
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import javax.inject.Inject

// Fragment result keys used to communicate events from ContactForm
internal const val CONTACT_FORM_MESSAGE_SENT_KEY = "CONTACT_FORM_MESSAGE_SENT_KEY"
/**
 * Bundle key whose value is a Boolean, true only when the reply went through the messaging
 * channel.
 */
internal const val CONTACT_FORM_CHANNEL_NAME = "CONTACT_FORM_CHANNEL_NAME"
/**
 * Bundle key for the success title, which is null unless the reply went by email.
 */
internal const val CONTACT_FORM_SUCCESS_TITLE = "CONTACT_FORM_SUCCESS_TITLE"
/**
 * Bundle key for the success status text, which is an empty string for reply kinds other than
 * message or email.
 */
internal const val CONTACT_FORM_SUCCESS_STATUS = "CONTACT_FORM_SUCCESS_STATUS"

/**
 * Result key used instead of CONTACT_FORM_MESSAGE_SENT_KEY for real estate location replies, whose
 * bundle holds only the conversation id.
 */
internal const val CONTACT_FORM_MESSAGE_SENT_REAL_ESTATE_LOCATIONS_KEY =
    "CONTACT_FORM_MESSAGE_SENT_REAL_ESTATE_LOCATIONS_KEY"
/**
 * Bundle key carrying the conversation id of a real estate location reply.
 */
internal const val CONTACT_FORM_CONVERSATION_ID = "CONTACT_FORM_CONVERSATION_ID"

/**
 * Result key sent with an empty bundle when the view model reports that login is needed.
 */
internal const val CONTACT_FORM_LOGIN_REQUIRED_KEY = "CONTACT_FORM_LOGIN_REQUIRED_KEY"

/**
 * Result key sent with an empty bundle on every dismissal, whatever the cause.
 */
internal const val CONTACT_FORM_DISMISS_KEY = "CONTACT_FORM_DISMISS_KEY"

/**
 * This DialogFragment shows a bottom sheet dialog asking for user action on ad.
 * Dialog behavior depends on Ad content and user state
 */
@AndroidEntryPoint
@OptionalInject
internal class ContactFormDialogFragment : Hilt_ContactFormDialogFragment() {

    /**
     * Set in onCreate from the arguments, so any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ad: Ad

    /**
     * Reads the ad, caller, search request, referrer info and the sent-requested flag out of the
     * fragment arguments.
     */
    @Inject
    lateinit var navigator: ContactFormNavigator

    /**
     * Builds the intent for the rental profile screen that realEstateResultLauncher starts.
     */
    @Inject
    lateinit var valtaVoNavigator: ValtaVoNavigator

    /**
     * In order to use a Saved State VM, we need a special ViewModel Factory that will inject
     * `SavedStateHandle` into our factory.
     */
    @Inject
    internal lateinit var saveStateViewModelFactory: ContactFormViewModel.Factory

    /**
     * Built on first access. Because it is a var, it can be assigned before that, for example in
     * tests, and the provider is then never consulted.
     */
    @VisibleForTesting
    internal var contactFormViewModel: ContactFormViewModel by OverridableLazyDelegate {
        // The provider is scoped to this fragment's viewModelStore, so the same instance survives
        // configuration changes. The factory lambda runs only when no instance is stored yet and
        // calls requireArguments, which throws if the fragment has no arguments.
        ViewModelProvider(
            viewModelStore,
            SavedStateViewModelFactory(
                this,
                { null },
                { savedStateHandle ->
                    saveStateViewModelFactory.create(
                        savedStateHandle = savedStateHandle,
                        ad = navigator.getAd(requireArguments()),
                        caller = navigator.getCaller(requireArguments()),
                        searchRequestModel = navigator.getSearchRequestModel(requireArguments()),
                        adReferrerInfo = navigator.getAdReferrerInfo(requireArguments())
                    )
                }
            )
        ).get(ContactFormViewModel::class.java)
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. Any result other than RESULT_OK, including a cancel, is
     * reported as having no existing rental profile.
     */
    private val realEstateResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            contactFormViewModel.updateRentalProfileStatus(RentalProfileState.HasRentalProfile)
        } else {
            contactFormViewModel.updateRentalProfileStatus(RentalProfileState.NoExistingRentalProfile)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException when the arguments carry no ad, so the
        // dialog cannot exist without one.
        ad = requireNotNull(navigator.getAd(requireArguments()))

        // A null bundle means this is the first creation. After a restore the view model already
        // holds its state, so onInit is not called again.
        if (savedInstanceState == null) {
            contactFormViewModel.onInit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole dialog body is one ComposeView, so all UI state comes from the observed
        // LiveData below.
        val root = ComposeView(requireContext())
        root.apply {
            // Dispose the Composition when view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                LighthouseTheme {
                    // observeAsState yields null until the LiveData emits. The one exception is
                    // the pro contract state, which starts at NoPivContract.
                    val phoneState by contactFormViewModel.contactPhoneState.observeAsState()
                    val contactState by contactFormViewModel.state.observeAsState()
                    val contactMessage by contactFormViewModel.contactMessage.observeAsState()
                    val placeholderState by contactFormViewModel.placeholderState.observeAsState()
                    val hasRentalProfileState by contactFormViewModel.hasRentalProfile.observeAsState()
                    val rentalProfileSharingReassuranceState by contactFormViewModel.rentalProfileSharingReassuranceState.observeAsState()
                    val realEstateProContractState by contactFormViewModel.realEstateProContractState.observeAsState(
                        RealEstateProContractState.NoPivContract
                    )
                    val calendarAvailabilitiesConfirmationState by contactFormViewModel.calendarAvailabilitiesConfirmationState.observeAsState()

                    // Keyed on the observed state, so the checkbox resets whenever the view model
                    // emits a new contract state. It starts checked only for HasPivContract with
                    // isSeller true.
                    val proContractChecked = remember(realEstateProContractState) {
                        mutableStateOf((realEstateProContractState as? RealEstateProContractState.HasPivContract)?.isSeller == true)
                    }

                    // Re-created whenever the rental profile state changes. It starts checked when
                    // a profile exists, with or without a document.
                    val joinProfileChecked = remember(hasRentalProfileState) {
                        mutableStateOf(hasRentalProfileState is RentalProfileState.HasRentalProfile || hasRentalProfileState is RentalProfileState.HasRentalProfileWithDocument)
                    }

                    // Not keyed, so it starts unchecked and keeps its value across recompositions.
                    // Being remember rather than rememberSaveable, it is lost when the composition
                    // is recreated.
                    val joinProfileWithDocumentsChecked = remember {
                        mutableStateOf(false)
                    }

                    // Runs on first composition and again whenever either checkbox changes,
                    // pushing one attachment value to the view model. joinProfile wins if both are
                    // true. Both false gives PROFILE_OFF, and documents alone gives
                    // PROFILE_DOCUMENTS.
                    LaunchedEffect(
                        joinProfileWithDocumentsChecked.value,
                        joinProfileChecked.value
                    ) {
                        val profileAttachment = when {
                            joinProfileChecked.value -> {
                                ProfileAttachment.PROFILE_ON
                            }
                            joinProfileWithDocumentsChecked.value -> {
                                ProfileAttachment.PROFILE_DOCUMENTS
                            }
                            else -> {
                                ProfileAttachment.PROFILE_OFF
                            }
                        }
                        contactFormViewModel.onRealEstateJoinProfileChecked(profileAttachment)
                    }

                    // Nothing is composed until the view model has emitted a state.
                    contactState?.let {
                        // A null placeholder becomes an empty string. Clearing the error empties
                        // the message before onClearText. The legal link opens in the parent
                        // fragment manager. Create and join profile launch the same intent, but
                        // only create notifies the view model.
                        ContactFormScreen(
                            phoneState = phoneState,
                            tabState = it,
                            contactMessageState = contactMessage,
                            rentalProfileState = hasRentalProfileState,
                            sharingReassuranceState = rentalProfileSharingReassuranceState,
                            realEstateProContractState = realEstateProContractState,
                            datesAvailabilityConfirmed = calendarAvailabilitiesConfirmationState,
                            rememberedProContractState = proContractChecked.value,
                            placeholderText = placeholderState?.toText(resources)
                                ?.toString()
                                ?: "",
                            rememberedJoinProfileState = joinProfileChecked.value,
                            rememberedJoinProfileWithDocumentsState = joinProfileWithDocumentsChecked.value,

                            onMessageChanged = contactFormViewModel::onMessageChanged,
                            onSendMessageBySpecificAction = contactFormViewModel::onClickMessageSend,
                            onClearErrorMessage = {
                                contactFormViewModel.onMessageChanged("")
                                contactFormViewModel.onClearText()
                            },
                            onPhoneCallSend = contactFormViewModel::onClickPhoneCall,
                            onLegalClick = {
                                ContactLegalInfoFragment.show(parentFragmentManager)
                                contactFormViewModel.onLegalClicked()
                            },
                            onSecondaryFooterClick = contactFormViewModel::onClickMessageSend,

                            onButtonClicked = contactFormViewModel::onClickButton,
                            onCloseDialog = this@ContactFormDialogFragment::dismiss,
                            onCreateProfileClick = {
                                contactFormViewModel.onRealEstateCreateProfileClicked()
                                realEstateResultLauncher.launch(
                                    valtaVoNavigator.newIntent(
                                        context = requireContext(),
                                        categoryId = ad.category?.id,
                                        origin = Origin.BOTTOM_SHEET
                                    )
                                )
                            },
                            onJoinProfileClick = {
                                realEstateResultLauncher.launch(
                                    valtaVoNavigator.newIntent(
                                        context = requireContext(),
                                        categoryId = ad.category?.id,
                                        origin = Origin.BOTTOM_SHEET
                                    )
                                )
                            },
                            onJoinProfileCheckboxClick = {
                                joinProfileChecked.value = !joinProfileChecked.value
                                if (joinProfileChecked.value) {
                                    // Checking the plain profile box unchecks the documents box,
                                    // and unchecking it leaves the other box as it is. The
                                    // LaunchedEffect then sends the new attachment.
                                    joinProfileWithDocumentsChecked.value = false
                                }
                            },
                            onJoinProfileWithDocumentsCheckboxClick = {
                                joinProfileWithDocumentsChecked.value =
                                    !joinProfileWithDocumentsChecked.value
                                if (joinProfileWithDocumentsChecked.value) {
                                    // Mirror of the plain profile handler, so the two boxes are
                                    // never both checked after a click.
                                    joinProfileChecked.value = false
                                }
                            },
                            onProContractCheckboxClick = {
                                proContractChecked.value = !proContractChecked.value
                                contactFormViewModel.onRealEstateSalesProjectChecked(
                                    proContractChecked.value
                                )
                            },
                            contentModifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .padding(
                                    top = 16.dp,
                                    bottom = 16.dp
                                )
                        )
                    }
                }
            }
        }
        return root
    }

    /**
     * Called when the dialog is created, after onCreate, so ad is already set. Real estate ads get
     * ContactFormBottomSheetDialogTheme and all other ads get the OpenKeyboard variant.
     */
    override fun getTheme() = if (isRealEstateCategories()) {
        R.style.ContactFormBottomSheetDialogTheme
    } else {
        R.style.ContactFormBottomSheetDialogOpenKeyboardTheme
    }

    /**
     * True when the ad is in a real estate location category or is a real estate sale by a
     * professional.
     */
    private fun isRealEstateCategories() = ad.isRealEstateLocationCategories() ||
            ad.isRealEstatesSalesByPro()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read on every view creation but used only on the first, when there is no saved state.
        val sentRequested = navigator.isSentRequested(requireArguments())
        if (savedInstanceState == null) {
            contactFormViewModel.onCreateNewDialog(
                ad,
                sentRequested
            )
        }
        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again
        // when the view is recreated.
        contactFormViewModel.events.observeNotNull(viewLifecycleOwner, ::onEventReceived)
    }

    private fun onEventReceived(event: Event) {
        // Sends each of the three event kinds to its own handler.
        when (event) {
            is Event.ReplySuccess -> onReplySuccess(event)
            is Event.ReplyLoginRequired -> onLoginRequired()
            is Event.PhoneCall -> onPhoneCall(event)
        }
    }

    /**
     * The parent learns of the login need only through this key, since the bundle is empty.
     */
    private fun onLoginRequired() {
        // send login required message to parent fragment
        setFragmentResult(CONTACT_FORM_LOGIN_REQUIRED_KEY, Bundle())
    }

    private fun onPhoneCall(phoneCall: Event.PhoneCall) {
        // Opened in the child fragment manager, only once at a time
        if (childFragmentManager.findFragmentByTag("ContactFormPhoneDialog") == null) {
            ContactFormPhoneDialog.newInstance(
                ad,
                phoneNumber = phoneCall.phoneInfo,
                caller = phoneCall.caller
            )
                .show(childFragmentManager, "ContactFormPhoneDialog")
        }
    }

    /**
     * For Message, the status is the messaging text, the title is null and the channel flag is
     * true. For Email, the title and email status are set and the flag is false. Any other kind
     * gets status "" and title null.
     */
    private fun onReplySuccess(replySuccess: Event.ReplySuccess) {
        // Notify the parent that a contact message has been sent
        val isMessageChannel = replySuccess is Event.ReplySuccess.Message
        // Stays null for every kind except Email, and the bundle carries it as null.
        var successTitle: String? = null
        val successStatus: String = when {
            isMessageChannel -> resources.getString(R.string.contactform_success_by_messaging)
            replySuccess is Event.ReplySuccess.Email -> {
                successTitle = resources.getString(R.string.contactform_success_title)
                resources.getString(R.string.contactform_success_by_email)
            }
            else -> ""
        }

        // The title and status computed above are ignored on this branch, since only the
        // conversation id is sent.
        if (replySuccess is Event.ReplySuccess.MessageForRealEstateLocations) {
            setFragmentResult(
                CONTACT_FORM_MESSAGE_SENT_REAL_ESTATE_LOCATIONS_KEY,
                bundleOf(CONTACT_FORM_CONVERSATION_ID to replySuccess.conversationId)
            )
        } else {
            setFragmentResult(
                CONTACT_FORM_MESSAGE_SENT_KEY,
                bundleOf(
                    CONTACT_FORM_CHANNEL_NAME to isMessageChannel,
                    CONTACT_FORM_SUCCESS_TITLE to successTitle,
                    CONTACT_FORM_SUCCESS_STATUS to successStatus
                )
            )
        }
    }

    /**
     * Runs when the dialog is cancelled, such as by back or an outside touch, but not on a plain
     * dismiss() call. onDismiss still follows.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        contactFormViewModel.onCancel()
    }

    /**
     * The show listener is attached before the dialog is shown, so expand is called every time the
     * sheet appears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener {
                dialog.expand()
            }
        }
    }

    /**
     * Runs for every dismissal, including cancels and the onCloseDialog callback, so the parent
     * always receives CONTACT_FORM_DISMISS_KEY.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult(CONTACT_FORM_DISMISS_KEY, Bundle())
    }
}
