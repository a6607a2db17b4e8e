/*
 * Carries out navigation routes on the deep link activity by finishing it, opening a single ad, or
 * launching login. handle maps each route type to activity calls, and launchActivityLambda starts
 * a coroutine in the caller's scope whose action is given the activity.
 */
package app.deeplink3

import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerActivity
import app.adview.section.NavigationSource
import app.coroutine5.SuspendActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeepLinkNavigator(
    private val activity: DeepLinkHandlerActivity,
) {
    /**
     * Declared as a CoroutineScope extension, so it needs a scope receiver, such as the
     * repeatOnLifecycle block in ResumedLifecycleCollector.
     */
    fun CoroutineScope.launchActivityLambda() {
        launch(block = SuspendActionLambda(22, null, activity))
    }

    fun handle(route: EmptyHolder) {
        when (route) {
            is FinishNavigation -> activity.finish()
            is ShowAdView -> {
                activity.startActivity(
                    activity.adViewNavigator.createSingleAdIntent(
                        listId = route.listId,
                        adSource = AdSource.DEEP_LINK,
                    ),
                )
                // The handler activity closes only after the ad intent has been started, so it
                // does not stay underneath the ad screen.
                activity.finish()
            }
            is DeepLinkRouteAction -> activity.loginLauncher.launch(
                LoginArgsHolder(NavigationSource.UNKNOWN),
            )
        }
    }
}
