/*
 * Effect that shows the wire-payment error screen for an engaged agreement.
 */
package app.daltador

import fr.ixvator.core.p2pvehicle.Agreement

data class ShowWireError(
    val engagedAgreement: Agreement,
) : BaseRenderer()
