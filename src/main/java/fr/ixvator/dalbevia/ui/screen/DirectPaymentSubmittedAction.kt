/*
 * Remembers a lambda that tells the view model a direct payment was submitted.
 */
package fr.ixvator.dalbevia.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.ixvator.dalbevia.ui.DalbeViaViewModel

@Composable
internal fun rememberDirectPaymentSubmittedAction(
    viewModel: DalbeViaViewModel,
): () -> Unit = remember {
    { viewModel.onDirectPaymentSubmitted() }
}
