package fr.ixvator.features.garnotec.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * Property delegate that holds its value through a [WeakReference], so the owner does not keep it
 * alive; reading gives null once it has been collected.
 */
internal class Weak<T>(obj: T? = null) {

    private var reference = WeakReference(obj)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}
