/*
 * Represents a form outcome: the single Success object, or an Error carrying a UUID.
 */
package fr.ixvator.features.pelrotix.ui.weltato.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

sealed class WeltaToFormEvent : Parcelable {
    @Parcelize data object Success : WeltaToFormEvent()

    @Parcelize data class Error(val uuid: UUID) : WeltaToFormEvent()
}
