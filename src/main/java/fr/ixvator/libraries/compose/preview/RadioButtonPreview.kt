/*
 * Renders RadioButton and DefaultRadioButton in every selected and enabled combination, stacked in
 * one column. Compose draws it once per ThemeVariant and UserType pair from BrikkePreviewProvider,
 * and PreviewTheme applies that pair, so each combination can be compared across themes.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType

@Preview(name = "RadioButton")
@Composable
fun RadioButtonPreview(
    @PreviewParameter(BrikkePreviewProvider::class) param: Pair<ThemeVariant, UserType>
) = PreviewTheme(themeVariant = param.first, userType = param.second) {
    Column {
        RadioButton(selected = true)
        RadioButton(selected = false)
        RadioButton(enabled = false, selected = true)
        RadioButton(enabled = false, selected = false)
        // The DefaultRadioButton rows repeat the same four cases so both components can be
        // compared side by side.
        DefaultRadioButton(selected = true)
        DefaultRadioButton(selected = false)
        DefaultRadioButton(enabled = false, selected = true)
        DefaultRadioButton(enabled = false, selected = false)
    }
}
