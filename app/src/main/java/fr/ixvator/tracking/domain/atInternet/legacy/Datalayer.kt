package fr.ixvator.tracking.domain.atInternet.legacy

import androidx.annotation.VisibleForTesting
import kotlin.jvm.JvmInline

/**
 * The data layer is a structure containing custom data as a Map.
 *
 * This is build for types and data encapsulation. When used, you need to provide an original [Map]
 *
 * [dataLayer] hold a Map containing data, it contains business data.
 * Datalayer is uses as a facade to post-treatment for legacy reasons, you will better not adding to it.
 */
@JvmInline
value class Datalayer(val dataLayer: Map<String, Any?>) {
    /**
     * Throws ClassCastException if "eventname" holds a non-String value.
     */
    inline fun getEventName(): String? = this.get("eventname") as String?

    @VisibleForTesting
    internal val size: Int
        get() = dataLayer.size

    /**
     * Transform this [Datalayer] into a [MutableDatalayer]
     *
     * @return a copied [MutableDatalayer]
     */
    fun toMutableDataLayer(): MutableDatalayer {
        // toMutableMap copies, so edits to the result never reach this data layer.
        return MutableDatalayer(
            dataLayer = dataLayer.toMutableMap()
        )
    }

    fun removeNullAndBlankValues(): Datalayer {
        // Keeps whitespace-free checks to Strings: an empty list or zero stays in the map.
        return dataLayer.filterNot { (_, value) ->
            (value is String && value.isBlank()) ||
                value == null
        }.let(::Datalayer)
    }

    /**
     * Return the value specified by [key]
     */
    operator fun get(key: String): Any? = dataLayer[key]

    /**
     * Insertion order is kept; e.g. listOf("a","b") becomes ["a","b"] with quotes, and null
     * becomes "null".
     */
    fun toStringMap(): Map<String, String> {
        val result = LinkedHashMap<String, String>(this.size)
        dataLayer.forEach { entry ->
            // Lists are written as a bracketed, comma separated list of quoted strings
            val value = when (val valueAsList = entry.value as? List<String>) {
                null -> entry.value.toString()
                else ->
                    valueAsList.joinToString(",", "[", "]") {
                        "\"" + it + "\""
                    }
            }
            result[entry.key] = value
        }
        return result
    }

    val isAdvertisingHit: Boolean
        get() {
            // Compared against the raw value, so a non-String eventname is never an advertising
            // hit.
            return get("eventname") == "pub_android_tracking_keywords"
        }

    @VisibleForTesting
    fun toMap(): Map<String, Any?> {
        // Returns the backing map itself, not a copy.
        return dataLayer
    }

    @VisibleForTesting
    companion object {
        const val KEY_AT_INTERNET_PAGE_NAME = "page"
        const val KEY_AT_INTERNET_CLICK_NAME = "click"
    }
}
