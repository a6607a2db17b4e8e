/*
 * Casts its bound receiver to the phone number view model and hands onSavedStateNotified a copy of
 * the state that holds the chosen area code.
 */
package app.accountcreation

import areacode2.AreaCode
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionViewModel

/**
 * Function reference that stores the selected area code in the view model's state.
 */
class PhoneNumberSelectionInputReference(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), Function1<AreaCode, Unit> {
  override fun invoke(p1: AreaCode) {
    val receiver = this.receiver as PhoneNumberSelectionViewModel
    val state = receiver.viewState
    // isCorrect is not recomputed here, so it still reflects the previous area code.
    val newState = state.value.copy(areaCode = p1)
    receiver.onSavedStateNotified(newState)
  }
}
