/*
 * Parcelable outcomes of finishing a login: BiometricEnrollment carries its request data and a
 * follow-up step, such as Ok or TrustDevice, which also count as successes on their own.
 */
package fr.ixvator.features.login.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface FinishLoginSuccess : Parcelable {

    @Parcelize
    data class BiometricEnrollment(
        val purpose: String,
        val requestId: String,
        val challenge: String,
        val secureLoginCookie: String,
        val postEnrollment: PostBiometricEnrollment,
    ) : FinishLoginSuccess

    @Parcelize
    data object Ok : PostBiometricEnrollment

    @Parcelize
    data object TrustDevice : PostBiometricEnrollment
}
