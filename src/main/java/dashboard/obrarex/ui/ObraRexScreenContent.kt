/*
 * Builds the pieces of the ads screen's top bar and filter row from one screen state and one click
 * callback, with kind choosing the piece. Kind 0 wraps the top bar actions in an animated
 * visibility tied to the ad status, and kind 1 lays out BeldeVikAdsTopBar. Kind 2 builds a filter
 * chip with a resource label, and any other kind builds a chip labelled by the current sort type.
 * Kind 0, kind 2 and the last kind compose only when U returns true and call X otherwise, while
 * kind 1 always composes.
 */
package dashboard.obrarex.ui

import activeads.LoadedActiveAds
import androidx.compose.foundation.lazy.LazyItemScope
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import pausedads.LoadedPausedAds
import proadsfilters.FilterChips
import proadsfilters.SortLabels
import adoptions.status.BeldeVikAdsScreenState
import proadstopbar.TopBarActionsLambda

class ObraRexScreenContent(
    val kind: Int,
    val onClick: Function1<*, *>,
    val uiState: BeldeVikAdsScreenState
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * When no kind is given, the function builds the kind 2 filter chip.
     */
    constructor(onClick: Function1<*, *>, uiState: BeldeVikAdsScreenState) : this(2, onClick, uiState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val rowScope = p1 as l0.F0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as L0.o_2).g(rowScope)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, shouldCompose)) {
                    val state = uiState
                    val status = state.filters.status
                    // The top bar actions only show when the listed ads of the current status can be acted upon
                    val visible = when {
                        // When status is ACTIVE but the ads are not loaded, are empty or are
                        // disabled, this case fails and the PAUSED case fails too, so visible ends
                        // false. A PAUSED status with a loaded count of 0 also gives false.
                        status == BeldeVikAdsStatus.ACTIVE &&
                            state.activeAds.let { it is LoadedActiveAds && it.count > 0 && it.enabled } -> true
                        status == BeldeVikAdsStatus.PAUSED ->
                            state.pausedAds.let { it is LoadedPausedAds && it.count > 0 && it.enabled }
                        else -> false
                    }
                    androidx.compose.animation.b.d(
                        rowScope, visible, null, null, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1821979314, true, TopBarActionsLambda(state, rowScope, onClick, 2), composerImpl, 54),
                        composerImpl, (changed and 0xe) or 0x180000,
                        30
                    )
                } else {
                    composerImpl.X()
                }
            }
            1 -> {
                val animatedVisibilityScope = p1 as a0.z_2
                val composer = p2 as androidx.compose.runtime.Composer
                // p3 is only cast, so any non-Int value throws; otherwise the flags are ignored
                // and no skip check runs.
                p3 as Int
                val modifier = l0.f_2.j(Y0.o_2.b)
                ObraRexComponents.BeldeVikAdsTopBar(uiState, onClick, modifier, composer, 0)
            }
            2 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // changed 16 gives false and no chip is composed; changed 17 or 0 gives true.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, shouldCompose)) {
                    val label = Fg0.g_2.r(2132085292, composerImpl)
                    val onClick = this.onClick
                    val invalid = composerImpl.g(onClick) or composerImpl.i(uiState)
                    // The value returned by P is reused unless g or i returns true for onClick or
                    // uiState, or the value equals Composer Empty. In those cases a new
                    // ObraRexActionLambda of kind 6 is created and passed to p0.
                    var action = composerImpl.P()
                    if (invalid || action === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        action = ObraRexActionLambda(6, onClick, uiState)
                        composerImpl.p0(action)
                    }
                    FilterChips.FilterChip(0, composerImpl, null, action as Function0<*>, label)
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, shouldCompose)) {
                    val label = SortLabels.sortLabel(uiState.filters.sort.type, composerImpl)
                    val onClick = this.onClick
                    val invalid = composerImpl.g(onClick) or composerImpl.i(uiState)
                    var action = composerImpl.P()
                    if (invalid || action === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // This caches the action the same way as the chip above, but uses action
                        // kind 5 for the sort chip.
                        action = ObraRexActionLambda(5, onClick, uiState)
                        composerImpl.p0(action)
                    }
                    FilterChips.FilterChip(0, composerImpl, null, action as Function0<*>, label)
                } else {
                    composerImpl.X()
                }
            }
        }
        return Unit
    }
}
