/*
 * Holds one search location as a type, a label and optional region, department and city. It
 * converts to and from the flat string list used in the location JSON.
 */
package fr.ixvator.feature.search.models.mapper

data class AccengageLocation(
    val type: String,
    val label: String,
    val regionId: String?,
    val departmentId: String?,
    val city: String?
) {
    /**
     * Reads by position: it needs at least two entries, and any entries past the fifth are
     * ignored.
     */
    constructor(list: List<String>) : this(
        list[0],
        list[1],
        list.getOrNull(2),
        list.getOrNull(3),
        list.getOrNull(4)
    )

    /**
     * Absent fields are left out rather than padded, so the list holds two to five entries.
     */
    fun toList(): List<String> {
        val list = mutableListOf<String>()
        list += type
        list += label
        this.regionId?.let { list += it }
        this.departmentId?.let { list += it }
        this.city?.let { list += it }
        return list
    }
}
