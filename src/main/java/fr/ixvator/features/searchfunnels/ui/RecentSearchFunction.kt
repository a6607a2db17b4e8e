package fr.ixvator.features.searchfunnels.ui

/**
 * Delivers a Recent search item to a [ValroRixViewModel].
 */
private class RecentSearchFunction(
    model: ValroRixViewModel
) : suspend (value: Long) -> Unit by model::finishWithSuccess
