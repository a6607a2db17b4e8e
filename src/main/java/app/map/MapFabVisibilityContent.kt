/*
 * Composes the map search FAB and moves it horizontally once it leaves the expanded state. A
 * remembered Boolean drives both the FAB's expanded look and the first argument of the
 * x-translation call. A second remembered Dp state holds the FAB width: MeasuredWidthUpdater is
 * given that state, and the width feeds the centring calculation. Until a width has been stored it
 * reads 0dp, so the centring offset is wider than the final one. The resulting value is passed to
 * StateOffset, and the padding depends on both hasBottomSpacing and the expanded flag.
 */
package app.map

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ads12.ActionHandler
import app.compose.ComposeStates
import app.layout.MeasuredWidthUpdater
import app.mapsearch.fab.MapSearchFab
import app.offset.StateOffset
import app.semantics.SemanticsBlock

internal class MapFabVisibilityContent(
    private val configuration: Configuration,
    private val fabIcon: ActionHandler,
    private val bottomMargin: Dp,
    private val density: Density,
    private val hasBottomSpacing: Boolean,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The FAB starts expanded; DelayedStateSetter collapses it after three seconds.
        val expanded = composer.cache(false) { mutableStateOf(true) }
        // The unchecked cast lets the generic DelayedStateSetter write into the Boolean state;
        // variant 0 only ever writes false.
        val collapseLater = composer.cache(false) { DelayedStateSetter(expanded as MutableState<Any?>, 0) }
        L0.w_2.g(composer, collapseLater, true)

        val rememberedWidth = composer.rememberedValue()
        // On first composition the slot is still Empty, so a new Dp state starting at 0 is
        // created; later compositions reuse the stored one.
        val fabWidth = (if (rememberedWidth === Composer.Empty) ComposeStates.newDpState(0, composer) else rememberedWidth) as MutableState<Dp>
        // Horizontal shift that centres the collapsed FAB on screen.
        val planvalue = (configuration.screenWidthDp.dp - fabWidth.value) / 2

        // While expanded this passes 0dp; otherwise it passes planvalue. For example, on a 400dp
        // screen with a 120dp FAB that is (400 − 120) / 2 = 140dp.
        val animateValue = b0.g_2.a(
            if (expanded.value) 0.dp else planvalue,
            null,
            "map-fab-x-translation",
            composer,
            384,
            10
        )

        val contentDescription = Fg0.g_2.r(2132087593, composer)
        val isExpanded = expanded.value

        val sized = androidx.compose.foundation.layout.e_2.f(Modifier.padding(bottom = bottomMargin + 8.dp), 44.dp)
        // The width updater is rebuilt only when density changes, and it keeps writing into the
        // same fabWidth state.
        val widthUpdater = composer.cache(composer.changed(density)) { MeasuredWidthUpdater(density, fabWidth, 3) }
        val measured = androidx.compose.ui.layout.b.b(sized, widthUpdater)
        // Keyed on animateValue, so a new StateOffset is made whenever that value changes.
        val offsetUpdater = composer.cache(composer.changed(animateValue)) { StateOffset(animateValue, 5) }
        // Collapsed with bottom spacing, the FAB gets only a 60dp end inset; in every other case
        // it gets 16dp on both sides.
        val positioned = androidx.compose.foundation.layout.a_2.d(measured, offsetUpdater).padding(
            if (hasBottomSpacing && !expanded.value) PaddingValues(end = 60.dp) else PaddingValues(horizontal = 16.dp)
        )
        val semanticsBlock = composer.cache(false) { SemanticsBlock(28) }
        val withSemantics = E1.o_2.a(positioned, semanticsBlock)

        MapSearchFab(fabIcon, contentDescription, isExpanded, withSemantics, composer, 0)
    }
}
