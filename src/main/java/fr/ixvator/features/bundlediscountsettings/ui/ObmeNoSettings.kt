/*
 * Renders the bundle discount settings screen with Compose and the design-system components,
 * driven entirely by an ObmeNoSettingsState and a set of callbacks. ObmeNoScreen owns only the
 * snackbar host; it shows a snackbar while a save has failed and passes the scaffold paddings,
 * state and callbacks down to BodyContent. BodyContent shows either a retry error view or the
 * settings column, depending on the load flags. The column shows a subtitle, the awareness
 * content, the enable switch, an advantages card, and then either a spinner or the tier list. Each
 * tier row shows a pluralised threshold, a five-circle gauge and the rate, and the test-tag
 * constants at the end label these nodes for UI tests.
 */
package fr.ixvator.features.bundlediscountsettings.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.ContentSide
import com.fenlelia.spark.components.toggles.SwitchLabelled
import com.fenlelia.spark.icons.BoxOutline
import com.fenlelia.spark.icons.ClockArrow
import com.fenlelia.spark.icons.Euro
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.bundlediscountsettings.R
import fr.ixvator.features.bundlediscountsettings.ui.awareness.DiscountsAwareness
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.p2pcore.models.ObmeNoTier
import fr.ixvator.p2pcore.models.BundleSellerDiscounts

/**
 * Width of the circle gauge in DiscountTier: for any item count from zero up, a row always holds
 * exactly this many circles. For example, 3 items give 3 filled and 2 empty circles, and 7 items
 * give 5 filled and none empty.
 */
internal const val MAX_SHOWED_CIRCLES = 5

/**
 * The screen of the Bundle Discount settings.
 *
 * @param state The state of the screen.
 * @param onSwitchClicked Invoked when updated the discount state.
 * @param onUpClicked Invoked when the user clicks on the up navigation icon.
 * @param onRetryClicked Invoked when the user clicks on the retry button on failure.
 * @param onErrorDismissed Invoked when the error snackbar is dismissed.
 * @param modifier Modifier to be applied to the layout.
 */
@Composable
internal fun ObmeNoScreen(
    state: ObmeNoSettingsState,
    discountsAwareness: DiscountsAwareness,
    onSwitchClicked: (isChecked: Boolean) -> Unit,
    onUpClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onErrorDismissed: () -> Unit,
    onKnowMoreClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host, with its queue and any visible snackbar, survives
    // recompositions of the screen.
    val snackbarHostState by remember { mutableStateOf(SnackbarHostState()) }

    // The effect exists only while saveFailed is true, so it starts when the flag turns on and is
    // cancelled, taking the snackbar with it, if the flag turns off first. Keying on the message
    // restarts it if the resolved string changes.
    if (state.saveFailed) {
        val message = stringResource(R.string.bundle_discount_settings_discount_error)
        LaunchedEffect(message) {
            val result = snackbarHostState.showSnackbar(message = message)
            // onErrorDismissed is reported only for a Dismissed result, not when an action is
            // performed or the coroutine is cancelled.
            if (result == SnackbarResult.Dismissed) onErrorDismissed()
        }
    }

    // The content lambda gets the scaffold's inner paddings, which BodyContent applies first so
    // the column starts below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(R.string.bundle_discount_settings_title))
                },
                navigationIcon = {
                    UpNavigationIcon(onNavigationClick = onUpClicked)
                }
            )
        },
        snackbarHost = { ObmeNoScreenSnackbarHost(snackbarHostState) },
        content = { paddings ->
            BodyContent(
                state = state,
                awareness = discountsAwareness,
                values = paddings,
                onSwitchClicked = onSwitchClicked,
                onRetryClicked = onRetryClicked,
                onKnowMoreClicked = onKnowMoreClicked
            )
        }
    )
}

/**
 * Picks what fills the body from two flags. Not loading with loadFailed gives only the error view.
 * Loading, whatever loadFailed says, gives the column with a spinner. Loaded without failure gives
 * the column, plus the tier list when discounts are enabled.
 */
