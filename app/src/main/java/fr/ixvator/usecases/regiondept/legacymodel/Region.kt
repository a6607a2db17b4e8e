/*
 * Immutable region record holding its Department objects plus the nearRegions and
 * reverseGeoDptArray string lists.
 */
package fr.ixvator.usecases.regiondept.legacymodel

data class Region(
    val id: String,
    val name: String,
    val deeplink: String,
    val departments: List<Department>,
    val nearRegions: List<String>,
    val reverseGeoDptArray: List<String>
)
