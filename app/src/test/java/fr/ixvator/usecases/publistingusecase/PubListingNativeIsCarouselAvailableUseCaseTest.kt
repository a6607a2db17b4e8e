/*
 * Checks isCarouselAvailable against two remote configs: an enabled flag and a comma-separated
 * list of categories. The carousel shows only when the flag is on, the ad is a big native and its
 * category is in the parsed list. The global remote config is replaced for the test and restored
 * afterwards.
 */
package fr.ixvator.usecases.publistingusecase

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class PubListingNativeIsCarouselAvailableUseCaseTest {

    /**
     * Captured before the test replaces the global repository, and put back in tearDown.
     */
    private val installed = RemoteConfig.repository

    @After
    fun tearDown() {
        RemoteConfig.repository = installed
    }

    /**
     * Installs a repository that returns the given flag and category string and defaults for every
     * other config.
     */
    private fun remoteConfig(enabled: Boolean, categories: String) {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T = when (rc) {
                PubRemoteConfigs.PubCarouselEnabled -> enabled as T
                PubRemoteConfigs.PubCarouselCategories -> categories as T
                else -> rc.defaultValue
            }
        }
    }

    @Test
    fun `the carousel shows for a big native ad in a configured category while it is enabled`() {
        // "2,,9, " parses to ["2", "9"], because the empty item and the blank item are dropped.
        remoteConfig(enabled = true, categories = "2,,9, ")
        val useCase = PubListingNativeIsCarouselAvailableUseCase()

        assertEquals(listOf("2", "9"), useCase.carouselCategories)
        assertEquals(
            listOf(true, false, false, false),
            listOf(
                useCase.isCarouselAvailable("9", isBigNative = true),
                useCase.isCarouselAvailable("9", isBigNative = false),
                useCase.isCarouselAvailable("3", isBigNative = true),
                useCase.isCarouselAvailable(null, isBigNative = true),
            ),
        )

        // The same instance now answers false, so the enabled flag is read again at each call.
        remoteConfig(enabled = false, categories = "2,9")
        assertEquals(false, useCase.isCarouselAvailable("9", isBigNative = true))
    }
}
