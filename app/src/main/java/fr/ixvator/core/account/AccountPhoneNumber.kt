/*
 * Parcelable phone number with its country code, full form and verification flag; each string may
 * be null.
 */
package fr.ixvator.core.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPhoneNumber(
    val phoneNumber: String?,
    val countryCode: String?,
    val fullPhoneNumber: String?,
    val isPhoneNumberVerified: Boolean
) : Parcelable
