/*
 * Contract for fetching the vendor list and purposes remotely. A null version selects the
 * unversioned request, and language defaults to "fr", the code of Locale.FRANCE.
 */
package fr.ixvator.repositories.consentmanagement.vendorlist.remote

import fr.ixvator.repositories.consentmanagement.entities.PurposesResponse
import fr.ixvator.repositories.consentmanagement.entities.VendorListResponse

import io.reactivex.Single

import java.util.Locale

interface VendorListRemoteRepository {
    fun getVendorList(version: Int? = null): Single<out VendorListResponse>
    fun getPurposes(
        language: String = Locale.FRANCE.language,
        version: Int? = null
    ): Single<PurposesResponse>
}
