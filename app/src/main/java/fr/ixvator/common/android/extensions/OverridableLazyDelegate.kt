package fr.ixvator.common.android.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A lazy property that may also be set: the value set wins, else [initializer] runs once, on the
 * first read (so a screen's view model can be built after injection, or handed in from outside).
 */
class OverridableLazyDelegate<T>(private val initializer: () -> T) : ReadWriteProperty<Any?, T> {

    private val lazyValue: Lazy<T> = lazy(initializer)
    private var overridden: Boolean = false
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return if (overridden) value as T else lazyValue.value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        overridden = true
    }
}
