/*
 * Event that carries the agreement whose cancellation the user must confirm.
 */
package app.ralrono.cancel

import fr.ixvator.core.p2pvehicle.Agreement

internal data class ShowCancelConfirmation(val agreement: Agreement) : WalletCancelRequestState()
