/*
 * When called with the typed number, it validates that number as a mobile number for the country
 * of the area code in the current state, then pushes the copied state through
 * onSavedStateNotified.
 */
package app.accountcreation

import app.phonenumber.PhoneNumberType
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionViewModel

/**
 * Function reference that checks the typed phone number and clears the previous error.
 */
class PhoneNumberChangeReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), Function1<String, Unit> {
  override fun invoke(p1: String) {
    // The bound receiver must be a PhoneNumberSelectionViewModel, or this cast throws.
    val receiver = this.receiver as PhoneNumberSelectionViewModel
    val state = receiver.viewState
    val value = state.value
    val areaCode = state.value.areaCode
    val checkResult = receiver.phoneNumberChecker.check(p1, areaCode.countryCode, PhoneNumberType.MOBILE)
    // The error resets to None even when the check fails, and isCorrect carries the check result.
    val newState = value.copy(error = PhoneNumberSelectionState.Error.None, isCorrect = checkResult)
    receiver.onSavedStateNotified(newState)
  }
}
