/*
 * Runs a LandingSetupCoroutine, built from the portal view model and eight callbacks, only while
 * the lifecycle is at least STARTED. It cancels that block when the lifecycle drops below STARTED
 * and starts a new one on the next start.
 */
package account.portal.part

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.account.portal.part.viewmodel.PortalViewModel
import kotlinx.coroutines.CoroutineScope
import app.landing6.LandingSetupCoroutine

suspend fun CoroutineScope.collectPortalState(
    lifecycle: Lifecycle,
    viewModel: PortalViewModel,
    onCloseAction: () -> Unit,
    onStateChange: (Any?) -> Unit,
    onLeaveAction: () -> Unit,
    onPhotoAction: () -> Unit,
    onCancelAction: () -> Unit,
    onRetryAction: () -> Unit,
    onSuccessAction: () -> Unit,
    onFinishAction: (Any?) -> Unit
) {
    // repeatOnLifecycle suspends the caller until the lifecycle is destroyed, so code after this
    // call in the same coroutine does not run before then.
    lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        block = LandingSetupCoroutine(
            viewModel,
            onCloseAction,
            onStateChange,
            onLeaveAction,
            onPhotoAction,
            onCancelAction,
            onRetryAction,
            onSuccessAction,
            onFinishAction,
            null
        )
    )
}
