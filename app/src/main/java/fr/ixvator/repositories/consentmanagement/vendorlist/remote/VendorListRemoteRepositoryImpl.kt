/*
 * Chooses the versioned or the unversioned API call depending on whether a version was given, and
 * subscribes each request on the IO scheduler.
 */
package fr.ixvator.repositories.consentmanagement.vendorlist.remote

import fr.ixvator.repositories.consentmanagement.entities.PurposesResponse
import fr.ixvator.repositories.consentmanagement.entities.VendorListResponse

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VendorListRemoteRepositoryImpl @Inject constructor(
    private val vendorListApiService: VendorListApiService
) : VendorListRemoteRepository {

    /**
     * Callers that leave out arguments get the defaults declared on the interface, because
     * overrides cannot redeclare them. Version 3 requests the "v-3" path, and null requests the
     * plain one.
     */
    override fun getVendorList(version: Int?): Single<out VendorListResponse> {
        return (if (version != null) vendorListApiService.getVendorList(version)
        else vendorListApiService.getVendorList())
            .subscribeOn(Schedulers.io())
    }

    override fun getPurposes(language: String, version: Int?): Single<PurposesResponse> {
        return (if (version != null) vendorListApiService.getPurposes(language, version)
        else vendorListApiService.getPurposes(language)).subscribeOn(Schedulers.io())
    }
}
