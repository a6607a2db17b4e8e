package fr.ixvator.features.dallatra.usernameselection

import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.EmailDetected
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.Empty
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.None
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.PhoneNumberDetected
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.TooLong
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.TooShort
import fr.ixvator.libraries.accountcore.validation.UsernameValidationStatus

/**
 * Exhaustive when: adding a status to UsernameValidationStatus fails compilation here until it is
 * mapped. VALID maps to None, which the ViewModel treats as the only valid result.
 */
internal fun UsernameValidationStatus.toStateError(): Error = when (this) {
    UsernameValidationStatus.VALID -> None
    UsernameValidationStatus.EMPTY -> Empty
    UsernameValidationStatus.TOO_LONG -> TooLong
    UsernameValidationStatus.TOO_SHORT -> TooShort
    UsernameValidationStatus.EMAIL_DETECTED -> EmailDetected
    UsernameValidationStatus.PHONE_NUMBER_DETECTED -> PhoneNumberDetected
}
