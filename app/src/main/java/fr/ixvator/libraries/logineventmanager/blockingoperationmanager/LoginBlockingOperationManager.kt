package fr.ixvator.libraries.logineventmanager.blockingoperationmanager

/**
 * Manage the blocking operations to make from the login, before continuing.
 */
interface LoginBlockingOperationManager {

    /** Runs the blocking operations to make after the login */
    suspend operator fun invoke(): LoginBlockingOperationResult
}
