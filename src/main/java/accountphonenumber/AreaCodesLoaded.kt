/*
 * Action carrying the loaded list of area codes together with the current state and a
 * certification outcome.
 */
package accountphonenumber

import areacode2.AreaCode
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import kotlinx.collections.immutable.ImmutableList
import app.outcome.Outcome
import app.phone.verification.CertifyPhoneNumberSuccess

class AreaCodesLoaded(
    val state: AccountPhoneNumberState,
    val areaCodes: ImmutableList<AreaCode>,
    val result: Outcome<out CertifyPhoneNumberSuccess>
) : AccountPhoneNumberAction
