/*
 * Extension functions on AdDetailTracker that each record one user action on the ad detail screen.
 * The funding anchor and legal notices go through featureFlags, and the display view goes through
 * trackDisplay. The five historical-report events call favoritesRepository.trackHistoricalReport
 * and differ only in their fixed category, mode and action strings. The picture and share clicks
 * build ad attributes and add category labels. They then send a navigation hit through
 * UserTrackingManager with domainTracker as the provider.
 */
package ad.analytics

import accessibility.touchexploration.UserTrackingManager
import app.ui4.DepositComposables
import fr.ixvator.core.ad.Ad

public suspend fun AdDetailTracker.trackFundingAnchor(ad: Ad) {
    return featureFlags.trackFundingAnchorClick(ad)
}

public suspend fun AdDetailTracker.trackLegalNoticesView(ad: Ad) {
    return featureFlags.trackLegalNotices(ad)
}

public suspend fun AdDetailTracker.trackDisplayView(ad: Ad) {
    return trackDisplay(ad)
}

/**
 * The four button-display and click events form a grid: category "display" or "event_ask" crossed
 * with mode "consultation" or "request". Only the request mode has a confirmation event.
 */
public suspend fun AdDetailTracker.trackHistoricalButtonDisplayConsultation(ad: Ad) {
    return favoritesRepository.trackHistoricalReport(
        ad = ad,
        eventCategory = "display",
        mode = "consultation",
        eventAction = "historical_report-buyer_side-button_display",
    )
}

public suspend fun AdDetailTracker.trackHistoricalClickConsultation(ad: Ad) {
    return favoritesRepository.trackHistoricalReport(
        ad = ad,
        eventCategory = "event_ask",
        mode = "consultation",
        eventAction = "historical_report-buyer_side-click",
    )
}

public suspend fun AdDetailTracker.trackSeePicturesClick(ad: Ad) {
    val attrs = DepositComposables.buildAdAttributes(
        category = AdViewDetailEvent,
        action = SeePicturesCta,
        label = SeePictures,
        ad = ad,
    )
    // The enriched map, not attrs, is what reaches extraParams, so the labels added here appear in
    // the hit.
    val analyticsAttributes = attrs.withCategoryLabels(ad)
    UserTrackingManager.trackNavigation(
        provider = domainTracker,
        screenPath = "adview_detail-click_new-see_pictures",
        page = "ad_view::detail",
        extraParams = analyticsAttributes,
    )
}

public suspend fun AdDetailTracker.trackHistoricalClickRequest(ad: Ad) {
    return favoritesRepository.trackHistoricalReport(
        ad = ad,
        eventCategory = "event_ask",
        mode = "request",
        eventAction = "historical_report-buyer_side-click",
    )
}

public suspend fun AdDetailTracker.trackHistoricalButtonDisplayRequest(ad: Ad) {
    return favoritesRepository.trackHistoricalReport(
        ad = ad,
        eventCategory = "display",
        mode = "request",
        eventAction = "historical_report-buyer_side-button_display",
    )
}

public suspend fun AdDetailTracker.trackHistoricalConfirmationRequest(ad: Ad) {
    return favoritesRepository.trackHistoricalReport(
        ad = ad,
        eventCategory = "event_confirmation",
        mode = "request",
        eventAction = "historical_report-buyer_side-confirmation",
    )
}

/**
 * Follows the same steps as trackSeePicturesClick, with only the action, label and screen path
 * changed, so edits to the attribute steps apply to both.
 */
public suspend fun AdDetailTracker.trackShareClick(ad: Ad) {
    val attrs = DepositComposables.buildAdAttributes(
        category = AdViewDetailEvent,
        action = ShareCta,
        label = Share,
        ad = ad,
    )
    val analyticsAttributes = attrs.withCategoryLabels(ad)
    UserTrackingManager.trackNavigation(
        provider = domainTracker,
        screenPath = "adview_detail-click_new-share",
        page = "ad_view::detail",
        extraParams = analyticsAttributes,
    )
}
