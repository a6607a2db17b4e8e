/*
 * Holds the request id, challenge and secure login cookie as a Parcelable value, so they can
 * travel in a Bundle.
 */
package fr.ixvator.features.login.controller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AccountBlockedProvidePhoneNumberSuccessArguments(
    val requestId: String,
    val challenge: String,
    val secureLoginCookie: String
) : Parcelable
