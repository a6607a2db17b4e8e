/*
 * Yields the ViewModel factory to use, taken from the owner when it offers a default factory and
 * from the fragment otherwise.
 */
package fr.ixvator.features.searchresultcontainer.old

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelFactoryProviderFallback<T>(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<T>
) : Function0<ViewModelProvider.Factory> where T : ViewModelStoreOwner {
    /**
     * The safe cast returns null for owners without a default factory, which sends control to
     * fragment.defaultViewModelProviderFactory; the lazy owner is initialized here.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
