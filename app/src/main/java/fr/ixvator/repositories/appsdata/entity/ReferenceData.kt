/*
 * Groups the reference sections that Gson reads from one JSON object, each under the key named in
 * its SerializedName annotation.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.appsdata.GeoSearchConfig
import fr.ixvator.repositories.appsdata.PhotoSup

/**
 * Every section is nullable, so callers must treat a section missing from the response as null.
 * Three keys differ from their property names: insertAdParamsOrder reads insertAdParamsOrderV4,
 * abuseReport reads abuse_report, and geoSearchConfig reads geo_search.
 */
data class ReferenceData(

        @SerializedName("abuse_report")
        val abuseReport: AbuseReport?,
        @SerializedName("activitySector")
        val activitySector: ActivitySector?,

        @SerializedName("account")
        val account: AccountData?,
        @SerializedName("priceParams")
        val priceParams: PriceParametersData?,
        @SerializedName("categories")
        val categories: CategoriesData?,
        @SerializedName("photosup")
        val photosup : PhotoSup?,
        @SerializedName("insertAdParamsOrderV4")
        val insertAdParamsOrder: List<String>?,
        @SerializedName("categoriesParams")
        val categoriesParametersData: CategoriesParametersData?,

        @SerializedName("adParams")
        val adParametersData: AdParametersData?,
        @SerializedName("regions")
        val regionsData: RegionsData?,
        @SerializedName("geo_search")
        val geoSearchConfig : GeoSearchConfig?
)
