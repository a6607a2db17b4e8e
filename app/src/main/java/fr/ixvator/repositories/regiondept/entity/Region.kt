/*
 * Serializable, immutable record of a region: two identifier strings, a label, its Department list
 * and two further string lists.
 */
package fr.ixvator.repositories.regiondept.entity

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates the serializer here; no property has a default, so
 * decoding fails if any field is missing.
 */
@Serializable
data class Region(
    val regionChannel: String,
    val regionId: String,
    val regionLabel: String,
    val departments: List<Department>,
    val nearRegions: List<String>,
    val reverseGeoDptArray: List<String>
)
