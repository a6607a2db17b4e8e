/*
 * Pairs a reason identifier with a CancellationReasonItemType that may be null.
 */
package fr.ixvator.features.p2pcancellationreason.models

import fr.ixvator.p2pcore.models.CancellationReasonItemType

data class CancellationReasonItemTypeUI(val id: String, val type: CancellationReasonItemType?)
