/*
 * Holds a fragment and a kind code and acts when invoked: kind 0 registers the fragment's factory
 * for ScreenViewModel and returns the built result, while any other kind opens the delete-account
 * screen.
 */
package cyrenex.ui

import fr.ixvator.features.cyrenex.ui.CyreNexFragment

class CyreNexFragmentAction(
    private val fragment: CyreNexFragment,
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

        else -> {
            val host = fragment
            val navigator = host.deleteAccountNavigator
            val activity = host.requireActivity()
            // startActivity returns Unit, which becomes the Any result of this branch.
            host.startActivity(navigator.newIntent(activity))
        }
    }
}
