/*
 * Holds a deposit's location as a Parcelize data class implementing Location, with each property
 * read and written by Gson under a shared serialized-name constant. Parcelling uses the generated
 * code for every field except the geometry, which goes through ShapeParceler, so a restored
 * instance equals the one written as long as the shape decodes back to an equal geometry.
 */
package fr.ixvator.libraries.dalrotix.core.location

import com.google.gson.annotations.SerializedName
import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The location chosen during a deposit, in the same form and under the same JSON keys as
 * [EditLocation]; the shape travels in a parcel as its GeoJSON text.
 */
@Parcelize
@TypeParceler<GeoJson.Geometry?, ShapeParceler>
/**
 * Every constructor property overrides a member of Location, so code typed against Location reads
 * these same values. The TypeParceler annotation applies to each GeoJson.Geometry? property, here
 * only shape. Latitude and longitude are plain doubles with no range check.
 */
data class DepositLocation(
    @SerializedName(LOCATION_SERIALIZED_NAME_ADDRESS)
    override val address: String?,
    @SerializedName(LOCATION_SERIALIZED_NAME_CITY)
    override val city: String,
    @SerializedName(LOCATION_SERIALIZED_NAME_LABEL)
    override val label: String,
    @SerializedName(LOCATION_SERIALIZED_NAME_LATITUDE)
    override val latitude: Double,
    @SerializedName(LOCATION_SERIALIZED_NAME_LONGITUDE)
    override val longitude: Double,
    @SerializedName(LOCATION_SERIALIZED_NAME_ZIP_CODE)
    override val zipCode: String,
    @SerializedName(LOCATION_SERIALIZED_NAME_DISTRICT)
    override val district: String?,
    @SerializedName(LOCATION_SERIALIZED_NAME_COUNTRY)
    override val country: String,
    @SerializedName(LOCATION_SERIALIZED_NAME_GEO_SOURCE)
    override val geoSource: String?,
    @SerializedName(LOCATION_SERIALIZED_NAME_GEO_PROVIDER)
    override val geoProvider: String?,
    @SerializedName(LOCATION_SERIALIZED_NAME_REGION)
    override val region: String?,
    @SerializedName(LOCATION_SERIALIZED_NAME_REGION_LABEL)
    override val regionLabel: String?,
    @SerializedName(LOCATION_SERIALIZED_NAME_DEPARTMENT)
    override val department: String?,
    @SerializedName(LOCATION_SERIALIZED_NAME_DEPARTMENT_LABEL)
    override val departmentLabel: String?,
    @SerializedName(LOCATION_SERIALIZED_NAME_HOLIDAYS_CODE_REQUIRED)
    override val isVacationIdNumberRequired: Boolean?,
    @SerializedName(LOCATION_SERIALIZED_NAME_SHAPE)
    override val shape: GeoJson.Geometry?,
) : Location
