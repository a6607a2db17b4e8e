/*
 * Holds the pro fragment and a kind code: kind 0 registers the fragment's factory for
 * ScreenViewModel and returns the built result, while any other kind finishes the hosting
 * activity.
 */
package cyrenex.ui

import fr.ixvator.features.cyrenex.ui.CyreNexProFragment

class CyreNexProFragmentAction(
    private val fragment: CyreNexProFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val factory = fragment.customerServiceWebViewViewModelFactory
            val repository = SavedSearchRepository(13)
            val callback = CallbackDispatcher(16, factory)
            repository.registerInitializer(ScreenViewModel::class, callback)
            repository.build()
        }

        else -> fragment.requireActivity().finish()
    }
}
