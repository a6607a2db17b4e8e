/*
 * Renders the offer screen for a negotiation item: OfferPage shows a loading indicator, an error
 * dialog with retry, or the form, depending on the page state. The form is a Scaffold with a top
 * bar, a send button as the bottom bar, a snackbar host, and scrollable content holding the item
 * card and an amount field. All input leaves through callbacks. The composables keep no offer data
 * of their own, only UI state such as focus and the current snackbar style. A failed send becomes
 * a snackbar, and an invalid amount state becomes a localized message under the field.
 */
package fr.ixvator.features.negotiation.ui.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ColoredTextButton
import com.google.android.gms.internal.measurement.b
import dialog.AdaptiveDialog
import fr.ixvator.features.negotiation.R
import fr.ixvator.features.negotiation.entities.Item
import icons.CurrencyIcon
import negotiationui.AdOptionsTopBar
import negotiationui.ErrorContent
import negotiationui.ErrorState
import negotiationui.ItemContent
import negotiationui.LoadingIndicator
import app.pickup.state.NoneState
import app.pickup.state.ViewState
import spacer.HorizontalSpacer
import spacer.VerticalSpacer
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import textresourceui.toLocalizedString
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography

@Composable
fun OfferPage(
    state: OfferState,
    onClose: () -> Unit,
    onRetryClicked: () -> Unit,
    onOfferChange: (String) -> Unit,
    onSendOfferClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the Success branch reaches OfferForm, which is what lets OfferContent cast pageState to
    // Success without checking it.
    when (state.pageState) {
        // Dismissing the dialog calls onClose, while the retry button inside ErrorContent calls
        // onRetryClicked.
        OfferPageDataState.Error -> AdaptiveDialog(
            onDismissRequest = onClose,
            customContent = {
                ErrorContent(
                    onRetryButtonClicked = onRetryClicked,
                )
            },
        )

        OfferPageDataState.Loading -> {
            LoadingIndicator(
                onCloseClicked = { onClose() },
            )
        }

        is OfferPageDataState.Success -> {
            OfferForm(
                onClose = onClose,
                onSendOfferClicked = onSendOfferClicked,
                offerState = state,
                onOfferChange = onOfferChange,
            )
        }
    }
}

@Composable
fun OfferForm(
    onClose: () -> Unit,
    onSendOfferClicked: () -> Unit,
    offerState: OfferState,
    onOfferChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both values are remembered so they survive recomposition: the host keeps its snackbar queue,
    // and the style state keeps the last event until it is replaced.
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts as NoneState, so snackbars use the default colors until an error arrives; within this
    // file it is only ever set to ErrorState.
    val offerSnackBarState = remember { mutableStateOf<ViewState>(NoneState) }

    if (offerState.sendOfferState is SendOfferState.Error) {
        val errorMessage = stringResource(R.string.feature_negotiation_loading_message_generic_error)
        // Keyed on the message text, so the effect runs once each time this branch enters
        // composition, not on every recomposition while the error lasts. If the state leaves Error
        // and later returns, the effect leaves and re-enters composition and shows the snackbar
        // again.
        LaunchedEffect(errorMessage) {
            // The style is set before showSnackbar, which suspends until the snackbar is
            // dismissed, so the snackbar is already drawn in the error color.
            offerSnackBarState.value = ErrorState(errorMessage)
            snackbarHostState.showSnackbar(errorMessage)
        }
    }

    // imePadding lifts the bottom bar, and with it the send button, above the software keyboard.
    Scaffold(
        modifier = modifier.imePadding(),
        topBar = {
            AdOptionsTopBar(
                onBackPressed = onClose,
                titleResId = R.string.feature_negotiation_offer_page_title,
            )
        },
        bottomBar = {
            SendOfferButton(
                onClick = onSendOfferClicked,
                sendOfferState = offerState.sendOfferState,
                modifier = Modifier
                    .fillMaxWidth(),
            )
        },
        snackbarHost = {
            OfferSnackBar(
                snackBarEvent = offerSnackBarState.value,
                snackbarHostState = snackbarHostState,
            )
        },
        content = { paddingValues ->
            OfferContent(
                paddingValues,
                offerState,
                onOfferChange,
                onSendOfferClicked,
            )
        },
    )
}

@Composable
fun OfferSnackBar(
    snackBarEvent: ViewState,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // The style is read from snackBarEvent when each snackbar is drawn. After an ErrorState it
    // uses the error container color, and for any other ViewState it uses the default.
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData ->
            when (snackBarEvent) {
                is ErrorState -> {
                    Snackbar(
                        snackbarData = snackbarData,
                        containerColor = LocalColors.current.error,
                    )
                }

                else -> {
                    Snackbar(
                        snackbarData = snackbarData,
                    )
                }
            }
        },
    )
}

