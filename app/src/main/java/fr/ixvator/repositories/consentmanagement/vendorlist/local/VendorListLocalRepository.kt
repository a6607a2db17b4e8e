/*
 * Contract for a locally stored vendor list, with asynchronous read, save and delete operations
 * exposed as Rx types.
 */
package fr.ixvator.repositories.consentmanagement.vendorlist.local

import fr.ixvator.repositories.consentmanagement.entities.VendorListResponse

import io.reactivex.Completable
import io.reactivex.Single

interface VendorListLocalRepository {

    fun getVendorList(): Single<VendorListResponse>

    fun saveVendorList(vendorListResponse: VendorListResponse): Completable

    fun deleteVendorList(): Single<Boolean>
}
