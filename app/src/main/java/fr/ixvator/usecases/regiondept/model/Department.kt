/*
 * Immutable department value with id, name, deeplink, a hasNear flag and nearby-department
 * strings.
 */
package fr.ixvator.usecases.regiondept.model

data class Department(
    val id: String,
    val name: String,
    val hasNear: Boolean,
    val deeplink: String,
    val nearDepartments: List<String>
)
