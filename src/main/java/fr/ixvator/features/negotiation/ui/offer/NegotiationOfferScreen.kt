/*
 * Renders the screen where a buyer enters a money offer for an item, driven entirely by a hoisted
 * OfferState. The public NegotiationOfferScreen picks a view from pageState: an error modal with
 * retry, a skeleton while loading, or the full form on success. The form is a Scaffold with a top
 * bar, a send button, a snackbar host, and scrollable content holding the item card, the amount
 * field and optional buyer fee text. The amount field never stores text itself: each accepted edit
 * goes to onOfferChange, and only the text that comes back in state.offer is shown. Sending goes
 * through onSendOfferClicked, from either the button or the keyboard Done action.
 */
package fr.ixvator.features.negotiation.ui.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarError
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.euro
import com.fenlelia.spark.icons.infoOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.negotiation.R
import fr.ixvator.features.negotiation.entities.Item
import fr.ixvator.libraries.compose.common.BadgeOverlay
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.OverlayStyle
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Test tags that UI tests use to find the send button, amount field, error text, item card and fee
 * text.
 */
const val SUBMIT_OFFER_BUTTON_TAG = "submit_offer_button_tag"
const val OFFER_VIEW_TAG = "offer_view_tag"
const val ERROR_VIEW_TAG = "error_view_tag"
const val ITEM_VIEW_TAG = "item_page_tag"
const val BUYER_FEE_INFO_TAG = "buyer_fee_info_tag"

/**
 * The field accepts an edit only when the new text is shorter than this value, so at most 11
 * characters are ever passed to onOfferChange.
 */
const val MAX_OFFER_LENGTH = 12

@Composable
fun NegotiationOfferScreen(
    state: OfferState,
    onClose: () -> Unit,
    onRetryClicked: () -> Unit,
    onOfferChange: (String) -> Unit,
    onSendOfferClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The when is used as a statement, so any page state not matched here falls to else and
    // renders nothing.
    when (state.pageState) {
        // The modal scaffold's inner padding is passed to the error view, and its retry action
        // calls onRetryClicked.
        OfferPageDataState.Error -> ModalScaffold(onClose) {
            GenericErrorDefault(
                modifier = Modifier.padding(it),
            ) { onRetryClicked() }
        }
        OfferPageDataState.Loading -> NegotiationOfferSkeletonScreen(onClose)
        is OfferPageDataState.Success -> NegotiationOfferScreen(
            onClose = onClose,
            onSendOfferClicked = onSendOfferClicked,
            state = state,
            onOfferChange = onOfferChange,
            modifier
        )
        else -> {}
    }
}

