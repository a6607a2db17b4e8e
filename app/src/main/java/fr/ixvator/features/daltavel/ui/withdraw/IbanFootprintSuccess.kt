/*
 * Holds an optional IBAN footprint string as one EWalletWithdrawState case.
 */
package fr.ixvator.features.daltavel.ui.withdraw

internal data class IbanFootprintSuccess(
    val ibanFootprint: String?
): EWalletWithdrawState() {

    override fun toString(): String = "Success(ibanFootprint=$ibanFootprint)"
}
