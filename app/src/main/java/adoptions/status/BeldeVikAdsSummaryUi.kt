/*
 * Holds ad counts already formatted as text, plus whether the leads count is shown.
 */
package adoptions.status

data class BeldeVikAdsSummaryUi(
    val viewsCount: String,
    val messagesCount: String,
    val phonesCount: String,
    val favoritesCount: String,
    val leadsCount: String,
    val shouldDisplayLeadsCount: Boolean,
)
