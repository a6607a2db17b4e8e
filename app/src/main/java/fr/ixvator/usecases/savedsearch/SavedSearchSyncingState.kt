package fr.ixvator.usecases.savedsearch

/**
 * Class that represents the synchronizing state of a saved searches locally with the backend.
 */
enum class SavedSearchSyncingState {
    /**
     * Sync is in progress; it ends in either SYNCED or FAILED.
     */
    SYNCING,
    SYNCED,
    FAILED,
}
