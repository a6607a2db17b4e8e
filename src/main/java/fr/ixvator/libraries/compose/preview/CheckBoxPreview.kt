/*
 * Renders checkbox variants in one column so they can be compared by eye. BrikkePreviewProvider
 * supplies ThemeVariant and UserType pairs, and Compose draws the preview once per pair.
 * PreviewTheme applies the current pair around the column.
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

@Preview(name = "CheckBox")
@Composable
internal fun CheckBoxPreview(
    @PreviewParameter(BrikkePreviewProvider::class) param: Pair<ThemeVariant, UserType>
) = PreviewTheme(themeVariant = param.first, userType = param.second) {
    Column {
        Checkbox(true)
        Checkbox(false)
        // Indeterminate() uses its default arguments, and the later Indeterminate(false) row shows
        // the other value.
        Indeterminate()
        Error(true)
        Checkbox(
            checked = true,
            enabled = false
        )
        Checkbox(
            checked = false,
            enabled = false
        )
        Indeterminate(false)
        // The DefaultCheckbox rows repeat the checked and enabled cases above, so both components
        // can be compared in the same theme.
        DefaultCheckbox(checked = true)
        DefaultCheckbox(checked = false)
        DefaultCheckbox(checked = true, enabled = false)
        DefaultCheckbox(checked = false, enabled = false)
    }
}
