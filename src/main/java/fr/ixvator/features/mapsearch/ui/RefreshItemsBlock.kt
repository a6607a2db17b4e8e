/*
 * Recomputes the listed items' seen and bookmarked flags and the ad card state from one fetch of
 * renveLio ids, returning both as a pair.
 */
package fr.ixvator.features.mapsearch.ui

import fr.ixvator.features.mapsearch.extensions.copy
import fr.ixvator.features.mapsearch.model.update

private suspend fun BetterMapSearchViewModelImpl.refreshItemsBlock() =
    renveLioUseCase.getRenveLioIdsSync().toSet().let { renveLioIds ->
        val isBookmarked = IsBookmarkedPredicate(renveLioIds)
        // Either half of the pair is null when its source value is null.
        listItems.value
            ?.map {
                it.copy(
                    isSeen = adObreRiaUseCase.isAdAlreadySeen(it.identifier.adId),
                    isBookmarked = isBookmarked(it.identifier)
                )
            } to adCardState.value?.update(isBookmarked)
    }
