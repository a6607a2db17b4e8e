package fr.ixvator.common.android.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

/**
 * Returns the Bundle stored in the Intent's extras if non-null, or throws IllegalStateException.
 *
 * @receiver Intent
 * @param key name of the extra.
 * @throws IllegalStateException if the extra is missing
 * @return [Bundle]
 */
@Throws(IllegalStateException::class)
fun Intent.requireBundleExtra(key: String): Bundle {
    // An empty Bundle counts as present; only a missing extra throws.
    return getBundleExtra(key) ?: throw IllegalStateException(
        "$key bundle value is required but not present in the Intent's extras."
    )
}

/**
 * Returns the String stored in the Intent's extras if non-null, or throws IllegalStateException.
 *
 * @receiver Intent
 * @param key name of the extra.
 * @throws IllegalStateException if the extra is missing
 * @return [String]
 */
@Throws(IllegalStateException::class)
fun Intent.requireStringExtra(key: String): String {
    return getStringExtra(key) ?: throw IllegalStateException(
        "$key string value is required but not present in the Intent's extras."
    )
}

/**
 * Returns the Parcelable stored in the Intent's extras if non-null, or throws IllegalStateException.
 *
 * @receiver Intent
 * @param key name of the extra.
 * @throws IllegalStateException if the extra is missing
 * @return [Parcelable]
 */
@Throws(IllegalStateException::class)
inline fun <reified T : Parcelable> Intent.requireParcelableExtra(key: String): T {
    // The deprecated untyped getter is used here, so on every API level the value is cast to T
    // rather than type-checked by the framework.
    return getParcelableExtra(key)
        ?: throw IllegalStateException(
            "$key parcelable value is required but not present in the Intent's extras."
        )
}

/**
 * Returns the Long stored in the Intent's extras if non-null, or throws IllegalStateException.
 *
 * @receiver Intent
 * @param key name of the extra.
 * @throws IllegalStateException if the extra is missing
 * @return [Long]
 */
@Throws(IllegalStateException::class)
inline fun Intent.requireLongExtra(key: String): Long {
    // hasExtra is checked first because Bundle.getLong returns 0 for a missing key, which would
    // otherwise hide a missing extra.
    return (if (this.hasExtra(key)) extras else null)?.getLong(key) ?: throw IllegalStateException(
        "$key long value is required but not present in the Intent's extras."
    )
}

/**
 * Creates a new [Intent] and applies the given [block].
 *
 * @param block The method used to configure the newly created [Intent].
 *
 * @return The newly created [Intent].
 */
inline fun newIntent(block: Intent.() -> Unit): Intent {
    return Intent().apply(block)
}

/**
 * Creates a new [Intent] targeting an [Activity] of the given type [T] and applies the given [block].
 *
 * @param block The method used to configure the newly created [Intent].
 *
 * @return The newly created [Intent] targeting an [Activity] of type [T]
 */
inline fun <reified T : Activity> Context.newActivityIntent(block: Intent.() -> Unit = {}): Intent {
    return Intent(this, T::class.java).apply(block)
}

/**
 * Verifies if the [Intent] can be fired
 *
 * @param context: the [Context]
 *
 * @return true it can be fired, false otherwise
 */
fun Intent.isSafeToStart(context: Context): Boolean {
    // A null result means no activity on the device can handle this intent, and starting it would
    // throw ActivityNotFoundException.
    return this.resolveActivity(context.packageManager) != null
}

/**
 * Gets a Parcelable from an Intent in a safe way.
 *
 * @param key The key of the Parcelable.
 * @return The Parcelable if its type match, null otherwise.
 */
inline fun <reified T : Parcelable> Intent.getParcelableCompat(key: String): T? = extras?.let { bundle ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From TIRAMISU on, the class-typed overload returns null on a type mismatch instead of
        // failing at the cast.
        bundle.getParcelable(key, T::class.java)
    } else {
        // Before TIRAMISU the untyped getter is the only one available.
        bundle.getParcelable(key)
    }
}

/**
 * Gets a Serializable from an Intent in a safe way.
 *
 * @param key The key of the Serializable.
 * @return The Serializable if its type match, null otherwise.
 */
inline fun <reified T : Serializable> Intent.getSerializableCompat(key: String): T? = extras?.let { bundle ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getSerializable(key, T::class.java)
    } else {
        // The unchecked cast to T is erased, so a mismatched type surfaces as ClassCastException
        // at the caller's use site.
        bundle.getSerializable(key) as T?
    }
}

/**
 * Gets a List of Parcelable from an Intent in a safe way.
 *
 * @param key The key of the List of Parcelable.
 * @return The List of Parcelable if its type match, null otherwise.
 */
inline fun <reified T : Parcelable> Intent.getParcelableArrayListCompat(key: String): ArrayList<T>? =
        extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(key, T::class.java)
            } else {
                // Before TIRAMISU the list elements are not type-checked against T.
                bundle.getParcelableArrayList(key)
            }
        }
