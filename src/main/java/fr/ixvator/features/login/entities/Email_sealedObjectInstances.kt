/*
 * Returns a fixed set of UnblockMethod.Email objects, reachable from either the class reference or
 * the companion.
 */
package fr.ixvator.features.login.entities

import kotlin.reflect.KClass

public fun KClass<UnblockMethod.Email>.sealedObjectInstances(): Set<UnblockMethod.Email> {
        return setOf(
                UnblockMethod.Email.AddPhoneNumber,
                UnblockMethod.Email.FinalStep,
                UnblockMethod.Email.SuggestEnableTwoFactorAuthentication,
                UnblockMethod.Email.UpdatePassword,
                UnblockMethod.Email.VerifyEmail,
                UnblockMethod.Email.VerifyPhoneNumber,
                )
}

/**
 * Delegates to the KClass version, so both entry points return the same six objects in listed
 * order.
 */
public fun UnblockMethod.Email.Companion.sealedObjectInstances(): Set<UnblockMethod.Email> =
        UnblockMethod.Email::class.sealedObjectInstances()
