package fr.ixvator.features.login.login.code

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the result of the code callback.
 */
@Parcelize
internal data class CodeCallbackResult(
    val purpose: String,
    val requestId: String,
    val challenge: String,
    val secureLoginCookie: String,
) : Parcelable
