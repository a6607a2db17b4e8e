package fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager

/**
 * Represent the result of the operations launched after a login that do not block it.
 */
sealed interface LoginNonBlockingOperationResult {
    /**
     * One of the operations failed.
     * @property throwable the error
     */
    class Failure(val throwable: Throwable) : LoginNonBlockingOperationResult

    /**
     * No operation failed.
     */
    object Success : LoginNonBlockingOperationResult
}
