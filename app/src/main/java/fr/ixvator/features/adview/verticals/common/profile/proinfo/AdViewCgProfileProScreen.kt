/*
 * Renders a professional profile screen that shows a loader, a generic error with a retry action,
 * or the profile inside a full-screen modal, depending on the UI state. User actions leave through
 * the callbacks, and the function keeps no state of its own.
 */
package fr.ixvator.features.adview.verticals.common.profile.proinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.features.adview.verticals.common.profile.proinfo.AdViewCgProfilePro

import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType

/**
 * The modifier is applied only in the loaded branch, so Loading and Error ignore it. Any other
 * state draws nothing. The scaffold's paddingValues are passed on to AdViewCgProfilePro, which
 * receives the padding the modal provides.
 */
@Composable
internal fun AdViewCgProfileProScreen(
    state: AdViewCgProfileProUiState,
    onRetryClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    onEmailClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the loaded profile gets the closable modal scaffold; Loading and Error render without a
    // close button.
    when (state) {
        is AdViewCgProfileProUiState.Loading -> LoadingContent(isLoading = true)
        is AdViewCgProfileProUiState.Error -> GenericErrorDefault(
            onButtonClicked = onRetryClick
        )

        is AdViewCgProfileProUiState.AdViewCgProfileProInfo -> FullScreenModalScaffold(
            modifier = modifier,
            modalCloseType = ModalCloseType.Closable(onClose = onClose)
        ) { paddingValues ->
            AdViewCgProfilePro(
                paddingValues,
                state = state,
                onPhoneNumberClick = onPhoneNumberClick,
                onEmailClick = onEmailClick
            )
        }

        else -> {}
    }
}
