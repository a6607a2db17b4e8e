/*
 * Chooses between a full-size loading screen and the payment method screen based on the loading
 * flag. The snackbar callback and view model are passed straight through to the payment method
 * screen.
 */
package fr.ixvator.ixbevel.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.snackbars.SnackbarColors

import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

@Composable
fun AccountPaymentMethodDashboardContent(
    isLoading: Boolean,
    onSnackBarEvent: (String, SnackbarColors) -> Unit,
    viewModel: IxbeVelViewModel
) {
    when {
        isLoading -> LoadingScreen(Modifier.fillMaxSize())
        // Only the content branch scrolls vertically, and its scroll state is remembered across
        // recompositions.
        !isLoading -> AccountPaymentMethodScreen(
            onSnackBarEvent = onSnackBarEvent,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            viewModel = viewModel
        )
    }
}
