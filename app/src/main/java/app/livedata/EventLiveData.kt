package app.livedata

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A [LiveData] able to emit events to [Observer]s.
 *
 * Here an event is represented by a new value passed to the methods [setValue] or [postValue].
 * An [Observer] that subscribes to an instance of this class shall be called only when a new value
 * is emitted.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private val observers: MutableSet<OnceObserver<T>> = ArraySet()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Wrappers are matched by identity of the wrapped observer; a second subscription of the
        // same observer adds nothing.
        if (observers.none { it.observer === observer }) {
            val onceObserver = OnceObserver(observer)
            observers += onceObserver

            // The wrapper, not the caller's observer, is registered, so removal must map back to
            // it.
            super.observe(owner, onceObserver)
        }
        // if a wrapper exists: the observer has already been added to this LiveData, and a
        // OnceObserver forwards notifications to the provided Observer object.
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        // Same identity check as observe, so one observer never gets two wrappers.
        if (observers.none { it.observer === observer }) {
            val onceObserver = OnceObserver(observer)
            observers += onceObserver
            super.observeForever(onceObserver)
        }
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // A wrapper handed in directly is removed as is; any other observer falls through to the
        // search for its wrapper.
        if (observer is OnceObserver<*> && observers.remove(observer)) {
            super.removeObserver(observer)
        } else {
            val iterator = observers.iterator()
            while (iterator.hasNext()) {
                val onceObserver = iterator.next()
                // Uses equals, unlike the identity check on subscribe, so an equal
                // FunctionObserver also finds the wrapper.
                if (onceObserver.observer == observer) {
                    iterator.remove()
                    super.removeObserver(onceObserver)
                    // At most one wrapper per observer exists, so the search stops at the first
                    // match.
                    break
                }
            }
        }
    }

    @MainThread
    override fun setValue(value: T) {
        // Arms every wrapper before notifying, so each current subscriber receives this value
        // once; postValue also ends here on the main thread.
        for (observer in observers) {
            observer.pending = true
        }
        super.setValue(value)
    }
}
