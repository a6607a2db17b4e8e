/*
 * Sets up the phone number screen: it reads the required pro flag, starts the add-number request
 * in the given scope without waiting, then suspends while area codes load on loadDispatcher. If a
 * number already exists or a validation message is present, it only posts the current state with
 * loading switched off.
 */
package fr.ixvator.features.accountphonenumber

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState.ExistingPhoneNumber
import accountphonenumber.ToggleState
import fr.ixvator.common.android.extensions.requireBoolean
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import phonetype.PhoneNumberType

internal suspend fun AccountPhoneNumberViewModelV3.initialState(scope: CoroutineScope) {
    val isPro = savedState.requireBoolean("ARGUMENT:IS_PRO")
    scope.launch { requestAddNumber() }
    areaCodes.value = withContext(loadDispatcher) { areaCodesLoader.load() }
    // Only a state without any phone number is loaded before being published
    if (initialState.value.existingPhoneNumber !is ExistingPhoneNumber.None || _valErrorMsg.isNotEmpty()) {
        postAction(reducer.reduce(ToggleState(enabled = false, state = initialState.value)))
        return
    }
    val state = loadState()
    postAction(
        state.copy(
            supportedPhoneNumberTypes = when (isPro) {
                true -> persistentListOf(PhoneNumberType.MOBILE, PhoneNumberType.FIXED_LINE)
                false -> persistentListOf(PhoneNumberType.MOBILE)
            }
        )
    )
}
