/*
 * Converts the API response into the consumption model by walking it from the response through the
 * quota and slot lists down to each group. Null list entries are dropped, missing counts become
 * zero and a missing group becomes an empty one.
 */
package fr.ixvator.usecases.obrarex.quotas.consumptions

import fr.ixvator.repositories.obrarex.quotas.entities.QuotasConsumptionsApiResponse
import fr.ixvator.usecases.obrarex.quotas.consumptions.models.ObraRexConsumptions
import org.jetbrains.annotations.VisibleForTesting

fun QuotasConsumptionsApiResponse.toObraRexConsumptions(): ObraRexConsumptions =
    ObraRexConsumptions(
        quotaConsumptions = this.quotaConsumptions?.toObraRexQuotasQuotaConsumptions(),
        slotConsumptions = this.slotConsumptions?.toObraRexQuotasSlotConsumptions()
    )

/**
 * A null consumptions list yields an empty list rather than null, while the period stays nullable.
 */
@VisibleForTesting
fun QuotasConsumptionsApiResponse.QuotaConsumptions.toObraRexQuotasQuotaConsumptions(): ObraRexConsumptions.QuotaConsumptions =
    ObraRexConsumptions.QuotaConsumptions(
        consumptions = this.consumptions?.mapNotNull { it?.toObraRexQuotasConsumptions() }.orEmpty(),
        period = this.period?.toObraRexQuotasPeriod()
    )

/**
 * Only the day and month units are kept, and any other or null unit makes the whole period null. A
 * null duration becomes 0, so a day unit with no duration gives Period(0, day).
 */
@VisibleForTesting
fun QuotasConsumptionsApiResponse.QuotaConsumptions.Period.toObraRexQuotasPeriod(): ObraRexConsumptions.QuotaConsumptions.Period? =
    when (this.unit) {
        PeriodUnit.UNIT_DAY.value -> ObraRexConsumptions.QuotaConsumptions.Period(
            duration = this.duration ?: 0,
            unit = PeriodUnit.UNIT_DAY.value
        )
        PeriodUnit.UNIT_MONTH.value -> ObraRexConsumptions.QuotaConsumptions.Period(
            duration = this.duration ?: 0,
            unit = PeriodUnit.UNIT_MONTH.value
        )
        else -> null
    }

/**
 * The receiver itself may be null, and both a null receiver and null elements collapse to an empty
 * list.
 */
@VisibleForTesting
fun List<QuotasConsumptionsApiResponse.Consumptions?>?.toObraRexQuotasSlotConsumptions():
    List<ObraRexConsumptions.Consumptions> =
    this?.mapNotNull { it?.toObraRexQuotasConsumptions() }.orEmpty()

/**
 * A null group becomes a zero group with no categories and no limit, so group is never null.
 */
@VisibleForTesting
fun QuotasConsumptionsApiResponse.Consumptions.toObraRexQuotasConsumptions():
    ObraRexConsumptions.Consumptions =
    ObraRexConsumptions.Consumptions(
        group = this.group?.toObraRexQuotasConsumptionsGroup()
            ?: ObraRexConsumptions.Consumptions.Group(categories = emptyList(), current = 0, limit = null),
        subgroups = this.subgroups?.mapNotNull { it?.toObraRexQuotasConsumptionsGroup() }.orEmpty()
    )

/**
 * The limit passes through unchanged and can stay null, while current defaults to 0.
 */
@VisibleForTesting
fun QuotasConsumptionsApiResponse.Consumptions.Group.toObraRexQuotasConsumptionsGroup():
    ObraRexConsumptions.Consumptions.Group =
    ObraRexConsumptions.Consumptions.Group(
        categories = this.categories?.filterNotNull().orEmpty(),
        current = this.current ?: 0,
        limit = this.limit
    )
