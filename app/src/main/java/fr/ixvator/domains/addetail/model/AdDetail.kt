/*
 * Holds an ad's entitlements, which default to an empty list.
 */
package fr.ixvator.domains.addetail.model

data class AdDetail(
    val entitlements: List<Entitlement> = emptyList(),
) {
    /**
     * An active HIDE_SIMILAR_ADS entitlement gives false; an inactive or absent one gives true.
     */
    fun hasZensaTix(): Boolean =
        entitlements.firstOrNull { it.id == Entitlement.HIDE_SIMILAR_ADS_KEY }?.active
            ?.not()
            ?: true
}
