/*
 * Holds the JSON key names that location classes pass to Gson's @SerializedName, so all of them
 * read and write the same keys. The JvmName annotation fixes the name of the Java class that holds
 * these constants as LocationKt.
 */
@file:JvmName("LocationKt")

package fr.ixvator.libraries.dalrotix.entities.location

public const val LOCATION_SERIALIZED_NAME_ADDRESS = "address"
public const val LOCATION_SERIALIZED_NAME_CITY = "city"
public const val LOCATION_SERIALIZED_NAME_DISTRICT = "district"
public const val LOCATION_SERIALIZED_NAME_ZIP_CODE = "zipcode"
public const val LOCATION_SERIALIZED_NAME_LATITUDE = "lat"
public const val LOCATION_SERIALIZED_NAME_LONGITUDE = "lng"
public const val LOCATION_SERIALIZED_NAME_LABEL = "label"
public const val LOCATION_SERIALIZED_NAME_GEO_SOURCE = "geo_source"
public const val LOCATION_SERIALIZED_NAME_GEO_PROVIDER = "geo_provider"
public const val LOCATION_SERIALIZED_NAME_REGION = "region"
public const val LOCATION_SERIALIZED_NAME_REGION_LABEL = "region_label"
public const val LOCATION_SERIALIZED_NAME_DEPARTMENT = "department"
public const val LOCATION_SERIALIZED_NAME_DEPARTMENT_LABEL = "dpt_label"
public const val LOCATION_SERIALIZED_NAME_COUNTRY = "country"
/**
 * This key is named holidays but backs isVacationIdNumberRequired, so renaming that property must
 * keep this value.
 */
public const val LOCATION_SERIALIZED_NAME_HOLIDAYS_CODE_REQUIRED = "holidays_code_required"
public const val LOCATION_SERIALIZED_NAME_SHAPE = "shape"
