/*
 * Wraps an optional incoming Price for the wallet UI state.
 */
package app.kyc

import fr.ixvator.core.Price

data class IncomingState(val incoming: Price?)
