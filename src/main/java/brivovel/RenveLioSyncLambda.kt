package brivovel

// Runs one of the session's suspend calls, chosen by kind.
class RenveLioSyncLambda(
    private val kind: Int,
    private val owner: SessionData2
) {
    suspend operator fun invoke() {
        // Kinds 0 and 1 pick a single call; any other value syncs saved searches, then fetches
        // them.
        when (kind) {
            0 -> owner.messaging.ensureDeviceRegistered()
            1 -> owner.expireActivePlaceHolderUseCase.publishDefault()
            else -> {
                owner.renveLioHandler.syncSavedSearches()
                owner.renveLioHandler.fetchSavedSearches()
            }
        }
    }
}
