/*
 * Loads consent purposes with the vendors using each, caches them by id, and publishes screen
 * states through LiveData. loadPurposes fetches both lists on the io scheduler, merges them, and
 * fills the cache on the main thread, and later calls reuse the cache. A single consent edit only
 * rewrites a cached copy, while bulk accept or refuse also publishes an updated state, and
 * getPurposesConsent reads the result back. State writes use setValue, so callers must stay on the
 * main thread.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.common.extensions.filterNullKey
import fr.ixvator.dorbenex.privatedata.entities.Purpose
import fr.ixvator.dorbenex.privatedata.entities.PurposeWithVendors
import fr.ixvator.dorbenex.privatedata.entities.Vendor
import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker
import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class PurposesConsentViewModel constructor(
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val consentManagementTracker: ConsentManagementTracker
) : ViewModel() {

    /**
     * Holds the in-flight load so that onCleared can cancel it, which stops callbacks from writing
     * state after the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()
    private val _stateLiveData = MutableLiveData<PurposesConsentState>()
    val stateLiveData: LiveData<PurposesConsentState>
        get() = _stateLiveData
    /**
     * Cache keyed by purpose id, which stays empty until a load returns at least one purpose;
     * loadPurposes checks this to decide whether to fetch.
     */
    private val purposes = hashMapOf<Int, PurposeWithVendors>()

    init {
        _stateLiveData.value = DefaultState()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun loadPurposes() {
        if (purposes.isEmpty()) {
            // Example: vendor A with purposeIds [1, 2] and vendor B with [1] give purpose 1 → [A,
            // B] and purpose 2 → [A]. A purpose that no vendor lists is dropped, and isAllowed
            // comes from the Purpose. A purpose id with no matching Purpose gives a null key,
            // which filterNullKey receives before the non-null map.
            Single.zip(
                consentManagementUseCase.getPurposes(),
                consentManagementUseCase.getVendors(),
                // Pairs each known purpose with the sorted names of the vendors that use it
                BiFunction<List<Purpose>, List<Vendor>, List<PurposeWithVendors>> { purposeList, vendorList ->
                    vendorList
                        .flatMap { vendor ->
                            vendor.purposeIds
                                .map { purposeId ->
                                    purposeList.find { it.id == purposeId } to vendor
                                }
                        }
                        .groupBy ({ it.first }, { it.second.name })
                        .filterNullKey()
                        .map { (purpose, vendorNames) ->
                            PurposeWithVendors(
                                id = purpose.id,
                                name = purpose.name,
                                description = purpose.description,
                                vendorNames = vendorNames.sorted(),
                                isAllowed = purpose.isAllowed
                            )
                        }
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : SingleObserver<List<PurposeWithVendors>> {
                        // Runs on the calling thread as soon as subscribe is invoked, so the
                        // loading state shows before either request finishes.
                        override fun onSubscribe(disposable: Disposable) {
                            _stateLiveData.value = LoadingPurposesState()
                            disposables.add(disposable)
                        }

                        override fun onError(throwable: Throwable) {
                            Timber.e(throwable, "Error while retrieving purpose list")
                            // The cache stays empty, so the next loadPurposes call fetches again;
                            // the same holds for an empty result.
                            _stateLiveData.value = LoadingPurposesFailureState()
                        }

                        override fun onSuccess(purposeList: List<PurposeWithVendors>) {
                            if (purposeList.isEmpty()) {
                                _stateLiveData.value = NoPurposesFoundState()
                            } else {
                                purposeList.forEach { purposes[it.id] = it }
                                setLoadedState()
                            }
                        }
                    }
                )
        } else {
            // Republishes the cached list, including consent edits, without fetching again.
            setLoadedState()
        }
    }

    /**
     * Updates the cache without publishing a state, so the change shows only in a later published
     * list or in getPurposesConsent.
     */
    fun onPurposeConsentChange(purpose: PurposeWithVendors, isAllowed: Boolean) {
        setPurposeConsent(purpose, isAllowed)
        consentManagementTracker.trackPurposeConsentChanged(purpose.id)
    }

    fun onAcceptAllPurposesButtonClick() {
        setAllPurposesConsent(true)
    }

    fun onRefuseAllPurposesButtonClick() {
        setAllPurposesConsent(false)
    }

    /**
     * Example: cached purposes 1 allowed and 3 refused give {1=true, 3=false}. Before a successful
     * load the map is empty.
     */
    fun getPurposesConsent(): Map<Int, Boolean> =
        purposes.values.toList().associate { it.id to it.isAllowed }

    private fun setLoadedState() {
        _stateLiveData.value = LoadingPurposesSuccessState(purposesToList())
    }

    private fun setPurposeConsent(purpose: PurposeWithVendors, isAllowed: Boolean) {
        purposes[purpose.id] = purpose.copy(isAllowed = isAllowed)
    }

    private fun setAllPurposesConsent(areAllowed: Boolean) {
        // Assigning to existing keys leaves the HashMap's structure unchanged, so writing inside
        // forEach does not throw ConcurrentModificationException.
        purposes.forEach {
            setPurposeConsent(it.value, areAllowed)
        }
        _stateLiveData.value =
            UpdatedPurposesState(purposesToList())
    }

    /**
     * HashMap order is undefined, so sorting keeps the list stable; for example, ids 3, 1, 2 come
     * out as 1, 2, 3.
     */
    private fun purposesToList(): List<PurposeWithVendors> =
        purposes.values.sortedBy { it.id }
}
