/*
 * Carries a selected transaction together with its transaction type.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import fr.ixvator.feature.p2p.models.PelroTixDetails

class PelroTixSelectedEvent(val transactionType: Int, val transactionDetails: PelroTixDetails)
