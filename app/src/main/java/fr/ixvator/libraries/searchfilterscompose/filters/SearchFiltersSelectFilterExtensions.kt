package fr.ixvator.libraries.searchfilterscompose.filters

/**
 * Returns the list of values for [SelectFilterUiModelValue] that are selected.
 * If there is no values selected, the list will be empty
 */
fun List<SelectFilterUiModel>?.filterSelectedResult(): List<String> = this?.asSequence()
    ?.filterIsInstance<SelectFilterUiModelValue>()
    ?.filter { it.isSelected }
    ?.map { it.value }
    ?.toList()
    .orEmpty()