@Composable
private fun NegotiationOfferScreen(
    onClose: () -> Unit,
    onSendOfferClicked: () -> Unit,
    state: OfferState,
    onOfferChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Snackbar Handling
    val snackBarHostState = remember { SnackbarHostState() }
    // The event starts as None, and the snackbar host draws nothing for None. It is switched to
    // Show just before the message is queued so the snackbar becomes visible.
    var snackBarEvent: SnackBarEvent by remember { mutableStateOf(SnackBarEvent.None) }
    // The effect exists only while sendOfferState is Error. Leaving Error removes it and cancels
    // its coroutine, and a later Error starts it again.
    if (state.sendOfferState is SendOfferState.Error) {
        val sellerAcceptsBundleMsg =
            stringResource(id = R.string.negotiation_seller_accepts_bundle_snackbar_message)
        // Keyed on the message text, so repeated recompositions in the same Error state do not
        // queue the snackbar again.
        LaunchedEffect(sellerAcceptsBundleMsg) {
            snackBarEvent = SnackBarEvent.Show
            snackBarHostState.showSnackbar(sellerAcceptsBundleMsg)
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = { Surface(elevation = 4.dp) { NegotiationOfferTopBar(onClose = onClose) } },
        bottomBar = { BottomBar(onSendOfferClicked, state.sendOfferState) },
        snackbarHost = {
            NegotiationOfferSnackBarHost(
                snackBarEvent = snackBarEvent,
                snackbarHostState = snackBarHostState
            )
        },
        content = {
            ContentView(
                values = it,
                state = state,
                onOfferChange = onOfferChange,
                onSendOfferClicked = onSendOfferClicked
            )
        }
    )
}

@Composable
private fun BottomBar(
    onSendOfferClicked: () -> Unit,
    sendOfferState: SendOfferState,
) {
    // The button stays enabled after an Error so the user can resend. It shows a spinner only
    // while sending is Loading, and any other state disables it.
    ButtonFilled(
        text = stringResource(id = R.string.negotiation_send_offer),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .testTag(SUBMIT_OFFER_BUTTON_TAG),
        enabled = sendOfferState is SendOfferState.Enabled
                || sendOfferState is SendOfferState.Error,
        loading = (sendOfferState is SendOfferState.Loading),
        onClick = onSendOfferClicked,
    )
}

@Composable
private fun ContentView(
    values: PaddingValues,
    state: OfferState,
    onOfferChange: (String) -> Unit,
    onSendOfferClicked: () -> Unit,
) {
    // The Scaffold insets are applied first, so content is not drawn under the top or bottom bar.
    // The 16/32/16/16 dp spacing then sits inside those insets.
    Column(
        modifier = Modifier
            .padding(values)
            .padding(16.dp, 32.dp, 16.dp, 16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This unchecked cast throws if pageState is not Success. ContentView is reached only from
        // the Success branch of the public screen.
        val pageState = (state.pageState as OfferPageDataState.Success)
        ItemView(pageState.offerData.item)
        VerticalSpacer(16.dp)
        OfferView(
            state.offer,
            state.offerAmountState.getErrorMessage(),
            onOfferChange,
            onSendOfferClicked
        )

        // The fee row is drawn only when buyerFeeInformation is non-null, and the spacer above it
        // is skipped too.
        pageState.offerData.buyerFeeInformation?.let { buyerFeeInformation ->
            VerticalSpacer(16.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is decorative, so it has no content description and screen readers
                // announce only the fee text.
                Icon(
                    SparkIcons.infoOutline,
                    tint = SparkTheme.colors.onSurface.dim2,
                    contentDescription = null
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = buyerFeeInformation,
                    modifier = Modifier.testTag(BUYER_FEE_INFO_TAG),
                    color = SparkTheme.colors.onSurface.dim1,
                    style = SparkTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Turns the amount validation state into error text. AmountTooLow passes minAmount as a format
 * argument to its string. Correct and Empty give null, which hides the error text and keeps the
 * normal border and underline colours. As an expression with no else, the when must list every
 * OfferAmountState, so a new subtype needs a case here.
 */
private fun OfferAmountState.getErrorMessage(): TextResource? =
    when (this) {
        is OfferAmountState.AmountTooHigh ->
            TextResource.fromStringId(R.string.negotiation_error_amount_too_high)
        is OfferAmountState.AmountTooLow ->
            TextResource.fromStringId(R.string.negotiation_error_amount_too_low, minAmount)
        OfferAmountState.AmountZero ->
            TextResource.fromStringId(R.string.negotiation_error_no_amount)
        OfferAmountState.FormatError ->
            TextResource.fromStringId(R.string.negotiation_error_amount_format)
        is OfferAmountState.Correct -> null
        OfferAmountState.Empty -> null
    }

@Suppress("IgnoreUnExpectedComposableAnnotations")
@Composable
private fun OfferView(
    offer: String,
    errorMessage: TextResource?,
    onOfferChange: (String) -> Unit,
    onSendOfferClicked: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both values are remembered for this composition. isFocused is updated by
            // onFocusChanged and sets the border width and colour.
            val focusRequester = remember { FocusRequester() }
            var isFocused by remember { mutableStateOf(false) }

            HorizontalSpacer(32.dp)
            // Edits that reach the length limit are dropped, not cut short. Because value always
            // comes from state.offer, the field keeps showing the previous text. For example, an
            // 11-character offer plus one more digit makes 12 characters, so the edit is ignored,
            // and a longer paste is ignored whole. The field width follows its content through
            // IntrinsicSize.Min, with a 64 dp minimum. The border is applied before the padding,
            // so it surrounds the padded text.
            BasicTextField(
                value = offer,
                onValueChange = { if (it.length < MAX_OFFER_LENGTH) onOfferChange(it) },
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .height(88.dp)
                    .widthIn(min = 64.dp)
                    .border(
                        if (isFocused) 2.dp else 1.dp,
                        when {
                            // The error colour takes priority over the focus colour, so an invalid
                            // amount stays red while the field is focused.
                            errorMessage != null -> SparkTheme.colors.error
                            isFocused -> SparkTheme.colors.outlineHigh
                            else -> SparkTheme.colors.outline
                        },
                        SparkTheme.shapes.medium
                    )
                    .padding(top = 24.dp, bottom = 12.dp)
                    .padding(horizontal = 24.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused = it.isFocused }
                    .align(Alignment.CenterVertically)
                    .testTag(OFFER_VIEW_TAG),
                textStyle = SparkTheme.typography.headline1.copy(
                    color = SparkTheme.colors.onBackground,
                    fontSize = 24.sp
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { onSendOfferClicked() }),
                cursorBrush = SolidColor(SparkTheme.colors.onSurface),
                decorationBox = { innerTextField ->
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The decoration puts the text in an 8 dp inset box above an underline.
                        // The underline turns to the error colour whenever an error message is
                        // present.
                        Box(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            innerTextField()
                        }
                        Divider(
                            modifier = Modifier.padding(top = 12.dp),
                            color = when {
                                errorMessage != null -> SparkTheme.colors.error
                                else -> SparkTheme.colors.neutral
                            }
                        )
                    }
                }
            )
            // The euro sign is drawn after the field, outside its border, and centred with it
            // vertically.
            Icon(
                SparkIcons.euro,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp),
                contentDescription = null,
                tint = SparkTheme.colors.onBackground
            )
            // This runs once when OfferView enters composition and focuses the field, which brings
            // up the decimal keyboard. Effects run after the composition is applied, so
            // focusRequester is already attached to the field at this point.
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
        // The error text sits centred below the field row and appears only when getErrorMessage
        // returned a value.
        errorMessage?.let {
            VerticalSpacer(8.dp)
            Text(
                modifier = Modifier.testTag(ERROR_VIEW_TAG),
                text = it.toStringOrEmpty(),
                color = SparkTheme.colors.error,
                style = SparkTheme.typography.caption.copy(textAlign = TextAlign.Center)
            )
        }
    }
}

/**
 * Shows a card with the item badge, its title and its price.
 */
@Composable
fun ItemView(
    item: Item
) {
    Surface(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .background(SparkTheme.colors.surface)
            .testTag(ITEM_VIEW_TAG),
        shape = SparkTheme.shapes.small,
        elevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // count is null when itemCount is null, and the text otherwise.
            BadgeOverlay(
                count = item.itemCount?.toString(),
                style = OverlayStyle.LARGE,
                content = { itemBadgeContent(item) }
            )
            // The weight gives the title all remaining width, so the price keeps its own width. A
            // long title wraps to two lines and then ends with an ellipsis.
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterVertically)
                    .weight(weight = 1f),
                text = item.title,
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Text(
                text = requireNotNull(item.price.toString()),
                color = SparkTheme.colors.main,
                style = SparkTheme.typography.body1.highlight
            )
        }
    }
}

/**
 * Chooses how a queued snackbar is drawn from snackBarEvent rather than from the snackbar data.
 * Show draws an error snackbar without a click handler, and Dismiss adds an action that dismisses
 * it. None draws nothing even when the host holds a message.
 */
@Composable
fun NegotiationOfferSnackBarHost(
    snackBarEvent: SnackBarEvent,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { data ->
            when (snackBarEvent) {
                // The action label comes from the snackbar visuals, and clicking it dismisses the
                // current snackbar.
                SnackBarEvent.Dismiss -> {
                    SnackbarError(
                        modifier = modifier,
                        actionLabel = data.visuals.actionLabel,
                        onActionClick = { data.dismiss() },
                        content = { snackBarDismissContent(data = data) }
                    )
                }
                SnackBarEvent.Show -> {
                    SnackbarError(
                        modifier = modifier,
                        actionLabel = data.visuals.actionLabel,
                        content = { snackBarShowContent(data = data) }
                    )
                }
                // This is the initial value in the offer screen, so nothing is drawn until an
                // Error sets the event to Show.
                SnackBarEvent.None -> {}
                else -> {}
            }
        }
    )
}
