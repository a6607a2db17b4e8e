/*
 * Holds quota and slot consumption figures as immutable values; either top-level part may be null,
 * and each group counts a current value against an optional limit.
 */
package fr.ixvator.usecases.obrarex.quotas.consumptions.models

data class ObraRexConsumptions(
    val quotaConsumptions: QuotaConsumptions?,
    val slotConsumptions: List<Consumptions>?
) {
    data class QuotaConsumptions(
        val consumptions: List<Consumptions>,
        val period: Period?
    ) {

        data class Period(val duration: Int, val unit: String)
    }

    data class Consumptions(
        val group: Group,
        val subgroups: List<Group>?
    ) {
        data class Group(
            val categories: List<Int>,
            val current: Int,
            val limit: Int?
        )
    }
}
