/*
 * Action pairing the current state with a certification outcome.
 */
package accountphonenumber

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import app.outcome.Outcome
import app.phone.verification.CertifyPhoneNumberSuccess

class ValidationResult(
    val state: AccountPhoneNumberState,
    val result: Outcome<out CertifyPhoneNumberSuccess>
) : AccountPhoneNumberAction
