/*
 * Wraps the repository's once-denied notification flag, so the permission is requested for the
 * first time only while that flag is false.
 */
package com.fenlelia.domains.solbenia

import javax.inject.Inject

class HandleNotificationPermissionUseCase @Inject constructor(
    private val solbeNiaRepository: SolbeNiaRepository
) {
    suspend fun shouldRequestNotificationsPermissionForFirstTime() = !solbeNiaRepository.getNotificationsPermissionDeniedOnce()
    suspend fun setNotificationPermissionDeniedOnce() = solbeNiaRepository.setNotificationsPermissionDeniedOnce()
}
