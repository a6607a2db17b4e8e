package fr.ixvator.core.references

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A city: the label it is shown with, its name, zip code(s), and the department and region it lies in. */
@Parcelize
@Serializable
data class City(
    val label: String? = null,
    val city: String? = null,
    @SerialName("zipcode") val zipCode: String? = null,
    val zipcodes: List<String> = emptyList(),
    @SerialName("department_id") var departmentId: String? = null,
    @SerialName("region_id") var regionId: String? = null,
) : Parcelable {

    /** A city known by its name alone, which is also its label. */
    constructor(city: String?, zipCode: String?) : this(city, city, zipCode, emptyList())
}
