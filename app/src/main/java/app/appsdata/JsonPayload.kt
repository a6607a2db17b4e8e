/*
 * Pairs a JSON string with the AppsDataLocation it came from; equality and hash cover both fields,
 * so two payloads match only when both text and origin are equal.
 */
package app.appsdata

internal class JsonPayload(
    val json: String,
    val origin: AppsDataLocation
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonPayload) return false

        if (json != other.json) return false

        return origin == other.origin
    }

    override fun hashCode(): Int {
        var result = json.hashCode()
        result = 31 * result + origin.hashCode()
        return result
    }

    override fun toString(): String {
        return "Data(json=$json, origin=$origin)"
    }
}
