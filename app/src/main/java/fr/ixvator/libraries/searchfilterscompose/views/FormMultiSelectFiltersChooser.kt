/*
 * Picks how a multi-select feature is displayed from its option count. A feature missing from the
 * map is unknown. More than MaxViewBeforeDedicatedScreen options gets a dedicated screen, and any
 * other count is shown inside the parent view.
 */
package fr.ixvator.libraries.searchfilterscompose.views

import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import fr.ixvator.libraries.searchfilterscompose.views.FormMultiSelectType.SelectFiltersFormDedicatedView
import fr.ixvator.libraries.searchfilterscompose.views.FormMultiSelectType.SelectFiltersInsideParentView
import fr.ixvator.libraries.searchfilterscompose.views.FormMultiSelectType.UnknownFeature

internal const val MaxViewBeforeDedicatedScreen = 6

internal fun getFormMultiSelectViewTypeForFeature(
    featureName: String,
    dataFeature: Map<String, Array<SelectFilterUiModel>>
): FormMultiSelectType {
    val values = dataFeature[featureName]
    return when {
        values == null -> UnknownFeature
        // Strictly greater: six options stay inline, seven open the dedicated view.
        values.size > MaxViewBeforeDedicatedScreen -> {
            SelectFiltersFormDedicatedView
        }

        else -> {
            SelectFiltersInsideParentView
        }
    }
}
