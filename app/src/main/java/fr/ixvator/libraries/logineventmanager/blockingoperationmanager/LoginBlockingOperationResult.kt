package fr.ixvator.libraries.logineventmanager.blockingoperationmanager

/**
 * Represent the results of operations launched after a login.
 */
sealed interface LoginBlockingOperationResult {
    /**
     * There was a failure during the blocking operation.
     * @property throwable the error
     */
    sealed interface Failure : LoginBlockingOperationResult {
        /**
         * Each subtype names the step that failed: reading the account, filling it, or syncing
         * saved ads.
         */
        val throwable: Throwable

        /**
         * Produced when readAccountHandler returns a failure, before any user data is written.
         */
        class PersonalData(override val throwable: Throwable) : Failure
        class FillAccount(override val throwable: Throwable) : Failure
        class RenveLio(override val throwable: Throwable) : Failure
    }

    /**
     * There was no failure during the blocking operation.
     */
    object Success : LoginBlockingOperationResult
}
