/*
 * Suspends the caller, running an empty block each time the activity reaches STARTED, until its
 * lifecycle is destroyed or the coroutine is cancelled.
 */
package activity.injection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PaypalRedirectHandlerActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectPaypalRedirectStarted(
    activity: PaypalRedirectHandlerActivity
) = activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
}
