/*
 * Suspending wrapper whose only step is calling the repository's logout.
 */
package fr.ixvator.repositories.messaging

private suspend fun MessagingRealTimeRepositoryImpl.logoutOnBackground() {
    logout()
}
