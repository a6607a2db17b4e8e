/*
 * Action sent after a successful availability request, carrying the saved agreement.
 */
package app.actions7

import fr.ixvator.core.p2pvehicle.Agreement

internal data class ShowSuccess(val agreement: Agreement) : ShowAction
