/*
 * Defines a closed set of ten journey steps, each carrying one id string made of three
 * hyphen-separated parts.
 */
package fr.ixvator.libraries.adviewshared.tracking

sealed class PlanJourneyStep(val id: String) {
    data object Display : PlanJourneyStep("adview_detail-load_new-display")
    data object MapFullScreen : PlanJourneyStep("adview_detail-map_click-map_fullscreen")
    /**
     * The four historical report steps share the historical_report-buyer_side prefix and differ
     * only in their last part.
     */
    data object HistoricalReportBuyerSideClick : PlanJourneyStep("historical_report-buyer_side-click")
    data object HistoricalReportBuyerSideButtonDisplay : PlanJourneyStep("historical_report-buyer_side-button_display")
    data object HistoricalReportBuyerSideConfirmation : PlanJourneyStep("historical_report-buyer_side-confirmation")
    data object HistoricalReportBuyerSideError : PlanJourneyStep("historical_report-buyer_side-error")
    data object Share : PlanJourneyStep("adview_detail-click_new-share")
    data object SeePictures : PlanJourneyStep("adview_detail-click_new-see_pictures")
    /**
     * The two virtual tour steps use the real_estate_sell prefix, unlike the adview_detail steps
     * above.
     */
    data object GalleryVirtualTourCtaDisplay : PlanJourneyStep("real_estate_sell-virtual_tours-gallery_cta_display")
    data object GalleryVirtualTourCtaClick : PlanJourneyStep("real_estate_sell-virtual_tours-gallery_event_cta")
}
