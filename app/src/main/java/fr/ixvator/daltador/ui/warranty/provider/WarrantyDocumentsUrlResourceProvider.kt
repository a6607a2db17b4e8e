/*
 * Maps each warranty type to the string resource ids of its pre-contractual information, insurance
 * information and legal document URLs. All three methods use the same two-branch when and return
 * an Int id, not text, so callers must resolve it through Android resources.
 */
package fr.ixvator.daltador.ui.warranty.provider

import androidx.annotation.StringRes
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.daltador.R
import javax.inject.Inject

/**
 * Holds no state and has an empty injectable constructor, so every instance gives the same ids.
 */
internal class WarrantyDocumentsUrlResourceProvider @Inject constructor() {

    @StringRes
    fun getPreContractualInformationUrl(warrantyType: Agreement.WarrantyType): Int {
        // The when has no else branch, so adding a warranty type stops these three methods
        // compiling until each gets its own URL.
        return when (warrantyType) {
            Agreement.WarrantyType.MAXIMUM -> {
                R.string.p2p_vehicle_select_warranty_pre_contractual_info_maximum_url
            }
            Agreement.WarrantyType.OPTIMUM -> {
                R.string.p2p_vehicle_select_warranty_pre_contractual_info_optimum_url
            }
        }
    }

    @StringRes
    fun getInsuranceInformationUrl(warrantyType: Agreement.WarrantyType): Int {
        return when (warrantyType) {
            Agreement.WarrantyType.MAXIMUM -> {
                R.string.p2p_vehicle_select_warranty_insurance_info_maximum_url
            }
            Agreement.WarrantyType.OPTIMUM -> {
                R.string.p2p_vehicle_select_warranty_insurance_info_optimum_url
            }
        }
    }

    @StringRes
    fun getLegalsUrl(warrantyType: Agreement.WarrantyType): Int {
        return when (warrantyType) {
            Agreement.WarrantyType.MAXIMUM -> R.string.p2p_vehicle_select_warranty_legals_maximum_url
            Agreement.WarrantyType.OPTIMUM -> R.string.p2p_vehicle_select_warranty_legals_optimum_url
        }
    }
}
