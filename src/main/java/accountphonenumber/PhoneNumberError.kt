/*
 * Action pairing the current state with a failed or rejected certification outcome.
 */
package accountphonenumber

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import app.outcome.Outcome
import app.phone.verification.CertifyPhoneNumberSuccess

class PhoneNumberError(
    val state: AccountPhoneNumberState,
    val result: Outcome<out CertifyPhoneNumberSuccess>
) : AccountPhoneNumberAction
