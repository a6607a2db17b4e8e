/*
 * Returns, on each call, either the view model store or the default creation extras of an owner
 * held in a Lazy, choosing between the two by a case index fixed at construction. The Lazy is read
 * only inside invoke, so the owner is not resolved until the function is first called. Callers
 * receive Any and must cast the result to the type their index selects.
 */
package app.agreement.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazy accessor for the view model store or the default creation extras
 * of a lazily resolved owner, selected by [caseIndex].
 */
internal class ViewModelOwnerLambda(
    private val lazyOwner: Lazy<*>,
    private val caseIndex: Int,
) : () -> Any {
    /**
     * Every branch casts lazyOwner.value to ViewModelStoreOwner, so a value of any other type
     * throws ClassCastException at call time rather than at construction. Indices do not simply
     * alternate between the two results: for example 19 and 20 both give the store, while 21 gives
     * the extras.
     */
    override fun invoke(): Any = when (caseIndex) {
        // An owner that does not implement HasDefaultViewModelProviderFactory has no default
        // extras, so CreationExtras.Empty is returned in its place.
        0 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        // Indices 1, 2 and 3 all return the same store of the same owner.
        1 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        2 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        3 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        4 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        5 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        6 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        7 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        8 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        9 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        10 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        11 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        12 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        13 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        14 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        15 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        16 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        17 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        18 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        19 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        // The store result repeats here, so index 20 behaves exactly like 19.
        20 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        21 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        22 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        23 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        24 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        25 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        26 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        27 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
        // 28 is the highest index handled explicitly; any larger or negative index falls through
        // to else and returns the store.
        28 -> (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        else -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
    }
}
