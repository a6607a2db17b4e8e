/*
 * Drives a pro account's phone number screen through three states: add, display and edit. The
 * current PhoneNumberState is kept only in the SavedStateHandle under one key and exposed as
 * LiveData, so it survives recreation. On first creation it is seeded from the user's main phone.
 * After that, onButtonClicked advances the state; in the edit state it sends the number to the
 * update use case and stores either a display/add state or an edit state with an error message.
 */
package fr.ixvator.features.accountphonenumber.pro.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.PhoneNumber
import fr.ixvator.features.accountphonenumber.R
import fr.ixvator.features.accountphonenumber.pro.model.PhoneNumberState
import fr.ixvator.libraries.resultof.failureOrNull
import fr.ixvator.logger.logger
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.user.UpdatePhoneNumberUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountPhoneNumberProViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getUserUseCase: GetUserUseCase,
    private val updatePhoneNumberUseCase: UpdatePhoneNumberUseCase,
) : ViewModel() {

    init {
        // phoneNumberState is a getter with no backing field, so reading it before its declaration
        // works. A restored handle already holds a value, which skips the reload.
        if (phoneNumberState.value == null) {
            retrievePhoneNumber()
        }
    }

    internal val phoneNumberState: LiveData<PhoneNumberState?>
        get() = handle.getLiveData<PhoneNumberState?>(SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE)

    private val userPhoneNumber: String?
        get() = getUserUseCase().mainPhone

    private fun retrievePhoneNumber() {
        val phoneNumber = userPhoneNumber
        // A null or empty main phone yields AddPhoneNumber; any other value is shown as is.
        handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] = if (phoneNumber.isNullOrEmpty()) {
            PhoneNumberState.AddPhoneNumber()
        } else {
            PhoneNumberState.DisplayPhoneNumber(phoneNumber = phoneNumber)
        }
    }

    private fun savePhoneNumber(newPhoneNumber: String?) {
        // Runs in viewModelScope, so the update is cancelled when the ViewModel is cleared. A
        // failed result and a thrown exception both end in onUpdatePhoneNumberFailed.
        viewModelScope.launch {
            runCatching {
                val updatePhoneResult = updatePhoneNumberUseCase(newPhoneNumber)
                if (updatePhoneResult.isSuccess) {
                    onUpdatePhoneNumberSuccess(newPhoneNumber)
                } else {
                    // If this gives null, the when below falls to the technical error message.
                    onUpdatePhoneNumberFailed(updatePhoneResult.failureOrNull(), newPhoneNumber)
                }
            }
                .onFailure { exception ->
                    logger.e(exception)
                    onUpdatePhoneNumberFailed(exception, newPhoneNumber)
                }
        }
    }

    @VisibleForTesting
    fun onUpdatePhoneNumberSuccess(newPhoneNumber: String?) {
        // Checks blank rather than empty, unlike the initial load, so a whitespace-only number
        // returns to the add state.
        handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] = if (newPhoneNumber.isNullOrBlank()) {
            PhoneNumberState.AddPhoneNumber()
        } else {
            PhoneNumberState.DisplayPhoneNumber(phoneNumber = newPhoneNumber)
        }
    }

    @VisibleForTesting
    fun onUpdatePhoneNumberFailed(
        exception: Throwable?,
        newPhoneNumber: String? = null
    ) {
        logger.w(
            "Failed to update phone value to Phone, message: ${exception?.message}",
            exception
        )
        // Only the two listed use-case exceptions get specific messages; any other throwable, or
        // null, maps to the technical error text.
        val errorStringRes = when (exception) {
            is UpdatePhoneNumberUseCase.UpdatePhoneNumberException.InvalidPhoneNumber ->
                R.string.account_phone_number_pro_invalid_format

            is UpdatePhoneNumberUseCase.UpdatePhoneNumberException.EmptyPhoneNumber ->
                R.string.account_phone_number_pro_cannot_be_empty

            else ->
                R.string.account_phone_number_technical_error_message
        }

        // Keeps the submitted number in the edit state so it stays available alongside the error.
        handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] = PhoneNumberState.EditPhoneNumber(
            phoneNumber = newPhoneNumber,
            errorMessageId = errorStringRes
        )
    }

    fun onButtonClicked(newPhoneNumber: String? = null) {
        // A null state matches no branch, so the click does nothing. newPhoneNumber is only used
        // in the edit state.
        when (phoneNumberState.value) {
            is PhoneNumberState.AddPhoneNumber -> {
                addPhoneNumber()
            }
            is PhoneNumberState.DisplayPhoneNumber -> {
                preparePhoneNumberEdit()
            }
            is PhoneNumberState.EditPhoneNumber -> {
                savePhoneNumber(newPhoneNumber = newPhoneNumber)
            }
        }
    }

    private fun addPhoneNumber() {
        handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] = PhoneNumberState.EditPhoneNumber(
            phoneNumber = null
        )
    }

    private fun preparePhoneNumberEdit() {
        val state = phoneNumberState.value
        // Carries the displayed number into edit mode so editing starts from it.
        handle[SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE] = PhoneNumberState.EditPhoneNumber(
            phoneNumber = state?.phoneNumber
        )
    }

    companion object {
        const val SAVED_STATE_ACCOUNT_PHONE_NUMBER_STATE =
            "saved_state:account_phone_number_state"
    }
}

/**
 * Sets the trimmed phone number on the user's personal data, if any,
 * and returns the user's account.
 */
fun mapFieldToAccount(user: User, phone: String?): Account = user.apply {
    // Nothing is written when personalData is null. A whitespace-only phone becomes an empty
    // string, not null.
    account.personalData?.phone = PhoneNumber(phone?.trim())
}.account
