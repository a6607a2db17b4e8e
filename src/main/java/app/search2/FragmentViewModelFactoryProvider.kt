/*
 * Supplies a ViewModelProvider.Factory on demand as a no-argument function, built from a lazily
 * held owner with the fragment as fallback. Each call reads the Lazy, so the first call
 * initializes it, and all three mode branches run the same steps.
 */
package app.search2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment

class FragmentViewModelFactoryProvider(
    private val fragment: SearchResultsContainerFragment,
    private val viewModel: Lazy<*>,
    private val mode: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory, falls back to the fragment's
        when (mode) {
            0 -> {
                // Reading viewModel.value forces the lazy; the hard cast throws ClassCastException
                // if the value is not a ViewModelStoreOwner, while the safe cast gives null when
                // the owner does not offer a default factory.
                val sessionScopedFactory = (viewModel.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
                return sessionScopedFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            1 -> {
                val sessionScopedFactory = (viewModel.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
                return sessionScopedFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val sessionScopedFactory = (viewModel.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
                return sessionScopedFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
