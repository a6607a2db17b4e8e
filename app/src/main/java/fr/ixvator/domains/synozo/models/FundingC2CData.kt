/*
 * Plain funding input: a brand plus integer amount, duration and regdate.
 */
package fr.ixvator.domains.synozo.models

data class FundingC2CData(
    val brand: String,
    val amount: Int,
    val duration: Int,
    val regdate: Int
)
