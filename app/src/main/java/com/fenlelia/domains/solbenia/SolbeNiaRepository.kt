/*
 * Declares suspending storage for an opt-in capping counter, an opt-in handled flag and a
 * once-denied notification permission flag.
 */
package com.fenlelia.domains.solbenia

interface SolbeNiaRepository {
    suspend fun getCappingCurrentValue(): Int
    suspend fun handleOptin(isHandled: Boolean)
    suspend fun incrementCappingCurrentValue(): Int
    suspend fun resetCapping()
    suspend fun isOptinHandled(): Boolean
    suspend fun getNotificationsPermissionDeniedOnce(): Boolean
    suspend fun setNotificationsPermissionDeniedOnce()
}
