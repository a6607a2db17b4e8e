/*
 * Exposes included-quota rows and reports their consumption as a decrement equal to the number of
 * rows.
 */
package adoptions.ui

import fr.ixvator.common.android.StringIdTextResource
import kotlinx.collections.immutable.ImmutableList

internal data class IncludedQuotaUiList(
    val items: ImmutableList<IncludedQuotaUi>,
    override val activationLabel: StringIdTextResource,
): FrequencyMethodContract {
    override val stateFlow: ImmutableList<IncludedQuotaUi>
        get() = items
    override val consumption: ConsumptionUi
        get() = DecrementationConsumptionUi(-items.size)
}
