package fr.ixvator.features.login.entities

import kotlin.reflect.KClass

/**
 * Returns all object instances that inherit from the receiver sealed class.
 *
 * If some of the sealed class's inheritors are not objects, they are ignored.
 */
public fun KClass<UnblockMethod>.sealedObjectInstances(): Set<UnblockMethod> = setOf(
    UnblockMethod.Email.AddPhoneNumber,
    UnblockMethod.Email.FinalStep,
    UnblockMethod.Email.SuggestEnableTwoFactorAuthentication,
    UnblockMethod.Email.UpdatePassword,
    UnblockMethod.Email.VerifyEmail,
    UnblockMethod.Email.VerifyPhoneNumber,
    UnblockMethod.Sms.SuggestEnableTwoFactorAuthentication,
    UnblockMethod.Sms.UnblockSuccess,
    UnblockMethod.Sms.UpdatePassword,
    UnblockMethod.Sms.VerifyPhoneNumber,
    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.None,
    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UnblockSuccess,
    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UpdatePassword,
    UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.VerifyPhoneNumber,
)

/**
 * Returns all object instances that inherit from the receiver sealed class.
 *
 * If some of the sealed class's inheritors are not objects, they are ignored.
 */
public fun UnblockMethod.Companion.sealedObjectInstances(): Set<UnblockMethod> =
    UnblockMethod::class.sealedObjectInstances()
