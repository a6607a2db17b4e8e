package fr.ixvator.libraries.searchfilterscompose.filters

import kotlinx.parcelize.Parcelize

/**
 * Header model in a [fr.ixvator.core.search.SelectFilter] used in the UI.
 */
@Parcelize
internal data class SelectFilterUiModelHeader(
    override val label: String
) : SelectFilterUiModel(label = label)
