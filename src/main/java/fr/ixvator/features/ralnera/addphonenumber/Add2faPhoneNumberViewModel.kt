/*
 * Holds the state of the screen where a phone number is entered for the 2FA flow: the typed
 * number, the selected area code and whether the confirm button is enabled. All of this is kept in
 * the SavedStateHandle so it can be restored. onInit seeds the number from the user's main phone.
 * Each text change checks the number with isAcceptable against the current area code. A confirm
 * click emits a ConfirmEvent, and Factory builds the model around the handle given by its owner.
 */
package fr.ixvator.features.ralnera.addphonenumber

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.google.i18n.phonenumbers.PhoneNumberUtil
import fr.ixvator.core.User
import fr.ixvator.features.ralnera.utils.isAcceptable
import fr.ixvator.features.ralnera.utils.toPhoneNumber
import fr.ixvator.libraries.areacodeselector.AreaCode
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Named

internal class Add2faPhoneNumberViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val user: User
) : ViewModel() {

    /**
     * Kept outside the SavedStateHandle, so a pending confirmation is not restored with the rest
     * of the state.
     */
    private val _confirmEvent = SingleLiveEvent<ConfirmEvent>()

    /**
     * No initial value is given, so observers get nothing until onInit or a text change stores a
     * Boolean.
     */
    val buttonState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(SAVED_STATE_CONFIRM_BUTTON_STATE)

    /**
     * Stores France as the initial value when no area code has been saved yet.
     */
    val areaCodeState: LiveData<AreaCode>
        get() = savedStateHandle.getLiveData(SAVED_STATE_AREA_CODE, AreaCode.France)

    val currentPhoneNumber: String?
        get() = savedStateHandle.get(SAVED_STATE_CURRENT_PHONE_NUMBER)

    val confirmEvent: LiveData<ConfirmEvent>
        get() = _confirmEvent

    internal fun onInit() {
        val currentNumber = user.getMainPhone()
        savedStateHandle[SAVED_STATE_CURRENT_PHONE_NUMBER] = currentNumber
        val areaCode = areaCodeState.value ?: AreaCode.France
        // Enabled only if the main phone is non-empty and isAcceptable accepts it once parsed with
        // the area code's country code converted to Int.
        savedStateHandle[SAVED_STATE_CONFIRM_BUTTON_STATE] =
            !currentNumber.isNullOrEmpty() &&
                isAcceptable(phoneNumberUtil, currentNumber.toPhoneNumber(areaCode.countryCode.code.toInt()))
    }

    internal fun onPhoneNumberTextChanged(typedPhoneNumber: String?) {
        savedStateHandle[SAVED_STATE_CURRENT_PHONE_NUMBER] = typedPhoneNumber
        val areaCode = areaCodeState.value ?: AreaCode.France
        // Unlike onInit, there is no empty-string check here. A null number reaches isAcceptable
        // as null.
        savedStateHandle[SAVED_STATE_CONFIRM_BUTTON_STATE] =
            isAcceptable(phoneNumberUtil, typedPhoneNumber?.toPhoneNumber(areaCode.countryCode.code.toInt()))
    }

    /**
     * Only the code is stored. The button state is not recomputed until the next text change, so
     * it still reflects the previous area code.
     */
    internal fun onAreaCodeSelected(areaCode: AreaCode) {
        savedStateHandle[SAVED_STATE_AREA_CODE] = areaCode
    }

    /**
     * Sends the number as given, without the check used for the button. The country code is sent
     * as its string, not as the Int used in validation.
     */
    internal fun onConfirmPhoneNumberBtnClicked(phoneNumber: String) {
        val countryCode = areaCodeState.value?.countryCode?.code ?: AreaCode.France.countryCode.code
        _confirmEvent.value = ConfirmEvent(phoneNumber, countryCode)
    }

    class Factory @Inject constructor(
        @Named("account_2fa_add_phone_fragment")
        owner: SavedStateRegistryOwner,
        private val phoneNumberUtil: PhoneNumberUtil,
        private val user: User
    ) : AbstractSavedStateViewModelFactory(owner, null) {

        /**
         * modelClass is not checked, so this always returns a new instance of this view model,
         * bound to the handle passed in.
         */
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return Add2faPhoneNumberViewModel(
                savedStateHandle = handle,
                phoneNumberUtil = phoneNumberUtil,
                user = user
            ) as T
        }
    }

    internal data class ConfirmEvent(
        val phoneNumber: String,
        val countryCode: String
    )

    /**
     * Keys under which the three pieces of state live in the SavedStateHandle. They are also
     * visible to tests.
     */
    @VisibleForTesting
    internal companion object {
        const val SAVED_STATE_CONFIRM_BUTTON_STATE = "saved_state_confirm_button_state"

        const val SAVED_STATE_AREA_CODE = "saved_state_area_code"

        const val SAVED_STATE_CURRENT_PHONE_NUMBER = "saved_state_current_phone_number"
    }
}
