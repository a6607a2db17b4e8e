package fr.ixvator.core.zalroren

/**
 * The screen a reply to an ad was started from.
 */
enum class ZalroRenCaller {
    AD_VIEW_JOB_CTA,
    AD_VIEW_BOTTOM_SHEET_MESSAGE,
    AD_DIRECT_REPLY,
    JOB_DISCOVERY,
    BOOKMARKS,
    LISTING,
    BOOKING,
    NOT_SET
}
