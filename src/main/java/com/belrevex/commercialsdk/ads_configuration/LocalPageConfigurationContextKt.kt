/*
 * Converts a deprecated LocalPageConfigurationContext into a LibertyAdSlot, taking the page type
 * and category id from the caller because the context holds neither.
 */
@file:JvmName("LocalPageConfigurationContextKt")

package com.belrevex.commercialsdk.ads_configuration

import com.belrevex.commercialsdk.LibertyAdSlot

@Deprecated("Please consider using LibertyAdSlot constructor directly")
fun LocalPageConfigurationContext.toAdSlotConfig(pageType: LibertyPageType, categoryId: String) : LibertyAdSlot {
    // Names shift here: the context's position becomes positionOnPage, and positionInPage becomes
    // positionInCollection. Any null network configurations are dropped.
    return LibertyAdSlot(
        pageType = pageType,
        networkConfigurations = appPageConfigurationList.filterNotNull(),
        eventListener = sponsoredAdViewEventsListener,
        positionInCollection = positionInPage,
        positionOnPage = position,
        categoryId = categoryId
    )
}
