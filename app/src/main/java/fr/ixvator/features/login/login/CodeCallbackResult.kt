/*
 * Pairs the secure login cookie with a FinishLoginSuccess event as one Parcelable value.
 */
package fr.ixvator.features.login.login

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeCallbackResult(
    val secureLoginCookie: String,
    val finishLoginSuccess: LoginCodeCallbackState.Event.CodeCertified.FinishLoginSuccess
) : Parcelable
