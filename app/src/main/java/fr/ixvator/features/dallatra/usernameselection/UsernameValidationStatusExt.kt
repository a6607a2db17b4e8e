package fr.ixvator.features.dallatra.usernameselection

import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.EmailDetected
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.Empty
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.None
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.PhoneNumberDetected
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.TooLong
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error.TooShort
import contact.validation.ValidationResult

/**
 * Exhaustive when: adding a status to ValidationResult fails compilation here until it is
 * mapped. VALID maps to None, which the ViewModel treats as the only valid result.
 */
internal fun ValidationResult.toStateError(): Error = when (this) {
    ValidationResult.VALID -> None
    ValidationResult.EMPTY -> Empty
    ValidationResult.TOO_LONG -> TooLong
    ValidationResult.TOO_SHORT -> TooShort
    ValidationResult.EMAIL_DETECTED -> EmailDetected
    ValidationResult.PHONE_NUMBER_DETECTED -> PhoneNumberDetected
}
