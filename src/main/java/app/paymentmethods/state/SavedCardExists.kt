package app.paymentmethods.state

import fr.ixvator.ixbevel.model.PaymentCardPreviewUi

data class SavedCardExists(
    val cardPreviewUi: PaymentCardPreviewUi,
) : CardState()
