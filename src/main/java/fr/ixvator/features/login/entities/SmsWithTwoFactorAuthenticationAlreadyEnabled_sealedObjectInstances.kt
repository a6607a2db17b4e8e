package fr.ixvator.features.login.entities

import kotlin.reflect.KClass

/**
 * A factory function for [UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled] that will return
 * a static set that holds references to each of its object instances.
 *
 * @see [UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.Companion.sealedObjectInstances]
 */
public fun KClass<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled>.sealedObjectInstances(): Set<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled> = setOf(
    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.None,
    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UnblockSuccess,
    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UpdatePassword,
    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.VerifyPhoneNumber
)

/**
 * Returns the same static set of object instances as the [KClass] variant of [sealedObjectInstances].
 */
public fun UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.Companion.sealedObjectInstances(): Set<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled> =
    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled::class.sealedObjectInstances()
