/*
 * Pairs a cancellation reason item id with an optional item type.
 */
package cancellation.ui

import fr.ixvator.p2pcore.models.CancellationReasonItemType

data class CancellationReasonItemTypeUI(val id: String, val type: CancellationReasonItemType?)
