/*
 * Checks that GetFilteredOnBoardingListUseCaseImpl keeps only the components whose ids are among
 * the user tracking ids stored in OnBoardingDataManager. Other content, such as maxAge, is carried
 * over unchanged.
 */
package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.AttributeContent
import com.fenlelia.domains.onboarding.models.ComponentContent
import com.fenlelia.domains.onboarding.models.DisplayContextContent
import com.fenlelia.domains.onboarding.models.OnBoardingContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetFilteredOnBoardingListUseCaseImplTest {

    /**
     * Components differ only by id, so the equality check depends only on which ids are kept.
     */
    private fun component(id: String) = ComponentContent(
        id, 1f, DisplayContextContent(DisplayContextContent.ScreenType.Common), ComponentContent.Type.Popover, AttributeContent(emptyList(), null),
    )

    @Test
    fun `only the components whose ids are still stored are kept, with the rest of the content`() {
        val dataManager = object : OnBoardingDataManager {
            override suspend fun storeLastUpdate(lastUpdate: Double) = Unit
            override suspend fun getLastUpdate() = 0.0
            override suspend fun storeUserTrackingIds(userTrackingIds: Set<String>) = Unit
            // z matches no component and adds nothing. a is not stored, so component a is dropped.
            override suspend fun getUserTrackingIds() = mutableSetOf("b", "z")
        }
        val content = OnBoardingContent(listOf(component("a"), component("b")), maxAge = 500)

        assertEquals(
            OnBoardingContent(listOf(component("b")), maxAge = 500),
            runBlocking { GetFilteredOnBoardingListUseCaseImpl(dataManager).invoke(content) },
        )
    }
}
