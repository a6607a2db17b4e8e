/*
 * Builds a CoroutineBlock from the six stored values whenever the owner is at least started. run
 * must be called from a coroutine, and it stays suspended until the owner's lifecycle is
 * destroyed.
 */
package startup

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.activityresult.ActivityResultLauncher2
import app.flow.mapping.CallerSettingsViewModel
import app.kyc.KycAutoFormNavigator
import app.launch.CoroutineBlock
import navigation.NavigationTab

/**
 * Runs [CoroutineBlock] every time [owner] reaches [Lifecycle.State.STARTED].
 */
class LifecycleStartedCoroutine(
    private val owner: LifecycleOwner,
    private val sessionStore: CallerSettingsViewModel,
    private val launcher: ActivityResultLauncher2,
    private val dispatcher: KycAutoFormNavigator,
    private val context: Context,
    private val navigator: NavigationTab,
) {
    /**
     * repeatOnLifecycle cancels the block when the owner falls below STARTED and runs it again on
     * the next start, so each start builds a new CoroutineBlock.
     */
    suspend fun run() = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        CoroutineBlock(
            sessionStore,
            owner,
            launcher,
            dispatcher,
            context,
            navigator,
        )
    }
}
