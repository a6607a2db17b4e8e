/*
 * Holds the vendor consent screen's state, which the view observes through LiveData. The vendors
 * are fetched once through the use case and cached in a map keyed by id. A load emits
 * LoadingVendorsState first, then NoVendorsFoundState, a name-sorted LoadingVendorsSuccessState or
 * LoadingVendorsFailureState. A consent toggle replaces the cached Vendor with a copy that carries
 * the new isAllowed value. getVendorsConsent then reads that map. Subscriptions are disposed in
 * onCleared.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.vendors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fr.ixvator.dorbenex.privatedata.entities.Vendor
import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.HashMap

import javax.inject.Inject

import timber.log.Timber

class VendorsConsentViewModel @Inject constructor(
    private val consentManagementUseCase: ConsentManagementUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableStateLiveData = MutableLiveData<VendorsConsentState>()
    val stateLiveData: LiveData<VendorsConsentState> = mutableStateLiveData

    /**
     * Keyed by vendor id, so a later vendor with the same id replaces an earlier one. An empty map
     * is what tells loadVendors it still has to fetch.
     */
    private val vendors: MutableMap<Int, Vendor> = HashMap()

    init {
        mutableStateLiveData.value = DefaultState()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * If the fetch returns an empty list, the map stays empty, so the next call fetches again
     * instead of reusing a result.
     */
    fun loadVendors() {
        if (vendors.isEmpty()) {
            consentManagementUseCase.getVendors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<Vendor>> {
                    // Sets the loading state as soon as the subscription starts, before any result
                    // arrives. The disposable is stored so onCleared can dispose it.
                    override fun onSubscribe(disposable: Disposable) {
                        mutableStateLiveData.value = LoadingVendorsState()
                        disposables.add(disposable)
                    }

                    // observeOn(mainThread) makes this run on the main thread, which
                    // LiveData.setValue requires.
                    override fun onSuccess(vendorList: List<Vendor>) {
                        if (vendorList.isEmpty()) {
                            mutableStateLiveData.value = NoVendorsFoundState()
                        } else {
                            vendorList.forEach { vendor -> vendors[vendor.id] = vendor }
                            setLoadedState()
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        Timber.w(throwable, "Error while retrieving vendors list")
                        mutableStateLiveData.value = LoadingVendorsFailureState()
                    }
                })
        } else {
            setLoadedState()
        }
    }

    fun onVendorConsentChange(vendor: Vendor, isAllowed: Boolean) {
        setVendorConsent(vendor, isAllowed)
    }

    fun onAcceptAllVendorsButtonClick() {
        setAllVendorsConsent(true)
    }

    fun onRefuseAllVendorsButtonClick() {
        setAllVendorsConsent(false)
    }

    fun getVendorsConsent(): Map<Int, Boolean> {
        // For example, vendor 1 allowed and vendor 2 refused gives {1=true, 2=false}.
        return vendors.values.toList().associate { it.id to it.isAllowed }
    }

    fun onVendorPolicyUrlClick(vendor: Vendor, policyUrl: String) {
        mutableStateLiveData.value = OpenLinkState(policyUrl)
    }

    private fun setLoadedState() {
        // The list is sorted on every publish because HashMap iteration order is not stable. After
        // a cache hit or a bulk change, the list therefore comes out in the same name order.
        mutableStateLiveData.value = LoadingVendorsSuccessState(vendors.values.sortedBy { it.name })
    }

    private fun setVendorConsent(vendor: Vendor, isAllowed: Boolean) {
        // Stores a copy under the same id rather than changing the passed Vendor. It does not
        // publish a new state, so single toggles do not re-render the list.
        vendors[vendor.id] = vendor.copy(isAllowed = isAllowed)
    }

    private fun setAllVendorsConsent(areAllowed: Boolean) {
        // Each put overwrites an existing key, which is not a structural change to the HashMap.
        // Writing inside this forEach therefore does not throw ConcurrentModificationException.
        vendors.forEach { (_, vendor) -> setVendorConsent(vendor = vendor, isAllowed = areAllowed) }
        setLoadedState()
    }

}
