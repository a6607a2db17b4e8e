/*
 * Carries the six boolean option flags of a search response, mapped by Gson from keys like
 * "booster", "photosup" and "sub_toplist", each false when its key is missing. Setters are marked
 * for test use only, so other code should only read the flags.
 */
package fr.ixvator.repositories.search.models.response

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The generated Parcelable code copies all six flags, so the object can travel in Android bundles
 * and intents.
 */
@Parcelize
data class Options(
        @SerializedName("has_option") @get:JvmName("hasOption") @set:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) var hasOption: Boolean = false,
        @SerializedName("booster")
        @set:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        var isBooster: Boolean = false,
        @SerializedName("photosup")
        @set:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        var isPhotosup: Boolean = false,
        @SerializedName("urgent")
        @set:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        var isUrgent: Boolean = false,
        @SerializedName("gallery")
        @set:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        var isGallery: Boolean = false,
        @SerializedName("sub_toplist")
        @set:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        var isTopList: Boolean = false
) : Parcelable
