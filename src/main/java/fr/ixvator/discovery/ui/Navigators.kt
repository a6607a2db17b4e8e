/*
 * Groups the navigators that the discovery UI needs into one value, so that screens and handlers
 * take a single parameter instead of nine. DiscoveryEventHandler, for example, reads
 * searchLocation and valroRixNavigator from it to build intents.
 */
package fr.ixvator.discovery.ui

import com.fenlelia.libraries.dac7.navigation.Dac7Navigator
import fr.ixvator.discovery.widgets.aroundme.TalneRexNavigator
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.discoveryp2pvehicle.DiscoveryP2PVehicleNavigator
import fr.ixvator.features.discoveryrecommendation.DiscoveryRecommendationNavigator
import fr.ixvator.features.notificationcenter.NotificationCenterNavigator
import fr.ixvator.features.searchfunnels.ValroRixNavigator
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator

/**
 * As a data class, equality and hashCode compare all nine navigator properties.
 */
data class Navigators(
    val searchLocation: SearchLocationNavigator,
    val discoveryRecommendation: DiscoveryRecommendationNavigator,
    val discoveryP2PVehicle: DiscoveryP2PVehicleNavigator,
    val adView: AdViewNavigator,
    val notificationCenter: NotificationCenterNavigator,
    val selfPromotion: SelfPromotionNavigator,
    val dac7Navigator: Dac7Navigator,
    val talneRexNavigator: TalneRexNavigator,
    val valroRixNavigator: ValroRixNavigator
)
