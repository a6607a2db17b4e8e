/*
 * Helpers for reading an optional Parcelable from a Parcel, finding a label option by exact name,
 * and a confirm dialog that shows a loading indicator in place of the dialog while showDialog is
 * true.
 */
package app.ui4

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dialogs.DialogHost
import labels.LabelGroup
import labels.LabelOption
import progress.LoadingIndicator

object DialogSupport{
    /**
     * An int marker comes first: 0 gives null without reading further, and any other value makes
     * the creator read the object from the following bytes.
     */
    fun Parcel.readNullableParcelable(creator: Parcelable.Creator<*>): Any? = when (readInt()) {
        0 -> null
        else -> creator.createFromParcel(this)
    }

    fun LabelGroup.findItemByName(name: String): LabelOption? {
        // Takes the first item whose name is exactly equal, so duplicate names resolve to the
        // earliest one, and no match gives null.
        val match = items.find { it.name == name }
        return match
    }

    @Composable
    fun ConfirmDialog(
        showDialog: Boolean,
        enabled: Boolean,
        onCloseClick: () -> Unit,
        onValidClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // While showDialog is true only the indicator is drawn and DialogHost is skipped.
        if (showDialog) {
            LoadingIndicator()
            return
        }
        DialogHost(
            onDismissRequest = onCloseClick,
            modifier = modifier,
            content = {
                ConfirmContent(onValidClick)
            },
            footer = { ConfirmFooter(enabled) }
        )
    }
}
