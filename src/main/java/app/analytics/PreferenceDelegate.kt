package app.analytics

import android.content.SharedPreferences
import app.dispatch5.ActionDispatcher
import preferences.Preference
import reflection.PropertyRef
import sources.PreferenceSource
import stores.StoredValue

/**
 * The kind chosen by the constructor decides what the value holds, and every member casts the
 * value to match, so a member read on the wrong kind throws ClassCastException.
 */
public class PreferenceDelegate : PreferenceSource, LabelProvider {
    @JvmField
    public val kind: Int

    @JvmField
    public val value: Any?

    public constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * The owner argument is ignored, and only the reference is stored.
     */
    public constructor(reference: kotlin.jvm.internal.r_2?, owner: PreferenceOwner?, kind: Int) {
        this.kind = kind
        this.value = reference
    }

    public constructor() {
        // Kind 1 starts with an empty, mutable list.
        kind = 1
        value = ArrayList<Any?>()
    }

    public constructor(prefs: SharedPreferences) {
        // Kind 0 wraps the shared preferences, which the companion factories read and write.
        kind = 0
        value = prefs
    }

    override val placeholder: Boolean
        get() {
            // Both the placeholder and label reads need the value to be a CombinedLabels.
            val labels = value as CombinedLabels
            return labels.primary.placeholder || labels.fallback.placeholder
        }

    override val type: String
        get() = "event"

    override val name: String
        get() = value as String

    override val typeId: Int
        get() = 562490

    override val label: String?
        get() {
            val labels = value as CombinedLabels
            // A null primary label falls back to the fallback label, so null comes back only if
            // both labels are null.
            return labels.primary.label ?: labels.fallback.label
        }

    // Kinds 3 and 4 hold a positive count that starts at 1; the other kinds hold a timestamp that starts at the current time.
    public fun getValue(thisRef: Any, property: PropertyRef): Any? {
        return when (kind) {
            3 -> {
                var current: Any? = (value as StoredValue).get()
                // A stored value of zero or less counts as unset, and so does null, and either is
                // replaced by 1 and written back. A null from get() fails this cast before the
                // null check runs.
                if ((current as Number).toInt() <= 0) {
                    current = null
                }
                if (current == null) {
                    current = 1
                    setValue(property, thisRef, current)
                }
                current
            }
            4 -> {
                var current: Any? = (value as StoredValue).get()
                if ((current as Number).toInt() <= 0) {
                    current = null
                }
                if (current == null) {
                    current = 1
                    setValue(property, thisRef, current)
                }
                current
            }
            5 -> {
                var current: Any? = (value as StoredValue).get()
                // The value is compared as a Long so that a timestamp in milliseconds does not
                // overflow, and a value of zero or less is replaced by the current time and
                // persisted.
                if ((current as Number).toLong() <= 0L) {
                    current = null
                }
                if (current == null) {
                    current = System.currentTimeMillis()
                    setValue(property, thisRef, current)
                }
                current
            }
            else -> {
                var current: Any? = (value as StoredValue).get()
                if ((current as Number).toLong() <= 0L) {
                    current = null
                }
                if (current == null) {
                    current = System.currentTimeMillis()
                    setValue(property, thisRef, current)
                }
                current
            }
        }
    }

    /**
     * Every kind writes through the same StoredValue, so the kind only matters to getValue.
     */
    public fun setValue(property: PropertyRef, thisRef: Any, newValue: Any?) {
        when (kind) {
            3 -> (value as StoredValue).put(newValue)
            4 -> (value as StoredValue).put(newValue)
            5 -> (value as StoredValue).put(newValue)
            else -> (value as StoredValue).put(newValue)
        }
    }

    public companion object {
        @JvmStatic
        public fun makeLongPreference(value: PreferenceDelegate, key: String?, canBeSaved: ActionDispatcher): Preference<Long> {
            // The getter and setter are bound references taken at creation, so the setter writes
            // through one editor taken from edit() at that moment.
            val getter = (value.value as SharedPreferences)::getLong
            val setter = (value.value as SharedPreferences).edit()::putLong
            // An absent Long reads as 0L, which is the same value getValue treats as unset.
            return Preference(key, getter, 0L, canBeSaved, setter)
        }

        @JvmStatic
        public fun makeStringPreference(value: PreferenceDelegate, key: String?, canBeSaved: ActionDispatcher): Preference<String?> {
            // A lambda is used here, so the value is cast again on every read. An absent string
            // reads as null.
            val getter = { name: String?, fallback: String? -> (value.value as SharedPreferences).getString(name, fallback) }
            val setter = (value.value as SharedPreferences).edit()::putString
            return Preference(key, getter, null, canBeSaved, setter)
        }

        @JvmStatic
        public fun makeIntPreference(value: PreferenceDelegate, key: String?, canBeSaved: ActionDispatcher): Preference<Int> {
            val getter = (value.value as SharedPreferences)::getInt
            val setter = (value.value as SharedPreferences).edit()::putInt
            // An absent Int reads as 0.
            return Preference(key, getter, 0, canBeSaved, setter)
        }
    }
}
