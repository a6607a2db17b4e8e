/*
 * Pairs a deal type with the details of the transaction chosen in a listing.
 */
package fr.ixvator.pelrotix.ui.listing

import fr.ixvator.p2pcore.models.P2PDealType
import fr.ixvator.pelrotix.models.PelroTixDetails

internal class PelroTixSelectedEvent(
    val dealType: P2PDealType,
    val transactionDetails: PelroTixDetails
)
