/*
 * Parcelable sealed set of email-update states: in progress, failed with its exception, or
 * succeeded, so each can be stored in a Bundle.
 */
package fr.ixvator.features.jallemex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class UpdateEmailEvent : Parcelable {
    @Parcelize
    object Loading : UpdateEmailEvent()

    @Parcelize
    data class Failure(val exception: Exception) : UpdateEmailEvent()

    @Parcelize
    object Success : UpdateEmailEvent()
}
