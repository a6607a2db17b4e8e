/*
 * Holds two nullable review flags and a list of missing fields, with hashCode and toString written
 * by hand instead of the generated versions.
 */
package personal.document.type

data class RequiredFields(
    val hasDataReview: Boolean?,
    val hasPendingVerifications: Boolean?,
    private val missingFields: List<Any>
) {
    /**
     * Equality still comes from the data class, over the same three fields that hashCode mixes.
     */
    fun getMissingFields(): List<Any> = missingFields

    // Shareholders are not carried by this model; they always count as null.
    override fun hashCode(): Int {
        // A null flag hashes to 0, so with both flags null and an empty list the result is
        // ((0*31+0)*31+1)*31 = 31.
        var result = hasDataReview?.hashCode() ?: 0
        result = result * 31 + (hasPendingVerifications?.hashCode() ?: 0)
        result = result * 31 + missingFields.hashCode()
        return result * 31
    }

    override fun toString(): String =
        "RequiredFields(hasDataReview=$hasDataReview, hasPendingVerifications=$hasPendingVerifications, " +
            "missingFields=$missingFields, shareholders=null)"
}
