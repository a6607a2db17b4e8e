/*
 * Holds the domain and store URL for Prebid targeting, either possibly null, as a value type. Two
 * instances are equal only when they share a runtime class and both fields match.
 */
package ads.config

class PrebidTargeting(
    val domain: String?,
    val storeUrl: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrebidTargeting

        if (domain != other.domain) return false
        if (storeUrl != other.storeUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so two nulls hash to 0 and a lone storeUrl hashes to its own
        // hash.
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (storeUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrebidTargeting(domain=$domain, storeUrl=$storeUrl)"
    }
}
