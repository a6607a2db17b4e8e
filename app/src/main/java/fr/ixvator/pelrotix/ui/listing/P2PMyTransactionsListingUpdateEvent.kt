/*
 * Carries a listing's new total, possibly null, together with its deal type.
 */
package fr.ixvator.pelrotix.ui.listing

import fr.ixvator.p2pcore.models.P2PDealType

class P2PMyTransactionsListingUpdateEvent internal constructor(
    val newTotal: Int?,
    val dealType: P2PDealType
)
