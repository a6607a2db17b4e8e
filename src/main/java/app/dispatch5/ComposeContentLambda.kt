/*
 * Bundles two-argument callbacks in one class: variant picks the branch, and dependency holds the
 * object that branch casts and uses. Variants 0, 5, 6 and 7 treat o1 as the composer and o2 as an
 * Int changed mask. They run their UI call only when U accepts the mask, and otherwise call X.
 * Variants 2 and 3 treat the arguments as click data and hand a block to E_2.B with the view
 * model's viewModelScope. Variant 4 returns a running Int count instead of Unit.
 */
package app.dispatch5

import androidx.compose.runtime.RecomposeScopeImplKt

import Nf0.E_2
import Nf0.n0_2

import Rf0.y_2

import androidx.lifecycle.viewModelScope

import zalvavo.BannerViewModel
import zalvavo.LinkViewModel
import zalvavo.OpenLinkBlock
import zalvavo.impl.ZalvavoFeatureImpl

import bannerclick.BannerClickBlock

import bottombar.BottomBar
import bottombar.BottomBarItemSlot

import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.model.LocationKey

import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemUiState

import home.HomeDependencies

import itemlayout.ItemLayout

import l0.C0_2
import l0.G0_2

import model.ScreenModel

import screen.ScreenContent
import screen.ScreenState

import screencontent.ScreenModelContent

import tracking.BannerClickEvent
import tracking.Tracker

import uihelpers.ComposerUpdates

import sdk.ItemState

/**
 * variant is fixed at construction, so an instance always takes the same branch; if dependency or
 * the arguments do not match the types that branch casts to, the cast throws ClassCastException.
 */
