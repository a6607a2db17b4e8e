/*
 * Describes a deposit location as a data class implementing Location, filled by Gson from the JSON
 * keys given in its SerializedName annotations and passed between Android components as a
 * Parcelable.
 */
package fr.ixvator.libraries.dalrotix.entities.location

import com.google.gson.annotations.SerializedName
import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so the geometry type of
 * shape must be parcelable too; JSON keys such as lng, dpt_label and holidays_code_required map to
 * differently named properties.
 */
@Parcelize
data class DepositLocation(
    @SerializedName("address") override val address: String?,
    @SerializedName("city") override val city: String,
    @SerializedName("label") override val label: String,
    @SerializedName("lat") override val latitude: Double,
    @SerializedName("lng") override val longitude: Double,
    @SerializedName("zipcode") override val zipCode: String,
    @SerializedName("district") override val district: String?,
    @SerializedName("country") override val country: String,
    @SerializedName("geo_source") override val geoSource: String,
    @SerializedName("geo_provider") override val geoProvider: String,
    @SerializedName("region") override val region: String,
    @SerializedName("region_label") override val regionLabel: String?,
    @SerializedName("department") override val department: String,
    @SerializedName("dpt_label") override val departmentLabel: String?,
    @SerializedName("holidays_code_required") override val isVacationIdNumberRequired: Boolean?,
    @SerializedName("shape") override val shape: GeoJson.Geometry?
) : Location
