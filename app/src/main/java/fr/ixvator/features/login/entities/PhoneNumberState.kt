/*
 * Parcelable state whose defaults are continue disabled, no error, and errorMessageId 0.
 */
package fr.ixvator.features.login.entities

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberState(
    val isContinueEnabled: Boolean = false,
    val shouldDisplayError: Boolean = false,
    @StringRes val errorMessageId: Int = 0
) : Parcelable
