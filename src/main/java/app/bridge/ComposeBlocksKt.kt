/*
 * Composable blocks for a payment screen: a call-to-action block inviting the user to request a
 * quote, a scrollable withdraw confirmation with confirm and cancel buttons, a column with
 * optional header and footer slots, and a helper that picks a rule's description. Each composable
 * applies the caller's Modifier first, then its own sizing and padding. User actions go back to
 * the caller through the lambdas passed in.
 */
package app.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.carousel.Dimens
import app.designsystem.TitleStyle
import app.format.PriceFormat
import app.keys.Key
import app.notificationpreferences.ui.TextComponent
import app.rules.Describable
import app.ui.compose15.LotPriceSummary
import app.ui.compose15.SectionTitle
import app.ui.header.BlockHeader
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import app.ui.loading.skeleton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import app.ui.theme.emphasized
import fr.ixvator.core.Price
import paymentconfirmation.ui.compose.PaymentSummaryRow

/**
 * Stacks a title, two text paragraphs, a host area and a full-width support button, with medium
 * spacers between them. onCtaQuoteClicked is handed straight to the button.
 */
@Composable
fun QuoteCtaBlock(onBlockDisplayed: () -> Unit, onCtaQuoteClicked: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165310)),
    ) {
        BlockHeader()
        SectionTitle(
            text = stringResource(R.string.next_payment_quote_title),
            style = TitleStyle.Main,
        )
        VerticalSpacer(Dimens.medium)

        TextComponent(
            text = stringResource(R.string.next_or_minibid_quote_subtitle),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.bodyLarge,
        )
        VerticalSpacer(Dimens.medium)

        TextComponent(
            text = stringResource(R.string.quote_price_bottom_text),
            style = LocalAppTypography.current.bodyMedium,
        )
        VerticalSpacer(Dimens.medium)

        StateHolderHost()
        VerticalSpacer(Dimens.medium)

        ContainedTextButton(
            onClick = onCtaQuoteClicked,
            text = stringResource(R.string.next_payment_quote_iwant),
            modifier = Modifier.fillMaxWidth(),
            style = ButtonIntent.Support,
        )
    }

    // LaunchedEffect keyed on Unit runs when the block enters composition and not on
    // recomposition, so onBlockDisplayed fires once each time the block appears.
    LaunchedEffect(Unit) { onBlockDisplayed() }
}

@Composable
fun WithdrawConfirmationContent(amount: Long?, message: String?, enabled: Boolean, onConfirmWithdrawClick: () -> Unit, onCancelWithdrawClick: () -> Unit, modifier: Modifier = Modifier) {
    // navigationBarsPadding comes before background and the horizontal padding, so the surface
    // colour is drawn only inside the inset. verticalScroll lets the buttons be reached on short
    // screens.
    Column(
        modifier =
            modifier
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .background(ThemeColorsLocal.current.surface)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
    ) {
        VerticalSpacer(32.dp)

        // A null amount means the value is not known yet. The text falls back to an empty string
        // and skeleton(amount == null) shows a placeholder, so amount = null gives an empty amount
        // in the title drawn as a skeleton.
        val displayAmount =
            amount?.let {
                LotPriceSummary.formatPrice(Price(it), PriceFormat.CENTS)
            } ?: ""
        TextComponent(
            text = stringResource(R.string.next_payment_confirm_withdraw_title, displayAmount),
            modifier = Modifier.skeleton(amount == null),
            style = LocalAppTypography.current.bodyMedium.emphasized(),
        )
        VerticalSpacer(16.dp)

        TextComponent(
            text = stringResource(R.string.next_payment_confirm_withdraw_subtitle),
            color = ThemeColorsLocal.current.onSurfaceVariant,
            style = LocalAppTypography.current.bodySmall,
        )
        VerticalSpacer(16.dp)

        // isNullOrEmpty skips both null and empty messages, and it smart-casts message to a
        // non-null String inside the block.
        if (!message.isNullOrEmpty()) {
            PaymentSummaryRow(
                finePrint = message,
            )
        }

        // The confirm button is disabled, and its onClick also checks enabled, so
        // onConfirmWithdrawClick is not called while enabled is false.
        VerticalSpacer(40.dp)

        // Confirm withdraw button
        ColoredTextButton(
            onClick = { if (enabled) onConfirmWithdrawClick() },
            text = stringResource(R.string.next_payment_confirm_withdraw_action),
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
        )

        VerticalSpacer(16.dp)

        // Cancel button
        ContainedTextButton(
            onClick = onCancelWithdrawClick,
            text = stringResource(R.string.next_payment_do_not_wtihdraw_action),
            modifier = Modifier.fillMaxWidth(),
            style = ButtonIntent.Support,
        )

        VerticalSpacer(16.dp)
    }
}

/**
 * Takes the full width of its parent. QuoteCtaBlock places it between the price text and the
 * button.
 */
@Composable
fun StateHolderHost(modifier: Modifier = Modifier) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
    }
}

/**
 * Null header or footer slots are skipped by the safe call. spacedBy(16.dp) adds space only
 * between children that are laid out, so a missing slot leaves no extra gap.
 */
@Composable
fun OptionalSlotsColumn(content: @Composable () -> Unit, modifier: Modifier = Modifier, headerSlot: (@Composable () -> Unit)? = null, footerSlot: (@Composable () -> Unit)? = null) {
    Column(
        modifier =
            modifier
                .padding(16.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        headerSlot?.invoke()
        content()
        footerSlot?.invoke()
    }
}

/**
 * Returns null when the rule matches the key and the rule's description otherwise. A matching rule
 * yields null, and a non-matching rule yields its description.
 */
fun describeIfAllowed(rule: Describable, key: Key): String? {
    return if (rule.matches(key)) null else rule.description
}
