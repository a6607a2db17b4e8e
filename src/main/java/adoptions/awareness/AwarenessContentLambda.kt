/*
 * Provides the awareness fragment's composable body. The UI is read from the fragment's arguments
 * inside the lambda, at composition time, and closing dismisses the fragment with state loss
 * allowed.
 */
package adoptions.awareness

import androidx.compose.runtime.Composable
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi
import fr.ixvator.features.adoptions.awareness.modal.AdOptionsAwarenessFragment

/** Content of [AdOptionsAwarenessFragment]: the awareness screen for the UI passed in its arguments. */
internal fun awarenessContent(fragment: AdOptionsAwarenessFragment): @Composable () -> Unit = {
    AdOptionsAwarenessBadgeText {
        // A null result throws IllegalArgumentException, so the screen never renders without a UI
        // variant.
        val ui = fragment.requireArguments().getParcelableCompat<AdOptionsAwarenessUi>("AD_OPTIONS_AWARENESS_UI")
            ?: throw IllegalArgumentException("Required value was null.")
        showAdOptionsAwarenessScreen(
            ui = ui,
            onClose = { fragment.dismissAllowingStateLoss() }
        )
    }
}
