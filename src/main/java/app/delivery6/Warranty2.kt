/*
 * Holds a warranty's duration in months, status, optional description and sub-description
 * integers, contract id, start and expiration date strings, and contract and claim URLs.
 */
package app.delivery6

data class Warranty2(
    val durationInMonths: Int,
    val status: StatusBase,
    val description: Int?,
    val subDescription: Int?,
    val contractId: String?,
    val startDate: String?,
    val expirationDate: String?,
    val contractUrl: String?,
    val claimUrl: String?,
) {
    /**
     * Prints under the name Warranty, listing every field in declaration order.
     */
    override fun toString(): String {
        return "Warranty(durationInMonths=$durationInMonths, status=$status, description=$description, subDescription=$subDescription, contractId=$contractId, startDate=$startDate, expirationDate=$expirationDate, contractUrl=$contractUrl, claimUrl=$claimUrl)"
    }
}
