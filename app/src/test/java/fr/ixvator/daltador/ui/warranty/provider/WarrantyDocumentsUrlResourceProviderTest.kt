/*
 * Checks that WarrantyDocumentsUrlResourceProvider returns three string resource ids for every
 * Agreement.WarrantyType. Their entry names follow one pattern: p2p_vehicle_select_warranty_, then
 * a document key, then the lowercased type name and _url. Entry names are compared rather than
 * ids, because the ids are generated numbers.
 */
package fr.ixvator.daltador.ui.warranty.provider

import fr.ixvator.core.p2pvehicle.Agreement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WarrantyDocumentsUrlResourceProviderTest {

    @Test
    fun givesEachWarrantyTierItsOwnDocuments() {
        val resources = RuntimeEnvironment.getApplication().resources
        val provider = WarrantyDocumentsUrlResourceProvider()

        for (type in Agreement.WarrantyType.values()) {
            val suffix = "_${type.name.lowercase()}_url"
            assertEquals(
                listOf("pre_contractual_info", "insurance_info", "legals").map { "p2p_vehicle_select_warranty_$it$suffix" },
                listOf(
                    provider.getPreContractualInformationUrl(type),
                    provider.getInsuranceInformationUrl(type),
                    provider.getLegalsUrl(type),
                ).map { resources.getResourceEntryName(it) },
            )
        }
    }
}
