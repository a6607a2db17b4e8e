/*
 * Pairs an optional store URL with a fixed domain; generated equals compares only storeUrl.
 */
package prebid

public data class PrebidTargeting(val storeUrl: String?) {
    public val domain: String = "classifieds.example"

    override fun hashCode(): Int = domain.hashCode() * 31 + (storeUrl?.hashCode() ?: 0)

    override fun toString(): String = "PrebidTargeting(domain=$domain, storeUrl=$storeUrl)"
}
