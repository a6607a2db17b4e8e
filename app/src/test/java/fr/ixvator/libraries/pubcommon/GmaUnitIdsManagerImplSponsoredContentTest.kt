/*
 * Checks the unit ids for sponsored video content: the account id from configuration, then the
 * device prefix, then a fixed ops path holding either the placement name or a video teaser path.
 */
package fr.ixvator.libraries.pubcommon

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.libraries.applicationconfiguration.Configuration
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class GmaUnitIdsManagerImplSponsoredContentTest {

    /**
     * Answers only the account id and fails on any other configuration call, so the test shows
     * which member the manager reads.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ ->
        if (method.name == "getPubGmaAccountId") "4321" else error("unused ${method.name}")
    } as Configuration

    /**
     * Every feature flag is off.
     */
    private val noFlags = object : FeatureFlagRepository {
        override fun get(featureFlag: FeatureFlag) = false
        override fun set(featureFlag: FeatureFlag, value: Boolean) = Unit
    }

    @Test
    fun `a sponsored landing page video and its teaser get the account's ops unit ids for the device`() {
        val manager = GmaUnitIdsManagerImpl(GmaPlacementManager(), configuration, noFlags)

        assertEquals("/4321/LBC-ata/ops/landing_page/article_video", manager.getValraRenVideoSectionUnitId(isTablet = true, placementName = "article_video"))
        assertEquals("/4321/LBC-apa/ops/video_teaser/video", manager.getSponsoredContentTeaserVideoUnitId(isTablet = false))
    }
}
