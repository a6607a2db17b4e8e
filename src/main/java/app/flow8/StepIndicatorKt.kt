/*
 * Renders a vertical list of steps, each row pairing a 24.dp indicator column with caller-supplied
 * content. drawSteps walks the list and hands each item's StepIndicatorType and content to
 * drawStep. drawStep picks one of the three indicator drawers and, for every item but the final
 * one, draws a 1.dp divider-colored connector under the indicator. The rows rely on intrinsic
 * height so that the connector column stretches to the height of the content column.
 */
package app.flow8

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.libraries.compose.theme.AppThemeProvider
import ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import ui.theme.copyWithNormalWeight

/**
 * Draws the label centered on an accent-filled circle; the caller's modifier is clipped before the
 * background is applied, so the fill stays circular.
 */
@Composable
fun drawIndex(index: String, modifier: Modifier) {
    Box(
        modifier = modifier.clip(CircleShape).background(
            color = ThemeColorsLocal.current.accent
        ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = index,
            color = ThemeColorsLocal.current.onAccent,
            style = copyWithNormalWeight(LocalAppTypography.current.label)
        )
    }
}

@Composable
fun drawCurrentStep(modifier: Modifier) {
    Surface(
        modifier = modifier,
        shape = AppThemeProvider.current.circle,
        color = ThemeColorsLocal.current.accent,
        content = {}
    )
}

/**
 * Unlike drawCurrentStep, which fills the whole modifier, this centers a smaller inactive dot,
 * sized by NextStep.dotSize(), inside the given area.
 */
@Composable
fun drawNextStep(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier.size(StepIndicatorType.NextStep.dotSize()),
            shape = AppThemeProvider.current.circle,
            color = ThemeColorsLocal.current.inactive,
            content = {}
        )
    }
}

@Composable
fun drawStep(
    index: Int,
    indicatorType: StepIndicatorType,
    content: @Composable () -> Unit,
    isLast: Boolean,
    modifier: Modifier = Modifier
) {
    // Every row after the first subtracts the indicator's top padding from 4.dp; since the
    // indicator is then padded down by that same amount inside its box, its drawn top lands 4.dp
    // below the previous row. The first row gets no offset. Merging semantics makes the indicator
    // and content read as one accessibility node.
    Row(
        modifier = modifier.height(IntrinsicSize.Min).padding(
            top = if (index == 0) 0.dp else 4.dp - indicatorType.topPadding()
        ).semantics(mergeDescendants = true) {}
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center
            ) {
                val indicatorModifier = Modifier.fillMaxSize().padding(
                    top = indicatorType.topPadding(),
                    bottom = indicatorType.bottomPadding()
                )
                when (indicatorType) {
                    StepIndicatorType.Index -> {
                        // Labels are one-based, so the item at index 0 shows "1".
                        drawIndex((index + 1).toString(), indicatorModifier)
                    }
                    StepIndicatorType.CurrentStep -> {
                        drawCurrentStep(indicatorModifier)
                    }
                    StepIndicatorType.NextStep -> {
                        drawNextStep(indicatorModifier)
                    }
                }
            }
            // Connector line down to the following step
            if (isLast) {
                // The connector is drawn only when isLast is true, which drawSteps passes for
                // every item except the final one. fillMaxHeight works here because the row's
                // IntrinsicSize.Min height is set by the taller content column.
                Surface(
                    modifier = Modifier.fillMaxHeight().width(1.dp).padding(
                        top = indicatorType.connectorPadding()
                    ),
                    color = ThemeColorsLocal.current.divider,
                    content = {}
                )
            }
        }
        HorizontalSpacer(Dimens.indicatorSpacing)
        Column(
            modifier = Modifier.fillMaxHeight()
        ) {
            content()
            // This gap extends the row below the content, so the connector runs through it down to
            // the next step.
            VerticalSpacer(24.dp)
        }
    }
}

@Composable
fun drawSteps(
    nextSteps: ImmutableList<Pair<StepIndicatorType, @Composable () -> Unit>>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        nextSteps.forEachIndexed { index, item ->
            Box(
                modifier = Modifier.height(IntrinsicSize.Max)
            ) {
                // isLast compares against lastIndex, so for three items indices 0 and 1 get true
                // and index 2 gets false, leaving the final step without a connector.
                drawStep(
                    index = index,
                    indicatorType = item.first,
                    content = item.second,
                    isLast = index != nextSteps.lastIndex
                )
            }
        }
    }
}
