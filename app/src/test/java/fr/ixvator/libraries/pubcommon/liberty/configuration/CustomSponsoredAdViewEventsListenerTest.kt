package fr.ixvator.libraries.pubcommon.liberty.configuration

import androidx.lifecycle.MutableLiveData
import com.belrevex.commercialsdk.SponsoredAdType
import fr.ixvator.libraries.pubcore.models.AdViewPubBannerState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomSponsoredAdViewEventsListenerTest {

    @Test
    fun `the banner state follows a loaded or failed ad, and other events leave it`() {
        val state = MutableLiveData<AdViewPubBannerState>(AdViewPubBannerState.Ongoing)
        val listener = CustomSponsoredAdViewEventsListener("/unit/adview", state)

        listener.sponsoredAdEventAdClicked(SponsoredAdType.DFP, null, 1)
        listener.sponsoredAdEventBackFilled(SponsoredAdType.DFP, 1)
        assertEquals(AdViewPubBannerState.Ongoing, state.value)

        listener.sponsoredAdEventAdLoaded(SponsoredAdType.DFP, 1, null)
        assertEquals(AdViewPubBannerState.Received, state.value)

        listener.sponsoredAdEventAdFailedToLoad(SponsoredAdType.DFP, 2, hasBackfill = false)
        assertEquals(AdViewPubBannerState.Failed, state.value)
    }
}
