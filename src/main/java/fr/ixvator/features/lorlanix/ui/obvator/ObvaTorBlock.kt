/*
 * Renders an applicable ObvaTor state as an outlined card: a header row, a body, then an optional
 * underlined "learn more" link. ObvaTorBlock stacks Header, Body and LearnMoreButton in a column.
 * All three read the same ObvaTorUI.Applicable value, and only the link receives the click
 * callback. The rate line's color comes from the RateColorType mapping at the end of the file.
 */
package fr.ixvator.features.lorlanix.ui.obvator

import androidx.compose.foundation.border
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
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.features.lorlanix.R
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun ObvaTorBlock(
    obvaTorUI: ObvaTorUI.Applicable,
    modifier: Modifier = Modifier,
    onLearnMoreButtonClick: () -> Unit
) {
    // The border is applied before the padding, so the large padding sits inside the outline
    // rather than outside it.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = SparkTheme.shapes.small
            )
            .padding(SpaceSize.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(obvaTorUI = obvaTorUI)
        VerticalSpacer(SpaceSize.medium)
        Body(obvaTorUI = obvaTorUI)

        // When showKnowMoreButton is false, the card ends right after the body and the callback is
        // never wired to anything.
        if (obvaTorUI.showKnowMoreButton) {
            LearnMoreButton(onLearnMoreButtonClick = onLearnMoreButtonClick)
        }
    }
}

@Composable
private fun Header(
    obvaTorUI: ObvaTorUI.Applicable,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the illustration leaves free, so a long title
        // wraps while the icon stays pinned at the row's end.
        Text(
            text = obvaTorUI.titleTextResource.toStringOrEmpty(),
            modifier = Modifier.weight(1f),
            style = SparkTheme.typography.body2.highlight
        )

        // Only the FirstBookingAction subtype supplies iconDrawableResource; the smart cast here
        // is what allows reading it. A null contentDescription marks the image as decorative for
        // accessibility.
        if (obvaTorUI is ObvaTorUI.Applicable.FirstBookingAction) {
            @Suppress("ImageFromResource")
            Illustration(
                drawableRes = obvaTorUI.iconDrawableResource,
                contentDescription = null
            )
        }
    }
}

@Composable
private fun Body(
    obvaTorUI: ObvaTorUI.Applicable,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = obvaTorUI.rateTextResource.toStringOrEmpty(),
            color = obvaTorUI.rateTextColorType.toColor(),
            style = SparkTheme.typography.body2.highlight
        )

        // An empty or whitespace-only description emits no Text at all, so spacedBy adds no
        // trailing medium gap beneath the rate line.
        obvaTorUI.descriptionTextResource
            .toStringOrEmpty()
            .takeIf { it.isNotBlank() }
            ?.let {
                Text(
                    text = it,
                    style = SparkTheme.typography.caption
                )
            }
    }
}

@Composable
private fun LearnMoreButton(
    modifier: Modifier = Modifier,
    onLearnMoreButtonClick: () -> Unit
) {
    // clip comes before clickable so the press indication stays inside the large rounded shape,
    // and Role.Button makes accessibility services announce the text as a button.
    Text(
        text = stringResource(R.string.lorlanix_learn_more),
        modifier = modifier
            .clip(SparkTheme.shapes.large)
            .clickable(
                onClick = onLearnMoreButtonClick,
                role = Role.Button
            )
            .minimumTouchTargetSize(),
        style = SparkTheme.typography.body1
            .copy(textDecoration = TextDecoration.Underline)
            .highlight
    )
}

@Composable
private fun ObvaTorUI.RateColorType.toColor(): Color = when (this) {
    ObvaTorUI.RateColorType.GOOD -> SparkTheme.colors.success
    // Color.Unspecified lets Text fall back to the color from its style or theme, so NORMAL rates
    // use the default text color.
    ObvaTorUI.RateColorType.NORMAL -> Color.Unspecified
    ObvaTorUI.RateColorType.BAD -> SparkTheme.colors.error
}
