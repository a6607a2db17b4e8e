/*
 * Registers a LifecycleEventDispatcher, built from seven MutableState holders, as an observer on
 * the owner's lifecycle when run as a DisposableEffect body, and unregisters it on dispose.
 */
package app.carousel

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class DisposableLifecycleEffect(
    val paymentsClient: LifecycleOwner,
    val isDebugConfiguration: MutableState<*>,
    val authApi: MutableState<*>,
    val authRepository: MutableState<*>,
    val usbDeviceSerialNumberCache: MutableState<*>,
    val stolenDeviceCache: MutableState<*>,
    val biometricFailureTracker: MutableState<*>,
    val analyticsActionFactory: MutableState<*>
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(DisposableEffect: DisposableEffectScope): DisposableEffectResult {
        // A new observer is built on each invocation, so each effect run adds and later removes
        // its own instance.
        val observer = LifecycleEventDispatcher(
            isDebugConfiguration,
            authApi,
            authRepository,
            usbDeviceSerialNumberCache,
            stolenDeviceCache,
            biometricFailureTracker,
            analyticsActionFactory
        )

        paymentsClient.lifecycle.addObserver(observer)

        // Removing that same instance keeps it from outliving the composition, or a key change
        // that restarts the effect.
        return DisposableEffect.onDispose {
            paymentsClient.lifecycle.removeObserver(observer)
        }
    }
}
