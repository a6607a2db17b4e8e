/*
 * Holds one location that Gson builds from snake_case JSON keys. It combines region, department
 * and city fields, a street address, coordinates, and two enum tags whose wire strings map to
 * constants through SerializedName.
 */
package fr.ixvator.repositories.followme.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so Gson leaves any absent JSON field as null.
 */
data class PublicLocationDto(
    @SerializedName("region_id") val regionId: String? = null,
    @SerializedName("region_name") val regionName: String? = null,
    @SerializedName("department_id") val departmentId: String? = null,
    @SerializedName("department_name") val departmentName: String? = null,
    @SerializedName("city_label") val cityLabel: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("zipcode") val zipcode: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("source") val source: Source? = null,
    @SerializedName("provider") val provider: Provider? = null,
    @SerializedName("is_shape") val isShape: Boolean? = null,
) {
    /**
     * Gson picks the constant whose SerializedName matches the JSON string, and value repeats that
     * same string for code that needs it. Gson's enum adapter leaves an unknown string as null.
     */
    enum class Source(val value: String) {
        @SerializedName("address") ADDRESS("address"),

        @SerializedName("user") USER("user"),

        @SerializedName("city") CITY("city"),

        @SerializedName("zipcode") ZIPCODE("zipcode"),

        @SerializedName("device") DEVICE("device")
    }

    /**
     * This maps the same way as Source: the lowercase wire string selects the constant, and value
     * mirrors it.
     */
    enum class Provider(val value: String) {
        @SerializedName("lbc") LBC("lbc"),

        @SerializedName("here") HERE("here")
    }
}
