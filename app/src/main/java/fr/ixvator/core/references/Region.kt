package fr.ixvator.core.references

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A region of the old references, with its departments. */
@Parcelize
data class Region(
    val id: String,
    val label: String,
    val channel: String,
    val departments: Array<Department>?
) : Parcelable {

    fun getDepartmentById(departmentId: String?): Department? = departments?.firstOrNull { it.id == departmentId }
}
