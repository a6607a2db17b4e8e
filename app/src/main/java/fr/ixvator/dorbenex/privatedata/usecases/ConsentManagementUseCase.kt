/*
 * Supplies the vendor list and the user's consent choices, and tracks when consent must be asked
 * for again. The vendor list comes from memory, then local storage, then the remote service, and a
 * remote fetch also creates a default vendor consent and saves the list locally. The first valid
 * response is mapped with the allowed purpose and vendor IDs from the consent string. That mapped
 * list is shared through a synchronized cache that getPurposes, getVendors and loadVendorList all
 * read. The next consent request time is a timestamp in shared preferences: loadVendorList zeroes
 * it when it has expired or the list version differs, and scheduleNextUserConsentRequest moves it
 * forward.
 */
package fr.ixvator.dorbenex.privatedata.usecases

import androidx.annotation.VisibleForTesting
import fr.ixvator.dorbenex.privatedata.entities.Purpose
import fr.ixvator.dorbenex.privatedata.entities.Vendor
import fr.ixvator.dorbenex.privatedata.entities.VendorList
import fr.ixvator.dorbenex.privatedata.mapper.toVendorList
import fr.ixvator.repositories.consentmanagement.consentstring.ConsentStringRepository
import fr.ixvator.repositories.consentmanagement.entities.EmptyVendorListResponse
import fr.ixvator.repositories.consentmanagement.entities.PurposesResponse
import fr.ixvator.repositories.consentmanagement.entities.ValidVendorListResponse
import fr.ixvator.repositories.consentmanagement.entities.VendorListResponse
import fr.ixvator.repositories.consentmanagement.vendorlist.local.VendorListLocalRepository
import fr.ixvator.repositories.consentmanagement.vendorlist.remote.VendorListRemoteRepository
import fr.ixvator.repositories.file.FileRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Single.concat
import io.reactivex.Single.just
import io.reactivex.Single.zip
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the memory copy and the mapped-list cache below are shared by every caller.
 */
