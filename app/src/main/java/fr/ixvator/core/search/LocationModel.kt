package fr.ixvator.core.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A location of a search: a city, a department, a region, a place or a map bounding box, in the form that
 * [LocationModelFactory] builds from a location's type and raw values.
 */
sealed class LocationModel : Parcelable {

    /** The label the location is shown with. */
    abstract val label: String

    /** A location that may carry a centre and a radius. */
    interface WithArea {
        val area: Area?
    }

    /** A centre, with the radius around it and the map zoom it was chosen at. */
    @Parcelize
    data class Area(
        val latitude: Double,
        val longitude: Double,
        val radius: Int? = null,
        val zoom: Int? = null,
    ) : Parcelable

    @Parcelize
    data class City(
        override val label: String,
        val regionId: String? = null,
        val departmentId: String? = null,
        val cityLabel: String? = null,
        val cityId: String? = null,
        val zipcodes: List<String>? = null,
        override val area: Area? = null,
        val displayLabel: String? = null,
    ) : LocationModel(), WithArea

    @Parcelize
    data class Department(
        override val label: String,
        val regionId: String?,
        val departmentId: String,
        val isNearby: Boolean = false,
        val displayLabel: String? = null,
    ) : LocationModel()

    @Parcelize
    data class Region(
        override val label: String,
        val regionId: String,
        val displayLabel: String? = null,
        val isNearby: Boolean = false,
    ) : LocationModel()

    @Parcelize
    data class Place(
        override val label: String,
        val regionId: String? = null,
        val departmentId: String? = null,
        val cityId: String? = null,
        val zipcode: String? = null,
        override val area: Area? = null,
        val displayLabel: String? = null,
    ) : LocationModel(), WithArea

    @Parcelize
    data class BoundingBox(
        override val label: String,
        val north: Double,
        val west: Double,
        val south: Double,
        val east: Double,
    ) : LocationModel()
}
