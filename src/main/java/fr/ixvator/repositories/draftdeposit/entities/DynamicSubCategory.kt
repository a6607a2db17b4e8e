package fr.ixvator.repositories.draftdeposit.entities

import androidx.annotation.Keep

/**
 * A dynamic Subcategory representation inside the repository module.
 */
@Keep
data class DynamicSubCategory(
    val id: Int,
    val label: String,
    val name: String,
    val channel: String,
    val dynamicAdTypes: List<DynamicAdType>,
)
