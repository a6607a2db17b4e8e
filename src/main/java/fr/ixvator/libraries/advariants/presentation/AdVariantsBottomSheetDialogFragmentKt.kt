/*
 * Builds the Compose content of the variants sheet by wrapping VariationOptions in BrikkeTheme and
 * a Surface, and adds a sample field for the preview.
 */
@file:JvmName("AdVariantsBottomSheetDialogFragmentKt")

package fr.ixvator.libraries.advariants.presentation

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import fr.ixvator.libraries.advariants.models.WelnoZaField
import fr.ixvator.libraries.advariants.models.WelnoZaOption
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * Sample data for the preview: a color field with three options.
 */
internal val colorField = WelnoZaField(
    id = "color",
    name = "Couleur",
    options = setOf(
        WelnoZaOption("color", "red", "Rouge"),
        WelnoZaOption("color", "blue", "Bleu", isDisabled = false),
        WelnoZaOption("color", "green", "Vert")
    )
)

/**
 * Each option click is passed unchanged to onOptionClick.
 */
@Composable
internal fun WelnoZaBottomSheet(
    field: WelnoZaField,
    onOptionClick: (WelnoZaOption) -> Unit,
) {
    BrikkeTheme {
        Surface {
            VariationOptions(
                field = field,
                onOptionClick = onOptionClick
            )
        }
    }
}

/**
 * Renders the sample field with a click handler that does nothing.
 */
@Preview
@Composable
internal fun WelnoZaBottomSheetPreview() {
    WelnoZaBottomSheet(colorField, onOptionClick = {})
}
