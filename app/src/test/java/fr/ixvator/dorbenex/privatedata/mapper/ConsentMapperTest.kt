package fr.ixvator.dorbenex.privatedata.mapper

import fr.ixvator.dorbenex.privatedata.entities.Purpose
import fr.ixvator.dorbenex.privatedata.entities.Vendor
import fr.ixvator.dorbenex.privatedata.entities.VendorList
import fr.ixvator.repositories.consentmanagement.entities.PurposeResponse
import fr.ixvator.repositories.consentmanagement.entities.ValidVendorListResponse
import fr.ixvator.repositories.consentmanagement.entities.VendorResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsentMapperTest {

    @Test
    fun `a valid vendor list maps with the allowed purposes and vendors marked`() {
        val response = ValidVendorListResponse(
            version = 107,
            purposes = listOf(
                PurposeResponse(id = 1, name = "Storage", description = "Store data"),
                PurposeResponse(id = 2, name = "Ads", description = "Show ads"),
            ),
            vendors = listOf(
                VendorResponse(id = 10, name = "A", policyUrl = "https://a.example", purposeIds = listOf(1, null)),
                VendorResponse(id = 11, name = "B", policyUrl = "https://b.example", purposeIds = listOf(2)),
            ),
        )

        val vendorList = response.toVendorList(allowedPurposes = setOf(2), allowedVendors = setOf(10))

        assertEquals(
            VendorList(
                version = 107,
                purposes = listOf(
                    Purpose(id = 1, name = "Storage", description = "Store data", isAllowed = false),
                    Purpose(id = 2, name = "Ads", description = "Show ads", isAllowed = true),
                ),
                vendors = listOf(
                    Vendor(id = 10, name = "A", policyUrl = "https://a.example", purposeIds = listOf(1), isAllowed = true),
                    Vendor(id = 11, name = "B", policyUrl = "https://b.example", purposeIds = listOf(2), isAllowed = false),
                ),
            ),
            vendorList,
        )
    }
}
