/*
 * Checks that AdReferrerData.toReferrerInfo copies type, info and id unchanged. It also sets the
 * index to the given ad position and fixes the page to TrackingSource.RECO_TUNNEL.
 */
package fr.ixvator.features.adselection.model

import app.search.route.TrackingSource
import fr.ixvator.features.search.AdReferrerInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class AdReferrerDataKtTest {

    @Test
    fun `the ad's position becomes the index and the tunnel's id the referrer id, on the reco tunnel page`() {
        val data = AdReferrerData(
            type = AdReferrerInfo.Type.Custom("reco"),
            info = AdReferrerInfo.Info.Push("push"),
            id = "search-42",
        )

        assertEquals(
            AdReferrerInfo(
                index = 3,
                page = TrackingSource.RECO_TUNNEL,
                type = AdReferrerInfo.Type.Custom("reco"),
                info = AdReferrerInfo.Info.Push("push"),
                id = "search-42",
            ),
            data.toReferrerInfo(adPosition = 3),
        )
    }
}
