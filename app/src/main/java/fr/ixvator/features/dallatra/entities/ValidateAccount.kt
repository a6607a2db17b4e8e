/*
 * Carries a nullable secure login cookie in a parcelable form.
 */
package fr.ixvator.features.dallatra.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateAccount(
    val secureLoginCookie: String?
) : Parcelable
