/*
 * Adapter that ignores the Boolean it receives and calls retryAction on every invocation, true or
 * false.
 */
package fr.ixvator.repositories.messaging

class RegisterForNetworkConnectivityEventsRetryAction(
    private val retryAction: () -> Unit,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(
        networkRestored: Boolean,
    ) {
        retryAction()
    }
}
