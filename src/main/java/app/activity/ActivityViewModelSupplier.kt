/*
 * Returns the splash screen activity's default view-model factory for kind 0, and its view-model
 * store for any other kind.
 */
package app.activity

import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity

internal class ActivityViewModelSupplier(
    private val activity: SplashScreenActivity,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        else -> activity.viewModelStore
    }
}
