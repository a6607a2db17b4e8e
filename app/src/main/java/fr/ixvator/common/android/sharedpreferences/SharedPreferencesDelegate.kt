package fr.ixvator.common.android.sharedpreferences

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in the preferences under [key]: reading it gives the stored value, or
 * [defaultValue] when there is none; writing it stores the new value.
 */
fun <T> SharedPreferencesManager.delegate(key: String, defaultValue: T): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = get(key, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = put(key, value)
    }
