package fr.ixvator.features.login.entities

import kotlin.reflect.KClass

/**
 * A factory function for [UnblockMethod.Sms] that will return
 * a static set that holds references to each of its object instances.
 *
 * @see [UnblockMethod.Sms.Companion.sealedObjectInstances]
 */
public fun KClass<UnblockMethod.Sms>.sealedObjectInstances(): Set<UnblockMethod.Sms> = setOf(
    UnblockMethod.Sms.SuggestEnableTwoFactorAuthentication,
    UnblockMethod.Sms.UnblockSuccess,
    UnblockMethod.Sms.UpdatePassword,
    UnblockMethod.Sms.VerifyPhoneNumber
)

/**
 * Returns the same static set of object instances as the [KClass] variant of [sealedObjectInstances].
 */
public fun UnblockMethod.Sms.Companion.sealedObjectInstances(): Set<UnblockMethod.Sms> =
    UnblockMethod.Sms::class.sealedObjectInstances()
