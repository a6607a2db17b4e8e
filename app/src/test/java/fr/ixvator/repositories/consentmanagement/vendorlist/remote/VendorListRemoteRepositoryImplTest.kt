/*
 * Checks that the remote vendor-list repository picks an API call by whether a version is given. A
 * fake API service records, for each call, the file path that call stands for, so the order of the
 * recorded paths shows which overload ran. Version 0 must pick the versioned call like any other
 * number, and null must pick the unversioned one.
 */
package fr.ixvator.repositories.consentmanagement.vendorlist.remote

import fr.ixvator.repositories.consentmanagement.entities.PurposeResponse
import fr.ixvator.repositories.consentmanagement.entities.PurposesResponse
import fr.ixvator.repositories.consentmanagement.entities.ValidVendorListResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class VendorListRemoteRepositoryImplTest {

    private class FakeApi : VendorListApiService {
        val paths = mutableListOf<String>()
        /**
         * Each overload returns a ready Single and appends its path while the Single is being
         * built, so a path is recorded when the method is called, not on subscription.
         */
        override fun getVendorList() = Single.just(ValidVendorListResponse(version = 0)).also { paths += "vendorlist.json" }
        override fun getVendorList(version: Int) =
            Single.just(ValidVendorListResponse(version = version)).also { paths += "v-$version/vendorlist.json" }
        override fun getPurposes(language: String) = Single.just(PurposesResponse()).also { paths += "purposes-$language.json" }
        override fun getPurposes(language: String, version: Int) =
            Single.just(PurposesResponse(listOf(PurposeResponse(id = version)))).also { paths += "v-$version/purposes-$language.json" }
    }

    @Test
    fun `a given version, zero included, selects the versioned files`() {
        val api = FakeApi()
        val repository = VendorListRemoteRepositoryImpl(api)

        assertEquals(ValidVendorListResponse(version = 0), repository.getVendorList(0).blockingGet())
        repository.getVendorList(null).blockingGet()
        // The versioned purposes call returns a purpose whose id equals the version, so getting id
        // 7 back proves the version reached the API.
        assertEquals(PurposesResponse(listOf(PurposeResponse(id = 7))), repository.getPurposes("fr", 7).blockingGet())
        repository.getPurposes("fr", null).blockingGet()

        assertEquals(listOf("v-0/vendorlist.json", "vendorlist.json", "v-7/purposes-fr.json", "purposes-fr.json"), api.paths)
    }
}
