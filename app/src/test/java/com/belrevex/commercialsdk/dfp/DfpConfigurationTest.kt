/*
 * Checks that DfpConfiguration.adSize depends on deviceType. A phone reads the phone sizes. A
 * tablet reads tabletAdSize while it is set and goes back to the phone sizes once it is null.
 */
package com.belrevex.commercialsdk.dfp

import com.google.android.gms.ads.AdSize
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class DfpConfigurationTest {

    @Test
    fun `a tablet reads its own ad sizes when set, the phone sizes otherwise`() {
        val phoneSizes = arrayOf(AdSize.BANNER)
        val tabletSizes = arrayOf(AdSize.LEADERBOARD)
        val configuration = DfpConfiguration().apply {
            adSize = phoneSizes
            tabletAdSize = tabletSizes
        }

        configuration.deviceType = DfpConfiguration.DeviceType.PHONE
        assertArrayEquals(phoneSizes, configuration.adSize)
        configuration.deviceType = DfpConfiguration.DeviceType.TABLET
        assertArrayEquals(tabletSizes, configuration.adSize)

        // deviceType is still TABLET here, so the fallback depends on tabletAdSize being null, not
        // on the device type.
        configuration.tabletAdSize = null
        assertArrayEquals(phoneSizes, configuration.adSize)
    }
}
