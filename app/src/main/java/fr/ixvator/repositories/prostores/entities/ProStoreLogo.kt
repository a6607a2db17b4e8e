/*
 * Holds a store logo's image references in three sizes, read by Gson from the nested logo object.
 */
package fr.ixvator.repositories.prostores.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can be carried inside ProStore, and each size stays null when missing.
 */
@Parcelize
data class ProStoreLogo(

        @SerializedName("thumbnail")
        val thumbnail: String? = null,

        @SerializedName("small")
        val small: String? = null,

        @SerializedName("large")
        val large: String? = null
) : Parcelable
