/*
 * Renders a scrollable Compose screen that presents bundle discounts, driven entirely by the
 * CongratulationState.BundleDiscounts value passed in. The main composable raises snackbar
 * callbacks from side effects. It then lays out a tag, texts, an advantages card and a labelled
 * switch, and below them shows either a spinner while loading or, when enabled, the list of
 * discount tiers. Switch changes are not stored here: they leave through onSwitchClicked, and the
 * switch and list only change when the caller passes a new state. Each tier row draws up to
 * MAX_SHOWED_CIRCLES circles, filled for its item count and dashed for the remainder, beside its
 * rate.
 */
package fr.ixvator.features.obvenex.ui.pages.congratulation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.ContentSide
import com.fenlelia.spark.components.toggles.SwitchLabelled
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.boxOutline
import com.fenlelia.spark.icons.clockArrow
import com.fenlelia.spark.icons.euro
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.obvenex.R
import fr.ixvator.p2pcore.models.ObmeNoTier

@Composable
internal fun CongratulationDiscountsScreen(
    bundleDiscounts: CongratulationState.BundleDiscounts,
    onSnackBarEvent: (message: String, color: SnackbarColors) -> Unit,
    onSwitchClicked: (checked: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The message is resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect coroutine.
    val successMessage = stringResource(R.string.obvenex_congrats_bundle_discount_snackbar_success)
    // Keyed on Unit, so the success snackbar fires once each time this screen enters composition,
    // not on later recompositions.
    LaunchedEffect(Unit) {
        onSnackBarEvent(
            successMessage,
            SnackbarColors.Valid
        )
    }
    val errorMessage = stringResource(R.string.obvenex_technical_error)
    // Keyed on the failure flag, so the effect restarts only when the flag changes. Going false to
    // true shows the error snackbar. Going true to false restarts the effect, but the inner check
    // makes it do nothing.
    LaunchedEffect(bundleDiscounts.isFailure()) {
        if (bundleDiscounts.isFailure()) {
            onSnackBarEvent(
                errorMessage,
                SnackbarColors.Error
            )
        }
    }

    // animateContentSize smooths the height change when the spinner or tier list appears or
    // disappears. verticalScroll lets a long tier list extend past the viewport.
    Column(
        modifier = modifier
            .animateContentSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tag + Title
        TagFilled(
            text = stringResource(R.string.obvenex_congrats_bundle_discount_new_tag),
            intent = TagIntent.Main
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.obvenex_congrats_bundle_discount_title),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.headline1
        )

        // Subtitle
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.obvenex_congrats_bundle_discount_sub_title),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body1
        )

        // Discover card
        VerticalSpacer(16.dp)
        // Background is applied before padding, so the container colour also fills the 16 dp inset
        // around the advantages column.
        Box(
            modifier = Modifier
                .background(
                    color = SparkTheme.colors.neutralContainer,
                    shape = SparkTheme.shapes.small
                )
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                val sparkIcons = SparkIcons
                DiscountAdvantage(
                    icon = sparkIcons.clockArrow,
                    text = stringResource(R.string.obvenex_congrats_bundle_discount_switch_advantage_1)
                )
                DiscountAdvantage(
                    icon = sparkIcons.boxOutline,
                    text = stringResource(R.string.obvenex_congrats_bundle_discount_switch_advantage_2)
                )
                DiscountAdvantage(
                    icon = sparkIcons.euro,
                    text = stringResource(R.string.obvenex_congrats_bundle_discount_switch_advantage_3)
                )

                VerticalSpacer(8.dp)
                Illustration(
                    id = R.drawable.obvenex_bundle_discount_illustration,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // Switch enable discount
        VerticalSpacer(16.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // checked mirrors the state rather than local memory, so the switch visibly toggles
            // only after the caller feeds back an updated bundleDiscounts.
            SwitchLabelled(
                checked = bundleDiscounts.enabled,
                onCheckedChange = onSwitchClicked,
                contentSide = ContentSide.Start,
            ) {
                Text(
                    text = stringResource(R.string.obvenex_congrats_bundle_discount_switch_label),
                )
            }
        }

        // Switch caption
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.obvenex_congrats_bundle_discount_switch_sub_desc),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.caption
        )

        // Loading takes precedence. While loading, the tier list stays hidden even if enabled is
        // true.
        if (bundleDiscounts.isLoading()) {
            // Loader
            VerticalSpacer(16.dp)
            Spinner(
                modifier = Modifier
                    .size(56.dp)
                    .align(Alignment.CenterHorizontally),
                intent = SpinnerIntent.Main
            )
        } else {
            // When not loading and disabled, nothing is drawn below the caption.
            if (bundleDiscounts.enabled) {
                // Discount list
                VerticalSpacer(16.dp)
                DiscountList(bundleDiscounts)
            }
        }
    }
}

