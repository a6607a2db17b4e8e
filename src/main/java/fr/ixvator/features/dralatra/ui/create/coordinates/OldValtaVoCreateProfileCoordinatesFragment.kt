/*
 * Shows and checks the first step of a rental profile form, where the user enters a name, email
 * and phone, both when creating a profile and when editing one. onViewCreated reads the arguments,
 * fills the fields and attaches text listeners that pass every change to the screen's view model,
 * then observes that view model's LiveData for field errors, the continue button state, prefill
 * data and navigation events. The fields are filled in layers: first the view model's current
 * values, then the profile passed in the arguments, and when no profile was passed, the consenting
 * user the view model emits. Navigation events go either to the activity-scoped view model, to the
 * legal dialog or to a confirmation snackbar.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.text.LbcUrlSpan
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.DralaTraSpaceActivity
import fr.ixvator.features.dralatra.DralaTraSpaceViewModel
import fr.ixvator.features.dralatra.databinding.DralaTraCreateCoordinatesBinding
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel.ContinueButtonState
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel.ContinueButtonState.Enabled
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel.EmailFieldState
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel.NameFieldState
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel.NavigationEvent
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel.NavigationEvent.ShowCreateSituation
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel.NavigationEvent.ShowEmailSent
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel.NavigationEvent.ShowLegalDialog
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel.NavigationEvent.ShowMessageSent
import fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel.PhoneFieldState
import fr.ixvator.features.dralatra.ui.incentive.OldDralaTraLegalDialog
import fr.ixvator.features.dralatra.ui.utils.resetField
import fr.ixvator.features.dralatra.ui.utils.showError
import fr.ixvator.features.dralatra.ui.utils.updateValueAndResetField
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.navigation.messaging.ConversationNavigator
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.usecases.valtavo.model.ConsentingUser
import javax.inject.Inject

@AndroidEntryPoint
internal class OldValtaVoCreateProfileCoordinatesFragment :
    Hilt_OldValtaVoCreateProfileCoordinatesFragment(R.layout.real_estate_tenant_profile_create_coordinates) {

    /**
     * Scoped to this fragment; it owns the form values, checks them and emits the states this
     * fragment renders.
     */
    private val viewModel: OldValtaVoCreateProfileCoordinatesViewModel by viewModels()
    /**
     * Shared with the host activity; it only receives the request to move on to the situation
     * step.
     */
    private val activityViewModel: DralaTraSpaceViewModel by activityViewModels()

    private val binding by viewBinding(DralaTraCreateCoordinatesBinding::bind)

    /**
     * Builds the intent that opens a conversation from the snackbar action after a message is
     * sent.
     */
    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing flag counts as creation mode.
        val isEditing = arguments?.getBoolean(KEY_IS_EDITING) ?: false
        val subCategoryID = arguments?.getString(KEY_SUB_CATEGORY_ID)
        // Origin is required: the helper throws if the key is absent. newInstance always writes it
        // and falls back to PRIVATE_PROFILE.
        val origin = requireArguments().getRequiredParcelableCompat<Origin>(KEY_ORIGIN)

        initToolbar()
        initViews(isEditing, origin)
        initViewModel()

        // Display tracking fires once per fresh creation, not again when the view is rebuilt from
        // saved state.
        if (savedInstanceState == null) {
            viewModel.trackDisplay(isEditing, subCategoryID, origin)
        }
    }

    private fun initToolbar() {
        requireAppCompatActivity().supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            // The title is formatted with step number 1.
            title = getString(R.string.real_estate_tenant_profile_creation_title, 1)
        }
        (requireAppCompatActivity() as? DralaTraSpaceActivity)?.showProgressBar()
    }

    private fun initViews(isEditing: Boolean, origin: Origin) = with(binding) {
        profileName.apply {
            setText(viewModel.currentName)
            // Appends to any filters the layout already set instead of replacing them, capping
            // names at 50 characters.
            filters += InputFilter.LengthFilter(NAME_MAX_LENGTH)
            // The listener is added after setText, so setting the initial value does not itself
            // report an update; null text is sent as an empty string.
            addOnTextChangedListener { name -> viewModel.onNameUpdated(name?.toString().orEmpty()) }
        }
        profileEmail.apply {
            setText(viewModel.currentEmail)
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            addOnTextChangedListener { email -> viewModel.onEmailUpdated(email?.toString().orEmpty()) }
        }
        profilePhone.apply {
            setText(viewModel.currentPhone)
            setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE)
            // Caps the phone field at 10 characters.
            filters += InputFilter.LengthFilter(PHONE_NUMBER_MAX_LENGTH)
            addOnTextChangedListener { phone -> viewModel.onPhoneUpdated(phone?.toString().orEmpty()) }
        }
        continueProfileCreation.setOnClickListener {
            // The profile is read from the arguments at click time and is null when none was
            // passed.
            val existingRentalProfile = arguments?.getParcelable<RentalProfile>(KEY_EXISTING_RENTAL_PROFILE)
            viewModel.onContinueButtonClicked(existingRentalProfile, isEditing)
        }
        // Runs after the view model values were set, so a profile passed in the arguments replaces
        // them in all three fields.
        initFormWithExistingRentalProfile()
        displayOnboardingOnCreationMode(isEditing, origin)
    }

    private fun initFormWithExistingRentalProfile() = binding.run {
        // With no profile in the arguments, the function returns and the fields keep their current
        // values.
        val profile = arguments?.getParcelable<RentalProfile>(KEY_EXISTING_RENTAL_PROFILE) ?: return
        profileName.updateValueAndResetField(profile.name)
        profileEmail.updateValueAndResetField(profile.email)
        profilePhone.updateValueAndResetField(profile.phone)
    }

    /**
     * isEdition false means creation mode, which shows the welcome group, the legal text and the
     * explanation view; editing hides all three.
     */
    private fun displayOnboardingOnCreationMode(isEdition: Boolean, origin: Origin) {
        val coordinatesBinding: DralaTraCreateCoordinatesBinding = binding
        with(coordinatesBinding) {
            if (!isEdition) {
                coordinateTextViewTitle.setTextAppearance(fr.ixvator.design.R.style.Design_Typography_Title2)
            }
            // Only POST_AD_REPLY changes the heading text; every other origin keeps the layout's
            // title.
            if (origin == Origin.POST_AD_REPLY) {
                textViewTitle.text = getString(R.string.real_estate_tenant_profile_creation_onboarding_title_for_post_ad_reply)
            }
            welcomeGroup.isVisible = !isEdition
            textViewLegalInformation.apply {
                isVisible = !isEdition
                text = configureLegalTermsSpans()
                // Without LinkMovementMethod the clickable span in this text would not receive
                // touches.
                movementMethod = LinkMovementMethod.getInstance()
            }
            rentalProfileExplanationView.isVisible = isEdition.not()
        }
    }

    /**
     * Builds the plain legal sentence, a space, then the link text in dark grey. The span's
     * onClick is overridden so a tap calls viewModel.onLegalTermsClick instead of the span's own
     * handling.
     */
    private fun configureLegalTermsSpans(): SpannedString {
        val context = requireContext()
        val mainContext = getString(R.string.real_estate_tenant_profile_space_incentive_legal_link)
        val legalText = getString(R.string.real_estate_tenant_profile_space_incentive_legal_information)
        return buildSpannedString {
            append(legalText)
            append(" ")
            color(ContextCompat.getColor(context, fr.ixvator.design.R.color.design_typography_grey_dark)) {
                val legalSpan = object : LbcUrlSpan(mainContext, false, true) {
                    override fun onClick(widget: View) {
                        viewModel.onLegalTermsClick()
                    }
                }
                inSpans(legalSpan) {
                    append(mainContext)
                }
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and never
     * touch a binding that is gone.
     */
    private fun initViewModel() {
        viewModel.nameFieldState.observeNotNull(viewLifecycleOwner, ::handleNameFieldState)
        viewModel.emailFieldState.observeNotNull(viewLifecycleOwner, ::handleEmailFieldState)
        viewModel.phoneFieldState.observeNotNull(viewLifecycleOwner, ::handlePhoneFieldState)
        viewModel.continueButtonState.observeNotNull(viewLifecycleOwner, ::handleContinueButtonState)
        viewModel.consentingUser.observeNotNull(viewLifecycleOwner, ::handleConsentingUser)
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner, ::handleNavigationEvent)
    }

    /**
     * Prefills from the consenting user only in the absence of an existing profile. The return
     * inside run exits this function, so an existing profile always wins over these values.
     */
    private fun handleConsentingUser(consentingUser: ConsentingUser) = binding.run {
        with(consentingUser) {
            val existingRentalProfile = arguments?.getParcelable<RentalProfile>(KEY_EXISTING_RENTAL_PROFILE)
            if (existingRentalProfile != null) return
            profileName.updateValueAndResetField(name)
            profileEmail.updateValueAndResetField(email)
            profilePhone.updateValueAndResetField(phone)
        }
    }

    /**
     * Each state maps to one field outcome: Default clears any error, and every other state shows
     * its own message.
     */
    private fun handleNameFieldState(nameFieldState: NameFieldState) = binding.run {
        when (nameFieldState) {
            NameFieldState.Default -> profileName.resetField()
            NameFieldState.Empty -> profileName.showError(getString(R.string.real_estate_tenant_profile_creation_name_empty))
            NameFieldState.TooShort -> profileName.showError(getString(R.string.real_estate_tenant_profile_creation_name_too_short))
            NameFieldState.InvalidFormat -> profileName.showError(getString(R.string.real_estate_tenant_profile_creation_name_invalid))
        }
    }

    private fun handleEmailFieldState(emailFieldState: EmailFieldState) = binding.run {
        when (emailFieldState) {
            EmailFieldState.Default -> profileEmail.resetField()
            EmailFieldState.Empty -> profileEmail.showError(getString(R.string.real_estate_tenant_profile_creation_email_empty))
            EmailFieldState.InvalidFormat -> profileEmail.showError(getString(R.string.real_estate_tenant_profile_creation_email_invalid))
        }
    }

    private fun handlePhoneFieldState(phoneFieldState: PhoneFieldState) = binding.run {
        when (phoneFieldState) {
            PhoneFieldState.Default -> profilePhone.resetField()
            PhoneFieldState.Empty -> profilePhone.showError(getString(R.string.real_estate_tenant_profile_creation_phone_empty))
            PhoneFieldState.InvalidFormat -> profilePhone.showError(getString(R.string.real_estate_tenant_profile_creation_phone_invalid))
        }
    }

    private fun handleContinueButtonState(continueButtonState: ContinueButtonState) {
        // Any state other than Enabled leaves the button disabled.
        binding.continueProfileCreation.isEnabled = continueButtonState is Enabled
    }

    /**
     * Written as a when expression, so the compiler requires every NavigationEvent case to be
     * handled.
     */
    private fun handleNavigationEvent(navigationEvent: NavigationEvent) = when (navigationEvent) {
        is ShowCreateSituation -> goToCreateSituationFragment(navigationEvent)
        ShowLegalDialog -> openLegalDialog()
        is ShowMessageSent -> showMessageHasBeenSent(navigationEvent)
        ShowEmailSent -> showEmailHasBeenSent()
    }

    /**
     * rentalProfile and isEditing come from the event, while subCategoryId and origin are read
     * again from the arguments.
     */
    private fun goToCreateSituationFragment(navigationEvent: ShowCreateSituation) = with(navigationEvent) {
        val subCategoryId = arguments?.getString(KEY_SUB_CATEGORY_ID)
        val origin = requireArguments().getRequiredParcelableCompat<Origin>(KEY_ORIGIN)
        activityViewModel.onShowCreateProfileSituation(
            rentalProfile = rentalProfile,
            isEditing = isEditing,
            subCategoryId = subCategoryId,
            origin = origin
        )
    }

    private fun openLegalDialog() {
        // The tag names the dialog in parentFragmentManager.
        OldDralaTraLegalDialog.newInstance()
            .show(parentFragmentManager, "OldDralaTraLegalDialog")
    }

    /**
     * Shows a validation snackbar whose action opens the conversation whose id the event carries.
     * It is anchored to bottomBarGradient so it sits above the bottom bar.
     */
    private fun showMessageHasBeenSent(navigationEvent: ShowMessageSent) {
        BrikkeSnackbar(
            root = binding.root,
            description = getString(R.string.real_estate_tenant_profile_creation_coordinates_message_sent_title),
            style = BrikkeSnackbar.Style.VALIDATION,
            actionText = getString(R.string.real_estate_tenant_profile_creation_coordinates_message_sent_action),
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            action = { startActivity(conversationNavigator.newIntent(requireContext(), navigationEvent.conversationId)) }
        ).show(anchor = binding.bottomBarGradient)
    }

    /**
     * Reuses the message-sent title with an email-specific description and has no action.
     */
    private fun showEmailHasBeenSent() {
        BrikkeSnackbar(
            root = binding.root,
            title = getString(R.string.real_estate_tenant_profile_creation_coordinates_message_sent_title),
            description = getString(R.string.real_estate_tenant_profile_creation_coordinates_email_sent_description),
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            style = BrikkeSnackbar.Style.VALIDATION
        ).show(anchor = binding.bottomBarGradient)
    }

    /**
     * Argument keys shared by newInstance and the reads above; both sides must use the same
     * constants.
     */
    companion object {
        const val TAG = "OldValtaVoCreateProfileCoordinatesFragment"
        const val KEY_EXISTING_RENTAL_PROFILE = "bundle:existing_rental_profile"
        const val KEY_IS_EDITING = "bundle:is_editing"
        const val KEY_SUB_CATEGORY_ID = "bundle:key_sub_category_id"
        const val KEY_ORIGIN = "bundle:key_origin"
        const val KEY_RECIPIENT_CONVERSATION_ID = "bundle:key_recipient_conversation_id"

        /**
         * Used by the length filters on the name and phone fields.
         */
        const val NAME_MAX_LENGTH = 50
        const val PHONE_NUMBER_MAX_LENGTH = 10

        /**
         * Only this factory writes the arguments. A null existingRentalProfile is stored as-is,
         * and the reads above treat it as no profile.
         */
        fun newInstance(
            existingRentalProfile: RentalProfile?,
            isEditing: Boolean,
            subCategoryId: String? = null,
            origin: Origin = Origin.PRIVATE_PROFILE,
            recipientConversationId: String? = null
        ) = OldValtaVoCreateProfileCoordinatesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_EXISTING_RENTAL_PROFILE, existingRentalProfile)
                putBoolean(KEY_IS_EDITING, isEditing)
                putString(KEY_SUB_CATEGORY_ID, subCategoryId)
                putParcelable(KEY_ORIGIN, origin)
                putString(KEY_RECIPIENT_CONVERSATION_ID, recipientConversationId)
            }
        }
    }
}

/**
 * Reads a required parcelable, using the typed API on Android 13 and above.
 */
private inline fun <reified T : Parcelable> Bundle.getRequiredParcelableCompat(key: String): T {
    val parcelable = if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<T>(key)
    }
    // checkNotNull throws IllegalStateException naming the key when the value is missing or when
    // getParcelable returns null.
    return checkNotNull(parcelable) { "$key parcelable value is required but not present in the bundle." }
}
