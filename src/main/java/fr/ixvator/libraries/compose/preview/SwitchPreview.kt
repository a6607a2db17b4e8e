/*
 * Renders Switch checked and unchecked, enabled and disabled, once per ThemeVariant and UserType
 * pair from BrikkePreviewProvider, inside PreviewTheme.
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

@Preview(name = "Switch")
@Composable
fun SwitchPreview(
    @PreviewParameter(BrikkePreviewProvider::class) param: Pair<ThemeVariant, UserType>
) = PreviewTheme(themeVariant = param.first, userType = param.second) {
    Column {
        // The empty onCheckedChanged lambdas mean a tap in interactive preview never changes the
        // state, so each row stays as declared.
        Switch(checked = true, onCheckedChanged = {})
        Switch(checked = false, onCheckedChanged = {})
        // The disabled rows keep the same two checked values, so the enabled and disabled looks
        // differ in only that one flag.
        Switch(checked = true, onCheckedChanged = {}, enabled = false)
        Switch(checked = false, onCheckedChanged = {}, enabled = false)
    }
}
