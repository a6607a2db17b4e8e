/*
 * Serializable record of a department's channel, id, label and near-department strings.
 */
package fr.ixvator.repositories.regiondept.entity

import kotlinx.serialization.Serializable

@Serializable
data class Department(
    val departmentChannel: String,
    val departmentId: String,
    val departmentLabel: String,
    val nearDepartment: List<String>
)
