package fr.ixvator.libraries.dalrotix.entities.location

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.parcelize.Parcelize

/**
 * Internal representation of ad location
 */
@Parcelize
public data class EditLocation(
    /**
     * Address of the ad
     */
    @SerializedName(LOCATION_SERIALIZED_NAME_ADDRESS)
    override val address: String?,

    /**
     * City of the ad
     */
    @SerializedName(LOCATION_SERIALIZED_NAME_CITY)
    override val city: String,

    /**
     * Label of the ad
     */
    @SerializedName(LOCATION_SERIALIZED_NAME_LABEL)
    override val label: String,

    @SerializedName(value = LOCATION_SERIALIZED_NAME_LATITUDE)
    override val latitude: Double,

    @SerializedName(value = LOCATION_SERIALIZED_NAME_LONGITUDE)
    override val longitude: Double,

    /**
     * ZipCode of the ad
     */
    @SerializedName(LOCATION_SERIALIZED_NAME_ZIP_CODE)
    override val zipCode: String,

    /**
     * District of the ad
     */
    @SerializedName(LOCATION_SERIALIZED_NAME_DISTRICT)
    override val district: String?,

    /**
     * Country where the ad is located
     */
    @SerializedName(value = LOCATION_SERIALIZED_NAME_COUNTRY)
    override val country: String,

    @SerializedName(value = LOCATION_SERIALIZED_NAME_GEO_SOURCE)
    override val geoSource: String?,

    @SerializedName(value = LOCATION_SERIALIZED_NAME_GEO_PROVIDER)
    override val geoProvider: String?,

    /**
     * Region id
     */
    @SerializedName(value = LOCATION_SERIALIZED_NAME_REGION)
    override val region: String?,

    /**
     * Region label
     */
    @SerializedName(value = LOCATION_SERIALIZED_NAME_REGION_LABEL)
    override val regionLabel: String?,

    /**
     * Department id
     */
    @SerializedName(value = LOCATION_SERIALIZED_NAME_DEPARTMENT)
    override val department: String?,

    /**
     * Department label
     */
    @SerializedName(value = LOCATION_SERIALIZED_NAME_DEPARTMENT_LABEL)
    override val departmentLabel: String?,

    @SerializedName(value = LOCATION_SERIALIZED_NAME_HOLIDAYS_CODE_REQUIRED)
    override val isVacationIdNumberRequired: Boolean?,

    @SerializedName(value = LOCATION_SERIALIZED_NAME_SHAPE)
    override val shape: GeoJson.Geometry?,
) : Location, Parcelable