@Composable
private fun BodyContent(
    state: ObmeNoSettingsState,
    awareness: DiscountsAwareness,
    values: PaddingValues,
    onSwitchClicked: (isChecked: Boolean) -> Unit,
    onRetryClicked: () -> Unit,
    onKnowMoreClicked: () -> Unit
) {
    Box(contentAlignment = Alignment.TopStart) {
        // Exact negation of the column condition below, so exactly one of the error view and the
        // column is ever composed.
        if (state.isLoading.not() && state.loadFailed) {
            GenericErrorDefault(
                onButtonClicked = { onRetryClicked() }
            )
        }

        // Once loading has finished with a failure the whole settings column is hidden, leaving
        // only the error view inside the Box.
        if (state.loadFailed.not() || state.isLoading) {
            // animateContentSize sits before verticalScroll, so the column animates its height
            // when the spinner is swapped for the list or the list appears and disappears.
            Column(
                modifier = Modifier
                    .padding(values)
                    .padding(horizontal = 16.dp)
                    .animateContentSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(R.string.bundle_discount_settings_sub_title),
                    style = SparkTheme.typography.headline1,
                    color = SparkTheme.colors.onBackground
                )

                // DiscountsAwareness is called with the know-more callback and a full-width
                // modifier, and what it returns is invoked in place, so its content becomes part
                // of this column.
                awareness(onKnowMoreClicked, Modifier.fillMaxWidth()).invoke()

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The switch holds no state of its own: checked always mirrors
                    // state.discounts.isEnabled, so a tap changes the switch only after the caller
                    // updates the state.
                    SwitchLabelled(
                        modifier = Modifier.testTag(SWITCH_TAG),
                        checked = state.discounts.isEnabled,
                        onCheckedChange = { onSwitchClicked(it) },
                        contentSide = ContentSide.Start,
                        label = {
                            Text(
                                text = stringResource(R.string.bundle_discount_settings_apply_discount)
                            )
                        }
                    )
                }

                // background comes before padding, so the 16dp inset lies inside the coloured
                // rounded area.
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
                        DiscountAdvantage(
                            icon = SparkIcons.ClockArrow,
                            text = stringResource(R.string.bundle_discount_settings_advantage_1)
                        )
                        DiscountAdvantage(
                            icon = SparkIcons.BoxOutline,
                            text = stringResource(R.string.bundle_discount_settings_advantage_2)
                        )
                        DiscountAdvantage(
                            icon = SparkIcons.Euro,
                            text = stringResource(R.string.bundle_discount_settings_advantage_3)
                        )

                        // With the column's 8dp spacing on both sides, this spacer leaves 8 + 8 +
                        // 8 = 24dp between the last advantage and the illustration.
                        VerticalSpacer(8.dp)

                        Illustration(
                            drawableRes = R.drawable.bundle_discount_settings_illustration,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                        )
                    }
                }

                // The spinner takes the list's place while loading. With the 16dp spacing on each
                // side of the spacer, it sits 48dp below the advantages card.
                if (state.isLoading) {
                    VerticalSpacer(16.dp)
                    Spinner(
                        intent = SpinnerIntent.Main,
                        modifier = Modifier
                            .size(80.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                } else if (state.discounts.isEnabled) {
                    DiscountList(discounts = state.discounts)
                }
            }
        }
    }
}

/**
 * Decorative icon with a null content description, so accessibility services read only the text;
 * both use the on-neutral-container colour to match the card.
 */
@Composable
private fun DiscountAdvantage(
    icon: SparkIcon,
    text: String
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            sparkIcon = icon,
            contentDescription = null,
            tint = SparkTheme.colors.onNeutralContainer,
            size = IconSize.Small
        )
        HorizontalSpacer(8.dp)
        Text(
            text = text,
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onNeutralContainer
        )
    }
}

/**
 * Lays out the tiers in their given order, each followed by a 24dp spacer, including the last. An
 * empty tier list produces an empty column.
 */
