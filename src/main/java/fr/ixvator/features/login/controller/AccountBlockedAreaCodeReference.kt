/*
 * Callable that forwards each picked area code straight to the view model's onAreaCodeChanged,
 * adding no logic of its own.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel
import areacode2.AreaCode

public class AccountBlockedAreaCodeReference(
    private val viewModel: AccountBlockedNewPhoneNumberViewModel,
) : (AreaCode) -> Unit {
  override fun invoke(areaCode: AreaCode) {
    viewModel.onAreaCodeChanged(areaCode)
  }
}
