/*
 * Holds a voucher payment's display data: validity, payment type, reference, optional amount,
 * store action, instruction URL and information fields.
 */
package domain.voucher

import app.ui4.EnergyScreens
import com.adyen.checkout.components.core.Amount

data class VoucherOutputData(
    val isValid: Boolean,
    val paymentMethodType: String?,
    val introductionTextResource: Int?,
    val reference: String?,
    val totalAmount: Amount?,
    val storeAction: EnergyScreens?,
    val instructionUrl: String?,
    val informationFields: List<*>?
)
