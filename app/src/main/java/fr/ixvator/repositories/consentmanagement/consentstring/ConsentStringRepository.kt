/*
 * Declares RxJava operations over purpose and vendor consent: the queries emit Single results, the
 * setters take one id or a map of ids to flags and emit a Single<String>, and initialization and
 * invalidation return Completable.
 */
package fr.ixvator.repositories.consentmanagement.consentstring

import io.reactivex.Completable
import io.reactivex.Single

interface ConsentStringRepository {
    fun createVendorConsent(
        maxVendorId: Int,
        allowedPurposeIds: Set<Int>,
        allowedVendorIds: Set<Int>,
        vendorListVersion: Int
    ): Single<String>

    fun getAllowedPurposeIds(): Single<Set<Int>>

    fun getAllowedVendorIds(): Single<Set<Int>>

    fun getConsentString(): Single<String>

    fun initConsentInformationSettings(): Completable

    fun invalidateConsentString(): Completable

    fun isPurposeAllowed(purposeId: Int): Single<Boolean>

    fun isVendorAllowed(vendorId: Int): Single<Boolean>

    fun setPurposeAllowed(purposeId: Int, isAllowed: Boolean): Single<String>

    /**
     * Each map entry pairs a purpose id with its allowed flag, so several purposes change in one
     * call.
     */
    fun setPurposesConsent(purposesConsent: Map<Int, Boolean>): Single<String>

    fun setVendorAllowed(vendorId: Int, isAllowed: Boolean): Single<String>

    fun setVendorsConsent(vendorsConsent: Map<Int, Boolean>): Single<String>
}
