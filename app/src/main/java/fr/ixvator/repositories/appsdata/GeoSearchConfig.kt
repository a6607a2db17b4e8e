/*
 * Gson-mapped geo search settings holding the default radius and radius values as nullable
 * strings.
 */
package fr.ixvator.repositories.appsdata

import com.google.gson.annotations.SerializedName

data class GeoSearchConfig(
    @SerializedName("android_default_radius")
    val defaultRadius: String?,
    @SerializedName("android_radius_values")
    val radiusValues: String?
)
