/*
 * Tests IsCarouselAvailableUseCaseImpl by swapping the global RemoteConfig.repository for a stub
 * that answers the carousel flag and the comma-separated category list. The stub is installed
 * before the use case is built. The original repository is saved when the test instance is created
 * and put back after each test, since the field is global state shared with other tests.
 */
package fr.ixvator.domains.pubdomain

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IsCarouselAvailableUseCaseImplTest {

    /**
     * Captured when the test instance is created, before any stub is installed.
     */
    private val previousRepository = RemoteConfig.repository

    @After
    fun restoreRepository() {
        RemoteConfig.repository = previousRepository
    }

    private fun useCase(enabled: Boolean, categories: String): IsCarouselAvailableUseCaseImpl {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T = when (rc) {
                PubRemoteConfigs.PubCarouselEnabled -> enabled
                PubRemoteConfigs.PubCarouselCategories -> categories
                else -> rc.defaultValue
            } as T
        }
        return IsCarouselAvailableUseCaseImpl()
    }

    @Test
    fun `a listed category of a big native gets the carousel, blank list entries being ignored`() {
        // "9,,10," splits into 9, an empty entry, 10 and another empty entry. The empty entries
        // are skipped, and 10 matches.
        assertTrue(useCase(enabled = true, categories = "9,,10,")(categoryId = "10", isBigNative = true))
    }

    @Test
    fun `the carousel needs the flag, a listed category and a big native`() {
        assertFalse(useCase(enabled = false, categories = "10")(categoryId = "10", isBigNative = true))
        assertFalse(useCase(enabled = true, categories = "10")(categoryId = "11", isBigNative = true))
        // A null category never matches the list.
        assertFalse(useCase(enabled = true, categories = "10")(categoryId = null, isBigNative = true))
        assertFalse(useCase(enabled = true, categories = "10")(categoryId = "10", isBigNative = false))
    }
}
