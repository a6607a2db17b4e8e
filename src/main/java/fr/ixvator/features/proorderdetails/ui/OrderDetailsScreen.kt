/*
 * Renders an order's details screen from two sources: an optional OrderState for the header and
 * item, and an OrderDetailsState whose Loading, Failure or Success branch decides the rest of the
 * body. A non-null StepActionStatus is turned into one snackbar per distinct status value, and
 * onStatusMessageShown reports when it is done. A remembered Boolean flag records whether the
 * latest status was an error and is handed to SnackbarContent. Every user action goes out through
 * callbacks, so the screen keeps no order data of its own.
 */
package fr.ixvator.features.proorderdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.TrashCloseFill
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.core.Price
import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.features.proorderdetails.ui.components.ItemStepTag
import fr.ixvator.features.proorderdetails.ui.components.OrderBuyer
import fr.ixvator.features.proorderdetails.ui.components.OrderDetailsToolbar
import fr.ixvator.features.proorderdetails.ui.components.OrderItem
import fr.ixvator.features.proorderdetails.ui.components.OrderPayment
import fr.ixvator.features.proorderdetails.ui.components.OrderShipping
import fr.ixvator.features.proorderdetails.ui.components.StepActionUIModel
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState
import fr.ixvator.features.proorderdetails.ui.entities.OrderState
import fr.ixvator.features.proorderdetails.ui.entities.StepActionStatus
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.theme.PreviewTheme

/**
 * Stateless entry point: everything it draws comes from its parameters, and it only reports
 * actions back through the callbacks.
 */
