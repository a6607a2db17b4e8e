/*
 * Lays out the pro-seller pricing questions: a custom delivery price section and a seller fees
 * block. renderSection stacks an action button over renderToggleRow. renderToggleRow keeps a local
 * checkbox value that taps set and that the fees state forces back. renderInfoBlock shows the fee
 * question and, only while the fees are SellerFees.Valid, a realtime fee summary plus a link that
 * emits ShowSellersFeesInfo. All user input goes out through onEvent as DepositBrickAction values.
 */
package app.checkout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.deposit.state.DepositBrickAction
import app.deposit.state.ProSellersFeesQuestionState
import app.deposit.state.ProShippingCustomDeliveryPriceQuestionState
import app.deposit.state.SellerFees
import app.field.input.renderQuestion
import components.renderContentContainer
import question.toQuestionIdentifier
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import text.renderText
import ui.theme.AppTypography
import ui.theme.ThemeColors

@Composable
fun renderSection(
    questionState: ProShippingCustomDeliveryPriceQuestionState,
    onEvent: (DepositBrickAction) -> Unit,
    externalInfoState: SellerFees,
    modifier: Modifier,
) {
    // The caller's modifier is applied first, then the shared padding from ModifierUtils.
    Column(modifier = modifier.then(ModifierUtils.padding)) {
        renderActionButton(
            questionState.textQuestionState,
            onEvent,
            externalInfoState,
            Modifier.fillMaxWidth(),
        )
        HorizontalSpacer(ModifierUtils.spacing)
        renderToggleRow(
            questionState = questionState,
            externalInfoState = externalInfoState,
            onEvent = onEvent,
        )
    }
}

@Composable
fun renderInfoBlock(
    questionState: ProSellersFeesQuestionState,
    onEvent: (DepositBrickAction) -> Unit,
    externalInfoState: SellerFees,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        renderQuestion(
            questionState.textQuestionState,
            onEvent,
            Modifier.fillMaxWidth(),
        )

        HorizontalSpacer(4.dp)

        // For any non-Valid fees state neither the summary nor the details link is drawn, which
        // leaves only the question and a 4 dp spacer.
        if (externalInfoState is SellerFees.Valid) {
            // The summary takes the localized fee rate and the formatted total price as its two
            // format arguments. Its colour is the support overlay composited over the support
            // colour.
            renderText(
                text = stringResource(
                    R.string.raw_informationBanners_feesAlertSection_realtimeContent,
                    externalInfoState.localizedFeeRate,
                    externalInfoState.formattedTotalPrice,
                ),
                modifier = Modifier.fillMaxWidth(),
                color = ThemeColors.current.overlay.onSupport.compositeOver(ThemeColors.current.support),
                textStyle = AppTypography.current.body1,
            )
            renderText(
                text = stringResource(
                    R.string.raw_informationBanners_feesAlertSection_details,
                ),
                modifier = Modifier
                    .clickable {
                        // externalInfoState is smart-cast to Valid here, so the event carries the
                        // valid fee data.
                        onEvent(DepositBrickAction.ShowSellersFeesInfo(externalInfoState))
                    },
                color = ThemeColors.current.main,
                textStyle = AppTypography.current.body1,
            )
        }
    }
}

@Composable
fun renderToggleRow(
    questionState: ProShippingCustomDeliveryPriceQuestionState,
    externalInfoState: SellerFees,
    onEvent: (DepositBrickAction) -> Unit,
) {
    val textQuestionState = questionState.textQuestionState
    // Keyed on the question's unique identifier, so a different question resets the box to false
    // instead of reusing the previous value.
    var isChecked by remember(textQuestionState.questionIdentifier.toQuestionIdentifier().uniqueIdentifier) {
        mutableStateOf(false)
    }

    // A tap sets the box and sends the toggle event; the LaunchedEffect below sets it again when
    // the fees or the answer change.
    renderContentContainer(
        isChecked = isChecked,
        onCheckedChange = {
            isChecked = it
            onEvent(DepositBrickAction.OnCustomDeliveryPriceToggled(it))
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        content = {
            renderText(text = stringResource(R.string.deposit_custom_delivery_price_label))
        },
    )

    // Keeps the checkbox in line with the external info state
    LaunchedEffect(externalInfoState, textQuestionState.answer) {
        // Runs on first composition and on every change of fees or answer, overriding any tap. For
        // example, after the user unchecks the box, a later answer change with Valid fees checks
        // it again.
        isChecked = externalInfoState is SellerFees.Valid
    }
}
