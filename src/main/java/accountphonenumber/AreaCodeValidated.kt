/*
 * Action built after a certification attempt, carrying the chosen area code, the state at that
 * moment and the outcome.
 */
package accountphonenumber

import areacode2.AreaCode
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import app.outcome.Outcome
import app.phone.verification.CertifyPhoneNumberSuccess

class AreaCodeValidated(
    val areaCode: AreaCode,
    val state: AccountPhoneNumberState,
    val result: Outcome<out CertifyPhoneNumberSuccess>
) : AccountPhoneNumberAction
