/*
 * Declares a single operation that marks every notification as seen.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases

interface MarkNotificationAsSeenUseCase {

    suspend fun markAllAsSeen()
}
