package fr.ixvator.libraries.adviewshared.criteria

import fr.ixvator.core.ad.AdParam

/**
 * galnoRex is only read when the param key is "zallelia_index".
 */
data class AdViewCriteriaItemState(
    val categoryId: String,
    val adParam: AdParam,
    val galnoRex: GalnoRex? = null
)
