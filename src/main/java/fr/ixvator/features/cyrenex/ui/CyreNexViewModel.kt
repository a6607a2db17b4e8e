/*
 * Loads the current user once and writes account type, gender and both names into the
 * SavedStateHandle, which the screen observes through LiveData getters. Clicks become Event values
 * pushed through a SingleLiveEvent. onInit must be called for the fields to get values, and until
 * the loadAccount coroutine finishes they stay empty.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.launch

class CyreNexViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    /**
     * Kept internal and mutable here, while event exposes the same object read-only as LiveData.
     */
    internal val _event = SingleLiveEvent<Event>()
    /**
     * Each getter calls getLiveData with its key, so it sees later writes made through handle[key]
     * in loadAccount.
     */
    internal val accountType: LiveData<AccountType>
        get() = handle.getLiveData(SAVED_STATE_ACCOUNT_TYPE_STATE)
    internal val gender: LiveData<Gender>
        get() = handle.getLiveData(SAVED_STATE_GENDER_STATE)
    internal val firstName: LiveData<String>
        get() = handle.getLiveData(SAVED_STATE_FIRST_NAME_STATE)
    internal val lastName: LiveData<String>
        get() = handle.getLiveData(SAVED_STATE_LAST_NAME_STATE)
    val event: LiveData<Event>
        get() = _event

    fun onInit() {
        loadAccount()
    }

    fun onRequestUserData() {
    }

    fun onDeleteProAccountCustomerServiceClick() {
        _event.value = Event.OnShowDeleteProAccountCustomerService
    }

    fun onPrivacyMentionClick() {
        _event.value = Event.OnShowPrivacyDetails
    }

    fun onSaveFormUpdate() {
    }

    /**
     * Runs in viewModelScope, so clearing the view model cancels the fetch; if getUserUseCase
     * throws, none of the keys is written.
     */
    internal fun loadAccount() {
        viewModelScope.launch {
            val user = getUserUseCase.invoke()

            // isPro is checked first, so a user with both flags becomes Pro, and a user with
            // neither becomes Unknown.
            handle[SAVED_STATE_ACCOUNT_TYPE_STATE] = when {
                user.isPro -> AccountType.Pro
                user.isPart -> AccountType.Part
                else -> AccountType.Unknown
            }

            // personalData may be null, in which case valueFrom receives null.
            handle[SAVED_STATE_GENDER_STATE] = Gender.valueFrom(user.account.personalData?.gender)
            handle[SAVED_STATE_FIRST_NAME_STATE] = user.firstName
            handle[SAVED_STATE_LAST_NAME_STATE] = user.lastName
        }
    }

    /**
     * The caller supplies the SavedStateHandle, while Dagger injects GetUserUseCase.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted handle: SavedStateHandle): CyreNexViewModel
    }

    companion object {
        /**
         * Each key is written in loadAccount and read by the matching LiveData getter.
         */
        const val SAVED_STATE_ACCOUNT_TYPE_STATE = "saved_state:account_type_state"
        const val SAVED_STATE_GENDER_STATE = "saved_state:gender_state"
        const val SAVED_STATE_FIRST_NAME_STATE = "saved_state:first_name_state"
        const val SAVED_STATE_LAST_NAME_STATE = "saved_state:last_name_state"
    }
}
