/*
 * Action that wraps a replacement screen state.
 */
package accountphonenumber

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState

class StateUpdated(
    val state: AccountPhoneNumberState
) : AccountPhoneNumberAction
