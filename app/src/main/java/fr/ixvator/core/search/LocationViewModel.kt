/*
 * Holds one parcelable search location, made of a type tag, a display label and optional region,
 * department, city and zip fields. The is* checks classify it by comparing the tag with the
 * companion constants.
 */
package fr.ixvator.core.search

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class LocationViewModel(
        val type: String,
        val label: String,
        val regionId: String? = null,
        val departmentId: String? = null,
        val city: String? = null,
        val zipCode: String? = null
) : Parcelable {

    /**
     * Both the plain and the _near tags count as a region. The same holds for departments below.
     */
    fun isRegion() = type == REGION || type == REGION_NEAR

    fun isDepartment() = type == DEPARTMENT || type == DEPARTMENT_NEAR

    fun isCity() = type == CITY

    companion object {
        const val REGION = "region"
        const val REGION_NEAR = "region_near"
        const val DEPARTMENT = "department"
        const val DEPARTMENT_NEAR = "department_near"
        const val CITY = "city"
    }
}
