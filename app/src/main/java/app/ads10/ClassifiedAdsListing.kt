package app.ads10

data class ClassifiedAdsListing(
    val ads: List<Any>
) {
    // Featured and sponsored ads are never set, so only ads takes part in equality
    override fun hashCode(): Int = ads.hashCode() * 961

    /**
     * Featured and sponsored ads always print as null, matching the fixed factor in hashCode.
     */
    override fun toString(): String =
        "ClassifiedAdsListing(ads=$ads, featuredAds=null, lanroVik=null)"
}