@Composable
private fun DiscountList(
    discounts: BundleSellerDiscounts
) {
    Column(
        modifier = Modifier
            .animateContentSize()
            .testTag(DISCOUNT_VIEW_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        discounts.tiers.forEachIndexed { index, tier ->
            val model = ObmeNoTier(
                itemCount = tier.itemCount,
                ratePercent = tier.ratePercent
            )
            // Only the final index gets the "and more" wording; with three tiers, indices 0 and 1
            // are plain thresholds and index 2 is open-ended.
            DiscountTier(tier = model, isLast = index == discounts.tiers.size - 1)
            VerticalSpacer(24.dp)
        }
    }
}

/**
 * Threshold text and circle gauge are stacked on the left, and the rate text is pushed to the
 * right edge by a weighted spacer.
 */
@Composable
private fun DiscountTier(
    tier: ObmeNoTier,
    isLast: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.testTag(DISCOUNT_TIER_TAG),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // itemCount serves both as the plural quantity that selects the form and as the format
            // argument inserted into the text.
            Text(
                text = pluralStringResource(
                    id = if (isLast) {
                        R.plurals.bundle_discount_settings_discount_threshold_and_more
                    } else {
                        R.plurals.bundle_discount_settings_discount_threshold
                    },
                    count = tier.itemCount,
                    tier.itemCount
                ),
                style = SparkTheme.typography.body1,
                color = SparkTheme.colors.onBackground
            )
            VerticalSpacer(4.dp)
            Row(
                horizontalArrangement = Arrangement.spacedBy((-4).dp),
                verticalAlignment = Alignment.Top
            ) {
                val showedCircleNumber = tier.itemCount.coerceAtMost(MAX_SHOWED_CIRCLES)
                for (it in 0 until showedCircleNumber) {
                    FilledCircle()
                }
                // When itemCount is at least MAX_SHOWED_CIRCLES, the range is empty and no empty
                // circles are drawn.
                for (it in tier.itemCount until MAX_SHOWED_CIRCLES) {
                    EmptyCircle()
                }
            }
        }
        // Takes the remaining width of the row, so the rate text always ends up at its end
        // whatever the threshold text's length.
        Spacer(Modifier.weight(1F))
        // ratePercent is passed as the format argument of the rate string.
        Text(
            text = stringResource(R.string.bundle_discount_settings_discount_rate, tier.ratePercent),
            style = SparkTheme.typography.body1.highlight,
            color = SparkTheme.colors.onBackground
        )
    }
}

/**
 * The fill is drawn first and the 1dp border over it, both clipped to the fully rounded shape,
 * giving a 24dp outlined disc.
 */
@Composable
private fun FilledCircle() {
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(
                color = SparkTheme.colors.mainContainer,
                shape = SparkTheme.shapes.full
            )
            .border(
                width = 1.dp,
                color = SparkTheme.colors.main,
                shape = SparkTheme.shapes.full
            )
    )
}

@Composable
private fun EmptyCircle() {
    // Theme colours can only be read in composition, so the colour is captured here for the
    // non-composable draw lambda below.
    val borderColor = SparkTheme.colors.neutral.dim3
    // Width and dash lengths are raw pixels, not dp: a 2px line drawn as 5px on and 5px off, so
    // the dashes look denser on low-density screens.
    val stroke = Stroke(
        width = 2f,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(5f, 5f),
            phase = 0f
        )
    )
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(
                color = SparkTheme.colors.surface,
                shape = SparkTheme.shapes.full
            )
            .drawBehind {
                // With no radius or centre given, the circle is centred and uses half the smaller
                // side as its radius; the stroke is centred on that path, so half of it falls
                // outside the 24dp box.
                drawCircle(
                    color = borderColor,
                    style = stroke
                )
            }
    )
}

/**
 * Replaces the default snackbar rendering only to attach SNACKBAR_ERROR_TAG to each snackbar shown
 * by this host.
 */
@Composable
private fun ObmeNoScreenSnackbarHost(state: SnackbarHostState) {
    SnackbarHost(
        state,
        snackbar = { data ->
            Snackbar(
                snackbarData = data,
                modifier = Modifier.testTag(SNACKBAR_ERROR_TAG)
            )
        }
    )
}

/**
 * The tags below are applied with testTag so UI tests can find the switch, the error snackbar, the
 * tier list and each tier column.
 */
internal const val SWITCH_TAG = "switch_tag"

internal const val SNACKBAR_ERROR_TAG = "snackbar_error_tag"

internal const val DISCOUNT_VIEW_TAG = "discount_view_tag"

internal const val DISCOUNT_TIER_TAG = "discount_tier_tag"
