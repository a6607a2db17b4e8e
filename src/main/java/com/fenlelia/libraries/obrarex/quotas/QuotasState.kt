/*
 * Holds quota screen state: slot, subgroup and quota lists plus flags; a fresh instance starts
 * loading with empty lists.
 */
package com.fenlelia.libraries.obrarex.quotas

import com.fenlelia.libraries.obrarex.quotas.presentation.Label

data class QuotasState(
    val slotsList: List<QuotasSlots> = emptyList(),
    val slotsSubgroupsList: List<QuotasSlots> = emptyList(),
    val quotasList: List<QuotasSlots> = emptyList(),
    val isLoading: Boolean = true,
    val isSlotConsumptionsNotEmpty: Boolean = false,
    val isQuotaConsumptionsNotEmpty: Boolean = false,
    val shouldDisplayQuotasCategoryTitle: Boolean = false,
) {
    /**
     * duration defaults to null; nothing checks current against limit.
     */
    data class QuotasSlots(
        val current: Int,
        val limit: Int,
        val label: Label,
        val duration: Int? = null,
    )
}
