/*
 * Parcelable holder of a request id and a challenge string, so it can be stored in a Bundle.
 */
package fr.ixvator.features.login.login.code

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpRequiredCallbackResult(
    val requestId: String,
    val challenge: String
) : Parcelable
