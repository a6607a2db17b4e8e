package fr.ixvator.libraries.loginentities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * List of sections from which login can be called. Parcelable, as the login state and the account
 * creation intent parcel it.
 */
@Parcelize
public enum class LoginCaller : Parcelable {
    /**
     * UNKNOWN is the fallback when the caller section cannot be identified.
     */
    ADVIEW_PROFILE,
    MAIN_NAVIGATION,
    AD_PROLONG,
    CONTACT_FORM,
    DEPOSIT,
    MESSAGING_CONVERSATION,
    MESSAGING,
    SEARCH_LISTING,
    AD_REPLY,
    AD_REPORT,
    ADVIEW_BUNDLE_CREATION,
    PHONE_CLICK,
    BOOKMARKS,
    DIRECT_PAYMENT,
    VEHICLE_AGREEMENT,
    JOB_DISCOVERY,
    JOB_APPLICATION,
    JOB_PROFILE,
    JOB_PROFILE_CREATION,
    LOG_OUT,
    PUBLIC_PART_PROFILE_BUNDLE_CREATION,
    REAL_ESTATE_TENANT_PROFILE,
    VACATION_BOOKING,
    RECO_SELLERS,
    PRO_SHOP,
    NOTIFICATION_CENTER,
    NAVIGATION_TARGET,
    NEW_AD_OPTIONS,
    AD_MODIFICATION,
    AD_ACTIONS,
    PUBLIC_PART_PROFILE,
    ACCOUNT_EWALLET,
    REFEREE,
    BUNDLE_SELLER_DISCOUNTS,
    UNKNOWN
}
