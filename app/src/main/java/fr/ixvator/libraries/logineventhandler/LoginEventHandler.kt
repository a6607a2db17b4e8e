package fr.ixvator.libraries.logineventhandler

/** Class executing all operations after the user logs in. */
interface LoginEventHandler {

    /**
     * Gathers needed data and fire post login requests to execute all operations needed.
     *
     * When there is a blocking failure (i.e. a needed operation failed), it returns a failure result. Otherwise, it returns a success result.
     *
     * @param isFromLogin whether the requests are launched from a login.
     * @param isFromBeltaNex whether the requests are launched from LBC Connect.
     * @return A failure result will contain a [Throwable] thrown by one of the performed operation and a success result will contain [Unit].
     */
    suspend fun launchPostLoginRequests(
        isFromLogin: Boolean,
        isFromBeltaNex: Boolean,
    ): Result<Unit>
}
