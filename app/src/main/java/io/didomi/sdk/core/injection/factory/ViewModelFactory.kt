/*
 * Builds ViewModel instances from a Dagger-supplied map of classes to Providers. The lookup tries
 * the exact class first and then falls back to the first registered class that is a subtype of the
 * requested one. Unknown classes and failing providers are reported as exceptions.
 */
package io.didomi.sdk.core.injection.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    viewModelMap: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    private val viewModelProviders = viewModelMap

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var viewModelProvider = viewModelProviders[modelClass]
        if (viewModelProvider == null) {
            // Matches keys that are subtypes of modelClass, so requesting a supertype returns
            // whichever matching entry the map iterates first.
            val entry = viewModelProviders.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }
            viewModelProvider = entry?.value
            if (viewModelProvider == null) {
                throw IllegalArgumentException("unknown model class $modelClass")
            }
        }
        return try {
            viewModelProvider.get() as T
        } catch (e: Exception) {
            // Wraps any exception thrown while the provider builds the instance.
            throw RuntimeException(e)
        }
    }
}
