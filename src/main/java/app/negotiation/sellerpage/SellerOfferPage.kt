/*
 * Draws the seller offer page in Compose from a single SellerOfferPageState and sends close,
 * typing and send actions back through callbacks. The content sets up a scaffold with a close
 * button at the top, a send button at the bottom and a snackbar host. The body shows the item once
 * loaded and an amount field. The field's error line and helper line are both derived from
 * OfferAmountState. The only local state is the snackbar host, field focus and a snackbar event
 * holder.
 */
package app.negotiation.sellerpage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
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
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import app.text.ui.resolve
import app.ui.icons.AppIcons
import app.ui.lambdas.ColoredTextButton
import ui.theme.AppThemeProvider
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.features.f2fnegotiation.entities.OfferAmountState
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageData
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageDataState
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageState
import fr.ixvator.features.f2fnegotiation.entities.SendOfferButtonState

/**
 * This is the stateless entry point, so the caller owns the state. Typed text appears only after
 * the caller feeds the new offer back through state.
 */
@Composable
fun SellerOfferPageScreen(
    state: SellerOfferPageState,
    onClose: () -> Unit,
    onRetryClicked: () -> Unit,
    onOfferChange: (String) -> Unit,
    onSendOfferClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SellerOfferPageContent(
        onClose = onClose,
        onSendOfferClicked = onSendOfferClicked,
        state = state,
        onOfferChange = onOfferChange,
    )
}

@Composable
private fun SellerOfferPageContent(
    onClose: () -> Unit,
    onSendOfferClicked: () -> Unit,
    state: SellerOfferPageState,
    onOfferChange: (String) -> Unit,
) {
    // The host is remembered so queued or visible snackbars survive recomposition.
    val scaffoldState = remember { SnackbarHostState() }
    val snackBarEvent = remember { mutableStateOf<SnackBarEvent>(DefaultSnackBarEvent) }

    // The effect is keyed on the message, so it shows one snackbar while the button stays in
    // Error. Leaving Error removes the effect and cancels a pending show, and entering Error again
    // shows a new one.
    if (state.sendOfferButtonState is SendOfferButtonState.Error) {
        val errorMessage = stringResource(2132086453)
        LaunchedEffect(errorMessage) {
            scaffoldState.showSnackbar(errorMessage)
        }
    }

    // imePadding lifts the whole scaffold, including the send button, above the soft keyboard.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            IconButton(onClick = { onClose() }) {
                B1_2.b(AppIcons.Close, null, Modifier, AppThemeProvider.colors.onSurface)
            }
        },
        bottomBar = {
            SendOfferButton(
                onSendOfferClicked = onSendOfferClicked,
                state = state.sendOfferButtonState,
                modifier = Modifier,
            )
        },
        snackbarHost = {
            SellerOfferSnackbar(
                snackBarEvent = snackBarEvent.value,
                snackbarHostState = scaffoldState,
            )
        },
    ) { innerPadding ->
        val focusManager = LocalFocusManager.current
        // On the keyboard's Done action, focus is cleared from the amount field.
        SellerOfferPageBody(
            innerPadding = innerPadding,
            state = state,
            onOfferChange = onOfferChange,
            onDone = { focusManager.clearFocus() },
        )
    }
}

@Composable
private fun SellerOfferPageBody(
    innerPadding: PaddingValues,
    state: SellerOfferPageState,
    onOfferChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    // The scaffold's inner padding comes first so the content clears both bars, then 16dp is added
    // on each side. Vertical scrolling keeps the field reachable when the keyboard leaves little
    // room.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val pageState = state.pageState
        val amountState = state.offerAmountState
        // The item is only shown once pageState is Success, that is once the page data has loaded.
        (pageState as? SellerOfferPageDataState.Success)?.let { Item(item = it.data.item) }
        VerticalSpacer(16.dp)

        // Only the three invalid states give an error. AmountTooLow passes its minimumAmount as
        // the format argument of the message. The when has no else branch, so a new
        // OfferAmountState case must be added here and in the block below.
        val error: TextResource? = when (amountState) {
            is OfferAmountState.AmountTooHigh -> StringIdTextResource(2132086446)
            is OfferAmountState.AmountTooLow -> StringIdTextResource(2132086447, amountState.minimumAmount)
            OfferAmountState.FormatError -> StringIdTextResource(2132086445)
            is OfferAmountState.Correct, OfferAmountState.Empty -> null
        }
        // This mapping is the complement of the one above: Empty gets a hint and Correct gets a
        // line built from its formattedAmount. For every state listed, at most one of error and
        // comment is non-null.
        val comment: TextResource? = when (amountState) {
            is OfferAmountState.Empty -> StringIdTextResource(2132086449)
            is OfferAmountState.Correct -> StringIdTextResource(2132086448, amountState.formattedAmount)
            OfferAmountState.AmountTooHigh, is OfferAmountState.AmountTooLow, OfferAmountState.FormatError -> null
        }

        OfferAmountField(
            amountString = state.offer,
            error = error,
            comment = comment,
            onAmountChange = { onOfferChange(it) },
            onCompletedClick = { onDone() },
        )
    }
}

