/*
 * Only when state.error is AcceptError does it pass message to snackbarHostState.b, wrapped in a
 * p_2 built with l.Error and P4_2.Short, and then call onFinished; any other state returns at
 * once.
 */
package negotiation.bundle.ui

import E0.P4_2
import app.snackbar.j_2
import app.snackbar.l
import app.snackbar.p_2
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState

suspend fun AcceptErrorEffect(
    state: SellerAcceptsBundleUiState,
    snackbarHostState: j_2,
    message: String,
    onFinished: () -> Unit,
) {
    if (state.error != SellerAcceptsBundleUiState.BundleNegotiationError.AcceptError) {
        return
    }
    snackbarHostState.b(
        p_2(message, null, l.Error, null, false, false, P4_2.Short, 122),
    )
    onFinished()
}
