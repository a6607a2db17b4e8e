package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import fr.ixvator.libraries.pubcore.models.HomeSponsoredTopCategoryState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

class CustomHomeAdSlotEventListenerForLandingPageTest {

    private object FakeAdData : AdData {
        override val adType = AdData.AdType.DFP
        override val data = "payload"
    }

    @Test
    fun `a loaded ad is prepared then received, a click redirects, a failure marks the slot failed`() {
        val state = MutableStateFlow<HomeSponsoredTopCategoryState>(HomeSponsoredTopCategoryState.Ongoing)
        val calls = mutableListOf<String>()
        val listener = CustomHomeAdSlotEventListenerForLandingPage(
            requestUnitId = "/unit/landing",
            prepareData = { calls += "prepare ${it?.data} while ${state.value}" },
            pubTopCategoryState = state,
            redirectEvent = { calls += "redirect" },
        )

        listener.onAdLoaded(AdNetworkType.DFP, 1, FakeAdData)
        assertEquals(HomeSponsoredTopCategoryState.Received(FakeAdData), state.value)

        listener.onAdClicked(AdNetworkType.DFP, 1, FakeAdData)
        assertEquals(HomeSponsoredTopCategoryState.Received(FakeAdData), state.value)
        assertEquals(listOf("prepare payload while ${HomeSponsoredTopCategoryState.Ongoing}", "redirect"), calls)

        listener.onAdLoadingFailed(AdNetworkType.DFP, 2, hasBackfill = true)
        assertEquals(HomeSponsoredTopCategoryState.Failed, state.value)
    }
}
