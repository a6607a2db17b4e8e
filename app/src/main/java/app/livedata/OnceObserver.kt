package app.livedata

import androidx.lifecycle.Observer

/**
 * An [Observer] that will call its parametrized [observer] only if the corresponding [LiveData]
 * emits a new value.
 *
 * @property observer The underlying observer.
 */
class OnceObserver<T>(val observer: Observer<in T>) : Observer<T> {

    /**
     * Starts false, so a value already held when the observer subscribes is not forwarded; only
     * setValue on the owner arms it.
     */
    internal var pending: Boolean = false

    override fun onChanged(value: T) {
        // Cleared before forwarding, so each armed value reaches the wrapped observer at most
        // once.
        if (pending) {
            pending = false
            observer.onChanged(value)
        }
    }
}
