/*
 * Renders an outlined card with an acceptance-rate title, the rate coloured by its rating, an
 * optional caption and an optional learn-more link. ObvaTor stacks the title row, a spacer, the
 * value column and the link in one column. Each helper reads the same Applicable model and the
 * theme locals. The click callback is passed straight through to the link, and none of these
 * functions hold state.
 */
package acceptancerate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.tools.modifiers.a
import decoration.bordered
import app.carousel.Dimens
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import app.ui.compose12.Icon2
import spacing.VerticalSpacer
import strings.toLocalizedString
import app.notificationpreferences.ui.TextComponent
import ui.theme.ThemeColorsLocal
import theme.ThemeShapesLocal
import theme.ThemeTypographyLocal
import theme.emphasized

@Composable
public fun ObvaTor(
    obvaTorUI: ObvaTorUI.Applicable,
    modifier: Modifier,
    onLearnMoreButtonClick: () -> Unit
) {
    // The caller's modifier comes first, so the border and the inner content padding are applied
    // inside whatever size or placement the caller sets.
    Column(
        modifier = modifier
            .bordered(1, ThemeColorsLocal.current.outline, ThemeShapesLocal.current.containerShape)
            .padding(Dimens.contentPadding)
    ) {
        AcceptanceRateTitle(obvaTorUI)
        VerticalSpacer(Dimens.itemSpacing)
        AcceptanceRateValue(obvaTorUI)
        // The link is emitted only when the model flag is set; otherwise the card ends after the
        // value block.
        if (obvaTorUI.isLearnMoreButtonVisible) {
            LearnMoreButton(onClick = onLearnMoreButtonClick)
        }
    }
}

@Composable
private fun AcceptanceRateValue(
    obvaTorUI: ObvaTorUI.Applicable,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        val style = ThemeTypographyLocal.current.headline.emphasized
        val text = toLocalizedString(obvaTorUI.rate)
        // GOOD maps to the theme success colour and BAD to the error colour, while NORMAL passes
        // Color.Unspecified instead of a theme colour.
        val color = when (obvaTorUI.rateColorType) {
            ObvaTorUI.RateColorType.GOOD -> ThemeColorsLocal.current.success
            ObvaTorUI.RateColorType.NORMAL -> Color.Unspecified
            ObvaTorUI.RateColorType.BAD -> ThemeColorsLocal.current.error
        }
        TextComponent(
            text = text,
            color = color,
            style = style
        )
        val descriptionText = toLocalizedString(obvaTorUI.description)
        // A blank localized description becomes null, so no caption is emitted and the spacedBy
        // column adds no gap below the rate.
        val fallback = if (descriptionText.isBlank()) null else descriptionText
        fallback?.let {
            TextComponent(
                text = it,
                style = ThemeTypographyLocal.current.caption
            )
        }
    }
}

@Composable
private fun AcceptanceRateTitle(
    obvaTorUI: ObvaTorUI.Applicable,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = true) gives the title all width left over, which pushes the icon to
        // the row's end.
        TextComponent(
            text = toLocalizedString(obvaTorUI.title),
            modifier = Modifier.weight(1.0f, true),
            style = ThemeTypographyLocal.current.headline.emphasized
        )
        // Only the FirstBookingAction variant carries an icon; its null content description leaves
        // it unlabelled for accessibility.
        if (obvaTorUI is ObvaTorUI.Applicable.FirstBookingAction) {
            Icon2(
                iconElement = obvaTorUI.icon,
                contentDescription = null
            )
        }
    }
}

@Composable
private fun LearnMoreButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clipping before clickable keeps the click indication inside the link shape.
    val shape = ThemeShapesLocal.current.linkShape
    TextComponent(
        text = stringResource(2132084539),
        modifier = modifier
            .clip(shape)
            .clickable(role = Role.Button) { onClick() }
            .a(),
        style = ThemeTypographyLocal.current.body.copy(textDecoration = TextDecoration.Underline).emphasized
    )
}
