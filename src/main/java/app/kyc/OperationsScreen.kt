/*
 * Lays out the payouts operations screen as a scaffold with the payouts top bar, a snackbar host
 * and PayoutsContent as its body. It keeps no state of its own: UiState2 and DataReviewUIState
 * come in, and every user action goes back out through a callback, so all behaviour lives in the
 * caller.
 */
package app.kyc

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch6.DataReviewUIState
import app.designsystem.AdOptionsScaffold
import app.escrow.TransactionType
import app.snackbar.SnackbarHostState

/**
 * onDataReviewConfirm is passed to PayoutsContent twice, as onDataReviewEligible and as
 * onDataReviewPopupConfirm, so both lead to the same caller action. The modifier applies to the
 * scaffold, not to the content.
 */
@Composable
internal fun DrawOperationsScreen(
    state: UiState2,
    dataReviewUiState: DataReviewUIState,
    onCloseDataReviewDrawer: () -> Unit,
    onDataReviewConfirm: () -> Unit,
    onDataReviewUpdate: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onWithdrawClick: () -> Unit,
    onFilterClick: (TransactionType) -> Unit,
    onVerifyIdentityClick: () -> Unit,
    onKnowMoreClick: () -> Unit,
    onDac7FormSuccess: () -> Unit,
    onDac7InfoPopupShown: () -> Unit,
    onBackClick: () -> Unit,
    onOperationsEndScrollReached: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding given to the content lambda goes into Modifier.padding, so the body is inset
    // from the top bar; without it the content would draw under that bar.
    AdOptionsScaffold(
        modifier = modifier,
        topBar = {
            PayoutsTopBar(onBackClick = onBackClick)
        },
        snackbarHost = {
            DrawSnackbarHost(
                hostState = snackbarHostState,
                containerColor = SnackbarContainer
            )
        },
        content = {
            PayoutsContent(
                state = state,
                modifier = Modifier.padding(it),
                onWithdrawClick = onWithdrawClick,
                onVerifyIdentityClick = onVerifyIdentityClick,
                onKnowMoreClick = onKnowMoreClick,
                onDac7FormSuccess = onDac7FormSuccess,
                onDac7InfoPopupShown = onDac7InfoPopupShown,
                onFilterClick = onFilterClick,
                onOperationsEndScrollReached = onOperationsEndScrollReached,
                onDataReviewEligible = onDataReviewConfirm,
                onDataReviewPopupConfirm = onDataReviewConfirm,
                onDataReviewPopupUpdate = onDataReviewUpdate,
                onDataReviewDrawerClose = onCloseDataReviewDrawer,
                dataReviewUiState = dataReviewUiState
            )
        }
    )
}
