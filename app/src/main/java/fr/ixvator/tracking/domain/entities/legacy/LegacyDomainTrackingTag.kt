/*
 * Collects tracking fields in a string-keyed mutable map and hands it out raw or URL-encoded,
 * wrapped in Datalayer. It also classifies a tag as P2P or pub from its "eventname" entry.
 * Subclasses supply trackType and fill the map through the put overloads, as P2PDomainTrackingTag
 * does at construction. The testing helpers compare map contents together with trackType.
 */
package fr.ixvator.tracking.domain.entities.legacy

import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.standardlibraryextensions.urlEncodeSafely
import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import fr.ixvator.tracking.domain.p2p.P2PDomainTrackingLoad

abstract class LegacyDomainTrackingTag {

    @VisibleForTesting
    val dataLayer: MutableMap<String, Any?> = hashMapOf()

    abstract val trackType: Int

    fun putAll(data: Map<String, String>) {
        dataLayer.putAll(data)
    }

    fun put(key: String, value: String?) {
        dataLayer[key] = value
    }

    fun put(key: String, value: Map<String, String?>) {
        dataLayer[key] = value
    }

    fun put(key: String, value: List<String>) {
        dataLayer[key] = value
    }

    fun toDataLayer(): Map<String, Any?> {
        return dataLayer
    }

    fun isP2PTag(): Boolean {
        if (this is P2PDomainTrackingLoad) return true
        // toString on a missing entry yields "null", so a tag without eventname is not P2P. Any
        // eventname containing "p2p", such as "p2p::mytransactions::sale", matches.
        return toDataLayer()["eventname"].toString().contains("p2p")
    }

    fun isPubTag(): Boolean = dataLayer["eventname"] == "pub_android_tracking_keywords"

    /**
     * URL-encodes the keys and the string values; P2P tags are returned as they are.
     */
    @VisibleForTesting
    fun encodeToUtf8(): Map<String, Any?> {
        // P2P tags skip encoding, so their keys and values are used exactly as stored.
        if (isP2PTag()) {
            return dataLayer
        }

        val mapToReturn = mutableMapOf<String, Any?>()
        // Only String values are encoded. Maps and lists added through put, and null values, are
        // copied unchanged, while every key is encoded.
        dataLayer.forEach { (key, value) ->
            val valueToAdd = when (value) {
                is String -> value.urlEncodeSafely()
                else -> value
            }
            mapToReturn[key.urlEncodeSafely()] = valueToAdd
        }
        return mapToReturn
    }

    fun toDatalayer() = Datalayer(dataLayer)
    fun toEncodedDatalayer() = Datalayer(encodeToUtf8())

    fun testingEquals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyDomainTrackingTag) return false

        if (dataLayer != other.dataLayer) return false
        if (trackType != other.trackType) return false

        return true
    }

    fun testingHashCode(): Int {
        var result = dataLayer.hashCode()
        // Folds trackType into the map hash with the usual 31 multiplier, matching the two fields
        // that testingEquals compares.
        result = 31 * result + trackType
        return result
    }
}
