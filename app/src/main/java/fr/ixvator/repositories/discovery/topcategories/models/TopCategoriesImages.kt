package fr.ixvator.repositories.discovery.topcategories.models

import com.google.gson.annotations.SerializedName

/**
 * Top category images key
 */
data class TopCategoriesImages(
    @SerializedName("thumb_url_hdpi") val hdpiUrl: String?,
    @SerializedName("thumb_url_xhdpi") val xhdpiUrl: String?,
    @SerializedName("thumb_url_xxhdpi") val xxhdpiUrl: String?
)
