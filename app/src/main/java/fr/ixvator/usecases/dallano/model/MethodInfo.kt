/*
 * Parcelable sealed set of method variants: Email, Sms and Voice each hold one string and also
 * implement Fallback, while Biometrics holds a Fallback and is not one itself, so a Biometrics can
 * never wrap another Biometrics.
 */
package fr.ixvator.usecases.dallano.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface MethodInfo : Parcelable {
    @Parcelize
    data class Email(val email: String) : MethodInfo, Fallback
    @Parcelize
    data class Sms(val phoneNumber: String) : MethodInfo, Fallback
    @Parcelize
    data class Voice(val phoneNumber: String) : MethodInfo, Fallback
    @Parcelize
    data class Biometrics(val fallback: Fallback) : MethodInfo
}
