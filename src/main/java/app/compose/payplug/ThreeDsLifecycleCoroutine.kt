/*
 * Suspends the caller while SuspendBlock(26, null, activity) runs each time the activity's
 * lifecycle reaches at least CREATED. The block is cancelled when the lifecycle drops below that
 * state, and the call returns once the activity is destroyed.
 */
package app.compose.payplug

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewActivity
import app.ad2.SuspendBlock

class ThreeDsLifecycleCoroutine(
    val activity: Payplug3dsWebViewActivity,
) {
    suspend operator fun invoke() {
        activity.lifecycle.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            SuspendBlock(26, null, activity),
        )
    }
}
