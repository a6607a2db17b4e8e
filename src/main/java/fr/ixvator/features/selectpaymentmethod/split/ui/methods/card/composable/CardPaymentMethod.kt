/*
 * Renders the card payment option and connects it to two view models. The first overload holds the
 * state: it collects the card view model's UI state and event flows. It then hands plain values
 * and callbacks to the second overload, which only draws the option item. Pay events from the
 * parent view model start a card payment only when the card is the chosen method. Submittability
 * and payment-state updates are passed up through callbacks. A card view model event opens a
 * save-card bottom sheet, and its answer or dismissal goes back to that same view model.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.flowWithLifecycle
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.icons.Icon
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.CardViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable.event.UiEvent
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.model.CardFormField
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.state.CardMethodState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.compose.PaymentMethodItem
import fr.ixvator.libraries.paymentcore.model.PaymentState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Stateful entry point. It binds the card view model's handlers to the stateless overload below
 * and owns the visibility of the save-card sheet.
 */
@Composable
fun CardPaymentMethod(
    viewModel: CardViewModel,
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel,
    selectedPaymentMethod: PaymentMethod?,
    paymentMethod: PaymentMethod,
    onSubmitStateChange: (PaymentMethod, Boolean) -> Unit,
    onPaymentStateUpdate: (PaymentState) -> Unit,
    onSelect: (PaymentMethod) -> Unit,
    modifier: Modifier = Modifier
) {
    val lifeCycleOwner = LocalLifecycleOwner.current
    val state by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the sheet open across configuration changes, so an open question is
    // not lost on rotation.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, initialValue = SheetValue.Hidden)

    // Keyed on Unit, so the listeners start once when this composable enters composition and are
    // cancelled when it leaves. The lambdas and paymentMethod captured here are the ones from that
    // first composition.
    LaunchedEffect(Unit) {
        // The parent broadcasts every pay event, so the card view model pays only when the
        // selected method is Card. Amount and e-wallet deduction are passed through unchanged.
        selectPaymentMethodViewModel.payEvent.observeNotNull(lifeCycleOwner) { payEvent ->
            if (payEvent.selectedPaymentMethod == PaymentMethod.Card) {
                viewModel.onPay(
                    amount = payEvent.amount,
                    eWalletDeduction = payEvent.eWalletDeduction
                )
            }
        }

        // flowWithLifecycle pauses collection while the lifecycle is below STARTED. Each emitted
        // Boolean reports whether this method's form can be submitted.
        viewModel.isFormSubmittable()
            .flowWithLifecycle(lifeCycleOwner.lifecycle)
            .onEach { onSubmitStateChange(paymentMethod, it) }
            .launchIn(this)

        // The when has a single branch today. Any new UiEvent subtype needs its own handling here.
        viewModel.uiEvents
            .flowWithLifecycle(lifeCycleOwner.lifecycle)
            .onEach { event ->
                when (event) {
                    is UiEvent.ShowAskToSaveCardBottomSheet -> showBottomSheet = true
                }
            }
            .launchIn(this)

        // Payment progress from the card view model is forwarded as-is to the caller.
        viewModel.paymentStateEvents
            .flowWithLifecycle(lifeCycleOwner.lifecycle)
            .onEach { paymentState ->
                onPaymentStateUpdate(paymentState)
            }.launchIn(this)
    }

    // isSelected is false when selectedPaymentMethod is null.
    CardPaymentMethod(
        isSelected = selectedPaymentMethod == paymentMethod,
        onSelect = onSelect,
        cardMethodState = state.cardMethodState,
        modifier = modifier.fillMaxWidth(),
        onCardFormFieldChange = viewModel::onFieldChange,
        onCardFormFieldLostFocus = viewModel::onFieldLostFocus,
        onSaveCardCheckedChange = viewModel::onSaveCardCheckedChange,
        onSwitchToCardFormClick = viewModel::onSwitchToCardFormClick,
        onSwitchToSavedCardClick = viewModel::onSwitchToSavedCardClick
    )

    // Both exits hide the sheet first and then report a result. A dismissal without an answer is
    // reported as a refusal (false).
    if (showBottomSheet) {
        ModalBottomSheet(
            onDismiss = {
                showBottomSheet = false
                viewModel.onAskSaveCardBottomSheetResult(false)
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState
        ) {
            AskSaveCard(
                onAnswered = { hasAccepted ->
                    showBottomSheet = false
                    viewModel.onAskSaveCardBottomSheetResult(hasAccepted)
                }
            )
        }
    }
}

/**
 * Stateless overload that holds no state of its own, so it can be previewed or tested with a fixed
 * CardMethodState.
 */
@Composable
fun CardPaymentMethod(
    isSelected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    cardMethodState: CardMethodState,
    onCardFormFieldChange: (field: CardFormField, value: String) -> Unit,
    onCardFormFieldLostFocus: (field: CardFormField) -> Unit,
    onSaveCardCheckedChange: () -> Unit,
    onSwitchToCardFormClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSwitchToSavedCardClick: () -> Unit
) {
    // The method is always PaymentMethod.Card, whatever the caller's paymentMethod is. The icon
    // has no content description, so screen readers skip it.
    PaymentMethodItem(
        paymentMethod = PaymentMethod.Card,
        isSelected = isSelected,
        onSelect = onSelect,
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_credit_card_primary_24dp),
                contentDescription = null
            )
        },
        content = {
            CardPaymentMethodBody(
                state = cardMethodState,
                onCardFormFieldChange = onCardFormFieldChange,
                onCardFormFieldLostFocus = onCardFormFieldLostFocus,
                onSaveCardCheckedChange = onSaveCardCheckedChange,
                onSwitchToCardFormClick = onSwitchToCardFormClick,
                onSwitchToSavedCardClick = onSwitchToSavedCardClick,
            )
        },
        modifier = modifier
    )
}
