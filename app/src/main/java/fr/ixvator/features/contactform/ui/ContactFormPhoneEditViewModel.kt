/*
 * Backs a phone number edit screen, keeping its state (number shown masked or as typed, selected
 * area code, whether validation is allowed, pending one-shot event) in SavedStateHandle so it
 * survives process recreation. Area codes are fetched once, cached in the handle, and the entry
 * matching the constructor's country code is selected. Each UI callback copies the current state
 * and writes it back under one key. A Validate event stays in the state until onEventConsume
 * resets it. Typing and validating throw while no area code has been selected.
 */
package fr.ixvator.features.contactform.ui

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.contactform.ui.ContactFormPhoneEditViewModel.ContactFormPhoneEditState.Event
import fr.ixvator.features.contactform.ui.models.toAreaCode
import areacode2.AreaCode
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel(assistedFactory = ContactFormPhoneEditViewModel.Factory::class)
class ContactFormPhoneEditViewModel @AssistedInject constructor(
    @Assisted private val obfuscatedPhoneNumber: String,
    @Assisted private val countryCode: Int,
    private val getCountryCodeListUseCase: GetCountryCodeListUseCase,
    private val phoneNumberChecker: PhoneNumberChecker,
    private val handle: SavedStateHandle,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            obfuscatedPhoneNumber: String,
            countryCode: Int
        ): ContactFormPhoneEditViewModel
    }

    /**
     * getStateFlow re-emits on every handle.set of this key. Initially the masked number is shown
     * with no area code, and validation is allowed so the existing number can be confirmed
     * unchanged.
     */
    val state: StateFlow<ContactFormPhoneEditState> = handle.getStateFlow(
        SAVED_STATE_KEY,
        ContactFormPhoneEditState(PhoneNumber.Obfuscate(obfuscatedPhoneNumber), null, true)
    )

    /**
     * Holds only the default entry until loading finishes, so the picker is never empty. The
     * loaded list is persisted separately under SAVED_STATE_AREA_CODES.
     */
    private val _areaCodeState: MutableStateFlow<ImmutableList<AreaCode>> =
        MutableStateFlow(persistentListOf(DEFAULT_AREA_CODE))
    val areaCodesState: StateFlow<ImmutableList<AreaCode>> = _areaCodeState.asStateFlow()

    init {
        // A list already saved in the handle is reused without fetching again; otherwise it is
        // loaded asynchronously.
        when (val areaCodes = handle.get<List<AreaCode>>(SAVED_STATE_AREA_CODES)) {
            null -> viewModelScope.launch { loadAreaCodes() }
            else -> _areaCodeState.value = areaCodes.toPersistentList()
        }
    }

    fun onPhoneNumberUpdate(phoneNumber: String) {
        // canValidate follows the checker, which accepts fixed-line or mobile numbers for the
        // selected code's countryCode, for example 33. requireNotNull throws
        // IllegalArgumentException if no area code has been set yet.
        handle.set(
            SAVED_STATE_KEY,
            state.value.copy(
                phoneNumber = PhoneNumber.Plain(phoneNumber),
                canValidate = phoneNumberChecker.isPhoneNumberAcceptableForTypes(
                    phoneNumber,
                    requireNotNull(state.value.areaCode).countryCode,
                    PhoneNumberType.FIXED_LINE, PhoneNumberType.MOBILE
                )
            )
        )
    }

    /**
     * Changing the area code clears the typed number and disables validation.
     */
    fun onAreaCodeUpdate(areaCode: AreaCode) {
        handle.set(
            SAVED_STATE_KEY,
            state.value.copy(
                phoneNumber = PhoneNumber.Plain(""),
                areaCode = areaCode,
                canValidate = false
            )
        )
    }

    fun onValidateClick() {
        // Clicks are ignored while validation is disabled.
        if (state.value.canValidate.not()) return

        with(state.value) {
            // A still-masked number yields a null phoneNumber in the event, so only the area code
            // carries a new value.
            handle[SAVED_STATE_KEY] = this.copy(
                event = Event.Validate(
                    (phoneNumber as? PhoneNumber.Plain)?.value,
                    requireNotNull(this.areaCode)
                )
            )
        }
    }

    /**
     * Without this reset, Validate stays in the saved state and any new collector would receive it
     * again.
     */
    fun onEventConsume() {
        handle[SAVED_STATE_KEY] = state.value.copy(event = Event.None)
    }

    fun onFocusUpdate(hasFocus: Boolean) {
        // Focusing a masked number swaps it for empty typed input and blocks validation until a
        // valid number is entered. Already typed input is left alone.
        if (hasFocus) {
            with(state.value.phoneNumber) {
                return@onFocusUpdate when (this) {
                    is PhoneNumber.Obfuscate -> handle.set(
                        SAVED_STATE_KEY,
                        state.value.copy(phoneNumber = PhoneNumber.Plain(""), canValidate = false)
                    )
                    else -> return@onFocusUpdate
                }
            }
        } else if (hasFocus.not()) {
            // Losing focus with blank input restores the masked number and re-enables validation.
            // Non-blank input keeps its own canValidate.
            with(state.value.phoneNumber) {
                return@onFocusUpdate when (this) {
                    is PhoneNumber.Plain -> when (value.isBlank()) {
                        true -> handle.set(
                            SAVED_STATE_KEY,
                            state.value.copy(
                                phoneNumber = PhoneNumber.Obfuscate(obfuscatedPhoneNumber),
                                canValidate = true
                            )
                        )
                        else -> return@onFocusUpdate
                    }
                    else -> return@onFocusUpdate
                }
            }
        }
    }

    /**
     * Parcelable so it can be stored in SavedStateHandle.
     */
    @Parcelize
    data class ContactFormPhoneEditState(
        val phoneNumber: PhoneNumber,
        val areaCode: AreaCode?,
        val canValidate: Boolean,
        val event: Event = Event.None
    ) : Parcelable {
        sealed class Event : Parcelable {

            @Parcelize
            data object None : Event()

            @Parcelize
            data class Validate(val phoneNumber: String?, val areaCode: AreaCode) : Event()
        }
    }

    sealed class PhoneNumber : Parcelable {
        abstract val value: String

        @Parcelize
        data class Obfuscate(override val value: String) : PhoneNumber()

        @Parcelize
        data class Plain(override val value: String) : PhoneNumber()
    }

    /**
     * The list is saved before selecting, and the selected area code is overwritten
     * unconditionally. With countryCode 44 and no entry whose countryCode is 44, DEFAULT_AREA_CODE
     * (33) is selected.
     */
    suspend fun loadAreaCodes() {
        val areaCodes = getCountryCodeListUseCase().map { countryCode -> countryCode.toAreaCode() }
        handle.set(SAVED_STATE_AREA_CODES, areaCodes)
        val areaCode = areaCodes.firstOrNull { it.countryCode == countryCode }
        handle.set(
            SAVED_STATE_KEY,
            state.value.copy(areaCode = areaCode ?: DEFAULT_AREA_CODE)
        )
        // The picker list is updated last, after the state already holds a selected code.
        _areaCodeState.value = areaCodes.toPersistentList()
    }

    companion object {
        /**
         * Both keys index the same SavedStateHandle, so they must stay distinct.
         */
        const val SAVED_STATE_KEY = "handle:state"
        const val SAVED_STATE_AREA_CODES = "handle:area_codes"

        @VisibleForTesting
        val DEFAULT_AREA_CODE = AreaCode("FR", 33, "🇫🇷", "France")
    }
}