@Singleton
class ConsentManagementUseCase @Inject constructor(
    private val fileRepository: FileRepository,
    vendorListRemoteRepository: VendorListRemoteRepository,
    private val vendorListLocalRepository: VendorListLocalRepository,
    private val consentStringRepository: ConsentStringRepository
) {
    private companion object {
        private const val NEXT_USER_CONSENT_REQUEST_TIMESTAMP_KEY = "next_user_consent_request_timestamp"
        /**
         * The number of calendar months added to the current date when the next consent request is
         * scheduled.
         */
        private const val NB_MONTHS_BETWEEN_USER_CONSENT_REQUEST = 13
        /**
         * The same value is sent as the version of the remote vendor list request, written into
         * the default vendor consent and compared with the mapped list's version in
         * loadVendorList.
         */
        private const val VENDOR_LIST_SCHEMA_VERSION_INT = 107
    }

    /**
     * Holds only valid responses: set after a local read, or after a remote fetch whose consent
     * creation and save both completed. It is reset to empty when the local list is deleted.
     */
    private var cachedVendorListResponse: VendorListResponse = EmptyVendorListResponse()

    /**
     * Single.just evaluates the language once, when this object is built, so later locale changes
     * are not seen. Each subscription triggers a new remote request.
     */
    private val remoteVendorListResponseSingle: Single<VendorListResponse> = Single.just(Locale.getDefault().language)
        .flatMap { language: String ->
            val vendorListResponseSource = vendorListRemoteRepository.getVendorList(
                version = VENDOR_LIST_SCHEMA_VERSION_INT
            )
            // French devices get the purposes fetched separately in their language
            if (language == Locale.FRENCH.language) {
                // Both requests must succeed, or the whole fetch fails. The French purposes
                // replace those in the vendor list only when that list is valid.
                Single.zip(
                    vendorListResponseSource,
                    vendorListRemoteRepository.getPurposes(language),
                    { vendorListResponse: VendorListResponse, frenchPurposesResponse: PurposesResponse ->
                        if (vendorListResponse is ValidVendorListResponse)
                            vendorListResponse.copy(purposes = frenchPurposesResponse.purposes)
                        else vendorListResponse
                    }
                ).subscribeOn(Schedulers.io())
            } else vendorListResponseSource
        }
        .flatMap { vendorListResponse ->
            if (vendorListResponse is ValidVendorListResponse) {
                // Null lists become empty sets, and null entries or null IDs are dropped.
                val allowedPurposeIds = vendorListResponse.purposes?.mapNotNull { it?.id }?.toSet() ?: emptySet()
                val allowedVendorIds = vendorListResponse.vendors?.mapNotNull { it?.id }?.toSet() ?: emptySet()
                // For vendor IDs {3, 8, 12} the consent is created with 12. Without vendor IDs
                // there is no maximum, so the run branch emits the response without saving it.
                allowedVendorIds.maxOrNull()?.let { maxVendorId ->
                    consentStringRepository.createVendorConsent(
                        maxVendorId,
                        allowedPurposeIds,
                        allowedVendorIds,
                        VENDOR_LIST_SCHEMA_VERSION_INT
                    )
                        .ignoreElement()
                        .concatWith(vendorListLocalRepository.saveVendorList(vendorListResponse))
                        .observeOn(Schedulers.computation())
                        .doOnComplete {
                            Timber.i("Default vendor consent created with max vendor ID = $maxVendorId and vendor list saved")
                            // Set only here, after both the consent creation and the local save
                            // have completed.
                            cachedVendorListResponse = vendorListResponse
                        }
                        .doOnError {
                            // The error is logged and then swallowed by onErrorComplete, so the
                            // response is still emitted but the memory copy stays unchanged.
                            Timber.e(it, "An error occurred while saving" +
                                    "default vendor consent with max vendor ID = $maxVendorId and vendor list"
                            )
                        }
                        .onErrorComplete()
                        .andThen(just<VendorListResponse>(vendorListResponse))
                } ?: run {
                    Timber.e("Couldn't save default vendor consent and vendor list from remote Vendor list : max vendor ID is null")
                    just<VendorListResponse>(vendorListResponse)
                }
            } else {
                Timber.e("Fetched vendor list is not valid")
                // An invalid response is still emitted. The filter in vendorListSourceSingle skips
                // it, and if every source is invalid, firstOrError fails with
                // NoSuchElementException.
                just(vendorListResponse)
            }
        }

    private val localVendorListResponseSingle: Single<VendorListResponse> = vendorListLocalRepository.getVendorList()
        .doOnSuccess { vendorListResponse ->
            if (vendorListResponse is ValidVendorListResponse) cachedVendorListResponse = vendorListResponse
        }
        .onErrorResumeNext { error ->
            Timber.w(error, "Error while fetching local vendor list. Trying to fetch from remote")
            // A local read error falls back to the remote fetch, whose result then counts as this
            // source's response.
            remoteVendorListResponseSingle
        }

    /**
     * fromCallable reads the field at each subscription, so it sees the latest value instead of
     * the value at construction.
     */
    private val memoryVendorListResponseSingle: Single<VendorListResponse> =
        Single.fromCallable { cachedVendorListResponse }

    /**
     * Sources are tried in order (memory, then local, then remote), and the first valid response
     * wins. Later sources are only subscribed when earlier ones yield an invalid response. A
     * successfully mapped list is computed once and replayed to every later subscriber of this
     * singleton, even after the memory copy is reset; a failure is not kept, so a later
     * subscription tries again.
     */
    private val vendorListSourceSingle: Single<VendorList> = concat(
        memoryVendorListResponseSingle,
        localVendorListResponseSingle,
        remoteVendorListResponseSingle
    )
        .filter { it is ValidVendorListResponse }
        .firstOrError()
        .flatMap { vendorListResponse: VendorListResponse ->
            zip(
                just(vendorListResponse),
                consentStringRepository.getAllowedPurposeIds(),
                consentStringRepository.getAllowedVendorIds(),
                { response, allowedPurposeIds, allowedVendorIds ->
                    response.toVendorList(allowedPurposeIds, allowedVendorIds)
                        ?: throw MalformedVendorListException()
                }
            ).subscribeOn(Schedulers.io())
        }
        .subscribeOn(Schedulers.io())

    /**
     * The shared cached Single, or null when the next subscriber must build a new one. It is read
     * and written only inside the synchronized methods below.
     */
    private var vendorListCache: Single<VendorList>? = null

    /**
     * defer makes every subscription ask for the current cache at subscribe time, instead of
     * binding to one instance once.
     */
    private val cachedVendorListSingle: Single<VendorList> = Single.defer { cachedOrNewVendorList() }

    @Synchronized
    private fun cachedOrNewVendorList(): Single<VendorList> {
        vendorListCache?.let { return it }
        // lateinit lets the doOnError callback refer to the exact cached instance being built
        // here.
        lateinit var cache: Single<VendorList>
        // cache() replays the error to subscribers already attached. Clearing the reference makes
        // later subscribers start a fresh load.
        cache = vendorListSourceSingle.doOnError { clearVendorListCache(cache) }.cache()
        vendorListCache = cache
        return cache
    }

    @Synchronized
    private fun clearVendorListCache(failed: Single<VendorList>) {
        // The identity check keeps an error from an older instance from removing a newer cache
        // stored in the meantime.
        if (vendorListCache === failed) vendorListCache = null
    }

    fun initSettings(): Completable = consentStringRepository.initConsentInformationSettings()

    /**
     * A missing key reads as 0, which is always in the past, so consent counts as invalid until a
     * request is scheduled.
     */
    fun isUserConsentValid() = fileRepository.getLongInSharedPreferences(
        NEXT_USER_CONSENT_REQUEST_TIMESTAMP_KEY, 0
    ) > System.currentTimeMillis()

    fun scheduleNextUserConsentRequest() = storeNextUserConsentRequestTimestamp(
        computeNextTimeToShowPrivacyPopUp()
    )

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun computeNextTimeToShowPrivacyPopUp(): Long {
        // Adding 13 months to 15 March gives 15 April of the next year. From 31 January the day is
        // clamped, giving the last day of February of the next year.
        val nextUserConsentRequestCalendar = GregorianCalendar()
        nextUserConsentRequestCalendar.add(
            GregorianCalendar.MONTH, NB_MONTHS_BETWEEN_USER_CONSENT_REQUEST
        )
        return nextUserConsentRequestCalendar.timeInMillis
    }

    /**
     * The version tested is that of the mapped list from the cache, and this method does not
     * rebuild that cache.
     */
    fun loadVendorList(): Completable = cachedVendorListSingle.flatMapCompletable { cachedVendorList: VendorList ->
        if (!isUserConsentValid() || cachedVendorList.version != VENDOR_LIST_SCHEMA_VERSION_INT) {
            Timber.i("Vendor list outdated, invalidating user consent and fetching updated vendor list")
            // The timestamp reset and the consent string invalidation run in parallel. After both
            // finish, the local list is deleted, and then the remote fetch recreates the default
            // consent and saves the new list.
            invalidateNextUserConsentRequestTimestamp()
                .mergeWith(consentStringRepository.invalidateConsentString())
                .andThen(invalidateLocalVendorListResponse())
                .andThen(remoteVendorListResponseSingle.ignoreElement())
                .subscribeOn(Schedulers.io())
        } else Completable.complete()
    }

    /**
     * fromCallable completes after the store call, and its return value is discarded.
     */
    private fun invalidateNextUserConsentRequestTimestamp() =
        Completable.fromCallable { storeNextUserConsentRequestTimestamp(0) }
            .subscribeOn(Schedulers.io())

    private fun storeNextUserConsentRequestTimestamp(newTimestamp: Long) = fileRepository.storeInSharedPreferences(
        NEXT_USER_CONSENT_REQUEST_TIMESTAMP_KEY, newTimestamp
    )

    /**
     * doOnTerminate resets the memory copy whether the deletion succeeds or fails.
     */
    private fun invalidateLocalVendorListResponse() = vendorListLocalRepository.deleteVendorList()
        .ignoreElement()
        .doOnTerminate { cachedVendorListResponse = EmptyVendorListResponse() }

    fun getAllowedPurposeIds(): Single<Set<Int>> = consentStringRepository.getAllowedPurposeIds()

    /**
     * The list comes from the cache, but the allowed purpose IDs are read from the consent string
     * on each call, so isAllowed reflects the latest consent.
     */
    fun getPurposes(): Single<List<Purpose>> = cachedVendorListSingle.flatMap { vendorList ->
        zip(
            just(vendorList.purposes),
            consentStringRepository.getAllowedPurposeIds(),
            { purposes, allowedPurposeIds ->
                purposes.map { it.copy(isAllowed = allowedPurposeIds.contains(it.id)) }
            }
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Vendors are handled the same way as purposes, using the allowed vendor IDs.
     */
    fun getVendors(): Single<List<Vendor>> = cachedVendorListSingle.flatMap { vendorList ->
        zip(
            just(vendorList.vendors),
            consentStringRepository.getAllowedVendorIds(),
            { vendors, allowedVendorIds ->
                vendors.map { it.copy(isAllowed = allowedVendorIds.contains(it.id)) }
            }
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Purpose consent is written before vendor consent. lastOrError keeps the value from the
     * vendor step, which is the consent string that gets logged.
     */
    fun setConsent(
        purposesConsent: Map<Int, Boolean>,
        vendorsConsent: Map<Int, Boolean>,
    ) = consentStringRepository.setPurposesConsent(purposesConsent)
        .concatWith(consentStringRepository.setVendorsConsent(vendorsConsent))
        .lastOrError()
        .doOnSuccess { Timber.i("Saved consent string : $it") }
        .ignoreElement()
        .subscribeOn(Schedulers.io())

    /**
     * Thrown when toVendorList returns null. Because the failure clears the cache reference, the
     * next subscriber retries the load.
     */
    class MalformedVendorListException : IllegalArgumentException(
        "An error occurred while mapping a VendorListResponse to a VendorList"
    )
}
