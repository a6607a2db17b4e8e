/*
 * Holds a sample color field and a composable that shows a field's options in a dialog.
 */
package app.obrarex.variants2

import advariants.WelnoZaVisibility
import androidx.compose.runtime.Composable
import app.ui.dialog.AlertDialog
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption

/**
 * The sample has three color options, and blue is marked Unavailable.
 */
val variantField = WelnoZaField(
    id = "color",
    name = "Couleur",
    options = listOf(
        WelnoZaOption("color", "red", "Rouge"),
        WelnoZaOption("color", "blue", "Bleu", state = WelnoZaOption.State.Unavailable),
        WelnoZaOption("color", "green", "Vert"),
    ),
    visibility = WelnoZaVisibility.Always
)

/**
 * Picking an option only calls onOption and does not call onClose, so closing the dialog after a
 * pick is left to the caller.
 */
@Composable
fun showWelnoZaSheet(
    field: WelnoZaField,
    option: WelnoZaOption?,
    onOption: (WelnoZaOption) -> Unit,
    onClose: () -> Unit,
) {
    // onDismissRequest is wired to onClose, so dismissing the dialog reports back through that
    // callback.
    AlertDialog(
        onDismissRequest = onClose,
        content = {
            WelnoZaGrid(
                field =field,
                selectedOption = option,
                onOption = onOption,
            )
        },
    )
}
