package app.daltador

import fr.ixvator.core.vehicle.Agreement

/**
 * Effect carrying the engaged agreement shown by the wire error dialog.
 */
data class ShowWireError(
    val engagedAgreement: Agreement,
) : BaseRenderer()
