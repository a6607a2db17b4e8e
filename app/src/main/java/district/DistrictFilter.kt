/*
 * Picks a district by ID; the repository ignores it unless visible.
 */
package district

data class DistrictFilter(
    val districtId: String,
    val districtVisibility: Boolean,
    val districtTypeId: String
)
