/*
 * Converts between the SearchLocation shape and LocationModel in both directions. toLocationModel
 * checks that type and label are present, flattens the nested area and bounding box into factory
 * arguments, and turns any rejection into a logged null. toSearchLocation picks a type string per
 * model subtype and writes back only the fields that subtype carries, leaving the rest at
 * SearchLocation's defaults.
 */
package app.search.location

import fr.ixvator.core.search.BoundingBox
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.LocationModelFactory
import fr.ixvator.core.search.SearchLocation
import fr.ixvator.core.search.SearchLocationArea
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

object SearchLocationMapper {

    fun toLocationModel(location: SearchLocation): LocationModel? {
        // A null type is treated like an empty one, so both fail the check below.
        val locationType = location.type.orEmpty()
        if (locationType.isEmpty()) {
            // Logs an error tagged by the location and returns null rather than throwing, so a bad
            // suggestion is dropped.
            location.logcat(LogPriority.ERROR) {
                Exception("Could not parse 'type' from location suggestion with label: '${location.label}'").asLog()
            }
            return null
        }
        // Label is checked after type, so a location missing both logs only the type error.
        val locationLabel = location.label.orEmpty()
        if (locationLabel.isEmpty()) {
            location.logcat(LogPriority.ERROR) {
                Exception("Could not parse 'label' from location suggestion").asLog()
            }
            return null
        }

        return try {
            // Optional fields pass through as possibly null; a missing area makes latitude,
            // longitude, both radii and all four bounds null together.
            LocationModelFactory.createLocationModel(
                type = locationType,
                label = locationLabel,
                regionId = location.regionId,
                departmentId = location.departmentId,
                city = location.city,
                zipcode = location.zipcode,
                zipcodes = location.zipcodes,
                place = location.place,
                latitude = location.area?.latitude,
                longitude = location.area?.longitude,
                defaultRadius = location.area?.defaultRadius,
                radius = location.area?.radius,
                west = location.area?.boundingBox?.west,
                north = location.area?.boundingBox?.north,
                east = location.area?.boundingBox?.east,
                south = location.area?.boundingBox?.south,
                id = location.id,
            )
        } catch (exception: Exception) {
            // Any exception from the factory is logged and mapped to null, like the validation
            // failures above.
            location.logcat(LogPriority.ERROR) { exception.asLog() }
            null
        }
    }

    /**
     * BoundingBox models get no id, region or department, only the label and the four bounds
     * wrapped in an area.
     */
    fun toSearchLocation(model: LocationModel): SearchLocation {
        // As a returned expression with no else, this when covers every LocationModel subtype; a
        // Region with isNear true becomes type region_near.
        return when (model) {
            is LocationModel.Region -> SearchLocation(
                label = model.label,
                id = model.id,
                type = if (model.isNear) "region_near" else "region",
                regionId = model.regionId,
            )

            is LocationModel.Department -> SearchLocation(
                label = model.label,
                id = model.id,
                type = if (model.isNear) "department_near" else "department",
                regionId = model.regionId,
                departmentId = model.departmentId,
            )

            is LocationModel.City -> SearchLocation(
                label = model.label,
                id = model.id,
                type = "city",
                city = model.city,
                zipcode = model.zipcode,
                zipcodes = model.zipcodes,
                regionId = model.regionId,
                departmentId = model.departmentId,
                area = model.area?.let {
                    // City and Place carry a point area: coordinates and radii are copied, but no
                    // bounding box is set.
                    SearchLocationArea(
                        latitude = it.latitude,
                        longitude = it.longitude,
                        defaultRadius = it.defaultRadius,
                        radius = it.radius,
                    )
                },
            )

            is LocationModel.Place -> SearchLocation(
                label = model.label,
                id = model.id,
                type = "place",
                zipcode = model.zipcode,
                place = model.place,
                regionId = model.regionId,
                departmentId = model.departmentId,
                area = model.area?.let {
                    // Same area mapping as City; a Place writes no city or zipcodes.
                    SearchLocationArea(
                        latitude = it.latitude,
                        longitude = it.longitude,
                        defaultRadius = it.defaultRadius,
                        radius = it.radius,
                    )
                },
            )

            is LocationModel.BoundingBox -> SearchLocation(
                label = model.label,
                type = "bounding_box",
                area = SearchLocationArea(
                    boundingBox = BoundingBox(
                        west = model.west,
                        north = model.north,
                        east = model.east,
                        south = model.south,
                    ),
                ),
            )
        }
    }
}
