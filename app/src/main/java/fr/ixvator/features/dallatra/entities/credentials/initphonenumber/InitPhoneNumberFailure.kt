/*
 * Defines the closed set of phone-number initialization failures as singleton objects, so a `when`
 * over them needs no else branch.
 */
package fr.ixvator.features.dallatra.entities.credentials.initphonenumber

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable lets a failure travel inside a Bundle.
 */
sealed class InitPhoneNumberFailure : Parcelable {
    @Parcelize
    object Network : InitPhoneNumberFailure()

    @Parcelize
    object Technical : InitPhoneNumberFailure()

    @Parcelize
    object TooManyRequest : InitPhoneNumberFailure()

    @Parcelize
    object PhoneAlreadyUsed : InitPhoneNumberFailure()

    @Parcelize
    object BadPhoneNumberFormat : InitPhoneNumberFailure()
}