@Composable
fun OfferContent(
    paddingValues: PaddingValues,
    offerState: OfferState,
    onOfferChange: (String) -> Unit,
    onSendOfferClicked: () -> Unit,
) {
    // The Scaffold padding comes first so the content clears the top and bottom bars, then the
    // fixed margins are added. verticalScroll keeps the field reachable when the keyboard shrinks
    // the available height.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The form is only shown once the page data has been loaded
        val pageState = offerState.pageState as OfferPageDataState.Success
        ItemCard(pageState.offerData.item)

        VerticalSpacer(16.dp)

        val offer = offerState.offer
        val offerAmountState = offerState.offerAmountState
        // Maps the validation state to an optional message. Null means no error text is shown, and
        // the field keeps its normal border colors.
        val errorTextId = when (offerAmountState) {
            is OfferAmountState.AmountTooHigh -> {
                StringIdTextResource(R.string.feature_negotiation_offer_error_amount_too_high, emptyList())
            }

            is OfferAmountState.AmountTooLow -> {
                // Only the too-low case carries an argument: minAmount is passed as the format
                // argument so the message can state the lowest allowed amount.
                StringIdTextResource(
                    R.string.feature_negotiation_offer_error_amount_too_low,
                    listOf(offerAmountState.minAmount),
                )
            }

            OfferAmountState.AmountZero -> {
                StringIdTextResource(R.string.feature_negotiation_offer_error_amount_is_zero, emptyList())
            }

            OfferAmountState.FormatError -> {
                StringIdTextResource(R.string.feature_negotiation_offer_error_amount_wrong_format, emptyList())
            }

            is OfferAmountState.Correct, OfferAmountState.Empty -> null
        }

        // Pressing Done on the keyboard submits the offer through the same callback as the bottom
        // button.
        OfferAmountField(
            offer = offer,
            errorText = errorTextId,
            onOfferChange = { onOfferChange(it) },
            onDone = { onSendOfferClicked() },
        )
    }
}

@Composable
fun ItemCard(item: Item) {
    // Display only: the card has no click handling and shows the item through ItemContent with the
    // type line hidden.
    Surface(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .background(LocalColors.current.background01),
        shape = LocalShapes.current.medium,
        tonalElevation = 8.dp,
        content = {
            ItemContent(item, showTypeLine = false)
        },
    )
}

@Composable
fun SendOfferButton(
    onClick: () -> Unit,
    sendOfferState: SendOfferState,
    modifier: Modifier = Modifier,
) {
    // enabled is true in Enabled and in Error, so the user can retry after a failed send. Loading
    // disables the button and turns on its loading state, and any other state leaves it disabled.
    ColoredTextButton(
        onClick = { onClick() },
        text = stringResource(R.string.feature_negotiation_offer_submit_button),
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        enabled = sendOfferState is SendOfferState.Enabled ||
                sendOfferState is SendOfferState.Error,
        isLoading = sendOfferState is SendOfferState.Loading,
    )
}

@Composable
fun OfferAmountField(
    offer: String,
    errorText: TextResource?,
    onOfferChange: (String) -> Unit,
    onDone: () -> Unit = {},
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row {
            // Both values are remembered per field instance. isFocused is written only by
            // onFocusChanged below and drives the border width and color.
            val focusRequester = remember { FocusRequester() }
            val isFocused = remember { mutableStateOf(false) }
            val fieldLabel = stringResource(R.string.feature_negotiation_offer_text_field_label)

            HorizontalSpacer(32.dp)

            // The border gets thicker while the field is focused
            val borderWidth = if (isFocused.value) 2.dp else 1.dp
            // An error takes priority over focus. For example, a focused field with an error is
            // drawn in the error color at 2.dp, while a valid unfocused field gets the plain
            // border at 1.dp.
            val borderColor = when {
                errorText != null -> LocalColors.current.error
                isFocused.value -> LocalColors.current.borderFocused
                else -> LocalColors.current.border
            }

            // IntrinsicSize.Min with a 64.dp minimum makes the box grow with the typed digits
            // instead of filling the row. The padding comes after border, so it sits inside the
            // outline and offsets the text from it.
            BasicTextField(
                value = offer,
                onValueChange = { onOfferChange(it) },
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .height(88.dp)
                    .widthIn(min = 64.dp)
                    .border(
                        borderWidth,
                        borderColor,
                        LocalShapes.current.large,
                    )
                    .padding(top = 24.dp, bottom = 12.dp)
                    .padding(horizontal = 24.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                    }
                    .align(Alignment.CenterVertically)
                    .semantics(mergeDescendants = true) {
                        // decorationBox adds no label or placeholder, so the label reaches
                        // accessibility services only through this contentDescription, merged over
                        // the field's descendants.
                        contentDescription = fieldLabel
                    },
                textStyle = LocalTypography.current.headline.copy(
                    color = LocalColors.current.textPrimary,
                    fontSize = 24.sp,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onDone() },
                ),
                cursorBrush = SolidColor(LocalColors.current.cursor),
                decorationBox = { innerTextField ->
                    innerTextField()
                },
            )

            b(
                CurrencyIcon,
                null,
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp),
                LocalColors.current.textPrimary,
            )

            // Keyed on Unit, so focus is requested once, when the row first enters composition.
            // The effect runs after composition, by which time the focusRequester modifier is
            // attached to the text field.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

        // The spacer and message appear only when a validation error exists, so the column grows
        // by their height while an error is shown.
        if (errorText != null) {
            VerticalSpacer(8.dp)
            Text(
                text = errorText.toLocalizedString(),
                modifier = Modifier.semantics {
                    // A polite live region makes screen readers announce the message when it
                    // appears or changes, without cutting off speech already in progress.
                    liveRegion = LiveRegionMode.Polite
                },
                color = LocalColors.current.error,
                style = LocalTypography.current.caption.copy(
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}
