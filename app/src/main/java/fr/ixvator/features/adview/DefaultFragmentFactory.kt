/*
 * Builds fragments from a Dagger-injected map of providers and falls back to the default
 * reflective FragmentFactory. On each instantiate call the injector fills a FragmentProviders
 * holder, the class is looked up exactly, then by subtype.
 */
package fr.ixvator.features.adview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import javax.inject.Provider

internal class DefaultFragmentFactory @Inject constructor(
    private val androidInjector: DispatchingAndroidInjector<Any>
) : FragmentFactory() {

    private val providers = FragmentProviders()

    override fun instantiate(
        classLoader: ClassLoader,
        className: String,
    ): Fragment {
        // Runs on every call so the lateinit map is set before the lookups below read it.
        androidInjector.inject(providers)

        val clazz = loadFragmentClass(classLoader, className)
        var creator = providers[clazz]

        if (creator == null) {
            // Takes the first entry whose key is the requested class or a subclass of it, so with
            // several subclasses the map's iteration order decides.
            creator = providers.fragmentProviders.entries.firstOrNull { (candidateClass, _) ->
                clazz.isAssignableFrom(candidateClass)
            }?.value
        }
        val fragment = creator?.get()

        // A missing provider, or one returning null, falls through to the default constructor
        // call.
        return fragment ?: super.instantiate(classLoader, className)
    }

    internal class FragmentProviders {
        @Inject
        lateinit var fragmentProviders: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>

        operator fun get(clazz: Class<out Fragment>): Provider<Fragment>? {
            return fragmentProviders[clazz]
        }
    }
}
