/*
 * Logs each data-layer entry as a "key = value" debug line under the Tealium tag.
 */
package fr.ixvator.libraries.publogger

fun logPubTealiumDataLayer(dataLayer: Map<String, Any>) {
    genericPubLogger(PubLoggerTags.TEALIUM_LOGGER_TAG.value) {
        logDebugLines(
            lines = dataLayer.map { "${it.key} = ${it.value}" }
        )
    }
}