@Composable
fun OrderDetailsScreen(
    state: OrderState?,
    orderDetailsState: OrderDetailsState,
    stepActions: List<StepActionUIModel>,
    status: StepActionStatus?,
    onBackClicked: () -> Unit,
    onContactClicked: () -> Unit,
    onKnowMoreClicked: () -> Unit,
    onTrackingClicked: () -> Unit,
    onStatusMessageShown: () -> Unit,
    onReloadOrderDetails: () -> Unit,
    onStepActionClicked: (OrderDetails.StepAction.Type) -> Unit,
) {
    // Remembered so the scroll position survives recomposition when the states change.
    val scrollState = rememberScrollState()
    // One host is shared by the step-action status snackbars and the order-details failure
    // snackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered across recompositions so the snackbar host slot, composed separately from this
    // block, reads the same error flag.
    val snackBarErrorState = remember { mutableStateOf(false) }

    // A null status means there is nothing to report, so no snackbar effect is started.
    if (status != null) {
        val snackbarMessage = stringResource(status.resId())
        // Overwritten on every composition with a non-null status, so a success arriving after an
        // error resets the flag to false.
        setSnackBarErrorState(snackBarErrorState = snackBarErrorState, value = status is StepActionStatus.Error)

        // A retry button is offered only for errors whose action is not REIMBURSE. For example, an
        // Error for CANCEL_ORDER gets the retry label, while an Error for REIMBURSE gets a null
        // label and no action button.
        val shouldRetry = isSnackBarError(snackBarErrorState)
                && status.stepActionType != OrderDetails.StepAction.Type.REIMBURSE
        val snackbarActionLabel = if (shouldRetry) {
            stringResource(R.string.pro_order_details_step_action_retry)
        } else {
            null
        }

        // Keyed on status, so recompositions with the same status do not show the snackbar again.
        // A new status cancels the running effect and starts another. The strings are resolved
        // above because stringResource is composable and cannot be called inside this coroutine.
        LaunchedEffect(status) {
            snackbarHostState.showSnackbar(
                message = snackbarMessage,
                actionLabel = snackbarActionLabel,
                duration = SnackbarDuration.Short,
            )
                .run {
                    // ActionPerformed is returned only when the retry button was tapped. In that
                    // case the same step action type is sent again, while a timeout or a dismissal
                    // skips it.
                    if (this == SnackbarResult.ActionPerformed) {
                        onStepActionClicked(status.stepActionType)
                    }
                    // Reached for every result, retried or not. If the effect is cancelled by a
                    // newer status, showSnackbar throws a cancellation instead and this call is
                    // skipped.
                    onStatusMessageShown()
                }
        }
    }
    // The scaffold places the toolbar, the step-action bar, the snackbar host and the scrolling
    // body. Its padding values keep the body clear of the top and bottom bars.
    Scaffold(
        topBar = {
            OrderDetailsToolbar(
                title = state?.name ?: "",
                onBackClicked = onBackClicked
            )
        },
        bottomBar = {
            Surface(
                shadowElevation = 3.dp
            ) {
                // The bottom bar is composed even when stepActions is empty; it still gets its
                // surface and shadow.
                StepActionsContent(stepActions = stepActions, onStepActionClicked)
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data ->
                SnackbarContent(data, snackBarErrorState)
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(paddingValues)
                    .padding(all = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header and item depend only on state, so they show during Loading and
                // Failure too.
                state?.let {
                    ItemStepTag(
                        tag = stringResource(it.step.label),
                        tagStyle = it.step.style
                    )
                    VerticalSpacer(16.dp)
                    OrderItem(
                        orderState = it
                    )
                }

                // Any other OrderDetailsState subtype draws nothing below the item.
                when (orderDetailsState) {
                    is OrderDetailsState.Loading -> LoadingScreen()
                    is OrderDetailsState.Failure -> {
                        // Both strings are read during composition because the effect body below
                        // is not composable.
                        val errorMessage =
                            stringResource(R.string.pro_order_details_loading_order_details_error)
                        val actionLabel =
                            stringResource(R.string.pro_order_details_loading_order_details_retry)
                        // Keyed on the failure state so the error snackbar is shown once per failure
                        LaunchedEffect(orderDetailsState) {
                            // The reload callback is handed to the helper, so a retry from this
                            // snackbar is left to that function.
                            showOrderDetailsErrorSnackbar(
                                snackbarHostState = snackbarHostState,
                                message = errorMessage,
                                actionLabel = actionLabel,
                                onReloadOrderDetails = onReloadOrderDetails
                            )
                        }
                        // On failure the buyer block falls back to the name and billing address
                        // held in OrderState. It has no picture, and chat is off because no
                        // conversation id is known.
                        state?.let {
                            OrderBuyer(
                                buyerPictureUrl = null,
                                buyerName = it.buyerName,
                                hasChat = false,
                                buyerBillingAddress = it.buyerBillingAddress,
                                onContactClicked = onContactClicked
                            )
                        }
                    }

                    is OrderDetailsState.Success -> {
                        // hasChat is true only when the loaded details carry a messaging
                        // conversation id.
                        OrderBuyer(
                            buyerName = orderDetailsState.buyerPseudo,
                            buyerPictureUrl = orderDetailsState.buyerPictureUrl,
                            hasChat = orderDetailsState.messagingConversationId != null,
                            buyerBillingAddress = orderDetailsState.buyerBillingAddress,
                            onContactClicked = onContactClicked
                        )
                        // The smart cast to Visible lets the shipping value be passed as the
                        // visible variant; other shipping variants draw nothing.
                        if (orderDetailsState.shipping is OrderDetailsState.Shipping.Visible) {
                            OrderShipping(
                                shipping = orderDetailsState.shipping,
                                onTrackingClicked = onTrackingClicked,
                            )
                        }
                        // The item name and picture come from state, which gives an empty name and
                        // a null image when state is null. The amounts and the category come from
                        // the smart-cast Visible payment.
                        if (orderDetailsState.payment is OrderDetailsState.Payment.Visible) {
                            OrderPayment(
                                itemName = state?.name ?: "",
                                orderNumber = orderDetailsState.transactionId,
                                totalCost = (orderDetailsState.payment).totalPrice,
                                adCost = (orderDetailsState.payment).adPrice,
                                feesCost = (orderDetailsState.payment).feesPrice,
                                shippingCost = (orderDetailsState.payment).shippingPrice,
                                imageUrl = state?.pictureUrl,
                                categoryName = (orderDetailsState.payment).categoryName,
                                onKnowMoreClicked = onKnowMoreClicked,
                            )
                        }
                        // The cancel button sends CANCEL_ORDER through the same callback as the
                        // bottom step actions, so the caller handles both the same way.
                        if (orderDetailsState.isCancellable) {
                            TextButton(
                                onClick = {
                                    onStepActionClicked(OrderDetails.StepAction.Type.CANCEL_ORDER)
                                },
                                leadingIcon = SparkIcons.TrashCloseFill,
                                isDanger = true,
                                modifier = Modifier.fillMaxWidth(),
                                content = { Text("Annuler la commande") },
                            )
                        }
                    }

                    else -> {}
                }
            }
        },
    )
}

/**
 * Writes the flag during composition; the snackbar host slot reads it when it draws the snackbar.
 */
private fun setSnackBarErrorState(snackBarErrorState: MutableState<Boolean>, value: Boolean) {
    snackBarErrorState.value = value
}

/**
 * Reads the flag just written, so it reflects whether the current status is an Error.
 */
private fun isSnackBarError(snackBarErrorState: MutableState<Boolean>): Boolean =
    snackBarErrorState.value

/**
 * Preview run with each parameter from the Spark preview provider, wrapped in the matching
 * PreviewTheme.
 */
@Preview
@Composable
fun OrderItemThemePreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam,
) {
    PreviewTheme(param = param) {
        // Uses a Success state with visible shipping and payment and isCancellable set, so every
        // body section and the cancel button are drawn. The null status and empty step actions
        // mean no snackbar appears and the bottom bar is empty.
        OrderDetailsScreen(
            state = OrderState(
                orderId = "123456",
                name = "Mickey Mouse loop",
                pictureUrl = "",
                totalCost = Price(29.99),
                step = OrderState.Step.PENDING_TIMEOUT_EXPIRED
            ),
            orderDetailsState = OrderDetailsState.Success(
                buyerPictureUrl = "",
                buyerPseudo = "Walt Disney",
                buyerBillingAddress = "Main street\n" +
                        "Anaheim\n75000\nPARIS\nFRANCE",
                isCancellable = true,
                messagingConversationId = null,
                transactionId = "987654",
                shipping = OrderDetailsState.Shipping.Visible(
                    shippingMethod = "Colissimo 2kg",
                    shippingStatus = OrderDetailsState.Shipping.Visible.ShippingStatus.SENT,
                    isFastShipping = false,
                    carrierLogoUrl = null,
                    pudoInfos = null,
                    deliveryAddress = "XXXXX XXXXXX\nXXXXXXXXX\nXXXX\nXXXX XXXXXXX\nXXX",
                    trackingNumber = "1251351654656",
                    isPudo = false,
                ),
                payment = OrderDetailsState.Payment.Visible(
                    totalPrice = Price(39.99),
                    shippingPrice = Price(1.99),
                    adPrice = Price(35.0),
                    feesPrice = Price(3.0),
                    categoryName = "XXXXXXX"
                )
            ),
            stepActions = emptyList(),
            status = null,
            onBackClicked = {},
            onTrackingClicked = {},
            onContactClicked = {},
            onStatusMessageShown = {},
            onKnowMoreClicked = {},
            onReloadOrderDetails = {},
            onStepActionClicked = {}
        )
    }
}
