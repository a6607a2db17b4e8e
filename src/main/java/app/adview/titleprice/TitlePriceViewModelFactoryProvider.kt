/*
 * Returns the holder's default ViewModelProvider factory when the lazily resolved owner implements
 * HasDefaultViewModelProviderFactory, and the fragment's own default factory otherwise. All three
 * index branches run the same code, so index does not change the result. Reading holder.value
 * resolves the lazy owner on the first call.
 */
package app.adview.titleprice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment

class TitlePriceViewModelFactoryProvider(
    val fragment: EltaVanFragment,
    val holder: Lazy<ViewModelStoreOwner>,
    val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) { 
        0 -> {      
            (holder.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
        1 -> {       
            (holder.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
        else -> {       
            (holder.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
