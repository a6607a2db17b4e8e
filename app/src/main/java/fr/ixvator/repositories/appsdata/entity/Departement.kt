/*
 * Describes a department with channel, id, label and a list of near department strings.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and named after its JSON key.
 */
data class Departement(
    @SerializedName("departmentChannel")
    val departmentChannel: String?,
    @SerializedName("departmentId")
    val departmentId: String?,
    @SerializedName("departmentLabel")
    val departmentLabel: String?,
    @SerializedName("nearDepartment")
    val nearDepartment: List<String>?
)
