/*
 * Mutable counterpart of Datalayer that exposes indexed get and set over the wrapped map.
 */
package fr.ixvator.tracking.domaintracking.atInternet

/**
 * ```
 * mutableMapOf(
 *      "key" to "value"
 * )
 * ```
 */
@JvmInline
value class MutableDatalayer(val dataLayer: MutableMap<String, Any?>) {
    operator fun get(key: String): Any? =
        dataLayer[key]

    operator fun set(key: String, value: Any?) {
        dataLayer[key] = value
    }

    /**
     * Wraps the same map without copying, so later sets through this object show in the returned
     * Datalayer.
     */
    fun toDataLayer(): Datalayer = Datalayer(dataLayer)
}
