package app.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [LiveData] able to emit events to [Observer]s.
 *
 * Here an event is represented by a new value passed to the methods [setValue] or [postValue].
 * An [Observer] that subscribes to an instance of this class will be called only when a new value
 * is emitted.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * One flag shared by all observers: whichever is notified first consumes the event and the
     * others get nothing.
     */
    private val pending = AtomicBoolean(false)

    private val wrappers = mutableMapOf<Observer<in T>, Observer<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        val wrapper = Observer<T> { value ->
            // Call the observer only if a new event has been received
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper == null) wrappers.values.removeAll { it === observer }
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }

    @MainThread
    override fun setValue(value: T) {
        // Set before super.setValue, since dispatch happens synchronously inside it and must see
        // the flag.
        pending.set(true)
        super.setValue(value)
    }
}
