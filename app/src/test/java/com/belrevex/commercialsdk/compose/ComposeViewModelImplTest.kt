/*
 * Tests a Compose ad view model that loads from a primary plugin and, when that load fails, from a
 * backfill plugin made by a factory. The state, debug text and position text follow whichever
 * plugin gave the ad, and a click goes to that plugin. A failed ad can be reloaded a limited
 * number of times. The unconfined dispatcher finishes each load inside the call that starts it, so
 * the values can be read at once.
 */
package com.belrevex.commercialsdk.compose

import android.content.Context
import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.model.LibertyAdResource.ComposeBasedAd
import com.belrevex.commercialsdk.model.LibertyAdResource.Failed
import com.belrevex.commercialsdk.plugin.base.CoroutinesPlugin
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Robolectric for the main dispatcher of viewModelScope; loads run at once on an unconfined dispatcher.
@RunWith(RobolectricTestRunner::class)
class ComposeViewModelImplTest {

    /**
     * A plugin that returns a fixed answer and counts its loads and clicks.
     */
    private class FakePlugin(override val tag: String, override val position: Int, val answer: LibertyAdResource) : CoroutinesPlugin {
        var loads = 0
        var clicks = 0
        override suspend fun loadSuspend(): LibertyAdResource = answer.also { loads++ }
        override val isDebugMode = true
        override fun getPlaceholderView(context: Context) = null
        override fun dispose() = Unit
        override fun onClick() {
            clicks++
        }
    }

    private val ad = ComposeBasedAd(title = "Bike", advertiser = "Shop")
    /**
     * Counts the calls to the backfill factory, shared by the tests through the viewModel helper.
     */
    private var backfills = 0

    private fun viewModel(primary: FakePlugin, backfill: FakePlugin) =
        ComposeViewModelImpl(primary, { backfills++; backfill }, RuntimeEnvironment.getApplication().resources, Dispatchers.Unconfined)

    @Test
    fun `the primary plugin's ad is shown and clicked, with no backfill`() {
        val primary = FakePlugin("dfp", 3, ad)
        val viewModel = viewModel(primary, FakePlugin("backfill", 9, Failed))
        viewModel.onClick()
        assertEquals(ad, viewModel.getState().value)
        assertEquals("dfp:Ad loaded", viewModel.getDebugText().value)
        assertEquals("3", viewModel.getAdPositionText().value)
        // The factory was never called, and the one click reached the primary plugin.
        assertEquals(listOf(0, 1), listOf(backfills, primary.clicks))
    }

    @Test
    fun `a failed primary hands over to the backfill plugin`() {
        val backfill = FakePlugin("criteo", 9, ad)
        val viewModel = viewModel(FakePlugin("dfp", 3, Failed), backfill)
        viewModel.onClick()
        assertEquals(ad, viewModel.getState().value)
        // The debug text is prefixed with "Backfill - " and the backfill's tag, and the position
        // text shows the backfill's position 9.
        assertEquals("Backfill - criteo:Ad loaded", viewModel.getDebugText().value)
        assertEquals("9", viewModel.getAdPositionText().value)
        assertEquals(1, backfill.clicks)
        // This plugin's placeholder view is null, and the view model's XML placeholder is null as
        // well.
        assertNull(viewModel.getXmlPlaceholder(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun `a failed ad is reloaded at most three times`() {
        val primary = FakePlugin("dfp", 3, Failed)
        val viewModel = viewModel(primary, FakePlugin("criteo", 9, Failed))
        // Construction already loaded from both plugins, and both loads failed.
        assertEquals(Failed, viewModel.getState().value)
        assertEquals("Backfill - criteo:Ads failed to load", viewModel.getDebugText().value)
        repeat(5) { viewModel.tryReloadForFailedAd() }
        // One load at construction plus three reloads gives 4, so the last two of the five reload
        // calls load nothing; the factory is likewise called 4 times.
        assertEquals(4, primary.loads)
        assertEquals(4, backfills)
    }
}
