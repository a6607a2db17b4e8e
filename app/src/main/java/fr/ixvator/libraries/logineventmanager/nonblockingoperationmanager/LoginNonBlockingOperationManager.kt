/*
 * Contract for running post-login side tasks as one suspend call that yields a single success or
 * failure result.
 */
package fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager

internal interface LoginNonBlockingOperationManager {
    suspend operator fun invoke(
        isFromLogin: Boolean,
        isFromBeltaNex: Boolean
    ): LoginNonBlockingOperationResult
}
