/*
 * Draws the row shown when an account slot is empty: a tinted account icon in a 32dp tile, a label
 * picked by account type, and a trailing plus button. The row and the plus button report taps
 * through the same onAddAccount callback, so callers get one event wherever the user taps. Shape,
 * colour and typography come from the theme's composition locals, so the card follows whatever
 * theme is provided above it.
 */
package fr.ixvator.libraries.switchaccountcomponents.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import drawables.accountIcon
import fr.ixvator.libraries.switchaccountcomponents.R
import icons.IconSize
import icons.ThemedIcon
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.ripple
import theme.textStyle
import sdk.currentResources

@Composable
fun NoAccountCard(
    accountTypology: AccountCardType,
    onAddAccount: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping before clickable keeps the ripple inside the card shape; reversing the order would
    // draw it over the full rectangle.
    Row(
        modifier = modifier
            .clip(LocalShapes.current.cardShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onAddAccount,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = LocalColors.current.iconBackground,
                    shape = LocalShapes.current.iconShape,
                )
                .size(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            ThemedIcon(
                icon = accountIcon(),
                contentDescription = null,
                tint = LocalColors.current.iconTint,
                size = IconSize.Small,
            )
        }
        val resources = currentResources()
        // The label is looked up only when accountTypology changes, not on every recomposition.
        val text = remember(accountTypology) {
            // Because the when yields a value, every AccountCardType case must have a branch here.
            when (accountTypology) {
                AccountCardType.Pro -> resources.getString(R.string.app_switch_pro)
                AccountCardType.Part -> resources.getString(R.string.app_switch_part)
            }
        }
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp),
            style = textStyle(LocalTypography.current.body),
        )
        // The weighted spacer takes the leftover width, pushing the plus button to the end.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onAddAccount) {
            Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        }
    }
}
