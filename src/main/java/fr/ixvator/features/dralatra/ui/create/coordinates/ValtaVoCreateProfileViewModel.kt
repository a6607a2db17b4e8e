/*
 * Validates the name, email and phone fields of a profile creation form and exposes one state per
 * field plus a continue button state as LiveData. The raw values and every state live in the
 * SavedStateHandle, so they survive the view model being recreated. Each onXUpdated call stores
 * the raw value, picks that field's state, then recomputes the button from all three stored
 * values. On construction a consenting user is read once and emitted if present. A continue click
 * emits a one-shot navigation event only when all three values validate.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.getconsentuser.GetConsentUserUseCase
import fr.ixvator.usecases.getconsentuser.model.ConsentingUser
import kotlinx.parcelize.Parcelize

class ValtaVoCreateProfileViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    getConsentUserUseCase: GetConsentUserUseCase
) : ViewModel() {

    /**
     * Dagger supplies the use case, and the caller passes the SavedStateHandle through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle): ValtaVoCreateProfileViewModel
    }

    private var _consentingUser: SingleLiveEvent<ConsentingUser> = SingleLiveEvent()
    val consentingUser: LiveData<ConsentingUser> = _consentingUser

    /**
     * getLiveData ties this LiveData to the key, so each later
     * savedStateHandle[SAVED_STATE_NAME_FIELD] write reaches observers without a separate setter.
     */
    val nameFieldState: LiveData<NameFieldState> = savedStateHandle.getLiveData(
        SAVED_STATE_NAME_FIELD,
        NameFieldState.Default
    )

    val emailFieldState: LiveData<EmailFieldState> = savedStateHandle.getLiveData(
        SAVED_STATE_EMAIL_FIELD,
        EmailFieldState.Default
    )

    val phoneFieldState: LiveData<PhoneFieldState> = savedStateHandle.getLiveData(
        SAVED_STATE_PHONE_FIELD,
        PhoneFieldState.Default
    )

    val continueButtonState: LiveData<ContinueButtonState> = savedStateHandle.getLiveData(
        SAVED_STATE_CONTINUE_BUTTON,
        ContinueButtonState.Disabled
    )

    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent
    private val _navigationEvent: SingleLiveEvent<NavigationEvent> =
        SingleLiveEvent()

    /**
     * Reads return an empty string until a value has been stored, so a field never typed into
     * counts as empty in validation.
     */
    var currentName: String
        get() = savedStateHandle[SAVED_STATE_NAME] ?: ""
        private set(value) { savedStateHandle[SAVED_STATE_NAME] = value }
    var currentEmail: String
        get() = savedStateHandle[SAVED_STATE_EMAIL] ?: ""
        private set(value) { savedStateHandle[SAVED_STATE_EMAIL] = value }
    var currentPhone: String
        get() = savedStateHandle[SAVED_STATE_PHONE] ?: ""
        private set(value) { savedStateHandle[SAVED_STATE_PHONE] = value }

    init {
        // When the use case returns null, nothing is set, and observers of consentingUser receive
        // no value at all.
        val consentStateInPreferences: ConsentingUser? = getConsentUserUseCase()
        if (consentStateInPreferences != null) {
            _consentingUser.value = consentStateInPreferences
        }
    }

    fun onNameUpdated(name: String) {
        currentName = name
        when {
            currentName.isEmpty() -> {
                savedStateHandle[SAVED_STATE_NAME_FIELD] = NameFieldState.Empty
            }
            // The order of the checks matters. "A" gives TooShort, not InvalidFormat. "Jean2"
            // passes the length check but fails NAME_REGEX on the digit. NAME_REGEX also caps the
            // length at 100, so a 101-character name lands on InvalidFormat.
            currentName.length < 2 -> {
                savedStateHandle[SAVED_STATE_NAME_FIELD] = NameFieldState.TooShort
            }
            NAME_REGEX.matches(currentName).not() -> {
                savedStateHandle[SAVED_STATE_NAME_FIELD] = NameFieldState.InvalidFormat
            }
            else -> {
                savedStateHandle[SAVED_STATE_NAME_FIELD] = NameFieldState.Default
            }
        }

        updateContinueButtonState()
    }

    fun onEmailUpdated(email: String) {
        currentEmail = email
        when {
            currentEmail.isEmpty() -> {
                savedStateHandle[SAVED_STATE_EMAIL_FIELD] = EmailFieldState.Empty
            }
            // PatternsCompat.EMAIL_ADDRESS is a standard address pattern. Regex.matches requires
            // the whole string to match, so trailing spaces make the value invalid.
            EMAIL_REGEX.matches(currentEmail).not() -> {
                savedStateHandle[SAVED_STATE_EMAIL_FIELD] = EmailFieldState.InvalidFormat
            }
            else -> {
                savedStateHandle[SAVED_STATE_EMAIL_FIELD] = EmailFieldState.Default
            }
        }

        updateContinueButtonState()
    }

    fun onPhoneUpdated(phone: String) {
        currentPhone = phone
        when {
            currentPhone.isEmpty() -> {
                savedStateHandle[SAVED_STATE_PHONE_FIELD] = PhoneFieldState.Empty
            }
            // "0612345678" matches PHONE_NUMBER_REGEX and gives Default. "0812345678" gives
            // InvalidFormat because 8 is outside the second-character class.
            PHONE_NUMBER_REGEX.matches(currentPhone).not() -> {
                savedStateHandle[SAVED_STATE_PHONE_FIELD] = PhoneFieldState.InvalidFormat
            }
            else -> {
                savedStateHandle[SAVED_STATE_PHONE_FIELD] = PhoneFieldState.Default
            }
        }

        updateContinueButtonState()
    }

    @VisibleForTesting
    internal fun updateContinueButtonState() {
        // The button state comes from the stored values, not from the field states. An untouched
        // field still shows Default yet keeps the button Disabled.
        savedStateHandle[SAVED_STATE_CONTINUE_BUTTON] =
            if (areCurrentFieldsValueValid()) {
                ContinueButtonState.Enabled
            } else {
                ContinueButtonState.Disabled
            }
    }

    fun onContinueButtonClicked() {
        // Validation runs again here instead of reading continueButtonState, so a click is ignored
        // whenever any value is invalid.
        if (areCurrentFieldsValueValid()) {
            _navigationEvent.value = NavigationEvent.ShowCreateSituation
        }
    }

    @VisibleForTesting
    internal fun areCurrentFieldsValueValid(): Boolean {
        // isBlank rejects whitespace-only input that NAME_REGEX alone accepts. For example, a name
        // of two spaces shows the Default field state but still fails here.
        return !currentName.isBlank() &&
                NAME_REGEX.matches(currentName) &&
                !currentEmail.isBlank() &&
                EMAIL_REGEX.matches(currentEmail) &&
                !currentPhone.isBlank() &&
                PHONE_NUMBER_REGEX.matches(currentPhone)
    }

    /**
     * The states are Parcelable so SavedStateHandle can persist them.
     */
    sealed class NameFieldState : Parcelable {
        @Parcelize
        object Default : NameFieldState()
        @Parcelize
        object Empty : NameFieldState()
        @Parcelize
        object TooShort : NameFieldState()
        @Parcelize
        object InvalidFormat : NameFieldState()
    }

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

    sealed class ContinueButtonState : Parcelable {
        @Parcelize
        object Disabled : ContinueButtonState()
        @Parcelize
        object Enabled : ContinueButtonState()
    }

    /**
     * This class is not Parcelable and is never stored in the handle. It is delivered only through
     * the SingleLiveEvent.
     */
    sealed class NavigationEvent {
        object ShowCreateSituation: NavigationEvent()
    }

    /**
     * Each key is used for exactly one value in the handle. Two features sharing a key would
     * overwrite each other's saved state.
     */
    companion object {
        const val SAVED_STATE_NAME_FIELD = "saved_state:name_field"
        const val SAVED_STATE_EMAIL_FIELD = "saved_state:email_field"
        const val SAVED_STATE_PHONE_FIELD = "saved_state:phone_field"
        const val SAVED_STATE_CONTINUE_BUTTON = "saved_state:continue_button"
        const val SAVED_STATE_NAME = "saved_state:name"
        const val SAVED_STATE_EMAIL = "saved_state:email"
        const val SAVED_STATE_PHONE = "saved_state:phone"

        // Name can't contain special chars & numbers
        private val NAME_REGEX =
            """^([^?!/|\\\[\]{}()+=~`#$€%^&*.;:@"<>\d]){2,100}$""".toRegex()

        /**
         * toRegex converts the platform Pattern, so its rules apply unchanged.
         */
        private val EMAIL_REGEX =
            PatternsCompat.EMAIL_ADDRESS.toRegex()

        /**
         * Accepts exactly ten characters: a leading 0, one character from the bracketed class,
         * then eight digits.
         */
        private val PHONE_NUMBER_REGEX =
            """^0[0-7|9][0-9]{8}$""".toRegex()
    }
}
