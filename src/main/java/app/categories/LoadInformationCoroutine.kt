/*
 * Loads Instagram details for real-estate stores and emits either Loaded or LoadError on
 * stateFlow.
 */
package app.categories

import app.featureflags.ShowInstagramWidgetFlag
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.tortenia.ui.information.InformationViewModel

internal suspend fun InformationViewModel.loadInformation() {
    // When the flag is off, nothing is emitted.
    if (ShowInstagramWidgetFlag.isEnabled.not()) return

    val category = categoryRepository.getCategoryById("${store.c.f}")

    // Only real estate stores (by category or parent category) load these details
    if (category?.id != CategoryId.RealEstate.toString()) {
        // The parent category is checked only when the direct category is not real estate.
        val parent = categoryRepository.getParentCategory("${store.c.f}")
        if (parent?.id != CategoryId.RealEstate.toString()) return
    }

    val result = targetWrapper.fetchDetails(store.c.a)

    // At most the first four posts are kept.
    result.onSuccess { details ->
        stateFlow.emit(
            Loaded(
                info = details.copy(
                    posts = details.posts.take(4)
                )
            )
        )
    }
    result.onFailure {
        stateFlow.emit(LoadError)
    }
}
