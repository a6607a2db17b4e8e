/*
 * The form's one-off outcomes: a success with no data, or an error that carries a UUID.
 */
package fr.ixvator.pelrotix.ui.weltato.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

internal sealed class WeltaToFormEvent : Parcelable {

    @Parcelize
    data object Success : WeltaToFormEvent()

    @Parcelize
    data class Error(val uuid: UUID) : WeltaToFormEvent()
}
