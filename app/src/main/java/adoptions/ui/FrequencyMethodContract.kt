/*
 * Read-only view of an activation method: label, consumption data and an untyped element list.
 */
package adoptions.ui

import fr.ixvator.common.android.TextResource
import kotlinx.collections.immutable.ImmutableList

interface FrequencyMethodContract {
    val activationLabel: TextResource

    val consumption: ConsumptionUi

    val stateFlow: ImmutableList<*>
}
