/*
 * Renders the identity document step of a UiState inside an animated-visibility scope, in one of
 * two layouts picked by Variant. Both variants hand state.identity and state.kycType to
 * IdentityDocumentContent. They route each IdentityDocumentAction, together with the personal-info
 * action handler and the four click callbacks, into onIdentityDocumentAction. This class only
 * wires the callbacks and does not interpret the actions itself.
 */
package app.events3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import fr.ixvator.kyc.presentation.UiState

/**
 * Identity document step content shown inside an animated visibility scope.
 */
class UiStateAnimatedContent(
    private val variant: Variant,
    private val state: UiState,
    private val onAction: (PersonalInfoAction) -> Unit,
    private val onAddDocumentClick: () -> Unit,
    private val onRemoveDocumentClick: () -> Unit,
    private val onRequirementsDrawerClick: () -> Unit,
    private val onRetryClick: () -> Unit,
) {

    /**
     * The Variant is fixed for each instance, so switching layout means building a new
     * UiStateAnimatedContent.
     */
    sealed interface Variant {
        data object Content : Variant
        data object Padded : Variant
    }

    @Composable
    fun AnimatedVisibilityScope.content() {
        when (variant) {
            Variant.Content -> {
                // Identity document step
                val modifier = Modifier.fillMaxWidth()
                // The view is full width with no top padding. The onAction lambda captures the
                // constructor's callbacks, so changing a callback also means building a new
                // instance.
                IdentityDocumentContent(
                    modifier = modifier,
                    state = state.identity,
                    kycType = state.kycType,
                    onAction = { action ->
                        onIdentityDocumentAction(
                            action,
                            onAction,
                            onAddDocumentClick,
                            onRemoveDocumentClick,
                            onRequirementsDrawerClick,
                            onRetryClick,
                        )
                    }
                )
            }

            Variant.Padded -> {
                // The wiring is the same as in Content; the only difference is a Dimens.large top
                // padding on the full-width modifier.
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.large)
                IdentityDocumentContent(
                    modifier = modifier,
                    state = state.identity,
                    kycType = state.kycType,
                    onAction = { action ->
                        onIdentityDocumentAction(
                            action,
                            onAction,
                            onAddDocumentClick,
                            onRemoveDocumentClick,
                            onRequirementsDrawerClick,
                            onRetryClick,
                        )
                    }
                )
            }
        }
    }
}