/**
 * Draws a full-width surface with 4dp padding, the theme's small shape and 8dp of tonal elevation,
 * with the theme surface colour painted as a rectangle behind it.
 */
@Composable
fun Item(item: SellerOfferPageData.Item) {
    Surface(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .background(AppThemeProvider.colors.surface, RectangleShape),
        shape = AppThemeProvider.shapes.small,
        tonalElevation = 8.dp,
    ) {
    }
}

/**
 * This is a controlled field: amountString is always the shown text, and each edit goes out
 * through onAmountChange.
 */
@Composable
private fun OfferAmountField(
    amountString: String,
    error: TextResource?,
    comment: TextResource?,
    onAmountChange: (String) -> Unit,
    onCompletedClick: () -> Unit,
) {
    Column {
        Row {
            val focusRequester = remember { FocusRequester() }
            // Updated from onFocusChanged and used only to style the border.
            var isFocused by remember { mutableStateOf(false) }
            val amountDescription = stringResource(2132086450)
            HorizontalSpacer(32.dp)

            // Focus sets the width and error sets the colour first. Focused without an error gives
            // 2dp in outlineHigh. Unfocused with an error gives 1dp in the error colour. Focused
            // with an error gives 2dp in the error colour.
            val borderWidth = if (isFocused) 2.dp else 1.dp
            val borderColor = if (error != null) {
                AppThemeProvider.colors.error
            } else if (isFocused) {
                AppThemeProvider.colors.outlineHigh
            } else {
                AppThemeProvider.colors.outline
            }

            // IntrinsicSize.Min makes the field as wide as its text, and the 64dp minimum keeps an
            // empty field tappable. The border comes before the padding, so the padding lies
            // inside the border. The merged semantics give the whole field the amount description.
            BasicTextField(
                value = amountString,
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    .height(88.dp)
                    .widthIn(min = 64.dp)
                    .border(borderWidth, borderColor, AppThemeProvider.shapes.medium)
                    .padding(top = 24.dp, bottom = 12.dp)
                    .padding(horizontal = 24.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused = it.isFocused }
                    .align(Alignment.CenterVertically)
                    .semantics(mergeDescendants = true) { contentDescription = amountDescription },
                textStyle = AppThemeProvider.typography.headline.copy(
                    fontSize = 24.sp,
                    color = AppThemeProvider.colors.onSurface,
                ),
                cursorBrush = SolidColor(AppThemeProvider.colors.primary),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { onCompletedClick() }),
                onValueChange = { onAmountChange(it) },
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.Center) {
                        // The box centres the text inside the padded, bordered area.
                        innerTextField()
                    }
                },
            )

            B1_2.b(
                AppIcons.Currency,
                null,
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp),
                AppThemeProvider.colors.onSurface,
            )

            // Opens the keyboard on the amount field as soon as the page is shown
            LaunchedEffect(Unit) {
                // Keyed on Unit, this runs once when the field enters composition. The effect runs
                // after composition, so the focusRequester modifier is attached by the time focus
                // is requested.
                focusRequester.requestFocus()
            }
        }

        // The polite live region lets accessibility services announce hint and amount changes
        // without interrupting.
        comment?.let {
            VerticalSpacer(8.dp)
            Text(
                modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
                text = it.resolve(),
                style = AppThemeProvider.typography.caption.copy(textAlign = TextAlign.Center),
            )
        }

        // The assertive live region makes accessibility services interrupt to announce a new error
        // at once.
        error?.let {
            VerticalSpacer(8.dp)
            Text(
                modifier = Modifier.semantics { liveRegion = LiveRegionMode.Assertive },
                text = it.resolve(),
                color = AppThemeProvider.colors.error,
                style = AppThemeProvider.typography.caption.copy(textAlign = TextAlign.Center),
            )
        }
    }
}

/**
 * Shows whatever the given host state queues, using the default Snackbar for each entry.
 */
@Composable
fun SellerOfferSnackbar(
    snackBarEvent: SnackBarEvent,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = snackbarHostState,
    ) { snackbarData ->
        Snackbar(snackbarData = snackbarData)
    }
}

/**
 * The button is enabled in Enabled and also in Error, so the seller can send again after a
 * failure. Loading shows progress with the button not enabled. Any other state, such as Disabled,
 * leaves it not enabled.
 */
@Composable
private fun SendOfferButton(
    onSendOfferClicked: () -> Unit,
    state: SendOfferButtonState,
    modifier: Modifier,
) {
    ColoredTextButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        text = stringResource(2132086455),
        enabled = state is SendOfferButtonState.Enabled || state is SendOfferButtonState.Error,
        isLoading = state is SendOfferButtonState.Loading,
        onClick = { onSendOfferClicked() },
    )
}
