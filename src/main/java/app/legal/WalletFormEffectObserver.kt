package app.legal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.ralrono.ui.form.WalletFormActivity

class WalletFormEffectObserver(
    private val activity: WalletFormActivity,
) {
    /**
     * Suspends for the activity's lifetime; repeatOnLifecycle starts the effect collection on each
     * resume and cancels it when the activity drops below RESUMED.
     */
    suspend fun observe() {
        with(activity) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                with(WalletFormEffectHandler(activity)) {
                    launchEffect()
                }
            }
        }
    }
}
