/*
 * Renders the payment step of subscription booking as a vertically scrolling Compose column: a
 * divider, the step indicator, price information, and then a choice between invoice and direct
 * debit. All data comes from StepTwoViewState, and every user action goes to
 * SubscriptionBookingActionListener, so the screen holds no selection or input of its own and
 * changes only when the caller passes new state back. When direct debit is selected, the mandate
 * fields are enabled and the acceptance checkbox and IBAN explanation appear. A key taken from the
 * mandate picks at most one of those fields, which a shared BringIntoViewRequester then scrolls
 * into view.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.steps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.subscriptionbooking.ui.SubscriptionBookingActionListener
import fr.ixvator.features.subscriptionbooking.ui.entities.ViewRequesterKey
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.DirectDebitMandate
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.BookingStepIndicatorSection
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.PricePerMonthInfo
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.SectionHeader
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.StepInputTextField
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.TopAppBarDivider

import kotlinx.coroutines.launch

/**
 * Entry composable for the step. The outer column owns the scroll state, and it is the scrollable
 * ancestor that bringIntoView on the mandate fields scrolls.
 */
@Composable
internal fun BookingStepPaymentScreen(
    viewState: StepTwoViewState,
    actionListener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .verticalScroll(
                state = rememberScrollState()
            )
    ) {
        TopAppBarDivider()
        BookingStepIndicatorSection(
            modifier = Modifier.fillMaxSize(),
            viewState = viewState.stepIndicator
        )
        // The same state and listener are handed down unchanged, so every nested composable reads
        // one snapshot of the view state.
        PaymentOptions(viewState, actionListener)
    }
}

/**
 * Stacks the section header, the monthly price block and the payment method choice, with the
 * choice padded 24dp above and below.
 */
@Composable
private fun PaymentOptions(
    state: StepTwoViewState,
    listener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        SectionHeader(
            title = state.sectionHeaderTitle
        )
        Column {
            PricePerMonthInfo(
                productTypes = state.productTypes,
                cancellationInfo = state.packageCancellationHint,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    )
            )
            PaymentOptionSelection(
                state = state,
                listener = listener,
                modifier = Modifier.padding(vertical = 24.dp)
            )
        }
    }
}

/**
 * Both radio buttons read the single flag isDirectDebitSelectedAsPaymentMethod, so exactly one of
 * them is ever shown selected. A click does not change the selection locally. It only notifies the
 * listener, and the buttons move once new state arrives.
 */
@Composable
private fun PaymentOptionSelection(
    state: StepTwoViewState,
    listener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        RadioButtonLabelled(
            selected = !state.isDirectDebitSelectedAsPaymentMethod,
            onClick = { listener.onInvoiceSelectedAsPaymentMethod() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
        ) {
            Text(
                text = stringResource(state.invoiceTitle),
                color = SparkTheme.colors.surfaceInverse,
                style = SparkTheme.typography.body2.highlight
            )
        }
        // The 32dp spacer plus the 16dp row padding indents the invoice hint under the radio
        // button's label rather than under the button itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HorizontalSpacer(32.dp)
            Text(
                text = stringResource(state.invoiceHint),
                color = SparkTheme.colors.surfaceInverse,
                style = SparkTheme.typography.body2
            )
        }
        VerticalSpacer(16.dp)
        RadioButtonLabelled(
            selected = state.isDirectDebitSelectedAsPaymentMethod,
            onClick = { listener.onDirectDebitSelectedAsPaymentMethod() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
        ) {
            Text(
                text = stringResource(state.directDebitTitle),
                color = SparkTheme.colors.surfaceInverse,
                style = SparkTheme.typography.body2.highlight
            )
        }
        // The mandate block is always composed. Without the direct debit selection its text fields
        // are shown disabled and its checkbox and explanation are left out.
        DirectDebitMandate(
            isViewRequestingAllowed = state.isViewRequestingAllowed,
            isSelected = state.isDirectDebitSelectedAsPaymentMethod,
            mandate = state.directDebitMandate,
            listener = listener
        )
    }
}

/**
 * Lays out the direct debit mandate. The requester key decides which of its three inputs, if any,
 * gets the scroll target.
 */
