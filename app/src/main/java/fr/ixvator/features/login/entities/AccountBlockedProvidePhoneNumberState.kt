/*
 * Parcelable screen state that fits in a saved-state Bundle; by default, continue is disabled and
 * no error shows.
 */
package fr.ixvator.features.login.entities

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountBlockedProvidePhoneNumberState(
    val isContinueEnabled: Boolean = false,
    val shouldDisplayError: Boolean = false,
    @StringRes
    val errorMessageId: Int = 0
) : Parcelable
