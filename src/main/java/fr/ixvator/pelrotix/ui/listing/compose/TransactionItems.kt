/*
 * Renders a transaction listing from a TransactionListingState supplied by the caller, and chooses
 * between a loader, an error screen, an empty state and the list itself. The content path sends
 * every reload through the single loadTransactions callback. It passes true from pull-to-refresh
 * and from the snackbar action, and false from the error button and from bottom-of-list paging.
 * Load-more and refresh failures are shown as a snackbar over the list rather than replacing it.
 * Each row is a bordered, clickable card that holds a date line, a StatusTag, a badged thumbnail,
 * the title and the price.
 */
package fr.ixvator.pelrotix.ui.listing.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowVerticalRight
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim2
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.common.BadgeOverlay
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.OnBottomReached
import fr.ixvator.libraries.compose.common.OverlayStyle
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.ui.listing.model.TransactionItemUi
import fr.ixvator.pelrotix.ui.listing.model.TransactionListingState
import fr.ixvator.pelrotix.ui.listing.model.TransactionSnackbarEvent
import fr.ixvator.pelrotix.ui.listing.model.TransactionStatusUi
import fr.ixvator.pelrotix.ui.listing.model.TransactionType

/**
 * Entry point that picks one of four screens. Only the content branch receives the caller's
 * modifier: EmptyState gets its own horizontal padding, and the loader and error screen get no
 * modifier.
 */
@Composable
internal fun TransactionItems(
    state: TransactionListingState,
    loadTransactions: (Boolean) -> Unit,
    onTransactionClick: (TransactionItemUi) -> Unit,
    priceColor: Color,
    onNavigateToAdDeposit: () -> Unit,
    onOpenAdDepositInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Branch order matters. When the list is empty and both isLoading and failedFirstRequest are
    // true, the loader wins. Any non-empty list goes to the content branch whatever the flags say,
    // so failures after the first page surface only through the snackbar there.
    when {
        state.isLoading && state.transactions.isEmpty() -> LoadingScreen()
        state.failedFirstRequest && state.transactions.isEmpty() ->
            GenericErrorDefault(onButtonClicked = { loadTransactions.invoke(false) })
        state.transactions.isEmpty() -> EmptyState(
            onNavigateToAdDeposit = onNavigateToAdDeposit,
            onOpenAdDepositInfo = onOpenAdDepositInfo,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        else -> TransactionItemsContent(state = state, loadTransactions = loadTransactions, onTransactionClick = onTransactionClick, priceColor = priceColor, modifier = modifier)
    }
}

/**
 * Draws the loaded list and wires paging, pull-to-refresh and failure snackbars to
 * loadTransactions.
 */
@Composable
private fun TransactionItemsContent(
    state: TransactionListingState,
    loadTransactions: (Boolean) -> Unit,
    onTransactionClick: (TransactionItemUi) -> Unit,
    priceColor: Color,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // Loads the next page when the end of the list is reached
    listState.OnBottomReached(false, AUTO_RELOAD_OFFSET_VALUE) {
        // The bottom-reached callback is not limited by paging state, so canLoadMore is the only
        // thing that stops requests past the last page.
        if (state.canLoadMore) {
            loadTransactions.invoke(false)
        }
    }

    // Remembered so the host and its queued snackbars survive recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    // Records which kind of snackbar was last shown, so the action click can tell whether it
    // should reload.
    var snackBarEvent by remember { mutableStateOf<TransactionSnackbarEvent>(TransactionSnackbarEvent.None ) }

    // Both failures share one message. Only a load-more failure gets a retry action label; a
    // refresh failure shows the message with no action.
    if (state.failedToLoadMore || state.failedToRefresh) {
        val message = stringResource(id = R.string.p2p_transaction_loading_error)
        val actionLabel = if (state.failedToLoadMore) stringResource(id = R.string.p2p_transaction_retry) else null
        // Keyed on actionLabel, so recompositions while a failure flag stays set do not queue
        // duplicate snackbars. The effect restarts only when the label changes, for example from
        // refresh failure (null) to load-more failure (retry text).
        LaunchedEffect(actionLabel) {
            snackBarEvent = TransactionSnackbarEvent.Retry
            snackBarHostState.showSnackbar(message = message, actionLabel = actionLabel)
        }
    }

    // The indicator follows state.isLoading on every composition, so it shows whenever the state
    // reports loading.
    val swipeRefreshState = rememberSwipeRefreshState(state.isLoading)

    // A pull gesture requests a reload with true.
    SwipeRefresh(state = swipeRefreshState, onRefresh = { loadTransactions.invoke(true) }) {
        Scaffold(
            modifier = modifier,
            snackbarHost = {
                SnackbarHost(
                    modifier = Modifier.padding(16.dp),
                    state = snackBarHostState,
                    snackbar = {
                        Snackbar(
                            snackbarData = it,
                            actionOnNewLine = false,
                            onActionClick = {
                                if (snackBarEvent == TransactionSnackbarEvent.Retry) {
                                    // The retry action reloads with true, the same argument as
                                    // pull-to-refresh, even when the failure came from loading
                                    // more.
                                    loadTransactions.invoke(true)
                                }
                            },
                        )
                    },
                )
            },
        ) {
            // Uses listState, which OnBottomReached also observes, so paging reacts to this list's
            // scroll position.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                state = listState,
            ) {
                // Items carry no key, so they are tracked by position in state.transactions.
                items(state.transactions) {
                    TransactionItem(
                        ui = it,
                        onTransactionClick = onTransactionClick,
                        priceColor = priceColor,
                    )
                }
            }
        }
    }
}

