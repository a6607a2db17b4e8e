package fr.ixvator.usecases.synozo.entities

/**
 * Match Professional result.
 *
 * @property matches matches.
 * @property matchToken matches token.
 */
data class Match(
    val matches: List<Professional>,
    val matchToken: String,
) {

    /**
     * Professional result.
     *
     * @property userId user identifier.
     * @property companyName company name.
     * @property address address.
     * @property zipcode zipcode.
     * @property city city.
     */
    data class Professional(
        val userId: String,
        val companyName: String,
        val address: String,
        val zipcode: String,
        val city: String,
    )
}
