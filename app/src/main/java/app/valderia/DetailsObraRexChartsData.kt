/*
 * Holds one chart point: an optional date, edit and bump counts, and per-key integer maps. Hashing
 * and text output are written by hand.
 */
package app.valderia

internal data class DetailsObraRexChartsData(
    val date: String? = null,
    val edits: Int = 0,
    val bumps: Int = 0,
    val values: Map<String?, Map<String, Int?>> = mapOf()
) {
    /**
     * Starts from the date hash, with 0 for a null date, then multiplies by 31 and adds values,
     * edits and bumps in that order.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = result * 31 + values.hashCode()
        result = result * 31 + edits.hashCode()
        result = result * 31 + bumps.hashCode()
        return result
    }

    override fun toString(): String =
        "DetailsObraRexChartsData(date=$date, values=$values, edits=$edits, bumps=$bumps)"
}
