/*
 * Ties event collection to the RESUMED state. Each resume launches a fresh collector, which is
 * cancelled when the fragment leaves RESUMED.
 */
package app.coroutines13

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessFragment

class WalletCancelSuccessLifecycleCollector(
    private val fragment: WalletCancelSuccessFragment,
) {
    suspend fun collect() {
        with(fragment) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                WalletCancelSuccessEventCollector(this@with)
                    .launchIn(this)
            }
        }
    }
}
