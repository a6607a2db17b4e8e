/*
 * Compose pieces for a pro ad dashboard and for a stepped slider. The ad composables mostly
 * arrange imported sections: they pass the ad model and a single onAction callback down, so each
 * user action comes back up as a BeldeVikAdsAction. RangeSliderField hands its arguments to
 * SliderFieldContent. withSliderKeys builds a modifier chain that gives a slider both
 * accessibility semantics and key stepping from the same value, range and steps.
 */
package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.carousel.Dimens
import app.collections.collection
import app.dashboard.obrarex.BeldeVikAdsAction
import app.dashboard.obrarex.ui.OptionsSection
import app.dashboard.obrarex.ui.ProAdStatusSection
import app.dashboard.obrarex.ui.ObraRexContainer
import app.dashboard.obrarex.ui.ProSummarySection
import app.notificationpreferences.ui.TextComponent
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.TextResource
import app.ui.compose15.ComposeHelpers.toLocalizedString
import app.ui.compose16.SliderFieldContent
import app.ui.lambdas.ColoredTextButton
import app.ui.theme.LocalAppTypography
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.range.ProgressRangeSemantics
import app.range.KeyStepHandler
import adoptions.status.BeldeVikAdsUi
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import fr.ixvator.features.dashboardproads.ui.details.DetailsBarContent

/**
 * Needs a RowScope because weight(1f, fill = true) gives the button an equal share of the row's
 * width with other weighted children. A click sends MarkAsSold carrying the given label.
 */
@Composable
fun RowScope.AdActionButton(
    label: String,
    onAction: (BeldeVikAdsAction) -> Unit,
    modifier: Modifier = Modifier,
) {

    ColoredTextButton(
        text = stringResource(2132085224),
        onClick = { onAction(BeldeVikAdsAction.MarkAsSold(label)) },
        modifier = Modifier.weight(1f, fill = true)
    )
}

@Composable
fun AdThumbnail(thumbnail: TextResource, modifier: Modifier = Modifier) {
    // NullTextResource, imported as EmptyText, marks an absent thumbnail; in that case nothing is
    // emitted, so no empty caption takes up space.
    if (thumbnail != EmptyText) {
        TextComponent(
            text = thumbnail.toLocalizedString(),
            textStyle = LocalAppTypography.current.caption,
        )
    }
}

/**
 * Stacks three parts in the caller's column: a row with the options and status sections, the
 * details bar inside ObraRexContainer, and the summary when one exists. The same onAction reaches
 * both the status section and the details bar.
 */
@Composable
fun ColumnScope.ProAdDetails(
    proAd: BeldeVikAdsUi,
    onAction: (BeldeVikAdsAction) -> Unit,
    modifier: Modifier = Modifier
) {

    Row(modifier = Modifier) {

        OptionsSection(
            options = proAd.info.options.collection,
            text = proAd.info.title,
            modifier = null
        )

        HorizontalSpacer(space = Dimens.horizontalSpacing)

        ProAdStatusSection(
            proAd = proAd,
            status = BeldeVikAdsStatus.EXPIRED,
            onAction = onAction,
            modifier = null
        )
    }

    ObraRexContainer(
        modifier = null,
        content = { DetailsBarContent(proAd, onAction) }
    )

    // A null summary renders nothing, so the column ends after the details bar.
    proAd.summary?.let { summary ->
        ProSummarySection(
            summary = summary,
            modifier = null
        )
    }
}

@Composable
fun RangeSliderField(
    value: Int,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    range: IntRange,
    label: String = "",
    steps: Int = 1,
    enabled: Boolean = true,
    contentDescription: String? = null,
    showValue: Boolean
) {

    // Arguments are passed by position, so their order has to follow SliderFieldContent's
    // parameter list exactly.
    SliderFieldContent(
        value,
        onValueChange,
        modifier,
        range,
        label,
        steps,
        enabled,
        null,
        contentDescription,
        showValue
    )
}

/**
 * copy returns a new style with only the weight changed and leaves the receiver as it is.
 */
fun TextStyle.boldTextStyle() = this.copy(fontWeight = FontWeight.Bold)

fun Modifier.withSliderKeys(
    value: Int,
    onValueChange: (Float) -> Unit,
    range: IntRange,
    steps: Int,
    valueText: String?,
    enabled: Boolean
): Modifier {
    // mergeDescendants = true folds child semantics into this node, so accessibility services see
    // the slider as one element carrying the ProgressRangeSemantics properties.
    val withSemantics = this.semantics(
        mergeDescendants = true,
        properties = ProgressRangeSemantics(
            steps,
            range,
            value,
            valueText,
            enabled,
            onValueChange
        )
    )
    // progressSemantics takes a Float range, so the Int bounds are converted here.
    val valueRange = range.first.toFloat()..range.last.toFloat()
    // number of intermediate slider steps between the two ends of the range
    val stepCount = ((range.last - range.first) / steps - 1).coerceAtLeast(0)
    // Semantics come first, then progress semantics, then key handling, each wrapping the modifier
    // before it. Example for stepCount: range 0..100 with steps 10 gives 100 / 10 - 1 = 9. Range
    // 0..5 with steps 10 gives 0 - 1 = -1, which is clamped to 0.
    return withSemantics
        .progressSemantics(value.toFloat(), valueRange, stepCount)
        .onKeyEvent(
            KeyStepHandler(
                enabled,
                onValueChange,
                value,
                steps,
                range
            )
        )
}
