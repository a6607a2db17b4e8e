/*
 * Shows a search-edit prompt: a line of themed body text above a full-width button with a search
 * icon, separated by the small spacing token. Pressing the button calls onEditSearchClick, and
 * both strings come from fixed string resource ids.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.AppButton
import dimens.Spacing
import icons.ContactTypeHolder
import theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import theme.themedColor
import theme.toTextStyle

@Composable
fun SearchEditBar(
    modifier: Modifier = Modifier,
    onEditSearchClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        val text = stringResource(2132087580)
        val style = LocalAppTypography.current.body1.toTextStyle()
        // The text color follows the current theme's onBackground entry, while the size and weight
        // come from body1 typography.
        Text(
            text = text,
            color = themedColor(ThemeColorsLocal.current.onBackground),
            style = style,
        )

        val editButtonText = stringResource(2132087579)
        val searchIcon = ContactTypeHolder.searchIcon()
        AppButton(
            onValueChanged = onEditSearchClick,
            text = editButtonText,
            modifier = Modifier.fillMaxWidth(),
            placeholder = searchIcon,
        )
    }
}
