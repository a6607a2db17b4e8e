/*
 * Lists all sixteen destination objects by hand so that name lookups can scan them. The companion
 * extension is the short entry point and forwards to the KClass one.
 */
package fr.ixvator.features.login.controller

import kotlin.reflect.KClass

internal fun KClass<Destination>.sealedObjectInstances(): Set<Destination> {
    // getDestinationForRoute cannot match any object that is declared in Destination but left out
    // of this list, and returns null for its route. Data objects compare by type, so no entries
    // collapse.
    return setOf(
        Destination.TrustDevice,
        Destination.AccountBlocked.Base,
        Destination.AccountBlocked.AccountBlockedEnableTwoFactorAuth,
        Destination.AccountBlocked.AccountBlockedIdentityAssertion,
        Destination.AccountBlocked.AccountBlockedNewPassword,
        Destination.AccountBlocked.AccountBlockedNewPhoneNumber,
        Destination.AccountBlocked.AccountBlockedNewPhoneNumberAssertion,
        Destination.AccountBlocked.AccountBlockedUnblockSuccess,
        Destination.AccountBlocked.Root,
        Destination.AccountBlockedProvidePhoneNumber.Base,
        Destination.AccountBlockedProvidePhoneNumber.AccountBlockedProvidePhoneNumberAssertion,
        Destination.AccountBlockedProvidePhoneNumber.AccountBlockedProvidePhoneNumberSuccess,
        Destination.AccountBlockedProvidePhoneNumber.Root,
        Destination.Login.CodeCallback,
        Destination.Login.Base,
        Destination.Login.Root
    )
}

internal fun Destination.Companion.sealedObjectInstances(): Set<Destination> {
    return Destination::class.sealedObjectInstances()
}