@Composable
private fun DirectDebitMandate(
    isViewRequestingAllowed: Boolean,
    isSelected: Boolean,
    mandate: DirectDebitMandate,
    listener: SubscriptionBookingActionListener,
    modifier: Modifier = Modifier
) {
    val viewRequesterKey = mandate.getViewRequesterKey(isViewRequestingAllowed)
    // Remembered across recompositions; the modifier below attaches this same instance, so the
    // effect and the field always share one requester.
    val viewRequester = bringIntoViewLaunchedEffect(viewRequesterKey)
    Column(
        modifier = modifier
    ) {
        // Account owner input. Edits go straight to the listener, and the field is editable only
        // while direct debit is selected.
        StepInputTextField(
            inputWithError = mandate.accountOwnerInput,
            onValueChange = listener.onAccountOwnerChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .applyIf(
                    viewRequesterKey == ViewRequesterKey.AccountOwner,
                    block = {
                        bringIntoViewRequester(viewRequester)
                    }
                ),
            enabled = isSelected
        )
        // ImeAction.Done on the IBAN field, the last text input of the form, shows a done key
        // instead of a next key.
        StepInputTextField(
            inputWithError = mandate.ibanInput,
            onValueChange = listener.onIbanChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .applyIf(
                    viewRequesterKey == ViewRequesterKey.Iban,
                    block = {
                        bringIntoViewRequester(viewRequester)
                    }
                ),
            imeAction = ImeAction.Done,
            enabled = isSelected
        )
        // The checkbox exists only in this branch, so the IsDirectDebitAccepted key has a target
        // to scroll to only while direct debit is selected.
        if (isSelected) {
            // ToggleableState(Boolean) gives On for true and Off otherwise, so a null isAccepted
            // shows unchecked. The callback ignores the value the checkbox reports and sends the
            // negation of the current state: null or false sends true, and true sends false.
            CheckboxLabelled(
                checkedState = ToggleableState(mandate.isAccepted == true),
                onCheckedChange = {
                    listener.onDirectDebitPaymentAllowanceToggled(mandate.isAccepted != true)
                },
                modifier = Modifier
                    .padding(start = 4.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                    .applyIf(
                        viewRequesterKey == ViewRequesterKey.IsDirectDebitAccepted,
                        block = {
                            bringIntoViewRequester(viewRequester)
                        }
                    )
            ) {
                Text(
                    text = stringResource(mandate.ibanUsageAllowedHint),
                    color = if (mandate.isAccepted == false) {
                        SparkTheme.colors.error
                    } else {
                        SparkTheme.colors.surfaceInverse
                    },
                    style = SparkTheme.typography.body2
                )
            }
            SectionHeader(mandate.ibanHint)
            Text(
                text = stringResource(mandate.ibanHintExplanation),
                color = SparkTheme.colors.onSurface,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = SparkTheme.typography.body2
            )
        }
    }
}

/**
 * Returns one requester kept across recompositions. The effect restarts only when the key changes,
 * so recomposing with the same key does not scroll again. For example, a change from None to Iban
 * starts one bringIntoView, while Iban followed by Iban does nothing more.
 */
@Composable
internal fun bringIntoViewLaunchedEffect(viewRequesterKey: ViewRequesterKey): BringIntoViewRequester {
    val viewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(viewRequesterKey) {
        // None means no field should be brought into view, so only the requester is returned.
        if (viewRequesterKey != ViewRequesterKey.None) {
            // The scroll runs in the composition's coroutine scope rather than the effect's own
            // coroutine. A later key change that restarts the effect therefore does not cancel a
            // scroll already in progress. Leaving the composition does.
            coroutineScope.launch {
                viewRequester.bringIntoView()
            }
        }
    }
    return viewRequester
}

// Helper function to apply a modifier conditionally
internal fun Modifier.applyIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier {
    // The block runs on a fresh Modifier and its result is appended with then, so it adds to the
    // chain built so far instead of replacing it. A false condition returns the receiver as it is.
    return if (condition) {
        then(Modifier.block())
    } else {
        this
    }
}
