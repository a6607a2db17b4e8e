/*
 * Parcelable validation state of a form input: idle, valid, or an error carrying its message.
 */
package fr.ixvator.kyc.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface InputState : Parcelable {
    data object Idle : InputState
    data object Valid : InputState

    data class Error(val message: String) : InputState
}
