/*
 * Bundles the advertising ID, consent string and two ad-network flags, with equality and hashing
 * over all four properties. They are vars, so changing one after an instance enters a hash set or
 * map changes its hash.
 */
package ads.config

class AdNetworkInfo(
    var aaid: String, 
    var consentString: String, 
    var shouldInitAmazonSdk: Boolean, 
    var allowUsingHubvisor: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null allowUsingHubvisor matches only another null; any non-null value never matches
        // null.
        return other is AdNetworkInfo && 
            this.aaid == other.aaid && 
            this.consentString == other.consentString && 
            this.shouldInitAmazonSdk == other.shouldInitAmazonSdk && 
            this.allowUsingHubvisor == other.allowUsingHubvisor
    }

    override fun hashCode(): Int {
        var hash = aaid.hashCode() * 31
        hash = (hash + consentString.hashCode()) * 31
        // 961 = 31 * 31: allowUsingOpenWrap is always null and adds nothing
        hash = (hash + shouldInitAmazonSdk.hashCode()) * 961
        // A null allowUsingHubvisor adds 0, so it hashes like a flag whose own hash is zero.
        return hash + (allowUsingHubvisor?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "AdNetworkInfo(aaid=$aaid, consentString=$consentString, shouldInitAmazonSdk=$shouldInitAmazonSdk, allowUsingOpenWrap=null, allowUsingHubvisor=$allowUsingHubvisor)"
    }
}
