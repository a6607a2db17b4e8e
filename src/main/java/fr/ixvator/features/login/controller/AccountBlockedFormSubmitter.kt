/*
 * A two-argument submit callback that forwards the entered phone number, together with the secure
 * login cookie taken from the navigation arguments, to the view model's form submission.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel
import areacode2.AreaCode

internal class AccountBlockedFormSubmitter(
    private val viewModel: AccountBlockedNewPhoneNumberViewModel,
    private val arguments: NewPhoneNumberArguments,
) : (String, AreaCode) -> Unit {

    override fun invoke(phoneNumber: String, areaCode: AreaCode) {
        viewModel.onFormSubmitted(phoneNumber, arguments.secureLoginCookie)
    }
}
