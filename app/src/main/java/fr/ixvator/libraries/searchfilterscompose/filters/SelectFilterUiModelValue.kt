package fr.ixvator.libraries.searchfilterscompose.filters

import kotlinx.parcelize.Parcelize

/**
 * Value model in a [fr.ixvator.core.search.SelectFilter] can be used in the UI.
 */
@Parcelize
internal data class SelectFilterUiModelValue(
    override val label: String,
    val value: String,
    val color: Color,
    val isSelected: Boolean,
    val aggregationNumber: Long? = null
) : SelectFilterUiModel(label = label)
