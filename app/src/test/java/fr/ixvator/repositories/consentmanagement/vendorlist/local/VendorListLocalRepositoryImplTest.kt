/*
 * Checks a vendor-list cache built from the application context and a Gson instance: a saved list
 * comes back equal to what was saved, deleting it reports true, and a read after deletion fails
 * instead of returning a value.
 */
package fr.ixvator.repositories.consentmanagement.vendorlist.local

import com.google.gson.Gson
import fr.ixvator.repositories.consentmanagement.entities.PurposeResponse
import fr.ixvator.repositories.consentmanagement.entities.ValidVendorListResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VendorListLocalRepositoryImplTest {

    @Test
    fun `a saved vendor list is read back until it is deleted`() {
        val repository = VendorListLocalRepositoryImpl(RuntimeEnvironment.getApplication(), Gson())
        val vendorList = ValidVendorListResponse(version = 3, purposes = listOf(PurposeResponse(id = 1, name = "Stockage")))

        repository.saveVendorList(vendorList).blockingAwait()

        assertEquals(vendorList, repository.getVendorList().blockingGet())
        assertEquals(true, repository.deleteVendorList().blockingGet())
        // A read after deletion signals an error rather than emitting; mapping any emitted item to
        // true and an error to false turns that into a checkable false.
        assertEquals(false, repository.getVendorList().map { true }.onErrorReturnItem(false).blockingGet())
    }
}
