/*
 * Checks the expiry rule of RefreshOnBoardingIfExpiredUseCaseImpl with an in-memory data manager
 * and an injected clock lambda. With the last update at 1000 and a max age of 500, the content
 * counts as expired once now minus last update is above 500. On expiry the new time is stored and
 * all component ids are stored as the tracking set.
 */
package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.AttributeContent
import com.fenlelia.domains.onboarding.models.ComponentContent
import com.fenlelia.domains.onboarding.models.DisplayContextContent
import com.fenlelia.domains.onboarding.models.OnBoardingContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RefreshOnBoardingIfExpiredUseCaseImplTest {

    /**
     * Keeps the last update and the tracking ids in fields, so the test can read what the use case
     * stored.
     */
    private class FakeDataManager(var lastUpdate: Double) : OnBoardingDataManager {
        var ids = mutableSetOf<String>()
        override suspend fun storeLastUpdate(lastUpdate: Double) { this.lastUpdate = lastUpdate }
        override suspend fun getLastUpdate() = lastUpdate
        override suspend fun storeUserTrackingIds(userTrackingIds: Set<String>) { ids = userTrackingIds.toMutableSet() }
        override suspend fun getUserTrackingIds() = ids
    }

    private fun component(id: String) = ComponentContent(
        id, 1f, DisplayContextContent(DisplayContextContent.ScreenType.Common), ComponentContent.Type.Popover, AttributeContent(emptyList(), null),
    )

    private val content = OnBoardingContent(listOf(component("a"), component("b")), maxAge = 500)

    @Test
    fun `past its max age the content is refreshed - new time and every component to show again`() {
        val dataManager = FakeDataManager(lastUpdate = 1000.0)
        // 1501 − 1000 = 501 > 500, so the content is expired: true is returned and time 1501.0 and
        // ids {a, b} are stored.
        assertTrue(runBlocking { RefreshOnBoardingIfExpiredUseCaseImpl(dataManager) { 1501L }.invoke(content) })
        assertEquals(1501.0, dataManager.lastUpdate, 0.0)
        assertEquals(setOf("a", "b"), dataManager.ids)
    }

    @Test
    fun `within its max age nothing is stored`() {
        val dataManager = FakeDataManager(lastUpdate = 1000.0)
        // 1500 − 1000 = 500 is not above the max age, so an age equal to maxAge still counts as
        // fresh and nothing is written.
        assertFalse(runBlocking { RefreshOnBoardingIfExpiredUseCaseImpl(dataManager) { 1500L }.invoke(content) })
        assertEquals(1000.0, dataManager.lastUpdate, 0.0)
        assertTrue(dataManager.ids.isEmpty())
    }
}