/**
 * One decorative icon, with a null content description, followed by a text line. The
 * onNeutralContainer colours match the neutralContainer card this row sits in.
 */
@Composable
internal fun DiscountAdvantage(icon: SparkIcon, text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            icon = icon,
            contentDescription = null,
            tint = SparkTheme.colors.onNeutralContainer,
            size = IconSize.Small
        )
        HorizontalSpacer(8.dp)
        Text(
            text = text,
            color = SparkTheme.colors.onNeutralContainer,
            style = SparkTheme.typography.body1
        )
    }
}

@Composable
internal fun DiscountList(discounts: CongratulationState.BundleDiscounts) {
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each tier is copied into a ObmeNoTier before rendering. isLast is true only for
        // the final index.
        discounts.tiers.forEachIndexed { index, tier ->
            DiscountTier(
                tier = ObmeNoTier(tier.itemCount, tier.ratePercent),
                isLast = index == discounts.tiers.size - 1
            )
            // The gap goes only between tiers, never after the last. With three tiers, spacers
            // follow indexes 0 and 1. An empty tier list renders an empty column.
            if (index < discounts.tiers.size - 1) {
                VerticalSpacer(24.dp)
            }
        }
    }
}

/**
 * Shows the threshold label and a row of circles on the left. The weighted spacer pushes the rate
 * text to the far end of the row.
 */
@Composable
internal fun DiscountTier(tier: ObmeNoTier, isLast: Boolean) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = pluralStringResource(
                    id = if(isLast) {
                        R.plurals.obvenex_congrats_bundle_discount_switch_threshold_and_more
                    } else {
                        R.plurals.obvenex_congrats_bundle_discount_threshold
                    },
                    count = tier.itemCount,
                    tier.itemCount
                ),
                color = SparkTheme.colors.onBackground,
                style = SparkTheme.typography.body1
            )
            VerticalSpacer(4.dp)
            // The negative spacing overlaps neighbouring circles by 4 dp. Filled circles number
            // min(itemCount, MAX_SHOWED_CIRCLES), and empty ones fill the rest up to the cap. For
            // example, itemCount 3 gives 3 filled and 2 empty, itemCount 0 gives 5 empty, and
            // itemCount 7 gives 5 filled and none empty, because the range 7 until 5 is empty.
            Row(
                horizontalArrangement = Arrangement.spacedBy((-4).dp),
                verticalAlignment = Alignment.Top
            ) {
                (0 until tier.itemCount.coerceAtMost(MAX_SHOWED_CIRCLES)).forEach {
                    FilledCircle()
                }
                ((tier.itemCount until MAX_SHOWED_CIRCLES)).forEach {
                    EmptyCircle()
                }
            }
        }
        // Takes all remaining width in the row, so the rate text aligns to the end whatever the
        // label width.
        Spacer(Modifier.weight(1f))
        // ratePercent is passed as the format argument of the rate string.
        Text(
            text = stringResource(R.string.obvenex_congrats_bundle_discount_rate, tier.ratePercent),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body1.highlight
        )
    }
}

@Composable
internal fun FilledCircle() {
    // The same full shape is used for both background and border, so the fill and its 1 dp outline
    // are both circular.
    val circleShape = SparkTheme.shapes.full
    // Background is applied before border, so the outline is drawn on top of the fill.
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(SparkTheme.colors.mainContainer, circleShape)
            .border(1.dp, SparkTheme.colors.main, circleShape)
    )
}

@Composable
internal fun EmptyCircle() {
    val color = SparkTheme.colors.neutral.dim3
    // Width and dash lengths are raw pixels, not dp, so the dashes look thinner on denser screens.
    // The dash pattern alternates 5 px drawn and 5 px skipped, starting at phase 0.
    val stroke = Stroke(
        width = 2f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)
    )
    // drawBehind draws the dashed circle centred in the 24 dp box, on top of the surface-coloured
    // circular background.
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(SparkTheme.colors.surface, SparkTheme.shapes.full)
            .drawBehind { drawCircle(color = color, style = stroke) }
    )
}

/**
 * Upper bound on circles drawn per tier. Any count at or above it renders as a full row of filled
 * circles with no empty ones.
 */
internal const val MAX_SHOWED_CIRCLES = 5
