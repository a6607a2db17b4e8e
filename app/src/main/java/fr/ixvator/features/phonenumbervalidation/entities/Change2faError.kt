/*
 * Parcelable singleton errors for changing the two-factor phone number, which this feature can
 * carry through a Bundle or Intent.
 */
package fr.ixvator.features.phonenumbervalidation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, every subtype is declared here, so a when over it can cover all four cases.
 */
sealed class Change2faError : Parcelable {
    @Parcelize
    object TooManyAttempts : Change2faError()

    @Parcelize
    object PhoneAlreadyUsed : Change2faError()

    @Parcelize
    object Technical : Change2faError()

    @Parcelize
    object Network : Change2faError()
}
