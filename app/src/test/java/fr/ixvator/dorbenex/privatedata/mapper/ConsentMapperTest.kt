/*
 * Tests turning a valid vendor list response into the domain vendor list, with each purpose and
 * vendor marked allowed when its id is in the given set. The test expects a purpose without a name
 * and a vendor with an empty policy URL to be dropped, and null purpose ids to be removed from a
 * vendor. A response with null vendors, or one that is not a ValidVendorListResponse, maps to
 * null.
 */
package fr.ixvator.dorbenex.privatedata.mapper

import fr.ixvator.dorbenex.privatedata.entities.Purpose
import fr.ixvator.dorbenex.privatedata.entities.Vendor
import fr.ixvator.repositories.consentmanagement.entities.PurposeResponse
import fr.ixvator.repositories.consentmanagement.entities.ValidVendorListResponse
import fr.ixvator.repositories.consentmanagement.entities.VendorListResponse
import fr.ixvator.repositories.consentmanagement.entities.VendorResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentMapperTest {

    /**
     * Purpose 2 has no name and is expected to disappear from the mapped list, leaving ids 1 and
     * 3.
     */
    private val purposes = listOf(
        PurposeResponse(id = 1, name = "Stockage", description = "stocker"),
        PurposeResponse(id = 2, name = null, description = "sans nom"),
        PurposeResponse(id = 3, name = "Pub", description = "publicité"),
    )

    @Test
    fun `allowed flags follow the ids and incomplete entries are skipped`() {
        val response = ValidVendorListResponse(
            version = 7,
            purposes = purposes,
            vendors = listOf(
                VendorResponse(id = 10, name = "A", policyUrl = "https://a", purposeIds = listOf(1, null, 3)),
                VendorResponse(id = 11, name = "B", policyUrl = "", purposeIds = listOf(1)),
                VendorResponse(id = 12, name = "C", policyUrl = "https://c", purposeIds = emptyList()),
            ),
        )

        // Only purpose 3 and vendor 12 are allowed, so purpose 1 and vendor 10 come back with
        // isAllowed false; the !! turns an unexpected null into a test failure.
        val list = response.toVendorList(allowedPurposes = setOf(3), allowedVendors = setOf(12))!!

        assertEquals(7, list.version)
        assertEquals(
            listOf(Purpose(1, "Stockage", "stocker", isAllowed = false), Purpose(3, "Pub", "publicité", isAllowed = true)),
            list.purposes,
        )
        // Vendor 11 is missing because of its empty policy URL, vendor 10 keeps purposes 1 and 3
        // once its null id is removed, and vendor 12 keeps its empty list.
        assertEquals(
            listOf(Vendor(10, "A", "https://a", listOf(1, 3), isAllowed = false), Vendor(12, "C", "https://c", emptyList(), isAllowed = true)),
            list.vendors,
        )
    }

    @Test
    fun `a list without vendors or of another kind gives no vendor list`() {
        // An anonymous implementation of the interface stands for any response that is not the
        // valid kind.
        val otherKind = object : VendorListResponse {}

        assertNull(ValidVendorListResponse(version = 7, purposes = purposes, vendors = null).toVendorList(emptySet(), emptySet()))
        assertNull(otherKind.toVendorList(emptySet(), emptySet()))
    }
}
