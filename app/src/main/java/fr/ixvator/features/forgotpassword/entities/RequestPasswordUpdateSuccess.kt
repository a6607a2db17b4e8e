/*
 * Parcelable success result of a password-update request, holding only its request identifier.
 */
package fr.ixvator.features.forgotpassword.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestPasswordUpdateSuccess(
    val requestId: String
) : Parcelable
