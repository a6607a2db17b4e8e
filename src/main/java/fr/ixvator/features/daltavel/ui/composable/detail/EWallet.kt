/*
 * Renders the e-wallet section of a detail screen. When not expanded it shows a collapsed summary,
 * but only if a feature flag is on. When expanded it shows a balance card with a withdraw button.
 * When the wallet balance drops, the expanded view plays a sequence: the card slides down, a
 * "-amount" counter slides up from behind it, and the amount counts down to zero while the shown
 * balance counts down to the new value. Remembered state keeps the previous balance across
 * recompositions, so each LaunchedEffect run can compare it with the new one.
 */
package fr.ixvator.features.daltavel.ui.composable.detail

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.material.Text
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.config.entity.PaymentFeatureFlags
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.ui.composable.card.EWalletCard
import fr.ixvator.features.daltavel.ui.details.DaltaVelViewModel
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.tokens.EmphasizeMedium
import fr.ixvator.libraries.compose.tokens.Layout
import fr.ixvator.libraries.compose.components.buttons.PrimaryButton
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.compose.utils.defaultPlaceholder

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Top-level property, so the flag is read once, when this file's class is initialized; later
 * changes to the flag are not seen by this composable within the same process.
 */
private val isEWalletCollapsingFeatureON =
    PaymentFeatureFlags.EnableDaltaVelCollapsing.isEnabled()

/**
 * Both children of the column animate in and out on their own; with the flag off and isExpanded
 * false, neither is visible and the section renders empty.
 */
