/*
 * Holds four required strings, id, userId, ibanPsp and bicPsp, compared by value.
 */
package app.result.outcome

data class Wallet(
    val id: String,
    val userId: String,
    val ibanPsp: String,
    val bicPsp: String
)
