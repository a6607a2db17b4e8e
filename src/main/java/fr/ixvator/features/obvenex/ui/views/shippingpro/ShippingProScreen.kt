/*
 * Builds the shipping screen for professional sellers. A dynamic form sits behind a modal bottom
 * sheet, and the sheet shows either a secure-payment awareness panel or a single-select choice
 * list. ShippingProScreen collects the UI and external-info flows with lifecycle awareness, owns
 * the sheet state and a coroutine scope, and passes everything to ShippingProScreenBody. That
 * composable picks the sheet content from the current ShippingProScreenState. Three keyed effects
 * react to sheet visibility, the pending single-select question and the screen state, each handing
 * the shared sheet state to a helper function.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.libraries.adonlinepayment.ui.securepayment.AwarenessContent
import com.fenlelia.libraries.adonlinepayment.ui.securepayment.AwarenessIconColors
import com.fenlelia.libraries.adonlinepayment.ui.securepayment.DefaultPaymentEnablerAwareness
import com.fenlelia.libraries.adonlinepayment.ui.securepayment.PaymentSellerFeeAwareness
import com.fenlelia.libraries.adonlinepayment.ui.securepayment.SecurePaymentTag
import com.fenlelia.libraries.adonlinepayment.ui.securepayment.SellerFeeEnablerAwareness
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import com.fenlelia.spark.components.bottomsheet.rememberModalBottomSheetState
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowVerticalRight
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.ScreenState
import fr.ixvator.features.obvenex.ui.pages.shippingpro.ShippingProScreenState
import fr.ixvator.features.obvenex.ui.pages.shippingpro.ShippingProUiState
import fr.ixvator.features.obvenex.ui.views.DynamicForm
import fr.ixvator.features.obvenex.ui.views.questionfields.select.SelectFormChoiceSheetContent
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Composable
internal fun ShippingProScreen(
    shippingProUiState: StateFlow<ShippingProUiState>,
    externalInfoStateFlow: StateFlow<ExternalInfoState>,
    onEvent: (DynamicFormEvent) -> Unit,
    updateSecurePaymentState: (Boolean) -> Unit,
    completePaymentUpdate: () -> Unit
) {
    LighthouseTheme(false) {
        val isBackHandlerEnabled = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        // The sheet starts hidden and skips the half-expanded stop, so it only moves between
        // hidden and fully expanded. This one state object is shared by the layout, the back
        // handler and all three effects below.
        val modalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        BackHandler(isBackHandlerEnabled.value) {
            // hide() is a suspend function, so it must run in the scope remembered with this
            // composition rather than directly in the back callback.
            coroutineScope.launch { modalBottomSheetState.hide() }
        }
        // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so
        // these flows drive recomposition only while the screen is active.
        val externalInfoState by externalInfoStateFlow.collectAsStateWithLifecycle()
        val uiState by shippingProUiState.collectAsStateWithLifecycle()
        ShippingProScreenBody(
            modalBottomSheetState = modalBottomSheetState,
            uiState = uiState,
            externalInfoState = externalInfoState,
            updateSecurePaymentState = updateSecurePaymentState,
            completePaymentUpdate = completePaymentUpdate,
            onEvent = onEvent
        )

        // Keyed on isVisible, so the effect is cancelled and relaunched each time the sheet flips
        // between shown and hidden. Each launch receives the sheet state together with the
        // completion callback.
        LaunchedEffect(modalBottomSheetState.isVisible) {
            showBottomSheetCompletion(modalBottomSheetState, completePaymentUpdate)
        }
        val screenState = uiState.screenState
        // Keyed on the question state itself, so a new or changed question relaunches the effect.
        // When screenState is null the key is null, and the null screenState is still passed to
        // the helper.
        LaunchedEffect(screenState?.singleSelectQuestionState) {
            showSingleSelectQuestion(screenState, modalBottomSheetState)
        }
        val shippingProScreenState = uiState.shippingProScreenState
        // Relaunches only when the screen state changes to an unequal value. Re-emitting an equal
        // value does not restart the effect.
        LaunchedEffect(shippingProScreenState) {
            showShippingProScreenState(shippingProScreenState, modalBottomSheetState)
        }
    }
}

@Composable
private fun ShippingProScreenBody(
    modalBottomSheetState: ModalBottomSheetState,
    uiState: ShippingProUiState,
    externalInfoState: ExternalInfoState,
    updateSecurePaymentState: (Boolean) -> Unit,
    completePaymentUpdate: () -> Unit,
    onEvent: (DynamicFormEvent) -> Unit
) {
    val screenState = uiState.screenState

    // The sheet has no corner shape. The form content fills the whole screen behind it and stays
    // composed whatever the sheet shows.
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        sheetState = modalBottomSheetState,
        sheetShape = SparkTheme.shapes.none,
        sheetContent = {
            if (uiState.shippingProScreenState == ShippingProScreenState.ShowUpdateSecurePayment) {
                // Only the ShowUpdateSecurePayment state shows the payment panel.
                // completePaymentUpdate doubles as the panel's hide action, so closing the panel
                // goes through the same callback the screen received.
                ShippingProBottomSheet(
                    isEnabled = uiState.isSecurePaymentEnabled,
                    updatePaymentState = updateSecurePaymentState,
                    canModify = uiState.isEditAllowed,
                    isEligibleToSellersFees = uiState.isEligibleToSellersFees,
                    hide = completePaymentUpdate
                )
            }
            else {
                // Every other screen state shows the pending single-select choices. With no screen
                // state or no question, the sheet content is empty.
                screenState?.singleSelectQuestionState?.let { ListChoices(it, onEvent) }
            }
        }
    ) {
        ShippingProContent(screenState, externalInfoState, onEvent)
    }
}

@Composable
private fun ListChoices(
    singleSelectQuestionState: QuestionState.QuestionItemState.SingleSelectQuestionState,
    onEvent: (DynamicFormEvent) -> Unit
) {
    // With choice filtering enabled the content fills the whole sheet. Without it, only the width
    // is filled, so the sheet wraps the height of the list.
    SelectFormChoiceSheetContent(
        singleSelectQuestionState,
        onEvent,
        modifier = if (singleSelectQuestionState.isChoiceFilterEnabled) {
            Modifier.fillMaxSize()
        } else {
            Modifier.fillMaxWidth()
        }
    )
}

@Composable
internal fun SecurePaymentProToggle(
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row is the click target. SpaceBetween pushes the title to the start and the tag
    // with its arrow to the end.
    Row(
        modifier = modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title resource is chosen by the current enabled state, so the same row reads
        // differently when payment is on or off.
        Text(
            text = stringResource(id = if (isEnabled) R.string.obvenex_shipping_pro_secure_payment_title_enabled else R.string.obvenex_shipping_pro_secure_payment_title_disabled),
            style = SparkTheme.typography.body2.highlight
        )
        PaymentTagWithIcon(isEnabled = isEnabled)
    }
}

@Composable
private fun PaymentTagWithIcon(isEnabled: Boolean, modifier: Modifier = Modifier) {
    Row(modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start){
        SecurePaymentTag(isEnabled, Modifier)
        // The arrow is decorative: it has a null content description, so the tag carries the state
        // for accessibility. Its size comes from the shared UI constants.
        Icon(
            SparkIcons.ArrowVerticalRight,
            contentDescription = null,
            modifier = Modifier.size(ShippingProPaymentUIConstants.SECURE_PAYMENT_TOGGLE_ARROW_ICON_SIZE),
            tint = SparkTheme.colors.neutral
        )
    }
}

@Composable
internal fun ShippingProWeightToggle(
    modifier: Modifier = Modifier,
    toggle: @Composable () -> Unit
) {
    // The caller's modifier is applied first, then full width and an 8 dp top padding are always
    // added on top of it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        shape = SparkTheme.shapes.small,
        colors = CardDefaults.cardColors(SparkTheme.colors.surface),
        border = BorderStroke(
            ShippingProPaymentUIConstants.SHIPPING_PRO_TOGGLE_WEIGHT_BORDER_STROKE,
            SparkTheme.colors.outline
        )
    ) {
        Column(
            modifier = Modifier
                .padding(ShippingProPaymentUIConstants.SHIPPING_PRO_TOGGLE_WEIGHT_PADDING),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.obvenex_shipping_pro_weight_selection_title),
                style = SparkTheme.typography.body2.highlight
            )
            // The caller's toggle slot sits between two equal spacers, placed between the title
            // and the required-fields note.
            VerticalSpacer(ShippingProPaymentUIConstants.SHIPPING_PRO_TOGGLE_WEIGHT_DEFAULT_PADDING)
            toggle()
            VerticalSpacer(ShippingProPaymentUIConstants.SHIPPING_PRO_TOGGLE_WEIGHT_DEFAULT_PADDING)
            Text(
                text = stringResource(id = R.string.obvenex_requied_fields),
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.small,
            )
        }
    }
}

@Composable
private fun ShippingProBottomSheet(
    isEnabled: Boolean,
    updatePaymentState: (Boolean) -> Unit,
    canModify: Boolean,
    isEligibleToSellersFees: Boolean,
    hide: () -> Unit
) {
    // Sellers eligible for seller fees get the fee-aware panel, which takes positional arguments.
    // The same hide callback fills two of its callback slots.
    if (isEligibleToSellersFees) {
        SellerFeeEnablerAwareness(
            canModify,
            isEnabled,
            hide,
            hide,
            updatePaymentState,
        )
    } else {
        // Other sellers get the default panel, which expects an OnlinePaymentState rather than a
        // Boolean, hence the conversion. hide serves both to dismiss the sheet and to hide the
        // blocking awareness.
        DefaultPaymentEnablerAwareness(
            paymentState = isEnabled.toOnlinePaymentState(),
            updatePaymentStatus = updatePaymentState,
            dismissBottomSheet = hide,
            canModifyPayment = canModify,
            hideBlockingAwareness = hide
        )
    }
}

@Composable
internal fun ShippingProMainAwareness(
    isEnabled: Boolean,
    shouldShowNewBadge: Boolean,
    isEligibleToSellersFees: Boolean,
    modifier: Modifier = Modifier
) {
    // Same eligibility split as ShippingProBottomSheet: eligible sellers get the seller-fee
    // awareness with the new-badge flag.
    if (isEligibleToSellersFees) {
        PaymentSellerFeeAwareness(
            enablerIsEnabled = isEnabled,
            showNewBadge = shouldShowNewBadge,
            modifier = modifier
        )
    } else {
        // Without seller fees, only the icon colour carries the state: Valid when enabled,
        // Disabled otherwise. shouldShowNewBadge is not used on this path.
        AwarenessContent(
            awarenessIconColors = if (isEnabled) {
                AwarenessIconColors.Valid
            } else {
                AwarenessIconColors.Disabled
            },
            modifier = modifier,
            false
        )
    }
}

@Composable
private fun ShippingProContent(
    screenState: ScreenState?,
    externalInfoState: ExternalInfoState,
    onEvent: (DynamicFormEvent) -> Unit
) {
    // A null screen state renders nothing behind the sheet. The form appears once a non-null state
    // is collected.
    if (screenState != null) {
        DynamicForm(
            screenState = screenState,
            action = onEvent,
            externalInfo = externalInfoState,
        )
    }
}

@Composable
internal fun ShippingProDeliveryError(
    title: String?,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // A null title falls back to the generic invalid-delivery-options message. The text is made
    // focusable so it can take the focus requested below.
    Text(
        text = title ?: stringResource(id = R.string.obvenex_shipping_pro_invalid_custom_delivery_options),
        modifier = modifier.focusable(),
        color = SparkTheme.colors.error,
        style = SparkTheme.typography.small
    )
    // Keyed on Unit, so focus is requested once when this error enters composition, not on every
    // recomposition. The requester only takes effect if it is attached to a focus target through
    // some modifier.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Maps true to Enabled and false to Disabled, the form DefaultPaymentEnablerAwareness needs for
 * its payment state.
 */
private fun Boolean.toOnlinePaymentState() =
    if (this) {
        DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled
    } else {
        DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled
    }
