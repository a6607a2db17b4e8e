/*
 * Holds one ad slot's listing position and forwards matching ad-load events from the default
 * EventBus into a LiveData that the layout observes.
 */
package fr.ixvator.pub.viewcontainers

import androidx.lifecycle.MutableLiveData

import fr.ixvator.common.extensions.safeRegister
import fr.ixvator.common.extensions.safeUnregister
import fr.ixvator.pub.GetNativeAdEvent
import fr.ixvator.pub.models.PubListingNativeModel

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

internal class LegacyListingNativePubViewModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Defaults to 0 until the layout sets it, so events for position 0 pass before then.
     */
    var positionInListing = 0

    var pubListingNativeModel = MutableLiveData<PubListingNativeModel>()

    fun clear() {
        compositeDisposable.clear()
    }

    fun registerOnEventBus() {
        EventBus.getDefault().safeRegister(this)
    }

    fun unregisterFromEventBus() {
        EventBus.getDefault().safeUnregister(this)
    }

    @Subscribe
    fun onGetNativeAdSuccess(event: GetNativeAdEvent.Success) {
        // Events for other slots are ignored. postValue delivers on the main thread, so posting
        // from a background thread is allowed.
        if (event.positionInListing == positionInListing) {
            pubListingNativeModel.postValue(event.pubListingNativeModel)
        }
    }

}
