package app.tenantprofile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Fournisseur basé sur un propriétaire résolu paresseusement.
 *
 * Selon `index`, renvoie le `ViewModelStore` du propriétaire, ou ses `CreationExtras` par
 * défaut (vides si le propriétaire n'en fournit pas).
 */
internal class LazyOwnerSupplier(
    private val lazyOwner: Lazy<*>,
    private val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            // These indices want a store; every other index gets creation extras, and an owner
            // without a default factory yields CreationExtras.Empty rather than failing. Reading
            // lazyOwner.value here forces resolution on first call.
            0, 2, 4, 5, 6, 8, 10, 12, 14, 16, 17, 19, 21, 23, 25, 26, 27, 28 ->
                (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            else ->
                (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
    }
}
