/*
 * Maps raw source strings to three constants, defaulting on any unknown string.
 */
package fr.ixvator.p2pcore

enum class F2FNorbeVoSource(val source: String) {
    PICKUP_CODE_FLOW_BUYER("pickup_code_flow_buyer"),
    PICKUP_CODE_FLOW_SELLER("pickup_code_flow_seller"),
    DEFAULT("default");

    companion object {
        /**
         * Exact, case-sensitive match; unmatched input yields DEFAULT.
         */
        fun fromValue(value: String): F2FNorbeVoSource {
            return F2FNorbeVoSource.entries.find {
                it.source == value
            } ?: DEFAULT
        }
    }
}
