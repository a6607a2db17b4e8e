/*
 * Renders the bank statement step from a UiState inside an animated-visibility scope, choosing one
 * of two layouts through the Variant given at construction. Callers build an instance and call
 * content() with that instance as receiver, for example with(instance) { content() }. Both
 * variants pass the same bankStatement state, kycType and three click callbacks to
 * BankStatementContent.
 */
package app.events3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import fr.ixvator.kyc.presentation.UiState

class BankStatementAnimatedContent(
    private val variant: Variant,
    private val state: UiState,
    private val onAddDocumentClick: () -> Unit,
    private val onRemoveDocumentClick: () -> Unit,
    private val onRequirementsDrawerClick: () -> Unit,
) {

    /**
     * Padded differs from Content only by stretching to full width with a Dimens.large gap on top.
     * Content keeps BankStatementContent's default Modifier.
     */
    sealed interface Variant {
        data object Content : Variant
        data object Padded : Variant
    }

    @Composable
    fun AnimatedVisibilityScope.content() {
        when (variant) {
            Variant.Content -> {
                BankStatementContent(
                    state = state.bankStatement,
                    kycType = state.kycType,
                    onAddDocumentClick = { onAddDocumentClick() },
                    onRemoveDocumentClick = { onRemoveDocumentClick() },
                    onRequirementsDrawerClick = onRequirementsDrawerClick,
                ) 
            }

            Variant.Padded -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.large)
                BankStatementContent(
                    state = state.bankStatement,
                    kycType = state.kycType,
                    onAddDocumentClick = onAddDocumentClick,
                    onRemoveDocumentClick = onRemoveDocumentClick,
                    onRequirementsDrawerClick = onRequirementsDrawerClick,
                    modifier = modifier,
                )
            }
        }
    }
}
