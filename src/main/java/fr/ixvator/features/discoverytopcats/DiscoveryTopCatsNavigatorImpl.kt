/*
 * Implements the navigator by returning a lambda that, once composed, hosts the screen in a
 * NavHost with a single destination. The caller's own callbacks pass straight into
 * DiscoveryTopCatsComponent. The video, deeplink and area-selection actions are lambdas that call
 * the injected navigators. The fragmentManager given to defaultInstance is captured for later use
 * by the video action.
 */
package fr.ixvator.features.discoverytopcats

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import fr.ixvator.features.mapsearch.MapSearchActivityResultContract
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.navigation.pub.ValraRenNavigator
import fr.ixvator.navigation.pub.SponsoredContentTeaserVideoNavigator
import javax.inject.Inject

/**
 * The constructor dependencies are supplied through javax.inject. Each one is used only inside the
 * Navigation built when the screen is composed.
 */
class DiscoveryTopCatsNavigatorImpl @Inject constructor(

    private val sponsoredContentTeaserVideoNavigator: SponsoredContentTeaserVideoNavigator,
    private val valraRenNavigator: ValraRenNavigator,
    private val searchLocationNavigator: SearchLocationNavigator,
    private val mapSearchActivityResultContract: MapSearchActivityResultContract,

) : DiscoveryTopCatsNavigator {

    /**
     * Nothing is drawn by this call itself. The NavHost and its controller are created only when
     * the returned lambda is invoked inside a composition.
     */
    override fun defaultInstance(
        modifier: Modifier,
        fragmentManager: FragmentManager,
        onListing: (Long) -> Unit,
        onListingError: (String) -> Unit,
        onLoadingCallback: () -> Unit,
        onSuccessCallback: () -> Unit,
        onErrorCallback: () -> Unit,
    ): @Composable () -> Unit = {
        NavHost(
            navController = rememberNavController(),
            startDestination = DiscoveryTopCatsNavigator.ROUTE_TOP_CATS
        ) {
            // This route equals startDestination and is the only destination registered, so the
            // host shows this screen at once. Both uses read the same constant, which keeps them
            // in step.
            composable(DiscoveryTopCatsNavigator.ROUTE_TOP_CATS) {
                // LighthouseTheme wraps the component, so its theme applies to everything the
                // screen draws.
                LighthouseTheme {
                    // onOpenMapPin receives the result contract object itself rather than a
                    // lambda. Area selection passes true as the third argument to
                    // searchLocationNavigator.newIntent.
                    DiscoveryTopCatsComponent(
                        onLoadingCallback = onLoadingCallback,
                        onSuccessCallback = onSuccessCallback,
                        onErrorCallback = onErrorCallback,
                        navigation = Navigation(
                            onListing = onListing,
                            onListingError = onListingError,
                            onValraRenVideo = { context, model ->
                                sponsoredContentTeaserVideoNavigator.showSponsoredContentTeaserVideo(
                                    context,
                                    fragmentManager,
                                    model
                                )
                            },
                            onValraRenDeeplink = { context, model ->
                                valraRenNavigator.newIntent(
                                    context,
                                    model,
                                    ValraRenActivityOrigin.SponsoredTopCat
                                )
                            },
                            onSponsoredAreaSelection = { context, requestCode ->
                                searchLocationNavigator.newIntent(context, requestCode, true)
                            },
                            onOpenMapPin = mapSearchActivityResultContract
                        ),
                        modifier = modifier
                    )
                }
            }
        }
    }
}
