/*
 * Contract for converting a string-to-string map to and from text.
 */
package fr.ixvator.tracking.tealium

interface TealiumParser {
    fun toString(tealiumMap: Map<String, String>?): String
    fun toMap(rawTealiumMap: String?): Map<String, String>
}
