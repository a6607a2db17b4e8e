/*
 * Provides the Discovery screen in two forms: as a new fragment or as a composable lambda. Its
 * constructor receives, through injection, the navigators for the other features the screen can
 * open. newComponent gathers them into a single Navigators holder and passes that holder, together
 * with the caller's callbacks, to DiscoveryComponentView. Nothing is composed when newComponent
 * returns. The work happens only when the host runs the returned lambda during composition.
 */
package fr.ixvator.discovery

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.libraries.dac7.navigation.Dac7Navigator

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.discovery.ui.DiscoveryComponentView
import fr.ixvator.discovery.ui.DiscoveryFragmentNew
import fr.ixvator.discovery.ui.Navigators
import fr.ixvator.discovery.widgets.aroundme.TalneRexNavigator
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.discoveryp2pvehicle.DiscoveryP2PVehicleNavigator
import fr.ixvator.features.discoveryrecommendation.DiscoveryRecommendationNavigator
import fr.ixvator.features.notificationcenter.NotificationCenterNavigator
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.features.searchfunnels.ValroRixNavigator
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.features.selfpromotion.BannerNavigator
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme

import javax.inject.Inject

class DiscoveryNavigatorImpl @Inject constructor(
    private val searchLocationNavigator: SearchLocationNavigator,
    private val discoveryRecommendationNavigator: DiscoveryRecommendationNavigator,
    private val discoveryP2PVehicleNavigator: DiscoveryP2PVehicleNavigator,
    private val adViewNavigator: AdViewNavigator,
    private val notificationCenterNavigator: NotificationCenterNavigator,
    @BannerNavigator(BannerNavigator.Type.Bottom) private val selfPromotionNavigator: SelfPromotionNavigator,
    private val dac7Navigator: Dac7Navigator,
    private val talneRexNavigator: TalneRexNavigator,
    private val valroRixNavigator: ValroRixNavigator,
) : DiscoveryNavigator {

    /**
     * The return type is narrowed to DiscoveryFragmentNew. Each call builds a new fragment with no
     * arguments, so this path passes no state to the screen.
     */
    override fun newInstance(): DiscoveryFragmentNew = DiscoveryFragmentNew()

    /**
     * Calling this only builds a closure over the callbacks, the modifier and windowSizeClass.
     * Each time the host composes it, a new Navigators is created, but it wraps the same injected
     * instances.
     */
    override fun newComponent(
        modifier: Modifier,
        showSearch: (SearchTarget) -> Unit,
        onShowQuickReply: (Ad) -> Unit,
        showDiscoveryListing: (DiscoveryListingSource) -> Unit,
        showListing: (searchRequestId: Long, listingSource: SearchRequest.ListingSource) -> Unit,
        windowSizeClass : WindowSizeClass,
    ): @Composable () -> Unit = {
        LighthouseTheme(false) {
            // Each injected navigator goes to the Navigators parameter of the same name. The
            // callbacks and the window size class pass through unchanged. The modifier is applied
            // to DiscoveryComponentView inside the theme, not to the theme wrapper.
            DiscoveryComponentView(
                navigators = Navigators(
                    searchLocationNavigator = searchLocationNavigator,
                    discoveryRecommendationNavigator = discoveryRecommendationNavigator,
                    discoveryP2PVehicleNavigator = discoveryP2PVehicleNavigator,
                    adViewNavigator = adViewNavigator,
                    notificationCenterNavigator = notificationCenterNavigator,
                    selfPromotionNavigator = selfPromotionNavigator,
                    dac7Navigator = dac7Navigator,
                    talneRexNavigator = talneRexNavigator,
                    valroRixNavigator = valroRixNavigator
                ),
                showSearch = showSearch,
                onShowQuickReply = onShowQuickReply,
                showDiscoveryListing = showDiscoveryListing,
                showListing = showListing,
                windowSizeClass = windowSizeClass,
                modifier = modifier
            )
        }
    }

    /**
     * The tag is read from DiscoveryFragmentNew's simple class name on each access, so it names
     * the same type that newInstance returns. Renaming that class changes the tag.
     */
    override val TAG: String
        get() = DiscoveryFragmentNew::class.java.simpleName
}
