/*
 * Composables for a list-detail scaffold, a promo code field and a selectable card.
 * ListDetailLayout hands a remembered pane state, the directive and the value to ThreePaneScaffold
 * with the default pane order. PromoCodeField picks the apply button's intent and icon from the
 * promo code status. SelectableButton draws a bordered card whose container colour follows its
 * selection state and which reports itself to accessibility as a radio button.
 */
package app.ui.compose15

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.checkout.delivery.PromoCodeStatus
import app.ui.cards.Card
import app.ui.cards.cardColors
import app.ui.icons.AppIcons
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.icons.Icon
import app.ui.lambdas.ColoredTextButton
import scaffold.PaneOrders
import scaffold.ScaffoldDirective
import scaffold.ScaffoldScope
import scaffold.ThreePaneScaffold
import scaffold.ThreePaneScaffoldValue
import ui.theme.AppThemeProvider
import ui.theme.ThemeColorsLocal

@Composable
fun ListDetailLayout(
    directive: ScaffoldDirective,
    value: ThreePaneScaffoldValue,
    listPane: @Composable ScaffoldScope.() -> Unit,
    detailPane: @Composable ScaffoldScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    val paneState = rememberPaneState({ value }, false)
    // The arguments are positional: modifier, directive, value, pane order, list pane, pane state,
    // detail pane. Reordering them changes which pane gets which content.
    ThreePaneScaffold(
        modifier.fillMaxSize(),
        directive,
        value,
        PaneOrders.Default,
        listPane,
        paneState,
        detailPane,
    )
}

@Composable
fun PromoCodeField(
    onPromoCodeCleared: () -> Unit,
    onPromoCodeSubmitted: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isEnabled: Boolean,
    status: PromoCodeStatus?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier
    ) {

        // Tapping the close icon only reports the clear. The icon's content description comes from
        // a string resource.
        val promoCodeClearModifier = Modifier.clickable { onPromoCodeCleared() }
        Icon(
            AppIcons.Close,
            stringResource(2132088234),
            promoCodeClearModifier,
        )

        // Because padding comes before clickable, the 4dp vertical padding sits outside the
        // clickable area.
        val promoCodeApplyModifier = Modifier
            .padding(vertical = 4.dp)
            .clickable { onPromoCodeSubmitted() }

        ColoredTextButton(
            onClick = onPromoCodeSubmitted,
            text = stringResource(2132088220),
            modifier = promoCodeApplyModifier,
            style = when (status) {
                PromoCodeStatus.SUCCESS -> ButtonIntent.Success
                PromoCodeStatus.SUPPORT -> ButtonIntent.Support
                PromoCodeStatus.EXPIRED,
                PromoCodeStatus.ERROR -> ButtonIntent.Danger

                null -> ButtonIntent.Support
            },
            enabled = isEnabled,
            icon = when (status) {
                // Only a successful code shows the check icon. Every other status, and null, shows
                // no icon.
                PromoCodeStatus.SUCCESS -> AppIcons.Check
                else -> null
            },
            isLoading = isLoading
        )
    }
}

@Composable
fun SelectableButton(
    horizontal: Float,
    vertical: Float,
    isSelected: Boolean,
    borderSelectionColor: Color?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {

    // The card's shape comes from the theme's medium shape, while the border below draws its own
    // outline with 8dp rounded corners.
    val shape = AppThemeProvider.LocalShapes.current.medium

    // A selected button uses the custom colour when one is given
    val containerColor = if (isSelected) {
        // An unselected button always uses the outline colour and ignores borderSelectionColor.
        borderSelectionColor ?: ThemeColorsLocal.LocalColors.current.accent
    } else {
        ThemeColorsLocal.LocalColors.current.outline
    }
    val cardColor = cardColors(containerColor)
    // The interaction source is remembered, so it stays the same across recompositions. With
    // indication set to null, no press ripple is drawn.
    val interactionSource = remember { MutableInteractionSource() }

    Card(
        content = {
            Column(modifier = Modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)) {
                content()
            }
        },
        color = cardColor,
        shape = shape,
        modifier = modifier
            .border(1.dp, ThemeColorsLocal.LocalColors.current.divider, RoundedCornerShape(8.dp))
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                role = Role.RadioButton,
                onClick = onClick
            )
    )
}
