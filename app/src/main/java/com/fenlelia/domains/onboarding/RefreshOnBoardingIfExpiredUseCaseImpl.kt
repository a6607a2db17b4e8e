/*
 * Decides whether onboarding content has outlived its maxAge by comparing the current time with
 * the last update time held by the data manager. When it has, it stores the current time as the
 * new update time, stores all component ids as tracking ids, and returns true.
 */
package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.ComponentContent
import com.fenlelia.domains.onboarding.models.OnBoardingContent
import fr.ixvator.coreinjection.CurrentTimeProvider
import javax.inject.Inject

internal class RefreshOnBoardingIfExpiredUseCaseImpl @Inject constructor(
    private val onBoardingDataManager: OnBoardingDataManager,
    private val timeProvider: CurrentTimeProvider
) : RefreshOnBoardingIfExpiredUseCase {

    override suspend operator fun invoke(content: OnBoardingContent): Boolean {
        val lastOnBoardingUpdate = onBoardingDataManager.getLastUpdate().toDouble()
        val currentTimeProvider = timeProvider.currentTimeMillis().toDouble()

        // The comparison is strict: with last update 1000, now 5000 and maxAge 3000, the gap is
        // 4000 > 3000, so the content is expired. A gap of exactly 3000 would not count as
        // expired.
        return if (currentTimeProvider - lastOnBoardingUpdate > content.maxAge) {
            onBoardingDataManager.storeLastUpdate(currentTimeProvider)
            onBoardingDataManager.storeUserTrackingIds(content.components.map(ComponentContent::id).toSet())
            true
        } else {
            false
        }
    }
}
