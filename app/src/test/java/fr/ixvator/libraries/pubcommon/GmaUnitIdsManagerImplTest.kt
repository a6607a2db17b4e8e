/*
 * Checks how the unit id for a pub request is chosen. With smart ads off, the placement from the
 * placement manager is prefixed with the account id. With the smart ads flag on, fixed test unit
 * ids replace it, and the parallax id takes over for video listing once its own flag is also on. A
 * flag set after the manager is built still changes the next id.
 */
package fr.ixvator.libraries.pubcommon

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.config.entity.PubFeatureFlags
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GmaUnitIdsManagerImplTest {

    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ ->
        if (method.name == "getPubGmaAccountId") "4321" else error("unused ${method.name}")
    } as Configuration

    /**
     * A flag repository backed by a mutable set, so a test can turn flags on after building the
     * manager.
     */
    private class Flags(vararg enabled: FeatureFlag) : FeatureFlagRepository {
        private val on = enabled.toMutableSet()
        override fun get(featureFlag: FeatureFlag) = featureFlag in on
        override fun set(featureFlag: FeatureFlag, value: Boolean) {
            if (value) on += featureFlag else on -= featureFlag
        }
    }

    /**
     * A tablet request in the Autres category with no parent, which gives the ata/divers/all
     * placement seen below.
     */
    private fun request(pubType: PubType) = PubRequest(
        position = 0,
        keyValues = null,
        pubType = pubType,
        isTablet = true,
        categoryName = "Autres",
        categoryParentName = null,
        userGeolocation = null,
        isPersonalizedAdsAllowed = false,
    )

    @Test
    fun `standard unit ids prefix the placement with the account id`() {
        val manager = GmaUnitIdsManagerImpl(GmaPlacementManager(), configuration, Flags())

        assertEquals("/4321/LBC-ata/divers/all/Video_listing", manager.getFullUnitId(request(PubType.VIDEO_LISTING)))
    }

    @Test
    fun `smart ads use the test unit ids, the parallax one only for video listing when its flag is on`() {
        val flags = Flags(PubFeatureFlags.PubDisplaySmartAds)
        val manager = GmaUnitIdsManagerImpl(GmaPlacementManager(), configuration, flags)

        assertEquals(CustomSmartUnitIdForTest.VIDEO_LISTING.unitId, manager.getFullUnitId(request(PubType.VIDEO_LISTING)))
        // Natives get their own test id; parallax is not turned on yet.
        assertEquals(CustomSmartUnitIdForTest.NATIVE.unitId, manager.getFullUnitId(request(PubType.NATIVE)))
        // The indexed set operator calls set, which adds the flag to the set.
        flags[PubFeatureFlags.PubDisplaySmartParalax] = true
        assertEquals(CustomSmartUnitIdForTest.PARALAX.unitId, manager.getFullUnitId(request(PubType.VIDEO_LISTING)))
    }
}
