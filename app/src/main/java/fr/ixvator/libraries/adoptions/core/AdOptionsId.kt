/*
 * Enumerates the ad options, some of them variants of one kind such as DailyBump7 and DailyBump30,
 * and is Parcelable so an option can travel in an Intent or Bundle. The companion holds string
 * keys as compile-time constants. They are not tied to any entry in this enum, so no key is
 * matched to an option here.
 */
package fr.ixvator.libraries.adoptions.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AdOptionsId : Parcelable {
    ImmediateBump,
    DailyBump7,
    DailyBump30,
    WeeklyBump60,
    TopAd,
    TopAd30,
    Urgent,
    Highlight,
    VacationRentalsPack,
    PackPhotoSupp,
    AdInsertion,
    AdEdition,
    RealEstateTopVisibility;

    companion object {
        const val NEW_AD_API_KEY: String = "newad"
        const val EDIT_API_KEY: String = "edit"
        const val GALLERY30_API_KEY: String = "gallery30"
        const val GALLERY_API_KEY: String = "gallery"
        const val PHOTO_SUP_API_KEY: String = "photosup"
        const val DAILY_BUMP_API_KEY: String = "daily_bump"
        const val DAILY_BUMP_30_API_KEY: String = "daily_bump30"
        const val TOPLIST_API_KEY: String = "top_list"
        const val SUB_TOPLIST_API_KEY: String = "sub_toplist"
        const val HIGHLIGHT_API_KEY: String = "highlight"
        const val URGENT_API_KEY: String = "urgent"
        const val VACATION_RENTALS_API_KEY: String = "ldv"
        const val REAL_ESTATE_TOP_VISIBILITY_API_KEY: String = "real_estate_top_visibility"
    }
}
