/*
 * Holds the JSON key names used by EditLocation's SerializedName annotations. They must be
 * compile-time constants because annotation arguments have to be constant.
 */
@file:JvmName("LocationKt")

package fr.ixvator.libraries.dalrotix.core.location

const val LOCATION_SERIALIZED_NAME_ADDRESS = "address"

const val LOCATION_SERIALIZED_NAME_CITY = "city"

const val LOCATION_SERIALIZED_NAME_COUNTRY = "country"

const val LOCATION_SERIALIZED_NAME_DEPARTMENT = "department"

const val LOCATION_SERIALIZED_NAME_DEPARTMENT_LABEL = "dpt_label"

const val LOCATION_SERIALIZED_NAME_DISTRICT = "district"

const val LOCATION_SERIALIZED_NAME_GEO_PROVIDER = "geo_provider"

const val LOCATION_SERIALIZED_NAME_GEO_SOURCE = "geo_source"

const val LOCATION_SERIALIZED_NAME_LABEL = "label"

/**
 * Coordinates use the short keys lat and lng rather than the property names.
 */
const val LOCATION_SERIALIZED_NAME_LATITUDE = "lat"

const val LOCATION_SERIALIZED_NAME_LONGITUDE = "lng"

const val LOCATION_SERIALIZED_NAME_REGION = "region"

const val LOCATION_SERIALIZED_NAME_REGION_LABEL = "region_label"

const val LOCATION_SERIALIZED_NAME_SHAPE = "shape"

const val LOCATION_SERIALIZED_NAME_ZIP_CODE = "zipcode"

/**
 * This key belongs to isVacationIdNumberRequired, and its JSON name differs from the property
 * name.
 */
const val LOCATION_SERIALIZED_NAME_HOLIDAYS_CODE_REQUIRED = "holidays_code_required"
