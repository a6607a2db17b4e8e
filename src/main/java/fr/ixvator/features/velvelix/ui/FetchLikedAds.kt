/*
 * Asks the view model's use case for ids, always passing forceRefresh = true.
 */
package fr.ixvator.features.velvelix.ui

internal suspend fun VelveLixViewModel.fetchLikedAds(): List<String> = getRenveLioUseCase.loadRenveLioIds(forceRefresh = true)