@Suppress("LongMethod")
@Composable
internal fun EWallet(
    modifier: Modifier = Modifier,
    state: DaltaVelViewModel.WalletState,
    isExpanded: Boolean,
    onWithdrawClick: () -> Unit,
    onCollapsedEWalletClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The collapsed view appears only when the flag is on, and its click is forwarded
        // unchanged so the caller decides whether to expand.
        AnimatedVisibility(
            visible = !isExpanded && isEWalletCollapsingFeatureON
        ) {
            CollapsedEWallet(
                balance = state.balance,
                onClick = onCollapsedEWalletClick
            )
        }

        // The expanded card ignores the feature flag; isExpanded alone controls it.
        AnimatedVisibility(
            visible = isExpanded
        ) {
            Box(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = 8.dp
                    )
                    .padding(horizontal = Layout.bodyMargin),
                contentAlignment = Alignment.TopStart
            ) {

                // Times in milliseconds: offsets slide over slideDuration, and each count-down
                // first waits slideDuration (its tween delay) and then runs for countDownDuration.
                val slideDuration = 500
                val countDownDuration = 1000

                // Withdraw amount animation
                var cardYOffset by remember { mutableStateOf(0.dp) }
                // Eased followers of the plain offset vars: writing the var only sets a target,
                // and this value slides toward it over 500 ms instead of jumping.
                val cardYOffsetAnim by animateDpAsState(
                    targetValue = cardYOffset,
                    animationSpec = tween(
                        durationMillis = slideDuration,
                        easing = LinearOutSlowInEasing
                    )
                )

                var withdrawCounterYOffset by remember { mutableStateOf(0.dp) }
                val withdrawCounterYOffsetAnim by animateDpAsState(
                    targetValue = withdrawCounterYOffset,
                    animationSpec = tween(
                        durationMillis = slideDuration,
                        easing = LinearOutSlowInEasing
                    )
                )

                // What the card actually shows, which can lag state.balance during a count-down;
                // it starts equal to the balance, so the first frame needs no animation.
                var displayedBalance by remember { mutableStateOf(state.balance) }
                // Amount shown in the "-…" counter; it stays at Price(0) except while a decrease
                // is being animated.
                var amountToWithdraw by remember { mutableStateOf(Price(0)) }
                // Last balance received, used as the starting point of the next count-down.
                var targetBalance by remember { mutableStateOf(state.balance) }

                // Restarts on every new balance value and cancels the previous run. On the first
                // run targetBalance already equals state.balance, so the decrease check fails and
                // the balance is simply copied.
                LaunchedEffect(state.balance) {
                    val newBalance = state.balance
                    // A null earlier balance falls back to Price(0) as the comparison base.
                    val previousBalance = targetBalance ?: Price(0)
                    targetBalance = newBalance
                    // Resetting offsets and counter first means a run cancelled mid-sequence by a
                    // newer balance never leaves the card displaced or a stale amount on screen.
                    cardYOffset = 0.dp
                    withdrawCounterYOffset = 0.dp
                    amountToWithdraw = Price(0)
                    // Only a strict decrease in cents animates; equal or higher balances, and a
                    // null new balance, take the else branch and show at once.
                    if (newBalance != null && newBalance.cents < previousBalance.cents) {
                        // Launched in the effect's own scope, so a newer balance cancels a running
                        // animation and only one count-down writes to the state at a time.
                        launch {
                            // Waits one slide duration before moving anything; the card then eases
                            // 24dp down and the counter 8dp up over the following 500 ms.
                            delay(slideDuration.toLong())
                            cardYOffset = 24.dp
                            withdrawCounterYOffset = (-8).dp
                            // Worked example: going from a floating value of 50.0 to 30.0 gives
                            // diff 20f, so the counter runs 20 to 0 while the card balance runs 50
                            // to 30.
                            val diff = (previousBalance.floating - newBalance.floating).toFloat()
                            launch {
                                // The tween's delayMillis holds the start value for another 500 ms
                                // so the slide can finish before counting. The count then takes
                                // 1000 ms, so the sequence ends about 2000 ms after the balance
                                // change.
                                animate(diff, 0f, 0f, animationSpec = tween(
                                    durationMillis = countDownDuration,
                                    delayMillis = slideDuration,
                                    easing = LinearOutSlowInEasing
                                )) { amount, _ ->
                                    amountToWithdraw = Price(amount)
                                }
                                // Both count-downs share the same timing, so they end together;
                                // each slides the card and counter back, and whichever ends last
                                // has the same effect.
                                cardYOffset = 0.dp
                                withdrawCounterYOffset = 0.dp
                            }
                            launch {
                                // Runs as a sibling coroutine alongside the counter animation, so
                                // the balance and the withdrawn amount move in step.
                                animate(
                                    previousBalance.floating.toFloat(),
                                    newBalance.floating.toFloat(),
                                    0f,
                                    animationSpec = tween(
                                        durationMillis = countDownDuration,
                                        delayMillis = slideDuration,
                                        easing = LinearOutSlowInEasing
                                    )
                                ) { amount, _ ->
                                    displayedBalance = Price(amount)
                                }
                                cardYOffset = 0.dp
                                withdrawCounterYOffset = 0.dp
                            }
                        }
                    }else{
                        // No animation: the card shows the new balance immediately, and a null
                        // balance brings back the placeholder text.
                        displayedBalance = state.balance
                    }
                }

                // Drawn before the card inside the Box, so the card is layered above it; only the
                // opposite offsets separate the two and let the counter show.
                EmphasizeMedium {
                    Text(
                        "-${amountToWithdraw.toString(trimIfInt = true, trimNullCents = true)}",
                        Modifier
                            .fillMaxWidth()
                            .offset(y = withdrawCounterYOffsetAnim, x = 0.dp),
                        textAlign = TextAlign.Center,
                        style = BrikkeTheme.typography.largeImportant
                    )
                }

                // Amount card
                EWalletCard(
                    shape = BrikkeTheme.shapes.large,
                    elevation = 8.dp,
                    modifier = Modifier
                        .offset(y = cardYOffsetAnim, x = 0.dp),
                ) {
                    HorizontalSpace(24.dp)
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        VerticalSpace(24.dp)
                        // A null balance shows the placeholder string instead of an amount.
                        Text(
                            text = displayedBalance?.toString(trimIfInt = true, trimNullCents = true)
                                ?: stringResource(
                                    id = R.string.account_ewallet_card_amount_placeholder
                                ),
                            modifier = Modifier
                                .testTag("EWalletBalance")
                                .defaultPlaceholder(state.isLoading),
                            style = BrikkeTheme.typography.title1
                        )
                        VerticalSpace(4.dp)
                        Text(
                            text = stringResource(R.string.account_ewallet_card_amount_info),
                            modifier = Modifier
                                .defaultPlaceholder(state.isLoading),
                        )
                        VerticalSpace(24.dp)
                        // Enabled only for WithdrawButtonState.Enabled; any other state disables
                        // the button.
                        PrimaryButton(
                            modifier = Modifier
                                .testTag("WithdrawButton")
                                .defaultPlaceholder(state.isLoading),
                            enabled = state.withdrawButtonState == DaltaVelViewModel.WithdrawButtonState.Enabled,
                            onClick = onWithdrawClick,
                            content = {
                                Text(stringResource(id = R.string.account_ewallet_card_button_text))
                            }
                        )
                        VerticalSpace(24.dp)
                    }
                }
            }
        }
    }
}

/**
 * Preview with isLoading true, so true is passed to every defaultPlaceholder modifier; isExpanded
 * is true so the card, not the collapsed view, is shown.
 */
@Preview(showSystemUi = true)
@Composable
private fun EWalletPreview() {
    BrikkeTheme {
        EWallet(
            modifier = Modifier,
            state = DaltaVelViewModel.WalletState(
                isLoading = true,
                balance = Price(123456),
                withdrawButtonState = DaltaVelViewModel.WithdrawButtonState.Enabled
            ),
            isExpanded = true,
            onCollapsedEWalletClick = {},
            onWithdrawClick = {}
        )
    }
}
