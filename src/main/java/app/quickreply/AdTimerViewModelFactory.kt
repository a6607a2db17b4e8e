/*
 * Builds AdTimerViewModel instances, either by forwarding to another factory or by taking
 * dependencies from a scoped provider's parent component. The constructor that was used fixes
 * kind, and createViewModel branches on it.
 */
package app.quickreply

import app.analytics.AdAnalytics
import app.di2.AppComponent
import app.di2.ScopedProvider
import fr.ixvator.core.ad.Ad as CoreAd

/** Either forwards to another factory or builds the view model from the component. */
class AdTimerViewModelFactory {
    val kind: Int
    val delegate: Any

    constructor(factory: AdTimerViewModelFactory) {
        kind = 0
        delegate = factory
    }

    constructor(scoped: ScopedProvider) {
        kind = 1
        delegate = scoped
    }

    fun createViewModel(ad: CoreAd): AdTimerViewModel = when (kind) {
        // A chain of forwarding factories recurses until it reaches one that was built from a
        // ScopedProvider.
        0 -> (delegate as AdTimerViewModelFactory).createViewModel(ad)
        else -> {
            val component: AppComponent = (delegate as ScopedProvider).parentComponent
            // Each call builds a new AdAnalytics around the component's coroutine scope.
            AdTimerViewModel(
                ad,
                component.createAdLoader(),
                component.createUserSession(),
                AdAnalytics(component.createCoroutineScope()),
                component.createAdsHelper(),
            )
        }
    }
}
