/*
 * Maps a warranty type to string resource ids holding URLs for its pre-contractual information,
 * insurance information and legal documents. Each of the three functions maps the same five types
 * (MAXIMUM, OPTIMUM, OPTIMUM_V2, MAXIMUM_V2, ESSENTIAL) to a resource of its own, unlike the
 * benefit rows, where V2 and older types share texts. Any other type yields null, so callers must
 * handle a missing link. The object holds no state.
 */
package fr.ixvator.libraries.vehicledesign.provider

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehicledesign.R

@StabilityInferred(parameters = 1)
object WarrantyDocumentsUrlResourceProvider {
    /**
     * Returns a resource id rather than the URL text; the caller resolves it to the string before
     * opening it.
     */
    @StringRes
    fun getPreContractualInformationUrl(warrantyType: WarrantyType): Int? = when (warrantyType) {
        WarrantyType.MAXIMUM -> R.string.p2p_vehicle_select_warranty_pre_contractual_info_maximum_url
        WarrantyType.OPTIMUM -> R.string.p2p_vehicle_select_warranty_pre_contractual_info_optimum_url
        WarrantyType.OPTIMUM_V2 -> R.string.p2p_vehicle_select_warranty_pre_contractual_info_optimum_v2_url
        WarrantyType.MAXIMUM_V2 -> R.string.p2p_vehicle_select_warranty_pre_contractual_info_maximum_v2_url
        WarrantyType.ESSENTIAL -> R.string.p2p_vehicle_select_warranty_pre_contractual_info_essential_url
        else -> null
    }

    /**
     * Uses the same five-type mapping as the pre-contractual link; adding a type means updating
     * all three functions.
     */
    @StringRes
    fun getInsuranceInformationUrl(warrantyType: WarrantyType): Int? = when (warrantyType) {
        WarrantyType.MAXIMUM -> R.string.p2p_vehicle_select_warranty_insurance_info_maximum_url
        WarrantyType.OPTIMUM -> R.string.p2p_vehicle_select_warranty_insurance_info_optimum_url
        WarrantyType.OPTIMUM_V2 -> R.string.p2p_vehicle_select_warranty_insurance_info_optimum_v2_url
        WarrantyType.MAXIMUM_V2 -> R.string.p2p_vehicle_select_warranty_insurance_info_maximum_v2_url
        WarrantyType.ESSENTIAL -> R.string.p2p_vehicle_select_warranty_insurance_info_essential_url
        else -> null
    }

    /**
     * Returns null for any type outside the five listed, like the two functions above.
     */
    @StringRes
    fun getLegalsUrl(warrantyType: WarrantyType): Int? = when (warrantyType) {
        WarrantyType.MAXIMUM -> R.string.p2p_vehicle_select_warranty_legals_maximum_url
        WarrantyType.OPTIMUM -> R.string.p2p_vehicle_select_warranty_legals_optimum_url
        WarrantyType.OPTIMUM_V2 -> R.string.p2p_vehicle_select_warranty_legals_optimum_v2_url
        WarrantyType.MAXIMUM_V2 -> R.string.p2p_vehicle_select_warranty_legals_maximum_v2_url
        WarrantyType.ESSENTIAL -> R.string.p2p_vehicle_select_warranty_legals_essential_url
        else -> null
    }
}
