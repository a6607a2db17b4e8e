/*
 * Supplies a ViewModelProvider.Factory on demand. It takes the default factory of the lazily
 * obtained owner when that owner offers one, and otherwise the criteria fragment's own default
 * factory. Both kinds resolve in exactly the same way.
 */
package realestate.criteria

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import fr.ixvator.features.adview.verticals.realestate.common.criteria.AdViewCriteriaFragment

public class ParentViewModelFactoryProvider(
   private val fragment: AdViewCriteriaFragment,
   private val viewModelOwner: Lazy<ViewModelStoreOwner>,
   private val kind: Int
) : Function0<ViewModelProvider.Factory> {
   public override operator fun invoke(): ViewModelProvider.Factory {
      when (this.kind) {
         0 -> {
            val owner = viewModelOwner.value
            val hasCustomParent = owner as? HasDefaultViewModelProviderFactory
            // Reading viewModelOwner.value forces the Lazy on the first call. An owner that does
            // not implement HasDefaultViewModelProviderFactory falls back to the fragment.
            return hasCustomParent?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
         }
         else -> {
            val owner = viewModelOwner.value
            val hasCustomParent = owner as? HasDefaultViewModelProviderFactory
            return hasCustomParent?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
         }
      }
   }
}
