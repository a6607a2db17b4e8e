/*
 * Bound to a phone number selection view model, it writes a copy of the current state back through
 * onSavedStateNotified.
 */
package app.accountcreation

import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionViewModel

/**
 * Function reference that resets the pending event of the phone number screen.
 */
class PhoneNumberSelectionClearReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), Function0<Unit> {
  override fun invoke() {
    // Throws ClassCastException for any other receiver type.
    val receiver = this.receiver as PhoneNumberSelectionViewModel
    val state = receiver.viewState
    // Only event changes, and every other field of the current state is kept as is.
    val newState = state.value.copy(event = PhoneNumberSelectionState.Event.None)
    receiver.onSavedStateNotified(newState)
  }
}
