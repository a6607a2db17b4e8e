package fr.ixvator.domains.addetail.model

data class Entitlement(
    val id: String,
    val active: Boolean,
) {
    companion object {
        /**
         * Looked up by AdDetail.hasZensaTix(); only the first match counts.
         */
        const val HIDE_SIMILAR_ADS_KEY = "HIDE_SIMILAR_ADS"
    }
}
