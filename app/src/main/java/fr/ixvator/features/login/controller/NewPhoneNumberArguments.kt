/*
 * Parcelize-generated Parcelable that holds the current step, the total step count and the secure
 * login cookie.
 */
package fr.ixvator.features.login.controller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
private data class NewPhoneNumberArguments(
    val maxSteps: Int,
    val stepNumber: Int,
    val secureLoginCookie: String
) : Parcelable
