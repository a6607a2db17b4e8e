package app.experience

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.quadera.form.experience.QuadeRaExperienceComposeFragment

/**
 * Returns the owner's default view model factory, falling back to the fragment's own
 * when the owner provides none.
 */
public class ViewModelFactoryLookup(
    private val fragment: QuadeRaExperienceComposeFragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is resolved lazily on the first call. An owner that offers no default factory
     * falls back to the fragment's factory rather than failing.
     */
    public override operator fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

}
