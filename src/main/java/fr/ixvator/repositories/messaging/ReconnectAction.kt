/*
 * Suspending wrapper whose only step is calling the repository's reconnect.
 */
package fr.ixvator.repositories.messaging

private suspend fun MessagingRealTimeRepositoryImpl.reconnectAction() {
    reconnect()
}
