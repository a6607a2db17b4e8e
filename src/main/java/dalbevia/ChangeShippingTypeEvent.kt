/*
 * A DalbeViaEvent whose only payload is a DalbeViaAdSummary.
 */
package dalbevia

import fr.ixvator.features.dalbevia.models.DalbeViaAdSummary

data class ChangeShippingTypeEvent(val adSummary: DalbeViaAdSummary) : DalbeViaEvent
