/*
 * Immutable record of a brand, amount, duration, regdate and optional seller type.
 */
package app.profile3

data class FundingC2CData(
    val brand: String,
    val amount: Int,
    val duration: Int,
    val regdate: Int,
    val sellerType: ProfileType?,
)
