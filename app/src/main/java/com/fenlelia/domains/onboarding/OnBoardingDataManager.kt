/*
 * Suspend storage for a last-update number and for the tracking-id set that both onboarding use
 * cases read.
 */
package com.fenlelia.domains.onboarding

interface OnBoardingDataManager {
    suspend fun storeLastUpdate(lastUpdate: Double)
    suspend fun getLastUpdate(): Double

    suspend fun storeUserTrackingIds(userTrackingIds: Set<String>)
    suspend fun getUserTrackingIds(): MutableSet<String>
}
