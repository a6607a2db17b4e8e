/*
 * Immutable screen state pairing a CancellationStatus with a boolean flag.
 */
package app.quickreply

data class State(val status: CancellationStatus, val showProSellerAwareness: Boolean)
