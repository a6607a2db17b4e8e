/*
 * Each call returns, for kinds 0, 2, 5 and 7, the lazily resolved owner's default creation extras,
 * or empty extras if it has none, and otherwise its view-model store.
 */
package app.state5

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VehicleHistoryReportViewModelSource(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0, 2, 5, 7 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        else -> owner.value.viewModelStore
    }
}
