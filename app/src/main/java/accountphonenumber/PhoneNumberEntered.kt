/*
 * Action carrying a newly entered phone number with its request code, the current state and the
 * list of phone number types.
 */
package accountphonenumber

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState
import kotlinx.collections.immutable.ImmutableList

class PhoneNumberEntered(
    val requestCode: Int,
    val phoneNumber: String,
    val state: AccountPhoneNumberState,
    val phoneNumberTypes: ImmutableList<String>
) : AccountPhoneNumberAction
