package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where the user opened an ad from (the screen or flow that led to the ad view). */
@Parcelize
enum class AdSource : Parcelable {
    SEARCH_RESULTS,
    SEARCH_NO_RESULTS,
    MAP_SEARCH,
    NEW_DASHBOARD,
    DISCOVERY,
    JOB_DISCOVERY,
    SIMILAR_ADS,
    SHOP,
    SELLER_ADS,
    PROFILE_PART_ADS,
    SAVED_ADS,
    DEEP_LINK,
    MESSAGING,
    AD_REPLY,
    AD_SELECTION,
    P2P,
    P2P_VEHICLE,
    BUNDLE_CREATION,
    BUNDLE_NEGOTIATION,
    BUNDLE_SUMMARY,
    BUNDLE_RECAP,
    REAL_ESTATE_LANDLORD_DASHBOARD,
    CONTACT_CENTER,
    UNKNOWN,
}
