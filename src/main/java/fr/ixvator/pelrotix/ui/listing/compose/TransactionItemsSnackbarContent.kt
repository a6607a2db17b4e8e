package fr.ixvator.pelrotix.ui.listing.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.pelrotix.ui.listing.model.TransactionSnackbarEvent

/**
 * Content for the snackbar host in the transaction listing.
 *
 * @param snackbarHostState The state for the snackbar host.
 * @param loadTransactions Function to load transactions; called with `false` from the snackbar.
 * @param snackbarEvent The event to be shown in the snackbar.
 */
internal fun TransactionItemsSnackbarContent(
    snackbarHostState: SnackbarHostState,
    loadTransactions: (Boolean) -> Unit,
    snackbarEvent: MutableState<TransactionSnackbarEvent?>,
) = @Composable {
    // The remember is keyed on loadTransactions, so the snackbar gets the same callback across
    // recompositions until that function changes; it always reloads with false.
    TransactionItemsSnackbarHost(
        snackbarEvent.value,
        snackbarHostState,
        remember(loadTransactions) { { loadTransactions(false) } },
    )
}
