/*
 * Runs the effect collector each time the fragment reaches the resumed state and cancels it when
 * the fragment drops below that state.
 */
package app.ralrono.cancel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.ralrono.ui.cancel.request.WalletCancelRequestFragment

internal suspend fun WalletCancelRequestLauncher(fragment: WalletCancelRequestFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        WalletCancelEffectCollector(fragment)
    }
}
