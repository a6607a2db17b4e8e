package fr.ixvator.location

/**
 * Serialized name of the location error field.
 */
internal const val LOCATION_SERIALIZED_NAME_ERROR = "error"
