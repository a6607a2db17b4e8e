/*
 * Enumerates the ad options the pricing API can name, tying each constant to its wire key through
 * Gson's @SerializedName so responses deserialize straight into the enum. The same keys are also
 * exposed as constants, and fromApiKey maps a raw key back to a constant by reading those
 * annotations through reflection.
 */
package fr.ixvator.repositories.adoptions.entity

import com.google.gson.annotations.SerializedName

enum class AdOptionId {

    @SerializedName(DAILY_BUMP_API_KEY) DAILY_BUMP,
    @SerializedName(DAILY_BUMP_30_API_KEY) DAILY_BUMP_30,
    @SerializedName(SUB_TOPLIST_API_KEY) SUB_TOPLIST,
    @SerializedName(GALLERY_API_KEY) GALLERY,
    @SerializedName(GALLERY30_API_KEY) GALLERY30,
    @SerializedName(PHOTO_SUP_API_KEY) PHOTO_SUP,
    @SerializedName(VACATION_RENTALS_API_KEY) VACATION_RENTALS,
    @SerializedName(NEW_AD_API_KEY) NEW_AD,
    @SerializedName(EDIT_API_KEY) EDIT,
    @SerializedName(TOPLIST_API_KEY) TOPLIST,
    @SerializedName(URGENT_API_KEY) URGENT;

    companion object {

        const val DAILY_BUMP_API_KEY = "daily_bump"
        const val DAILY_BUMP_30_API_KEY = "daily_bump30"
        const val SUB_TOPLIST_API_KEY = "sub_toplist"
        const val GALLERY_API_KEY = "gallery"
        const val GALLERY30_API_KEY = "gallery30"
        const val PHOTO_SUP_API_KEY = "photosup"
        const val VACATION_RENTALS_API_KEY = "ldv"
        const val NEW_AD_API_KEY = "newad"
        const val EDIT_API_KEY = "edit"
        const val TOPLIST_API_KEY = "top_list"
        const val URGENT_API_KEY = "urgent"

        // Matches the key against the @SerializedName value of each constant.
        fun fromApiKey(apiKey: String): AdOptionId? {
            return values()
                .firstOrNull {
                    // The match is on the wire key, not the enum name: "daily_bump30" yields
                    // DAILY_BUMP_30, while "DAILY_BUMP_30" matches no annotation and the function
                    // returns null.
                    it::class.java.getField(it.name).getAnnotation(SerializedName::class.java).value ==
                        apiKey
                }
        }
    }
}
