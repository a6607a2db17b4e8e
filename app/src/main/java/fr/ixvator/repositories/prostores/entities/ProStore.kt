/*
 * Holds one online store as Gson reads it from the API's snake_case JSON, with the logo nested as
 * a ProStoreLogo, and is Parcelable so it can be passed between Android components.
 */
package fr.ixvator.repositories.prostores.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProStore(

        @SerializedName("online_store_id")
        val storeId: String? = null,

        @SerializedName("account_id")
        val accountId: String? = null,

        @SerializedName("online_store_name")
        val name: String? = null,

        @SerializedName("slogan")
        val slogan: String? = null,

        @SerializedName("siren")
        val siren: String? = null,

        @SerializedName("siret")
        val siret: String? = null,

        @SerializedName("logo")
        val proStoreLogo: ProStoreLogo? = null,

        @SerializedName("city")
        val city: String? = null,

        @SerializedName("zipcode")
        val zipcode: String? = null,

        @SerializedName("phone_number")
        val phoneNumber: String? = null,

        @SerializedName("address")
        val address: String? = null,

        @SerializedName("opening_hours")
        val openingHours: String? = null
) : Parcelable
