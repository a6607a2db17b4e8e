/*
 * Exposes the view model's onPhoneNumberChanged as a (String) -> Unit callable, built on Kotlin's
 * FunctionReferenceImpl with that name and JVM signature. Invoking it casts the bound receiver
 * back to the view model and forwards the string.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AccountBlockedPhoneNumberReference(
    viewModel: AccountBlockedNewPhoneNumberViewModel
) : FunctionReferenceImpl(1, viewModel, AccountBlockedNewPhoneNumberViewModel::class.java, "onPhoneNumberChanged", "onPhoneNumberChanged(Ljava/lang/String;)V", 0),
    (String) -> Unit {

    override fun invoke(p0: String) {
        (receiver as AccountBlockedNewPhoneNumberViewModel).onPhoneNumberChanged(p0)
    }
}
