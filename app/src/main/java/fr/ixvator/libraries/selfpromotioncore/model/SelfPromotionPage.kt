/*
 * Each page carries a pageName string that differs from its constant name, for example LISTING has
 * pageName search_listing and ADVIEW has classified_ad.
 */
package fr.ixvator.libraries.selfpromotioncore.model

/**
 * List of pages where SelfPromotion can be displayed.
 */
public enum class SelfPromotionPage(public val pageName: String) {
    ACCOUNT("account_portal"),
    ADVIEW("classified_ad"),
    BOOKMARKS("my_favorites"),
    DIRECT_PAYMENT("p2_p_payment_direct_de"),
    HOME("home"),
    LISTING("search_listing"),
    MESSAGING("message"),
    MY_ADS_PART("account_dashboard_part"),
    NOTIFICATIONS("notifications")
}
