/*
 * Parcelable validity state with two cases, so it can be saved and restored.
 */
package fr.ixvator.features.login.entities

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

sealed interface PasswordState : Parcelable {

    @Parcelize
    object ValidPassword : PasswordState

    /**
     * errorResId must be a string resource; isErrorEnabled stays false unless set.
     */
    @Parcelize
    data class InvalidPassword(
        @StringRes val errorResId: Int,
        val isErrorEnabled: Boolean = false
    ) : PasswordState
}
