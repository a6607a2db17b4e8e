/*
 * Logs one debug line for a placement, with "Smart" put before the placement name.
 */
package fr.ixvator.libraries.publogger

fun logInfoFromSmartPlacement(placement: String, info: String) {
    gamPubLogger("Smart $placement") {
        logDebugLine(info)
    }
}
