/*
 * Composables that draw the ad options area of a dashboard: a summary card, an expiration badge
 * and a pricing block with a submit button. StateContent is the entry point for an AdOptionToggle.
 * When it gets a PricingSummary, it hands TwoSlotRow a MultipleEligibilityContent slot and a
 * SubmitButton slot. MultipleEligibilityContent in turn calls AdActionMultipleEligibility when the
 * summary carries eligibility data. All click handling goes back to the caller through lambda
 * parameters, and no state is held here.
 */
package ad.ui

import ad.options.state.AdActionMultipleEligibilityUi
import ad.options.state.AdOptionToggle
import ad.options.state.AdSummaryCardUi
import ad.options.state.BadgeColor
import ad.options.state.ExpirationLabel
import ad.options.state.NoPricingSummary
import ad.options.state.PricingSummary
import adsummary.AdSummaryCardContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.components.buttons.ButtonIntent
import button.ContainedTextButton
import app.carousel.Dimens
import divider.Divider
import spacer.HorizontalSpacer
import spacer.VerticalSpacer
import surface.Surface
import textresource.asString
import textresource.toDisplayString
import theme.LocalColors
import theme.LocalSurfaceColors
import theme.LocalTypography
import theme.contentColorFor
import theme.toTextStyle

/**
 * Declared on ColumnScope, so it can only be called inside a Column. The text gets weight 1f and
 * fills whatever width the optional info button leaves. The trailing small spacer separates the
 * row from the pricing row beneath it.
 */
@Composable
fun ColumnScope.AdActionMultipleEligibility(
    eligibility: AdActionMultipleEligibilityUi,
    onClick: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = eligibility.eligibleAdText.asString(),
            modifier = Modifier.weight(1f),
            style = LocalTypography.current.body.toTextStyle()
        )
        // The info button, and with it the onClick callback, exists only when isInfoButtonVisible
        // is true; otherwise the text takes the whole row.
        if (eligibility.isInfoButtonVisible) {
            IconButton(onClick = onClick) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        }
    }
    VerticalSpacer(Dimens.small)
}

@Composable
fun StateContent(
    state: AdOptionToggle,
    onSubmitButtonClicked: () -> Unit,
    onDetailsButtonClicked: () -> Unit,
    onAdActionMultipleEligibilityClicked: () -> Unit,
    modifier: Modifier
) {
    // A PricingSummary renders the divider, the pricing block and the submit button, and a
    // NoPricingSummary renders nothing at all.
    when (state) {
        is PricingSummary -> TwoSlotRow(
            first = {
                MultipleEligibilityContent(
                    pricingSummary = state,
                    onDetailsButtonClicked = onDetailsButtonClicked,
                    onAdActionMultipleEligibilityClicked = onAdActionMultipleEligibilityClicked
                )
            },
            second = {
                SubmitButton(
                    text = state.submitButtonText,
                    isEnabled = state.isSubmitButtonEnabled,
                    isSubmitPending = state.isSubmitPending,
                    onSubmitButtonClicked = onSubmitButtonClicked,
                    modifier = Modifier.fillMaxWidth()
                )
            },
            modifier = modifier
        )
        is NoPricingSummary -> Unit
    }
}

/**
 * Passes the enabled and pending flags and the click callback straight to ContainedTextButton,
 * always with the Main intent. Any pending or disabled behaviour is left to that button.
 */
@Composable
fun SubmitButton(
    text: String,
    isEnabled: Boolean,
    isSubmitPending: Boolean,
    onSubmitButtonClicked: () -> Unit,
    modifier: Modifier
) {
    ContainedTextButton(
        onClick = onSubmitButtonClicked,
        text = text,
        modifier = modifier,
        style = ButtonIntent.Main,
        isEnabled = isEnabled,
        isSubmitPending = isSubmitPending
    )
}

@Composable
fun AdSummaryCard(adSummaryCardUi: AdSummaryCardUi, modifier: Modifier = Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so the card fills the width the caller
    // allows. The elevation is fixed at 8.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = LocalSurfaceColors.current.surface,
        elevation = 8
    ) {
        AdSummaryCardContent(adSummaryCardUi)
    }
}

/**
 * Stacks [first] and [second] vertically below a full-width divider.
 */
@Composable
fun TwoSlotRow(
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    modifier: Modifier
) {
    Column(modifier) {
        Divider(Modifier.fillMaxWidth())
        // Only the first slot is padded, at start and top, so the second slot, the submit button
        // in StateContent, keeps the full column width.
        Box(Modifier.padding(start = Dimens.medium, top = Dimens.medium)) {
            first()
        }
        VerticalSpacer(Dimens.small)
        second()
    }
}

@Composable
fun ExpirationLabelBadge(expirationLabel: ExpirationLabel, modifier: Modifier = Modifier) {
    // Used as an expression, so the when must cover every BadgeColor, and a new value needs a
    // branch here.
    val color = when (expirationLabel.color) {
        BadgeColor.GREY -> LocalColors.current.grey
        BadgeColor.RED -> LocalColors.current.red
    }

    // background comes before padding in the chain, so the padded area is filled with the badge
    // colour too.
    Box(
        modifier = modifier
            .background(color)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(Dimens.small),
        contentAlignment = Alignment.Center
    ) {
        val resources = LocalContext.current.resources
        // The text is resolved with the context's Resources, and a null result shows as an empty
        // string rather than failing. Its colour comes from contentColorFor on the badge colour.
        Text(
            text = expirationLabel.text.toDisplayString(resources) ?: "",
            color = contentColorFor(color),
            style = LocalTypography.current.caption.toTextStyle()
        )
    }
}

@Composable
fun MultipleEligibilityContent(
    pricingSummary: PricingSummary,
    onDetailsButtonClicked: () -> Unit,
    onAdActionMultipleEligibilityClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // animateContentSize animates size changes, for example when the eligibility row appears or
    // disappears or pricing visibility flips.
    Column(modifier.animateContentSize()) {
        pricingSummary.adActionMultipleEligibilityUi?.let {
            AdActionMultipleEligibility(it, onAdActionMultipleEligibilityClicked)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            val pricing = pricingSummary.pricing
            // When pricing is hidden the Row stays in the layout but is empty, so neither the
            // details link nor the price is shown.
            if (pricing.isVisible) {
                // The underlined label, taken from a string resource, has weight 1f and is cut to
                // one ellipsized line. The price beside it is unweighted, so a long label shrinks
                // before the price does. Tapping the label, exposed with the Button role, calls
                // onDetailsButtonClicked.
                Text(
                    text = stringResource(2132083606),
                    modifier = Modifier
                        .clickable(role = Role.Button) { onDetailsButtonClicked() }
                        .weight(1f),
                    textDecoration = TextDecoration.Underline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.link.toTextStyle()
                )
                HorizontalSpacer(Dimens.small)
                Text(
                    text = pricing.price.asString(),
                    color = LocalColors.current.textSecondary,
                    maxLines = 1,
                    style = LocalTypography.current.title.toTextStyle()
                )
            }
        }
    }
}
