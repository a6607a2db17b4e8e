/*
 * Event that carries the seller price used to show the payout-done screen.
 */
package app.obsalin

import fr.ixvator.core.Price

data class ShowPayoutDone(val sellerPrice: Price) : KycEvent
