package fr.ixvator.common.android.extensions

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T : Parcelable> SavedStateHandle.requireParcelable(key: String): T {
    // Fails with IllegalStateException naming the key when the value is absent or stored as null;
    // the cast to T is unchecked.
    return checkNotNull(get<Parcelable>(key)) {
        "$key parcelable value is required but not present !"
    } as T
}

fun <T : Serializable> SavedStateHandle.requireSerializable(key: String): T {
    return checkNotNull(get<Serializable>(key)) {
        "$key serializable value is required but not present !"
    } as T
}

fun SavedStateHandle.requireString(key: String): String {
    // Throws if the key is missing; a value stored under the key with another type fails at the
    // cast to String instead.
    return checkNotNull(get(key)) {
        "$key string value is required but not present !"
    }
}

fun SavedStateHandle.requireBoolean(key: String): Boolean {
    return checkNotNull(get(key)) {
        "$key boolean value is required but not present !"
    }
}

fun <T : Parcelable> SavedStateHandle.getOrDefault(key: String, defaultValue: T): T =
    get<T>(key) ?: defaultValue

/**
 * SavedStateHandle wrapper to get a property from the SavedStateHandle by key
 * as addition to conventional variables with getters and setters
 *
 * @param key Custom key for the value
 *
 * @return ReadWriteProperty<Any?, T?> to set and get value from the SavedState
 *
 * Example:
 * ```
 * private var user: User? by savedStateHandle.property<User>()
 * ...
 * user = User("Name", "SecondName")
 * val name = user.name
 * ```
 */
fun <T> SavedStateHandle.property(key: String? = null) = object : ReadWriteProperty<Any?, T?> {
    // Without an explicit key, the property name is the key, so renaming the property loses
    // previously saved state.
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = get<T>(key ?: property.name)
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) =
        set(key ?: property.name, value)
}

/**
 * SavedStateHandle wrapper to get a property from the SavedStateHandle by key
 * as addition to conventional variables with getters and setters.
 * Get the value from the argument function if there is no value
 *
 * @param key Custom key for the value. Use property name as key if not present
 * @param getDefault Function to get the value if there is no value by the key
 *
 * @return ReadWriteProperty<Any?, T> to set and get value from the SavedState
 *
 * Example:
 * ```
 * private var counter by savedStateHandle.nonNullableProperty { 10 }
 * ...
 * counter++
 * ```
 */
fun <T : Any> SavedStateHandle.nonNullableProperty(key: String? = null, getDefault: () -> T) =
    object : ReadWriteProperty<Any?, T> {
        // The default is computed on every read while nothing is stored and is never written back,
        // so a changing default gives changing values.
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            get<T>(key ?: property.name) ?: getDefault()

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
            set(key ?: property.name, value)
    }
