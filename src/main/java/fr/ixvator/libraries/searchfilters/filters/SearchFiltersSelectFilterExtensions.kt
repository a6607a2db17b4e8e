/*
 * Returns the values of selected SelectFilterUiModelValue entries in list order and skips other
 * entry types; a null list gives an empty result.
 */
package fr.ixvator.libraries.searchfilters.filters

public fun List<SelectFilterUiModel>?.filterSelectedResult(): List<String> {
    return this.orEmpty()
        .asSequence()
        .filterIsInstance<SelectFilterUiModelValue>()
        .filter { selectableFilterUiModelValue -> selectableFilterUiModelValue.isSelected }
        .map { selectableFilterUiModelValue -> selectableFilterUiModelValue.value }
        .toList()
}
