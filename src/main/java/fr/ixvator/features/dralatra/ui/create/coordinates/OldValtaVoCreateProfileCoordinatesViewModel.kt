/*
 * Runs the contact-details step of a rental profile form, where the user enters a name, email and
 * phone. Each update method stores the raw text and a per-field state in the SavedStateHandle,
 * then recomputes the continue button, so both the values and the UI state survive process death.
 * Pressing continue re-checks all three fields, then builds a RentalProfile or copies the given
 * one and emits a navigation event. At construction, the consenting user is published if one
 * exists, and the POST_AD_REPLY origin emits a navigation event at once.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.dralatra.model.Warranty
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestaterentalmanagementtracker.ValtaVoTracker
import fr.ixvator.usecases.valtavo.GetConsentUserUseCase
import fr.ixvator.usecases.valtavo.model.ConsentingUser
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@HiltViewModel
class OldValtaVoCreateProfileCoordinatesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    getConsentUserUseCase: GetConsentUserUseCase,
    private val userUseCase: GetUserUseCase,
    private val valtaVoTracker: ValtaVoTracker,
    private val phoneNumberChecker: PhoneNumberChecker
) : ViewModel() {

    /**
     * Given a value only once, in init, and only when the use case returns non-null.
     */
    private var _consentingUser = SingleLiveEvent<ConsentingUser>()
    val consentingUser: LiveData<ConsentingUser> = _consentingUser

    // region UI state

    val nameFieldState: LiveData<NameFieldState> = savedStateHandle.getLiveData(
        SAVED_STATE_NAME_FIELD,
        NameFieldState.Default
    )

    /**
     * Writing SAVED_STATE_EMAIL_FIELD through savedStateHandle in onEmailUpdated pushes the new
     * state to this LiveData, because getLiveData binds the LiveData to that key.
     */
    val emailFieldState: LiveData<EmailFieldState> = savedStateHandle.getLiveData(
        SAVED_STATE_EMAIL_FIELD,
        EmailFieldState.Default
    )

    val phoneFieldState: LiveData<PhoneFieldState> = savedStateHandle.getLiveData(
        SAVED_STATE_PHONE_FIELD,
        PhoneFieldState.Default
    )

    /**
     * Stays Disabled until one of the three update methods calls updateContinueButtonState, even
     * if the saved values are already valid.
     */
    val continueButtonState: LiveData<ContinueButtonState> = savedStateHandle.getLiveData(
        SAVED_STATE_CONTINUE_BUTTON,
        ContinueButtonState.Disabled
    )

    // endregion

    // region Navigation

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    /**
     * Every event is posted from inside this class; observers only read it.
     */
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    // endregion

    // region Bindings from SavedState

    val origin: Origin
        get() = requireNotNull(savedStateHandle.get<Origin>("bundle:key_origin"))
    /**
     * When present, POST_AD_REPLY leads to ShowMessageSent with this id instead of ShowEmailSent.
     */
    val recipientConversationId: String?
        get() = savedStateHandle.get<String>("bundle:key_recipient_conversation_id")

    /**
     * Falls back to an empty string when the key is absent, so a fresh form fails every check in
     * areCurrentFieldsValueValid.
     */
    var currentName: String
        get() = savedStateHandle[SAVED_STATE_NAME] ?: ""
        set(value) {
            savedStateHandle[SAVED_STATE_NAME] = value
        }

    var currentEmail: String
        get() = savedStateHandle[SAVED_STATE_EMAIL] ?: ""
        set(value) {
            savedStateHandle[SAVED_STATE_EMAIL] = value
        }

    var currentPhone: String
        get() = savedStateHandle[SAVED_STATE_PHONE] ?: ""
        set(value) {
            savedStateHandle[SAVED_STATE_PHONE] = value
        }

    // endregion

    init {
        getConsentUserUseCase()?.let { _consentingUser.value = it }

        // Reading origin throws through requireNotNull if the "bundle:key_origin" argument is
        // missing, so the screen must always be opened with it.
        if (origin == Origin.POST_AD_REPLY) {
            // For example, a conversation id "c1" gives ShowMessageSent("c1"), and a null id gives
            // ShowEmailSent.
            _navigationEvent.value = recipientConversationId?.let { NavigationEvent.ShowMessageSent(it) }
                ?: NavigationEvent.ShowEmailSent
        }
    }

    /**
     * A null subCategoryId is replaced by the string form of CategoryId.RealEstate.ForRent.
     */
    fun trackDisplay(isEditing: Boolean, subCategoryId: String?, origin: Origin) {
        valtaVoTracker.trackCreateRentalProfileCoordinateStep(
            userUseCase(),
            isEditing,
            origin,
            subCategoryId ?: CategoryId.RealEstate.ForRent.toString()
        )
    }

    fun onNameUpdated(name: String) {
        currentName = name
        // The order of the checks sets which error shows: "A" gives TooShort, "Jo3" gives
        // InvalidFormat because digits are excluded, and a 101-character name gives InvalidFormat
        // through the regex's upper bound of 100.
        when {
            currentName.isEmpty() -> savedStateHandle[SAVED_STATE_NAME_FIELD] = NameFieldState.Empty
            currentName.count() < NAME_MIN_LENGTH -> savedStateHandle[SAVED_STATE_NAME_FIELD] = NameFieldState.TooShort
            // A name of two spaces passes this regex and shows Default, but the button stays
            // disabled because areCurrentFieldsValueValid also requires isNotBlank.
            !currentName.matches(NAME_REGEX) -> savedStateHandle[SAVED_STATE_NAME_FIELD] = NameFieldState.InvalidFormat
            else -> savedStateHandle[SAVED_STATE_NAME_FIELD] = NameFieldState.Default
        }
        updateContinueButtonState()
    }

    fun onEmailUpdated(email: String) {
        currentEmail = email
        when {
            currentEmail.isEmpty() -> savedStateHandle[SAVED_STATE_EMAIL_FIELD] = EmailFieldState.Empty
            // matches needs the whole string to fit EMAIL_REGEX, so text around a valid address,
            // such as a trailing space, gives InvalidFormat.
            !currentEmail.matches(EMAIL_REGEX) -> savedStateHandle[SAVED_STATE_EMAIL_FIELD] = EmailFieldState.InvalidFormat
            else -> savedStateHandle[SAVED_STATE_EMAIL_FIELD] = EmailFieldState.Default
        }
        updateContinueButtonState()
    }

    fun onPhoneUpdated(phone: String) {
        currentPhone = phone
        when {
            currentPhone.isEmpty() -> savedStateHandle[SAVED_STATE_PHONE_FIELD] = PhoneFieldState.Empty
            // Validity is delegated to isPhoneNumberValid, which reads the currentPhone value just
            // stored above.
            !isPhoneNumberValid() -> savedStateHandle[SAVED_STATE_PHONE_FIELD] = PhoneFieldState.InvalidFormat
            else -> savedStateHandle[SAVED_STATE_PHONE_FIELD] = PhoneFieldState.Default
        }
        updateContinueButtonState()
    }

    /**
     * Checks the number against the French country code, and accepts it if it is either a
     * fixed-line or a mobile number.
     */
    fun isPhoneNumberValid(): Boolean = phoneNumberChecker.isPhoneNumberAcceptableForTypes(
        currentPhone,
        AreaCode.France.countryCode.code.toInt(),
        PhoneNumberUtil.PhoneNumberType.FIXED_LINE,
        PhoneNumberUtil.PhoneNumberType.MOBILE
    )

    @VisibleForTesting
    internal fun updateContinueButtonState() {
        // Writing the key updates continueButtonState through its SavedStateHandle binding.
        savedStateHandle[SAVED_STATE_CONTINUE_BUTTON] = when {
            areCurrentFieldsValueValid() -> ContinueButtonState.Enabled
            else -> ContinueButtonState.Disabled
        }
    }

    fun onContinueButtonClicked(existingRentalProfile: RentalProfile?, isEditing: Boolean) {
        // Checks again instead of trusting the button state, and returns without any event if a
        // field is invalid.
        if (!areCurrentFieldsValueValid()) return

        // An existing profile keeps all its other fields, and only name, email and phone are
        // replaced; without one, a new profile starts with one Tenant that has
        // NO_PROFESSIONAL_STATUS, an empty list, Warranty.NONE and zeros.
        val rentalProfileCreation = existingRentalProfile?.let {
            existingRentalProfile.copy(
                name = currentName,
                email = currentEmail,
                phone = currentPhone
            )
        } ?: RentalProfile(
            name = currentName,
            email = currentEmail,
            phone = currentPhone,
            null,
            null,
            null,
            null,
            null,
            listOf(Tenant(null, ProfessionalStatus.NO_PROFESSIONAL_STATUS, ArrayList())),
            emptyList(),
            Warranty.NONE,
            0,
            0
        )

        _navigationEvent.value = NavigationEvent.ShowCreateSituation(
            rentalProfile = rentalProfileCreation,
            isEditing = isEditing
        )
    }

    /**
     * Makes the same checks as the three update methods plus isNotBlank; the minimum name length
     * of 2 is enforced by NAME_REGEX.
     */
    @VisibleForTesting
    internal fun areCurrentFieldsValueValid(): Boolean =
        currentName.isNotBlank() && currentName.matches(NAME_REGEX)
            && currentEmail.isNotBlank() && currentEmail.matches(EMAIL_REGEX)
            && currentPhone.isNotBlank() && isPhoneNumberValid()

    fun onLegalTermsClick() {
        _navigationEvent.value = NavigationEvent.ShowLegalDialog
    }

    // region Model for UI

    sealed class NameFieldState : Parcelable {
        @Parcelize
        object Default : NameFieldState()

        @Parcelize
        object Empty : NameFieldState()

        @Parcelize
        object InvalidFormat : NameFieldState()

        @Parcelize
        object TooShort : NameFieldState()
    }

    /**
     * The field and button states are Parcelable so that savedStateHandle can persist them
     * alongside the raw values.
     */
    sealed class EmailFieldState : Parcelable {
        @Parcelize
        object Default : EmailFieldState()

        @Parcelize
        object Empty : EmailFieldState()

        @Parcelize
        object InvalidFormat : EmailFieldState()
    }

    sealed class PhoneFieldState : Parcelable {
        @Parcelize
        object Default : PhoneFieldState()

        @Parcelize
        object Empty : PhoneFieldState()

        @Parcelize
        object InvalidFormat : PhoneFieldState()
    }

    /**
     * Recomputed by updateContinueButtonState from all three current values.
     */
    sealed class ContinueButtonState : Parcelable {
        @Parcelize
        object Disabled : ContinueButtonState()

        @Parcelize
        object Enabled : ContinueButtonState()
    }

    // endregion

    companion object {
        @VisibleForTesting
        internal const val SAVED_STATE_NAME = "saved_state:name"

        @VisibleForTesting
        internal const val SAVED_STATE_EMAIL = "saved_state:email"

        @VisibleForTesting
        internal const val SAVED_STATE_PHONE = "saved_state:phone"

        @VisibleForTesting
        internal const val SAVED_STATE_NAME_FIELD = "saved_state:name_field"

        @VisibleForTesting
        internal const val SAVED_STATE_PHONE_FIELD = "saved_state:phone_field"

        @VisibleForTesting
        internal const val SAVED_STATE_EMAIL_FIELD = "saved_state:email_field"

        @VisibleForTesting
        internal const val SAVED_STATE_CONTINUE_BUTTON = "saved_state:continue_button"

        /**
         * Used both for the TooShort check in onNameUpdated and as the lower bound of the
         * NAME_REGEX quantifier, so changing it changes both.
         */
        @VisibleForTesting
        internal const val NAME_MIN_LENGTH = 2

        // Any character except the listed symbols and digits
        // Less than 2 and more than 100 characters is not tolerated
        @VisibleForTesting
        internal val NAME_REGEX = "^([^?!/|\\\\\\[\\]{}()+=~`#\$€%^&*.;:@\"<>\\d]){$NAME_MIN_LENGTH,100}$".toRegex()

        /**
         * Converts the Android PatternsCompat email pattern into a Kotlin Regex so it can be used
         * with String.matches.
         */
        @VisibleForTesting
        internal val EMAIL_REGEX = PatternsCompat.EMAIL_ADDRESS.toRegex()
    }

    /**
     * UI events
     **/
    sealed class NavigationEvent {
        /**
         * Hands the built or copied profile to the next step, together with the isEditing flag.
         */
        data class ShowCreateSituation(val rentalProfile: RentalProfile, val isEditing: Boolean) : NavigationEvent()
        data class ShowMessageSent(val conversationId: String) : NavigationEvent()
        object ShowLegalDialog : NavigationEvent()
        object ShowEmailSent : NavigationEvent()
    }
}
