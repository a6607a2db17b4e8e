/*
 * Parcelize-generated Parcelable that holds a request id, a challenge, a Float step number and the
 * secure login cookie.
 */
package fr.ixvator.features.login.controller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
private data class SuggestTwoFactorAuthenticationArguments(
    val requestId: String,
    val challenge: String,
    val stepNumber: Float,
    val secureLoginCookie: String
) : Parcelable
