/*
 * Holds a match result: the professionals found plus match, lead and purchase tokens; of these
 * fields, only a professional's picture may be null.
 */
package fr.ixvator.domains.synozo.models

data class Match(
    val matches: List<Professional>,
    val matchToken: String,
    val leadId: String,
    val purchaseToken: String
) {
    data class Professional(
        val userId: String,
        val companyName: String,
        val address: String,
        val zipcode: String,
        val city: String,
        val picture: String?
    )
}
