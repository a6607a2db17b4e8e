/*
 * Renders the e-wallet detail screen from the view model's UiState: a top bar with a back button,
 * a wallet header, and a scrolling list that holds an optional identity banner, the operations
 * title, an incoming amount and the operation history. Every user action is passed up through a
 * callback, and the composable itself keeps only scroll state. The list's scroll position drives
 * the header's isAtTop flag, and tapping the header scrolls the list back to its first item.
 */
package fr.ixvator.features.daltavel.ui.composable.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.daltavel.ui.composable.detail.kyc.KycBannerSection
import fr.ixvator.features.daltavel.ui.composable.operations.OperationsByMonth
import fr.ixvator.features.daltavel.ui.details.DaltaVelViewModel
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.compose.tokens.EmphasizeDisable
import fr.ixvator.libraries.compose.tokens.Layout
import kotlinx.coroutines.launch

/**
 * Uses a default UiState with no-op callbacks, so what the preview shows depends on UiState's
 * default values.
 */
@Preview(showSystemUi = true)
@Composable
private fun ScreenPreview() {
    BrikkeTheme {
        Screen(
            state = DaltaVelViewModel.UiState(),
            onWithdrawClick = {},
            onVerifyIdentityClick = {},
            onCollapseExpandGroupedOperationsClick = {},
            onBackClick = {}
        )
    }
}

@Composable
fun Screen(
    modifier: Modifier = Modifier,
    state: DaltaVelViewModel.UiState,
    onWithdrawClick: () -> Unit,
    onVerifyIdentityClick: () -> Unit,
    onCollapseExpandGroupedOperationsClick: (MonthYear) -> Unit,
    onBackClick: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.account_ewallet_title)) },
                navigationIcon = {
                    EmphasizeDisable {
                        IconButton(
                            onClick = onBackClick,
                            content = {
                                Icon(
                                    imageVector = Icons.Outlined.ArrowBack,
                                    contentDescription = stringResource(id = R.string.account_ewallet_buttonBack_description)
                                )
                            }
                        )
                    }
                },
                backgroundColor = BrikkeTheme.colors.background,
                elevation = 0.dp
            )
        }
    ) { paddingValues ->
        val coroutineScope = rememberCoroutineScope()
        // One list state is shared by the LazyColumn and the header's click handler, so both refer
        // to the same scroll position.
        val listState = rememberLazyListState()
        // Wrapping derivedStateOf in remember makes readers recompose only when the boolean flips,
        // not on every scrolled pixel.
        val isAtTop by remember {
            derivedStateOf {
                // True only at the very top. For example, index 0 with offset 12 gives false, and
                // index 1 with offset 0 also gives false.
                listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            }
        }
        // Padding with paddingValues keeps the column's content below the top bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header sits outside the LazyColumn, so it stays fixed while the list scrolls.
            // animateScrollToItem is a suspend call, so it is launched in the composition-bound
            // scope.
            EWallet(
                modifier = Modifier.fillMaxWidth(),
                walletState = state.walletState,
                isAtTop = isAtTop,
                onWithdrawClick = onWithdrawClick,
                onClick = { coroutineScope.launch { listState.animateScrollToItem(0) } }
            )
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(Layout.bodyMargin)
            ) {
                // All header content shares a single item, so it scrolls as one unit, and it is
                // the item at index 0 that isAtTop checks.
                item {
                    state.kycState?.let {
                        // The banner and its spacer appear only when kycState is non-null.
                        // onVerifyIdentityClick is passed positionally as the third argument.
                        KycBannerSection(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 16.dp),
                            kycState = it,
                            onVerifyIdentityClick
                        )
                        VerticalSpace(16.dp)
                    }

                    // The title shows for any non-null history state, including Loading and Empty.
                    // The spacer after it is outside the let, so it is always added.
                    state.historyState?.let {
                        Text(
                            text = stringResource(id = R.string.account_ewallet_operations_title),
                            style = BrikkeTheme.typography.title1
                        )
                    }
                    VerticalSpace(16.dp)

                    // The incoming amount and its spacer are added only when the incoming state is
                    // flagged as displayed.
                    if (state.incomingState.isDisplayed) {
                        IncomingOperation(price = state.incomingState.incoming)
                        VerticalSpace(16.dp)
                    }
                }

                // Each branch appends its own items after the header item. A null history appends
                // nothing, so the list then holds only the header.
                when (val historyState = state.historyState) {
                    is DaltaVelViewModel.HistoryState.Loading -> {
                        item {
                            CircularProgressIndicator()
                        }
                    }
                    is DaltaVelViewModel.HistoryState.Operations -> {
                        // One list item is added per month group, in the map's iteration order.
                        historyState.operationsByMonths.forEach { group ->
                            item {
                                OperationsByMonth(
                                    monthYear = group.key,
                                    operations = group.value,
                                    onClick = { onCollapseExpandGroupedOperationsClick(group.key) }
                                )
                            }
                        }
                    }
                    DaltaVelViewModel.HistoryState.Empty -> {
                        item {
                            EmptySection()
                        }
                    }
                    null -> Unit
                }
            }
        }
    }
}
