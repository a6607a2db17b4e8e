/*
 * Action pairing an enabled flag with the current screen state.
 */
package accountphonenumber

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState

class ToggleState(
    val enabled: Boolean,
    val state: AccountPhoneNumberState
) : AccountPhoneNumberAction
