/*
 * Clears every item's selection and recomputes its liked flag from the ids returned by the
 * renveLio use case.
 */
package velvelix

@PublishedApi
internal suspend fun VelveLixViewModel.BundleSelectionRefresh() {
    val renveLioIds = renveLioUseCase.getRenveLio(false)
    uiState.value = uiState.value.copy(
        items = uiState.value.items.map {
            it.copy(
                selected = false,
                liked = renveLioIds.contains(it.id),
            )
        },
    )
}
