/*
 * Supplies the ViewModelProvider.Factory for a CongratsFragment's view model. It resolves the
 * lazily created store owner and uses that owner's default factory when it offers one. Otherwise
 * it falls back to the fragment's own default factory. Both kind branches run the same steps, so
 * every kind value yields the same result.
 */
package app.postconfirmation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsFragment
import kotlin.jvm.internal.Lambda

 class FragmentFactoryLambda(private val fragment: CongratsFragment, private val viewModelLazy: Lazy<*>, private val kind: Int) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
     override fun invoke(): ViewModelProvider.Factory {
         when(kind) {
             0 -> {
                 // Reading the lazy value forces the owner to be created, and a value that is not
                 // a ViewModelStoreOwner makes this cast throw ClassCastException.
                 val value = viewModelLazy.value as ViewModelStoreOwner
                 val q = value as? HasDefaultViewModelProviderFactory
                 if (q != null) {
                     val factory = q.defaultViewModelProviderFactory
                     if (factory != null) {
                         return factory
                     }
                 }
                 // Reached when the owner has no default factory, so the fragment's factory is
                 // used instead.
                 val fallback = fragment.defaultViewModelProviderFactory
                 return fallback
             }
             else -> {
                 val value = viewModelLazy.value as ViewModelStoreOwner
                 val q = value as? HasDefaultViewModelProviderFactory
                 if (q != null) {
                     val factory = q.defaultViewModelProviderFactory
                     if (factory != null) {
                         return factory
                     }
                 }
                 val fallback = fragment.defaultViewModelProviderFactory
                 return fallback
             }
         }
     }
 }
