/*
 * A zero-argument function object that resolves a lazily held owner only when invoked. Depending
 * on caseId, it returns either that owner's view model store or its default creation extras.
 * Because the value is cast when invoked, a held value that is not a ViewModelStoreOwner throws at
 * that point, not at construction.
 */
package ad.feedback

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// The listed cases supply default creation extras; all others supply the view model store.
internal class ViewModelStoreProvider(
    val lazyBackStackEntry: Lazy<*>,
    val caseId: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Case 0 and the else branch return the same store, so only the listed ids take the extras
        // path.
        when (this.caseId) {
            0 -> {
                return (lazyBackStackEntry.value as ViewModelStoreOwner).viewModelStore
            }
            2, 4, 6, 12, 14, 16, 18, 26 -> {
                val backStackEntry = this.lazyBackStackEntry.value as ViewModelStoreOwner
                val extrasOwner = backStackEntry as? HasDefaultViewModelProviderFactory
                // Owners without a default factory fall back to CreationExtras.Empty, so this
                // branch never returns null.
                return if (extrasOwner != null) {
                    extrasOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
            else -> {
                return (lazyBackStackEntry.value as ViewModelStoreOwner).viewModelStore
            }
        }
    }
}
