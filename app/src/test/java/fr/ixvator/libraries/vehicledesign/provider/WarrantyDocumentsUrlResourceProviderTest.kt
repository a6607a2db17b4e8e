/*
 * Runs under Robolectric so that resource ids can be turned back into their names. Every warranty
 * type except UNKNOWN must get three document URL resources named by one pattern, and UNKNOWN must
 * get null for all three.
 */
package fr.ixvator.libraries.vehicledesign.provider

import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WarrantyDocumentsUrlResourceProviderTest {

    @Test
    fun givesEachKnownWarrantyItsOwnDocumentsAndTheUnknownOneNone() {
        val resources = RuntimeEnvironment.getApplication().resources
        val known = WarrantyType.values().filter { it != WarrantyType.UNKNOWN }

        for (type in known) {
            // For OPTIMUM_V2 the suffix is "_optimum_v2_url", which gives names such as
            // p2p_vehicle_select_warranty_legals_optimum_v2_url.
            val suffix = "_${type.name.lowercase()}_url"
            val urls = listOf(
                "pre_contractual_info" to WarrantyDocumentsUrlResourceProvider.getPreContractualInformationUrl(type),
                "insurance_info" to WarrantyDocumentsUrlResourceProvider.getInsuranceInformationUrl(type),
                "legals" to WarrantyDocumentsUrlResourceProvider.getLegalsUrl(type),
            )
            assertEquals(
                urls.map { (document, _) -> "p2p_vehicle_select_warranty_$document$suffix" },
                urls.map { (_, id) -> resources.getResourceEntryName(id!!) },
            )
        }
        assertNull(WarrantyDocumentsUrlResourceProvider.getPreContractualInformationUrl(WarrantyType.UNKNOWN))
        assertNull(WarrantyDocumentsUrlResourceProvider.getInsuranceInformationUrl(WarrantyType.UNKNOWN))
        assertNull(WarrantyDocumentsUrlResourceProvider.getLegalsUrl(WarrantyType.UNKNOWN))
    }
}