class ComposeContentLambda(
    @JvmField val variant: Int,
    @JvmField val dependency: Any?
) : (Any?, Any?) -> Any {

    /**
     * Takes dependency first and discards the middle Int, then forwards to the primary constructor
     * with variant and dependency swapped into place.
     */
    constructor(dependency: Any?, ignored: Int, variant: Int) : this(variant, dependency)

    override fun invoke(o1: Any?, o2: Any?): Any {
        when (variant) {
            0 -> {
                val content = dependency as (Any?, Any?, Any?) -> Any?
                val changed = o2 as Int
                val composer = o1 as L0.o_2
                // The second argument is false only when the low two bits of changed equal 2:
                // changed = 2 or 6 gives false, while 0 or 3 gives true. Bit 0 is passed on its
                // own as the first argument.
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Inlined row layout hosting the given content
                    val measurePolicy = C0_2.a(l0.o_2.b, Y0.c_2.k, composer, 54)
                    // The hash is read before the node calls so it can be compared with the value
                    // from P() further down.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val modifier = Oy.k_2.q(composer, Y0.o_2.b)
                    val factory = x1.k_2.b
                    composer.i0()
                    // Exactly one of l with the factory or s0 runs per pass, chosen by O.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.s0()
                    }
                    RecomposeScopeImplKt.w(composer, x1.k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composer, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The hash is rewritten when O is true or P() no longer equals the hash read
                    // at the start, so a repeat pass with an unchanged hash skips this update.
                    if (composer.O || composer.P() != compositeKeyHash) {
                        ComposerUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    RecomposeScopeImplKt.w(composer, x1.k_2.d, modifier)
                    // The content gets G0_2.a as its first argument and a fixed 6 as its third,
                    // and q(true) runs only after it returns.
                    content.invoke(G0_2.a, composer, 6)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            1 -> {
                val screenState = dependency as ScreenState
                ScreenContent.Content(screenState, o1 as androidx.compose.runtime.Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
            2 -> {
                val viewModel = dependency as BannerViewModel
                val deeplink = o1 as String
                val bannerId = o2 as BannerId
                val bannerTracker = viewModel.bannerTracker
                (bannerTracker.tracker as Tracker).track(BannerClickEvent(bannerId))
                E_2.B(viewModel.viewModelScope, null, null, BannerClickBlock(viewModel, deeplink, bannerId, null), 3)
            }
            3 -> {
                val viewModel = dependency as LinkViewModel
                // url may be null and is passed through unchanged, while label is cast as
                // non-null, so a null label fails the cast.
                val url = o1 as String?
                val label = o2 as String
                E_2.B(viewModel.viewModelScope, null, null, OpenLinkBlock(viewModel, url, label, null, 0), 3)
            }
            4 -> {
                // Checks that emissions come from the collecting coroutine while counting matching context elements
                val collector = dependency as y_2
                // count comes in through o1 and the updated value is returned, so the caller can
                // chain one call per context element.
                var count = o1 as Int
                val element = o2 as Wd0.f_2
                val key = element.key
                // The collector's element stored under the same key is compared by identity below.
                val collectElement = collector.h.z0(key)
                // For the y_2.b key the two elements are not compared directly; instead the parent
                // chain of element is walked to see whether it reaches collectJob.
                if (key === Nf0.y_2.b) {
                    val collectJob = collectElement as Nf0.h0_2?
                    var emissionParent = element as Nf0.h0_2?
                    while (emissionParent != null) {
                        // The walk stops at collectJob itself or at the first parent that is not
                        // an Sf0.p_2, so emissionParent ends as collectJob, some other parent, or
                        // null.
                        if (emissionParent === collectJob || emissionParent !is Sf0.p_2) {
                            break
                        }
                        // A null handle from n0_2.b_4 ends the walk with emissionParent null.
                        val parentHandle = n0_2.b_4.get(emissionParent) as Nf0.p_2?
                        emissionParent = parentHandle?.parent
                    }
                    // Example: with collectJob null, a chain that ends in null passes; with
                    // collectJob set, the walk must land exactly on it or this exception is
                    // thrown.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // With no collecting element for this key, count is left unchanged even though
                    // the check passed.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch; later matches only add 1 each, so the result
                    // stays negative unless about two billion more matches follow.
                    count = Int.MIN_VALUE
                } else {
                    // Identical element: for example count 2 becomes 3.
                    count++
                }
                return count
            }
            5 -> {
                val home = dependency as HomeDependencies
                val changed = o2 as Int
                val composer = o1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val zalvavo = home.zalvavo
                    // Both location keys are fixed to their home entries, and the lambda returned
                    // by content is invoked at once with a changed value of 0.
                    val bannerLocation = LocationKey.BottomBannerLocation.BottomBannerHome
                    val sheetLocation = LocationKey.BottomSheetLocation.BottomSheetHome
                    (zalvavo as ZalvavoFeatureImpl).content(bannerLocation, sheetLocation).invoke(composer, 0)
                } else {
                    composer.X()
                }
                return Unit
            }
            6 -> {
                val itemState = dependency as ItemState
                val changed = o2 as Int
                val composer = o1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    BottomBar.BottomBarItem(itemState, null, composer, 6)
                } else {
                    composer.X()
                }
                return Unit
            }
            7 -> {
                val item = dependency as BottomBarItemUiState
                val changed = o2 as Int
                val composer = o1 as L0.o_2
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Two slot lambdas are remembered under distinct fixed keys, both built from
                    // the same item with BottomBarItemSlot indexes 0 and 1, and 390 is passed as
                    // the first argument.
                    ItemLayout.IconLabelLayout(
                        390,
                        composer,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1696322068, true, BottomBarItemSlot(item, 0), composer, 54),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-822699734, true, BottomBarItemSlot(item, 1), composer, 54),
                        null
                    )
                } else {
                    composer.X()
                }
                return Unit
            }
            else -> {
                val screenModel = dependency as ScreenModel
                ScreenModelContent.Content(screenModel, o1 as androidx.compose.runtime.Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
        }
        // Only branch 1 and the else branch reach this line; every other branch returns earlier.
        return Unit
    }
}
