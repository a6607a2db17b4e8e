/*
 * Parcelable screen state for suggesting a phone number; the default errorMessageId of 0 is not a
 * valid string resource.
 */
package fr.ixvator.features.login.entities

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SuggestPhoneNumberState(
    val isContinueEnabled: Boolean = false,
    val shouldDisplayError: Boolean = false,
    @StringRes val errorMessageId: Int = 0
) : Parcelable