/**
 * One transaction card. The whole Surface is clickable and hands the same ui object back to
 * onTransactionClick.
 */
@Composable
private fun TransactionItem(
    ui: TransactionItemUi,
    onTransactionClick: (TransactionItemUi) -> Unit,
    priceColor: Color,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        shape = SparkTheme.shapes.medium,
        border = BorderStroke(1.dp, SparkTheme.colors.outline),
        onClick = { onTransactionClick.invoke(ui) },
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Purchase uses the purchase-date string, and every other TransactionType falls
            // through to the sale-date string. Both format ui.date into the resource.
            Text(
                text = if (ui.transactionType == TransactionType.Purchase) {
                    stringResource(id = R.string.p2p_transaction_date_of_purchase, ui.date)
                } else {
                    stringResource(id = R.string.p2p_transaction_date_of_sale, ui.date)
                },
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.caption,
            )
            VerticalSpacer(height = 8.dp)
            StatusTag(ui = ui.status)
            VerticalSpacer(height = 16.dp)
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The thumbnail is drawn inside BadgeOverlay with the item's thumbnailOverlay at
                // MEDIUM style.
                BadgeOverlay(badge = ui.thumbnailOverlay, style = OverlayStyle.MEDIUM) {
                    TransactionItemThumbnail(ui = ui)
                }
                HorizontalSpacer(width = 8.dp)
                // weight(1f) gives this column the width left between thumbnail and arrow, so a
                // long title ellipsizes on one line instead of pushing the arrow off the card.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = ui.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SparkTheme.typography.subhead,
                    )
                    VerticalSpacer(height = 16.dp)
                    // Price is required. A null price throws IllegalArgumentException while this
                    // row is composed.
                    Text(
                        text = ui.price ?: throw IllegalArgumentException("Required value was null."),
                        color = priceColor,
                        style = SparkTheme.typography.headline2,
                    )
                }
                HorizontalSpacer(width = 8.dp)
                // The arrow is decorative, so it has a null content description.
                Icon(
                    modifier = Modifier.padding(8.dp),
                    sparkIcon = SparkIcons.ArrowVerticalRight,
                    tint = SparkTheme.colors.support,
                    contentDescription = null,
                    size = IconSize.Small,
                )
            }
        }
    }
}

/**
 * ui.name is a string resource id resolved here, and ui.intent is passed unchanged to TagTinted.
 */
@Composable
internal fun StatusTag(ui: TransactionStatusUi) {
    TagTinted(
        text = stringResource(ui.name),
        intent = ui.intent,
    )
}

/**
 * Shown when there are no transactions and no loading or first-request failure. Its two callbacks
 * are the only actions on this screen.
 */
@Composable
internal fun EmptyState(
    onNavigateToAdDeposit: () -> Unit,
    onOpenAdDepositInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Vertical scrolling keeps the illustration, texts and button reachable when the screen is
    // shorter than the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration(
            modifier = Modifier.size(width = 276.dp, height = 200.dp),
            id = R.drawable.p2p_transaction_empty_state_illustration,
            contentDescription = null,
        )
        VerticalSpacer(height = 16.dp)
        Text(
            text = stringResource(R.string.p2p_transaction_no_content_title),
            style = SparkTheme.typography.headline1,
            color = SparkTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            modifier = Modifier,
        )
        VerticalSpacer(height = 16.dp)
        // The whole body text is clickable and opens the ad deposit info, not just part of the
        // annotated string.
        Text(
            text = annotatedStringResource(R.string.p2p_transaction_no_content_body),
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onBackground.dim2,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .clickable(onClick = onOpenAdDepositInfo),
        )
        VerticalSpacer(height = 16.dp)
        // The call to action navigates to ad deposit through the callback passed down from
        // TransactionItems.
        ButtonFilled(onClick = onNavigateToAdDeposit, label = stringResource(R.string.p2p_transaction_no_content_ad_deposit_cta))
    }
}

/**
 * Offset handed to OnBottomReached in TransactionItemsContent. Being a public top-level constant,
 * it is shared with any other code in the module that reads it.
 */
const val AUTO_RELOAD_OFFSET_VALUE = 3
