/*
 * Holds location targeting fields; every field is nullable, so callers must handle absent values.
 */
package fr.ixvator.libraries.pubcore.models

data class PubGeofencingModel(
    val iris: String?,
    val zipcode: String?,
    val poi: List<String>?,
    val region: String?,
    val department: String?,
    val country: String?
)
