/*
 * Turns one form feature into the rows a select filter shows and marks the options already chosen.
 * Selections are looked up by the feature's param, options are walked in order, and grouped values
 * get a header row before each block that has a header.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import fr.ixvator.repositories.formsdata.entities.Feature

public object SelectFilterFeatureBuilder {

    public fun getFeatureValuesFromFeatureName(
        feature: Feature,
        enumFilters: Map<String, List<String>>,
    ): Map<String, Array<SelectFilterUiModel>> {
        // A param absent from enumFilters yields no selections, so every row starts unselected.
        val values = enumFilters[feature.param] ?: emptyList()
        val uiModelValues = mutableListOf<SelectFilterUiModel>()

        when (val featureValues = feature.values) {
            is Feature.Values.Simple -> featureValues.forEach { value ->
                uiModelValues.add(
                    SelectFilterUiModelValue(
                        label = value.label,
                        value = value.value.orEmpty(),
                        color = value.color.toSearchFilterColor(),
                        isSelected = values.contains(value.value),
                    )
                )
            }
            is Feature.Values.Grouped -> featureValues.forEach { group ->
                group.header?.let {
                    // Groups without a header add no header row, so their options follow the
                    // previous block directly.
                    uiModelValues.add(
                        SelectFilterUiModelHeader(label = it),
                    )
                }
                group.list.forEach { value ->
                    uiModelValues.add(
                        SelectFilterUiModelValue(
                            label = value.label,
                            value = value.value.orEmpty(),
                            color = value.color.toSearchFilterColor(),
                            isSelected = values.contains(value.value),
                        )
                    )
                }
            }
            else -> {
                return mapOf()
            }
        }

        // Example: with param "color" and enumFilters {"color": ["red"]}, only the "red" row is
        // marked selected.
        return mapOf(feature.param to uiModelValues.toTypedArray())
    }
}
