package app.kyc

import fr.ixvator.core.Price

/** Solde chargé avec le montant entrant. */
data class Succeed(
    val incoming: Price,
    val balance: Price,
    val oldBalance: Price?
) : PayoutsEvent
