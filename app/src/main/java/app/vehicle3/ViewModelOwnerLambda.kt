/*
 * Supplies, on demand, one of two values from a lazily resolved view model store owner: its view
 * model store or its default creation extras. The integer kind given at construction fixes which
 * of the two every call returns. The owner is only resolved when invoke first reads it.
 * Implementing Function0 lets an instance be passed wherever a no-argument function producing a
 * value is expected.
 */
package app.vehicle3

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Depending on kind, returns either the lazily resolved owner's view model store or its creation extras
class ViewModelOwnerLambda(private val owner: Lazy<*>, private val kind: Int) :
    Function0<Any> {

    /**
     * Kinds 0, 2, 7, 9, 11, 13, 15, 18, 20, 22, 24, 26 and 28 return creation extras. Every other
     * kind, including negative values and anything above 28 through else, returns the store. For
     * example, kind 17 returns the store and kind 18 returns the extras. Reading owner.value
     * forces the lazy owner, and the cast throws ClassCastException if the value is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): Any = when (kind) {
        // An owner that does not implement HasDefaultViewModelProviderFactory falls back to
        // CreationExtras.Empty, so the extras branches never return null.
        0 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        // Store branches need no safe call, because every ViewModelStoreOwner exposes a
        // viewModelStore.
        1 -> (owner.value as ViewModelStoreOwner).viewModelStore

        2 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        3 -> ((owner.value as ViewModelStoreOwner).viewModelStore)

        4 -> (owner.value as ViewModelStoreOwner).viewModelStore

        5 -> (owner.value as ViewModelStoreOwner).viewModelStore

        6 -> (owner.value as ViewModelStoreOwner).viewModelStore

        7 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        8 -> (owner.value as ViewModelStoreOwner).viewModelStore

        9 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        10 -> ((owner.value as ViewModelStoreOwner).viewModelStore)

        11 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        12 -> (owner.value as ViewModelStoreOwner).viewModelStore

        13 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        14 -> ((owner.value as ViewModelStoreOwner).viewModelStore)

        15 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        16 -> (owner.value as ViewModelStoreOwner).viewModelStore

        17 -> (owner.value as ViewModelStoreOwner).viewModelStore

        18 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        19 -> (owner.value as ViewModelStoreOwner).viewModelStore

        20 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        21 -> (owner.value as ViewModelStoreOwner).viewModelStore

        22 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        23 -> (owner.value as ViewModelStoreOwner).viewModelStore

        24 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        25 -> (owner.value as ViewModelStoreOwner).viewModelStore

        26 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        27 -> ((owner.value as ViewModelStoreOwner).viewModelStore)

        28 -> ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

        else -> ((owner.value as ViewModelStoreOwner).viewModelStore)
    }
}
