/*
 * Immutable region value that nests its Department objects beside its id, name, deeplink, hasNear
 * flag and nearby-region strings.
 */
package fr.ixvator.usecases.regiondept.model

data class Region(
    val id: String,
    val name: String,
    val hasNear: Boolean,
    val nearRegions: List<String>,
    val departments: List<Department>,
    val deeplink: String
)
