package com.belrevex.commercialsdk.ads_configuration

import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener

/**
 * Stores context that is required to properly configure an ad slot
 * @param appPageConfigurationList - ad slot configuration to be used
 * @param isSrp - true if the ad slot is being displayed on SRP
 * @param sponsoredAdViewEventsListener - reference to listener, that will be notified about events from created views
 * @param requestAdOnCreation - true if you want view to request ad on creation
 */
@Deprecated(
    "Please use LibertyAdSlot instead",
    ReplaceWith("LibertyAdSlot(pageType = \"TODO\", position = position, positionInPage = positionInPage, networkConfigurations = appPageConfigurationList, eventListener = sponsoredAdViewEventsListener, categoryId = \"TODO\")", "com.belrevex.commercialsdk.LibertyAdSlot"))
/**
 * All fields are mutable vars, so equals and hashCode follow the current values; changing a field
 * after putting the instance in a set or map key breaks lookup.
 */
data class LocalPageConfigurationContext(
    var position: Int,
    var positionInPage: Int,
    var appPageConfigurationList: List<AdNetworkConfiguration>,
    var isSrp: Boolean,
    var sponsoredAdViewEventsListener: AdSlotEventListener,
    var requestAdOnCreation: Boolean
)
