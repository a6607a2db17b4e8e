/*
 * Logs Weborama tracking parameters as debug lines, followed by one line per keyword pair.
 */
package fr.ixvator.libraries.publogger

fun logWeboramaTracking(weboramaAccountId: String, phoneId: String, consentString: String?, pubTrackingKeywords: List<Pair<String, List<String>>>) {
    genericPubLogger(PubLoggerTags.WEBORAMA_LOGGER_TAG.value) {
        logDebugLine("g.id = $phoneId")
        logDebugLine("wamid = $weboramaAccountId")
        // A null consent string is printed as the text "null".
        logDebugLine("gdpr_consent = $consentString")
        logDebugLines(pubTrackingKeywords.map { formatWeboramaPair(it) })
    }
}

private fun formatWeboramaPair(info: Pair<String, List<String>>): String {
    // For example, ("k", ["a", "b"]) becomes "k = a,b", and an empty list gives "k = ".
    return "${info.first} = ${info.second.joinToString(",")}"
}
