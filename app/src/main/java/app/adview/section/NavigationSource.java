/*
 * Names the places a navigation can start from, forty-five constants with no data of their own;
 * entries lists them in declaration order.
 */
package app.adview.section;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NavigationSource {
    ADVIEW_BUNDLE_CREATION,
    ADVIEW_PROFILE,
    AD_PROLONG,
    AD_REPLY,
    AD_REPORT,
    BOOKMARKS,
    CONTACT_FORM,
    DEPOSIT,
    DIRECT_PAYMENT,
    OBSADEX_TRANSPORT,
    JOB_APPLICATION,
    JOB_DISCOVERY,
    JOB_PROFILE,
    JOB_PROFILE_CREATION,
    MAIN_NAVIGATION,
    MAKE_AN_OFFER,
    MESSAGING,
    MESSAGING_CONVERSATION,
    NOTIFICATION_CENTER,
    PHONE_CLICK,
    PRO_SHOP,
    PUBLIC_PART_PROFILE_BUNDLE_CREATION,
    REAL_ESTATE_TENANT_PROFILE,
    RECO_SELLERS,
    SEARCH_LISTING,
    VACATION_BOOKING,
    VEHICLE_AGREEMENT,
    /**
     * NAVIGATION_TARGET starts a second run of constants; ordinals follow declaration order, so
     * inserting one earlier shifts every later ordinal.
     */
    NAVIGATION_TARGET,
    ACCOUNT_EWALLET,
    AD_ACTIONS,
    AD_DRAFT,
    AD_MODIFICATION,
    BUNDLE_AD,
    BUNDLE_SELLER,
    BUNDLE_SELLER_DISCOUNTS,
    CALL_TRACKING,
    CONTACT_CENTER,
    DAC7_FORM,
    NEW_AD_OPTIONS,
    P2P_FEEDBACK,
    PUBLIC_PART_PROFILE,
    PURCHASE_FORM,
    SUBSCRIPTIONS,
    /**
     * UNKNOWN is one constant among others, second to last, not a sentinel at either end.
     */
    UNKNOWN,
    VEHICLE_ESTIMATION_FORM;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private NavigationSource() {
    }
}
