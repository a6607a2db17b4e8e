/*
 * Renders an ad slot from its cached configuration, plus a small item banner that stands on its
 * own. loadAdSlot looks up the slot's config, then the network config and a merged page config
 * built from it. It copies the debug flag onto the page config and creates a page logger. It then
 * gets an EngineViewModel keyed by the slot and hands it to AdScreen. A failed config lookup
 * reports the error through the slot's event listener and calls onNavigateBack instead of
 * rendering.
 */
package app.ui.compose15

import ad.provider.AdProvider
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ads.liberty.LibertyAdSlot
import app.ads.liberty.LibertyAds
import app.analytics.init.AnalyticsInitializer
import app.booking.BookingAttendeesModel
import app.compose.bridge.EngineViewModel
import app.compose.bridge.ViewModelFactory
import app.delegates.ItemContent
import app.designsystem.AppSurface
import app.ui4.AdConfigUtils
import ui.theme.LocalAppColors
import ui.theme.LocalAppShapes

object AdSlotUi {

    // ── drawBanner ───────────────────────────────────────────────────────
    @Composable
    fun drawBanner(item: BookingAttendeesModel, callback: () -> Unit,
                           elevation: Dp, offset: DpOffset) {
        // The size is applied before the offset, so the offset moves the 44dp box as drawn without
        // changing the space it takes in layout.
        AppSurface(
            modifier = Modifier.size(44.dp).offset(offset.x, offset.y),
            shape = LocalAppShapes.current.defaultShape,
            color = LocalAppColors.current.surface,
            elevation = elevation,
        ) {
            ItemContent(item) { callback() }
        }
    }

    // ── loadAdSlot ───────────────────────────────────────────────────────
    @Composable
    fun loadAdSlot(
        adSlot: LibertyAdSlot,
        modifier: Modifier,
        content: @Composable () -> Unit,
        onNavigateBack: @Composable () -> Unit = {},
        mainContent: @Composable (Any?) -> Unit = {},
        onAdClick: @Composable (Any?, Any?) -> Unit = { _, _ -> },
    ) {
        // The debug flag is read up front but is written onto the page config only after both
        // config lookups have succeeded.
        val isDebugMode = AdConfigUtils.isDebugMode(adSlot)
        // A null configCache makes this null too, so a missing cache takes the same error path as
        // a missing config.
        val adConfig = LibertyAds.configCache?.findConfig(adSlot, false)
        if (adConfig == null) {
            // No config exists yet, so no provider is known and UNKNOWN is reported.
            adSlot.eventListener.onAdError(AdProvider.UNKNOWN, adSlot.pageType)
            onNavigateBack()
            return
        }
        val adNetworkConfig = AdConfigUtils.findAdNetworkConfig(adConfig.provider)
        val pageConfig = AdConfigUtils.mergeAdNetwork(adConfig, adSlot, adConfig.provider)

        if (adNetworkConfig == null || pageConfig == null) {
            // Reports the merged provider when only the network config is missing, and UNKNOWN
            // when the merge itself returned null.
            adSlot.eventListener.onAdError(pageConfig?.provider ?: AdProvider.UNKNOWN, adSlot.pageType)
            onNavigateBack()
            return
        }

        pageConfig.isDebugMode = isDebugMode

        // A null logger ends the call silently, with no error event, no onNavigateBack call and
        // nothing rendered.
        val pageLogger = adNetworkConfig.createPageLogger(pageConfig, adSlot, false) ?: return

        // Dono do ViewModel: fragment atual, senão a activity atual, senão o LocalViewModelStoreOwner.
        val fragment: Fragment? = AnalyticsInitializer.sessionLazy().fragment.get()
        // The activity is used only if it implements ViewModelStoreOwner. If none of the three
        // owners is available, checkNotNull throws IllegalStateException with this message.
        val owner: ViewModelStoreOwner = fragment
            ?: (AnalyticsInitializer.sessionLazy().activity.get() as? ViewModelStoreOwner)
            ?: checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }

        // The instance is keyed by adSlot.key within the owner, so slots with the same key share
        // one EngineViewModel. The factory runs only when no instance exists yet for that key.
        val viewModel: EngineViewModel = viewModel(
            viewModelStoreOwner = owner,
            key = adSlot.key,
            factory = ViewModelFactory(pageLogger) { adSlot },
        )

        AdScreenComposables.AdScreen(viewModel, content, onNavigateBack, onAdClick, modifier)
    }
}
