/*
 * Drives the pro account phone number screen as a small state machine. Its only state is a
 * PhoneNumberState kept in the SavedStateHandle under one key, so it outlives process recreation.
 * The UI observes phoneNumberState and forwards text changes and button clicks, and
 * onButtonClicked moves between the display, add and edit states. savePhoneNumber runs the update
 * use case in viewModelScope. A successful save shows the saved number, while a failure returns to
 * editing with the typed number and an error message id.
 */
package fr.ixvator.features.accountphonenumberpro.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.accountphonenumberpro.R
import fr.ixvator.features.accountphonenumberpro.model.PhoneNumberState
import fr.ixvator.libraries.resultof.failureOrNull
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.user.UpdatePhoneNumberUseCase
import fr.ixvator.usecases.user.UpdatePhoneNumberUseCase.UpdatePhoneNumberException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountPhoneNumberProViewModel @Inject constructor(
    val handle: SavedStateHandle,
    private val getUserUseCase: GetUserUseCase,
    private val updatePhoneNumberUseCase: UpdatePhoneNumberUseCase
) : ViewModel() {

    companion object {
        const val SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE = "saved_state:account_phone_number_state"
    }

    /**
     * The number is loaded only when the handle holds no saved state yet, so a restored screen
     * keeps its earlier state, including an edit in progress. phoneNumberState is a getter with no
     * backing field, so reading it here works even though it is declared below.
     */
    init {
        if (phoneNumberState.value == null) {
            retrievePhoneNumber()
        }
    }

    internal val phoneNumberState: LiveData<PhoneNumberState>
        get() = handle.getLiveData(SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE)

    fun getUserPhoneNumber(): String? {
        return getUserUseCase().mainPhone
    }

    fun retrievePhoneNumber() {
        val phoneNumber = getUserPhoneNumber()

        // An empty string counts as a missing number: "" leads to AddPhoneNumber, and any
        // non-empty value leads to DisplayPhoneNumber.
        if (phoneNumber.isNullOrEmpty()) {
            handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] = PhoneNumberState.AddPhoneNumber()
        } else {
            handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] = PhoneNumberState.DisplayPhoneNumber(phoneNumber = phoneNumber)
        }
    }

    fun onPhoneNumberChange(phoneNumber: String) {
        handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] =
            PhoneNumberState.EditPhoneNumber(phoneNumber = phoneNumber)
    }

    /**
     * A non-success result and a thrown Throwable both end in onUpdatePhoneNumberFailed. That call
     * keeps the number the user sent, so the edit field is not cleared.
     */
    fun savePhoneNumber(phone: String?) {
        viewModelScope.launch {
            try {
                val result = updatePhoneNumberUseCase(phone)

                if (result.isSuccess) {
                    onUpdatePhoneNumberSuccess(phone)
                } else {
                    onUpdatePhoneNumberFailed(result.failureOrNull(), phone)
                }
            } catch (e: Throwable) {
                onUpdatePhoneNumberFailed(e, phone)
            }
        }
    }

    @VisibleForTesting
    fun onUpdatePhoneNumberSuccess(phone: String?) {

        // This check uses isNullOrBlank, so a successfully saved whitespace-only value such as "
        // " shows the add state instead of displaying blanks.
        handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] = if (phone.isNullOrBlank()) {
            PhoneNumberState.AddPhoneNumber()
        } else {
            PhoneNumberState.DisplayPhoneNumber(phoneNumber = phone)
        }
    }

    @VisibleForTesting
    fun onUpdatePhoneNumberFailed(
        throwable: Throwable?,
        newPhoneNumber: String? = null
    ) {
        // Only the two UpdatePhoneNumberException subtypes get specific messages. A null throwable
        // or any other exception falls back to the technical error string.
        val errorMessageId = when (throwable) {
            is UpdatePhoneNumberException.InvalidPhoneNumber ->
                R.string.account_phone_number_pro_invalid_format
            is UpdatePhoneNumberException.EmptyPhoneNumber ->
                R.string.account_phone_number_pro_cannot_be_empty
            else -> R.string.account_phone_number_pro_technical_error_message
        }

        handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] =
            PhoneNumberState.EditPhoneNumber(
                phoneNumber = newPhoneNumber,
                errorMessageId = errorMessageId
            )
    }

    /**
     * The same button edits, saves or adds, depending on the current state. DisplayPhoneNumber
     * opens a prefilled editor, EditPhoneNumber saves newPhoneNumber, and AddPhoneNumber opens an
     * empty editor.
     */
    fun onButtonClicked(newPhoneNumber: String? = null) {

        when (phoneNumberState.value) {
            is PhoneNumberState.DisplayPhoneNumber -> preparePhoneNumberEdit()
            is PhoneNumberState.EditPhoneNumber -> {
                savePhoneNumber(newPhoneNumber)
            }
            is PhoneNumberState.AddPhoneNumber -> addPhoneNumber()
            null -> {
                // Nothing to do
            }
        }
    }

    fun addPhoneNumber() {
        handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] = PhoneNumberState.EditPhoneNumber()
    }

    /**
     * The number is copied from the current state, so DisplayPhoneNumber("x") becomes
     * EditPhoneNumber("x"). With no state, editing starts with null.
     */
    fun preparePhoneNumberEdit() {
        handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] =
            PhoneNumberState.EditPhoneNumber(phoneNumber = phoneNumberState.value?.phoneNumber)
    }
}
