/*
 * Immutable department record holding id, name, deeplink and the nearDepartment string list.
 */
package fr.ixvator.usecases.regiondept.legacymodel

data class Department(
    val id: String,
    val name: String,
    val deeplink: String,
    val nearDepartment: List<String>
)
