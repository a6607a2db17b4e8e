/*
 * Random-driven factories that build LocationModel values of every subtype, plus the sub-values
 * they embed, for tests. Each factory takes every field as a parameter whose default is a fresh
 * random draw from the receiver, so a caller pins only the fields it cares about. The small
 * helpers fix the shape of each string, such as numeric strings of up to three digits for region
 * and department ids. nextLocationModel picks or receives a subtype and hands off to one of the
 * typed factories.
 */
package fr.ixvator.core.search

import fr.ixvator.libraries.standardlibraryextensions.nextLatitude
import fr.ixvator.libraries.standardlibraryextensions.nextLongitude
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random
import kotlin.reflect.KClass

/**
 * regionId is drawn once, and the four default builders that take a regionId capture it. A city,
 * department, region or place made through the defaults therefore carries that same id, while
 * bounding boxes ignore it.
 */
@TestOnly
public fun Random.nextLocationModel(
    type: KClass<out LocationModel>? = null,
    regionId: String = nextRegionId(),
    newCity: () -> LocationModel.City = {
        nextCity(regionId = regionId)
    },
    newDepartment: () -> LocationModel.Department = {
        nextDepartment(regionId = regionId)
    },
    newRegion: () -> LocationModel.Region = {
        nextRegion(regionId = regionId)
    },
    newBoundingBox: () -> LocationModel.BoundingBox = {
        nextBoundingBox()
    },
    newPlace: () -> LocationModel.Place = {
        nextPlace(regionId = regionId)
    },
): LocationModel {
    // When type is null, one sealed subclass is picked with this receiver, so a seeded Random
    // repeats the choice. For example, passing LocationModel.Region::class always calls
    // newRegion(). Any subclass not matched below throws UnsupportedOperationException.
    return when (val modelType = type ?: LocationModel::class.sealedSubclasses.random(this)) {
        LocationModel.City::class -> newCity()
        LocationModel.Department::class -> newDepartment()
        LocationModel.Region::class -> newRegion()
        LocationModel.BoundingBox::class -> newBoundingBox()
        LocationModel.Place::class -> newPlace()
        else -> throw UnsupportedOperationException("Unsupported LocationModel: $modelType")
    }
}

public fun Random.nextLabel(): String {
    return nextWord(maxLength = 20)
}

public fun Random.nextRegionId(): String {
    return nextNumericalString(maxLength = 3)
}

public fun Random.nextDepartmentId(): String {
    return nextNumericalString(maxLength = 3)
}

public fun Random.nextCityString(): String {
    return nextString(maxLength = 30)
}

public fun Random.nextPlaceString(): String {
    return nextString(maxLength = 30)
}

public fun Random.nextZipCode(): String {
    return nextNumericalString(maxLength = 4)
}

public fun Random.nextId(): String {
    return nextNumericalString(maxLength = 5)
}

@TestOnly
public fun Random.nextLocationModelList(count: Int): List<LocationModel> {
    // Each element gets its own random subtype and its own regionId. A count of 0 returns an empty
    // list, and a negative count makes List throw IllegalArgumentException.
    return List(count) { nextLocationModel() }
}

@TestOnly
public fun Random.nextCity(
    label: String = nextLabel(),
    regionId: String? = nextRegionId(),
    departmentId: String? = nextDepartmentId(),
    city: String? = nextCityString(),
    zipCode: String? = nextZipCode(),
    zipCodes: List<String>? = List(3) { nextZipCode() },
    area: LocationModel.Area? = nextArea(),
    id: String? = nextId(),
): LocationModel.City {
    return LocationModel.City(
        label = label,
        regionId = regionId,
        departmentId = departmentId,
        city = city,
        zipCode = zipCode,
        zipCodes = zipCodes,
        area = area,
        id = id,
    )
}

@TestOnly
public fun Random.nextDepartment(
    label: String = nextLabel(),
    regionId: String? = nextRegionId(),
    departmentId: String = nextDepartmentId(),
    includesSurroundingDepartments: Boolean = nextBoolean(),
    id: String? = nextId(),
): LocationModel.Department {
    return LocationModel.Department(
        label = label,
        regionId = regionId,
        departmentId = departmentId,
        includesSurroundingDepartments = includesSurroundingDepartments,
        id = id,
    )
}

@TestOnly
public fun Random.nextRegion(
    label: String = nextLabel(),
    regionId: String = nextRegionId(),
    includesSurroundingRegions: Boolean = nextBoolean(),
    id: String? = nextId(),
): LocationModel.Region {
    return LocationModel.Region(
        label = label,
        regionId = regionId,
        includesSurroundingRegions = includesSurroundingRegions,
        id = id,
    )
}

/**
 * radius comes from nextInt(from, until), which excludes the upper bound, so it lies in 0 to 1999.
 * additionalRadius defaults to a fixed 0 rather than a random value.
 */
@TestOnly
public fun Random.nextArea(
    latitude: Double = nextLatitude(),
    longitude: Double = nextLongitude(),
    radius: Int = nextInt(from = 0, until = 2_000),
    additionalRadius: Int? = 0,
): LocationModel.Area {
    return LocationModel.Area(
        latitude = latitude,
        longitude = longitude,
        radius = radius,
        additionalRadius = additionalRadius,
    )
}

/**
 * Parameter defaults are evaluated in order, so north is drawn before south and can be passed as
 * south's max bound.
 */
@TestOnly
public fun Random.nextBoundingBox(
    label: String = nextLabel(),
    west: Double = nextLongitude(),
    north: Double = nextLatitude(),
    east: Double = nextLongitude(),
    south: Double = nextLatitude(max = north),
    id: String? = nextId(),
): LocationModel.BoundingBox {
    return LocationModel.BoundingBox(
        label = label,
        west = west,
        north = north,
        east = east,
        south = south,
    )
}

@TestOnly
public fun Random.nextPlace(
    label: String = nextLabel(),
    place: String? = nextPlaceString(),
    regionId: String? = nextRegionId(),
    departmentId: String? = nextDepartmentId(),
    zipCode: String? = nextZipCode(),
    area: LocationModel.Area? = nextArea(),
    id: String? = nextId(),
): LocationModel.Place {
    return LocationModel.Place(
        label = label,
        regionId = regionId,
        departmentId = departmentId,
        zipCode = zipCode,
        place = place,
        area = area,
        id = id,
    )
}
