/*
 * Read-only wrapper around a string-keyed map that can become a mutable copy, a string map or an
 * AT Internet TrackingEvent carrying the whole map as its data.
 */
package fr.ixvator.tracking.domaintracking.atInternet

/**
 * ```
 * mapOf(
 *      "key" to "value"
 * )
 * ```
 */
@JvmInline
value class Datalayer(
    private val dataLayer: Map<String, Any?>
) {
    /**
     * Gives null both for a missing key and for a key mapped to null.
     */
    fun get(key: String) =
        dataLayer[key]

    /**
     * Convert to a [MutableDatalayer]
     */
    fun toMutableDataLayer(): MutableDatalayer =
        MutableDatalayer(dataLayer.toMutableMap())

    /**
     * Convert to a [TrackingEvent] compatible with AT internet
     *
     * @param eventType The type of the tracking event
     *
     * @return [TrackingEvent]
     *
     * @see [[ATInternetUtils.ATInternetEventType]]
     */
    fun toAtInternetEvent(eventType: Int) =
        when (eventType) {
            // Type 1 gives a page display event, and any other number gives a click event. For
            // example, eventType 2 with click_type "S" gives the exit type, and a missing or
            // unknown click_type falls back to navigation.
            1 -> {
                TrackingEvent(ATInternetUtils.ATInternetEventType.AtPageDisplayType.value)
                    .apply { setData(dataLayer) }
            }
            else -> when (get("click_type")) {
                "N" ->
                    TrackingEvent(ATInternetUtils.ATInternetEventType.AtClickNavigationType.value)

                "S" ->
                    TrackingEvent(ATInternetUtils.ATInternetEventType.AtClickExitType.value)

                "A" ->
                    TrackingEvent(ATInternetUtils.ATInternetEventType.AtClickActionType.value)

                "link" ->
                    TrackingEvent(ATInternetUtils.ATInternetEventType.AtClickType.value)

                else -> TrackingEvent(ATInternetUtils.ATInternetEventType.AtClickNavigationType.value)
            }.apply { setData(dataLayer) }
        }

    /**
     * Null values stay null instead of becoming "null", and others use toString, so 3 becomes "3".
     */
    fun toStringMap(): Map<String, String?> =
        dataLayer.mapValues { (_, value) ->
            value?.toString()
        }
}
