/*
 * Acts as one function object whose behaviour is chosen by caseIndex. Its cases cover navigation
 * pop-up options, rebuilding a SnapshotStateMap from saved pairs, semantics and graphics-layer
 * setup, navigation transitions, and constant results. Each case casts arg to the type it expects,
 * so passing another type throws ClassCastException. Each of cases 3 to 6 pops up to a named route
 * with a nested handler whose case sets inclusive, so the named destination is removed as well.
 */
package app.map

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.conversion.EntryConverter
import app.motion.DefaultNavTransitionStyle
import app.navigation.NavTransitions
import com.fenlelia.profilereport.viewmodel.ReportUiState
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel

/** Bundles several small lambdas; [caseIndex] selects the one that runs. */
internal class UiActionHandler(private val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // Cases 0, 21, 23 and 24, as well as unknown indexes, ignore arg and return Unit.
        0 -> Unit
        1 -> { (arg as PopUpToBuilder).inclusive = true }
        2 -> { (arg as PopUpToBuilder).inclusive = true }
        3 -> { (arg as NavOptionsBuilder).popUpTo("DeclineOffer", UiActionHandler(8) as PopUpToBuilder.() -> Unit) }
        4 -> { (arg as NavOptionsBuilder).popUpTo("ShowBundleInfo", UiActionHandler(1) as PopUpToBuilder.() -> Unit) }
        5 -> { (arg as NavOptionsBuilder).popUpTo("MakeAnOffer", UiActionHandler(7) as PopUpToBuilder.() -> Unit) }
        6 -> { (arg as NavOptionsBuilder).popUpTo("MakeAnOffer", UiActionHandler(2) as PopUpToBuilder.() -> Unit) }
        7 -> { (arg as PopUpToBuilder).inclusive = true }
        8 -> { (arg as PopUpToBuilder).inclusive = true }
        9 -> {
            // Restores a state map from its saved list of pairs.
            val list = arg as? List<*>
            // Anything that is not a list, including null, gives an empty map. For a list such as
            // [("a",1),("b",2)], toMap yields two entries; if a key repeats, the later pair wins.
            if (list != null) {
                SnapshotStateMap<Any?, Any?>().apply { putAll((list as List<Pair<Any?, Any?>>).toMap()) }
            } else {
                SnapshotStateMap<Any?, Any?>()
            }
        }
        10 -> { E1.w_2.e(arg as SemanticsPropertyReceiver) }
        // Returns the runtime class of the state, not the state itself; case 16 does the same for
        // ReportUiState.
        11 -> (arg as MivaVanAdsViewModel.ListingState).javaClass
        // Cases 12 to 15 supply the enter, exit, pop-enter and pop-exit transitions, all with
        // DefaultNavTransitionStyle.
        12 -> NavTransitions.enterTransition(arg as AnimatedContentTransitionScope<NavBackStackEntry>, DefaultNavTransitionStyle)
        13 -> NavTransitions.exitTransition(arg as AnimatedContentTransitionScope<NavBackStackEntry>, DefaultNavTransitionStyle)
        14 -> NavTransitions.popEnterTransition(arg as AnimatedContentTransitionScope<NavBackStackEntry>, DefaultNavTransitionStyle)
        15 -> NavTransitions.popExitTransition(arg as AnimatedContentTransitionScope<NavBackStackEntry>, DefaultNavTransitionStyle)
        16 -> (arg as ReportUiState).javaClass
        17 -> { (arg as PopUpToBuilder).inclusive = true }
        18 -> { E1.w_2.u(arg as SemanticsPropertyReceiver) }
        19 -> { E1.w_2.u(arg as SemanticsPropertyReceiver) }
        // Cases 20 and 27 return true whatever arg is.
        20 -> true
        21 -> Unit
        22 -> { E1.w_2.q(arg as SemanticsPropertyReceiver, 0) }
        23 -> Unit
        24 -> Unit
        // Offscreen compositing renders the layer's content into a separate buffer before it is
        // drawn to the screen.
        25 -> { (arg as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen }
        26 -> {
            val entry = arg as Og0.g_2
            Og0.e_2.f
            EntryConverter.convert(entry.a)
        }
        27 -> true
        28 -> { E1.w_2.m(arg as SemanticsPropertyReceiver, Z0.n_2.c) }
        else -> Unit
    }
}
