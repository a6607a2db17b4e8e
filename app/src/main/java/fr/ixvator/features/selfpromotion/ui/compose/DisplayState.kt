/*
 * Parcelable display states, either showing a dialog with a given message or dismissing it.
 */
package fr.ixvator.features.selfpromotion.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class DisplayState : Parcelable {

    @Parcelize
    data class ShowDialog(
        val message: String,
    ) : DisplayState()

    @Parcelize
    data object DismissDialog : DisplayState()
}
