package fr.ixvator.tracking.domain.atInternet.legacy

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
value class MutableDatalayer(val dataLayer: MutableMap<String, Any?>) {

    operator fun get(key: String): Any? = dataLayer[key]

    operator fun set(key: String, value: Any?) {
        // Storing null keeps the key present; removeNullAndBlankValues drops it later.
        dataLayer[key] = value
    }

    /**
     * Transform this [MutableDatalayer] into a [Datalayer]
     *
     * @return a [Datalayer]
     */
    fun toDataLayer(): Datalayer {
        // Wraps the same map without copying, so later set calls show through the returned
        // Datalayer.
        return Datalayer(dataLayer)
    }
}
