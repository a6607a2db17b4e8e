/*
 * Shows a wallet that switches between a collapsed summary and an expanded card holding the
 * balance, a caption and a withdraw button. When the balance changes and a starting balance is
 * given, an effect first shows the old balance. After a pause it slides the card down and a
 * difference text up, counts the balance toward the new value while the difference counts down to
 * zero, then sends both back. The effect only sets target offsets, and animateDpAsState eases them
 * over 500 ms for the layout to read.
 */
package fr.ixvator.features.daltavel.ui.detail.ewallet.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.placeholder.illustrationPlaceholder
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.ui.card.composable.EWalletCard
import fr.ixvator.features.daltavel.ui.detail.DaltaVelViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun EWallet(
    state: DaltaVelViewModel.WalletState,
    isExpanded: Boolean,
    onWithdrawClick: () -> Unit,
    onCollapsedEWalletClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Target vertical offset of the card; the effect writes it and the layout reads only the
    // animated copy on the next line.
    var cardYOffset: Dp by remember { mutableStateOf(0.dp) }
    val cardYOffsetAnim: Dp by animateDpAsState(cardYOffset, animationSpec = tween(500, easing = LinearOutSlowInEasing))

    // Target offset of the difference text; the negative value set during the animation lifts it
    // above its resting place.
    var differenceCounterYOffset: Dp by remember { mutableStateOf(0.dp) }
    val differenceCounterYOffsetAnim: Dp by animateDpAsState(differenceCounterYOffset, animationSpec = tween(500, easing = LinearOutSlowInEasing))

    // Shown balance, kept apart from state.balance so it can take in-between values while
    // counting; on first composition it equals the current balance, so nothing animates.
    var balanceState: Price? by remember { mutableStateOf(state.balance) }
    // Difference still to count down; at zero no plus prefix is added.
    var differenceAmount: Price by remember { mutableStateOf(Price(0)) }

    // Keyed on the balance alone, so a change to balanceToAnimateFrom by itself does not restart
    // it. Each restart resets both offsets first, so a cancelled run cannot leave the card
    // displaced.
    LaunchedEffect(state.balance) {
        val balance = state.balance
        val balanceToAnimateFrom = state.balanceToAnimateFrom
        cardYOffset = 0.dp
        differenceCounterYOffset = 0.dp
        // Animates only when both values exist and the shown balance differs from the new one;
        // otherwise the new value is shown at once.
        if (balance != null && balanceToAnimateFrom != null && balanceState != balance) {
            // Count the balance up from its previous value while the difference counts down to zero.
            // Launched in the effect's own scope, so a newer balance cancels a running animation.
            launch {
                // Jumps back to the old value so the count starts there; it stays visible for the
                // 750 ms pause.
                balanceState = balanceToAnimateFrom
                delay(750)
                cardYOffset = 24.dp
                differenceCounterYOffset = (-14).dp
                // Example: floating values going from 10.0 to 12.5 give a difference of 2.5, which
                // counts down to 0 while the balance counts from 10.0 up to 12.5.
                val difference = (balance.floating - balanceToAnimateFrom.floating).toFloat()
                // Both counts run as parallel children with the same tween (500 ms delay, then
                // 1000 ms), so they end together. Each one resets the offsets when it finishes.
                launch {
                    animate(
                        initialValue = difference,
                        targetValue = 0f,
                        animationSpec = tween(durationMillis = 1000, delayMillis = 500, easing = EaseIn)
                    ) { value, _ ->
                        differenceAmount = Price(value)
                    }
                    // Runs only after the count completes; the offsets then ease back over 500 ms.
                    cardYOffset = 0.dp
                    differenceCounterYOffset = 0.dp
                }
                launch {
                    animate(
                        initialValue = balanceToAnimateFrom.floating.toFloat(),
                        targetValue = balance.floating.toFloat(),
                        animationSpec = tween(durationMillis = 1000, delayMillis = 500, easing = EaseIn)
                    ) { value, _ ->
                        balanceState = Price(value)
                    }
                    cardYOffset = 0.dp
                    differenceCounterYOffset = 0.dp
                }
            }
        } else {
            // Case with no animation: a null balance ends up showing the placeholder text in the
            // card.
            balanceState = balance
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The collapsed view gets the raw state.balance, not the counting value.
        AnimatedVisibility(visible = !isExpanded) {
            CollapsedEWallet(
                balance = state.balance,
                onClick = onCollapsedEWalletClick
            )
        }

        AnimatedVisibility(visible = isExpanded) {
            // The Box stacks the difference text and the card at the same top-left spot. The card
            // is drawn after the text, so it is on top of it until the offsets pull them apart.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 24.dp)
                    .padding(horizontal = Layout.bodyMargin)
                    .illustrationPlaceholder(state.isLoading, SparkTheme.shapes.large),
                contentAlignment = Alignment.TopStart,
            ) {
                // Moves with the animated offset of the difference text.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .offset(x = 0.dp, y = differenceCounterYOffsetAnim),
                    text = (if (differenceAmount.cents > 0) "+" else "") +
                        differenceAmount.toString(addCents = true, addSign = true),
                    style = SparkTheme.typography.headline2,
                    color = SparkTheme.colors.neutral,
                    textAlign = TextAlign.Center
                )
                EWalletCard(
                    Modifier.offset(x = 0.dp, y = cardYOffsetAnim),
                    8.dp,
                    SparkTheme.shapes.large
                ) {
                    Column(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Shows the counting balance, or the placeholder string while it is null.
                        Text(
                            modifier = Modifier
                                .testTag("EWalletBalance"),
                            text = balanceState?.toString(addCents = true, addSign = true)
                                ?: stringResource(R.string.account_ewallet_card_amount_placeholder),
                            style = SparkTheme.typography.headline1
                        )
                        Text(
                            text = stringResource(id = R.string.account_ewallet_card_amount_info),
                            style = SparkTheme.typography.caption
                        )
                        VerticalSpacer(height = 16.dp)
                        // Enabled only for the Enabled withdraw state; any other state disables
                        // the button.
                        ButtonFilled(
                            modifier = Modifier
                                .testTag("WithdrawButton"),
                            onClick = onWithdrawClick,
                            text = stringResource(R.string.account_ewallet_withdraw_text),
                            intent = ButtonIntent.Main,
                            enabled = state.withdrawButtonState == DaltaVelViewModel.WithdrawButtonState.Enabled
                        )
                    }
                }
            }
        }
    }
}
