/*
 * Compose UI for a subscription screen. ChannelsContent shows nothing when the loaded state has no
 * channels, a paged view built on a remembered pager state when there are several, and a single
 * ChannelContent otherwise. ChannelContent lays out a scrolling column of texts with one
 * PackageItem card per pack. StateTitle draws a banner whose text and colours depend on whether
 * the state is KycPending, while ScreenWithBack and TopBar attach a back action. Each function
 * follows one pattern: open a restart group, fold parameter-change bits into a dirty mask, then
 * either emit content or call X() to skip, and finally store its arguments in a restart lambda so
 * the runtime can call it again.
 */
package app.listing2

import Ca.u_2
import Fg0.g_2
import H1.S_2
import H1.h_2
import L0.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import Nf0.B_2
import Oy.k_2
import Rd0.F_2
import We.j7_2
import Xe.H2_2
import Xe.I2_2
import Xe.v3_2
import androidx.compose.ui.Modifier
import adview2.ActionDispatcher
import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.carousel.H_2
import banner.BannerTextLambda
import app.lanmetra.creation.q_2
import cards.CardContentLambda
import channels.ChannelRestartLambda
import app.composables2.ComposeLambda
import app.kyc.contract.ChannelsLoaded
import app.kyc.contract.KycBase
import contract.KycPending
import f0.z0_2
import fr.ixvator.libraries.subscriptions.packages.ChannelUi
import fr.ixvator.libraries.subscriptions.packages.PackageUi
import l0.A_2
import l0.C
import l0.i_2
import l0.z_2
import ui.theme.m_2
import pager.PageLambda
import pickup.ScreenLambda
import q0.E_2
import recompose.RestartLambda
import recompose.ScaffoldContentLambda
import app.ui.dialog.SemanticsLambda
import singletons.SingletonLambda
import topbar.TopBarRestartLambda
import x1.j_2

// Subscription screens

val ChannelsLambda: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambda(SingletonLambda(29), false, -321227170)

/**
 * Shared top-level lambda wrapping SwitchingLambda(0). TopBar passes this same instance as its
 * title on every composition instead of remembering a new one.
 */
val BackButtonLambda: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambda(SwitchingLambda(0), false, -1209045856)

/**
 * Draws one channel: an optional pack title (when withPack), a second text, a spacer, one
 * PackageItem per entry of channel.packs, and a closing spacer, all inside a vertically scrolling
 * column.
 */
fun ChannelContent(withPack: Boolean, channel: ChannelUi, modifier: Modifier?, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as ComposerImpl
    composer.g0(-822438093)
    // Only the channel adds a bit here (32 or 16); 0x180 is always set, so withPack's bits come
    // only from changed. Example: changed 0 with the channel reported unchanged gives 0x190, and
    // 0x190 and 0x93 = 144, which is not 146, so the body runs.
    val dirty = changed or (if (composer.i(channel)) 32 else 16) or 0x180
    val resolvedModifier: Modifier?
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        // The scroll state is read from the composer and combined into scrollModifier with default
        // flags 14, so the column's scroll position lives across recompositions.
        val scrollState: z0_2 = q_2.V(composer)
        val defaultModifier = Y0.ComposerImpl.b
        val scrollModifier: Modifier = q_2.Z(defaultModifier, scrollState, 14)
        val topArrangement: i_2 = l0.ComposerImpl.a
        val measurePolicy: A_2 = z_2.a(l0.ComposerImpl.g(H_2.c), Y0.c_2.m, composer, 0)
        val keyHash = composer.P
        val localMap: h0_2 = composer.m()
        val materialized: Modifier = k_2.q(composer, scrollModifier)
        val nodeFactory: j_2 = x1.k_2.b
        // Emits the layout node: on the O path the node is created from nodeFactory, otherwise the
        // existing one is reused via s0(). The w calls that follow then attach the measure policy,
        // the local map and the materialized modifier.
        composer.i0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.s0()
        }
        RecomposeScopeImplKt.w(composer, x1.k_2.f, measurePolicy)
        RecomposeScopeImplKt.w(composer, x1.k_2.e, localMap)
        val setKeyHash: x1.i_2 = x1.k_2.g
        if (composer.O || composer.P() != keyHash) {
            Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        RecomposeScopeImplKt.w(composer, x1.k_2.d, materialized)
        val largeSpace = H_2.b
        val columnScope = C.a
        Ox.d_2.f(columnScope, largeSpace, composer, 6)
        // Each branch opens its own group with a distinct key and closes it with q(false), so
        // switching withPack swaps whole groups instead of mixing slots.
        if (withPack) {
            composer.e0(-1790352529)
            val packArgs = arrayOfNulls<Qd0.k_2<*, *>>(1)
            val packName = channel.label
            // The channel label is passed as the "PACK" format argument of the title string
            // resource.
            packArgs[0] = Qd0.k_2("PACK", packName)
            val title: h_2 = j7_2.c(2132090806, Hf0.a_2.q(packArgs), composer)
            val titleStyle: S_2 = (composer.k(m_2.l) as mb.l).d
            resolvedModifier = defaultModifier
            cE.RecomposeScopeImplKt.j(title, null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, titleStyle, composer, 0, 0, 131070)
            composer.q(false)
        } else {
            resolvedModifier = defaultModifier
            composer.e0(-1790054340)
            cE.RecomposeScopeImplKt.i(g_2.r(2132090805, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.k(m_2.l) as mb.l).d, composer, 0, 0, 65534)
            composer.q(false)
        }
        cE.RecomposeScopeImplKt.i(g_2.r(2132090804, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
            (composer.k(m_2.l) as mb.l).g, composer, 0, 0, 65534)
        Ox.d_2.f(columnScope, H_2.a, composer, 6)
        composer.e0(-1720298781)
        // A single group wraps the whole loop, and PackageItem is called with changed 8 for every
        // pack. An empty packs list simply emits nothing between the two spacers.
        for (pack in channel.packs) {
            PackageItem(pack, null, composer, 8)
        }
        composer.q(false)
        Ox.d_2.f(columnScope, H_2.b, composer, 6)
        composer.q(true)
    } else {
        // In the skipped path nothing is emitted, and the caller's modifier is kept for the
        // restart lambda. In the run path, the restart lambda receives the default modifier
        // instead.
        composer.X()
        resolvedModifier = modifier
    }
    // Registers the restart lambda that re-invokes this function on recomposition.
    val restartScope: ScopeUpdateScope? = composer.u()
    if (restartScope != null) {
        restartScope.d = ChannelRestartLambda(withPack, channel, resolvedModifier, changed, 7)
    }
}

/**
 * Root of the loaded-channels UI. It branches on channel count and, at most once per composition,
 * remembers a coroutine scope that is handed to the tab-like header lambda.
 */
fun ChannelsContent(state: ChannelsLoaded, modifier: Modifier, rawComposer: Composer, changed: Int) {
    val channels = state.channels
    val composer = rawComposer as ComposerImpl
    composer.g0(625431797)
    // State uses bits 4/2 and modifier bits 32/16, and the skip check compares the mask 0x13 with
    // 18. Example: changed 0 with both unchanged gives 2|16 = 18, so the call may skip. A changed
    // state gives 20, and 20 and 0x13 = 16, so it runs.
    val dirty = (if (composer.i(state)) 4 else 2) or changed or (if (composer.g(modifier)) 32 else 16)
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        // With no channels, the function returns before emitting any node. It registers restart
        // variant 0 if a scope exists, so a later state with channels recomposes here.
        if (channels.isEmpty()) {
            val emptyScope: ScopeUpdateScope? = composer.u()
            if (emptyScope != null) {
                emptyScope.d = ChannelsRestartLambda(state, modifier, changed, 0)
                return
            }
            return
        }
        // Remember pattern: the slot is compared with Composer's empty sentinel. Only on the first
        // pass is the value built and stored with p0; later passes reuse the stored scope.
        var rememberedScope = composer.P()
        val empty: Object = androidx.compose.runtime.Composer.Companion.getEmpty()
        if (rememberedScope == empty) {
            rememberedScope = RecomposeScopeImplKt.n(Wd0.i_2.a, composer)
            composer.p0(rememberedScope)
        }
        val coroutineScope = rememberedScope as B_2
        // The modifier is extended with the fraction 1.0f before being materialized for the root
        // node.
        val fullModifier: Modifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
        val measurePolicy: A_2 = z_2.a(l0.ComposerImpl.c, Y0.c_2.m, composer, 0)
        val keyHash = composer.P
        val localMap: h0_2 = composer.m()
        val materialized: Modifier = k_2.q(composer, fullModifier)
        val nodeFactory: j_2 = x1.k_2.b
        composer.i0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.s0()
        }
        RecomposeScopeImplKt.w(composer, x1.k_2.f, measurePolicy)
        RecomposeScopeImplKt.w(composer, x1.k_2.e, localMap)
        val setKeyHash: x1.i_2 = x1.k_2.g
        if (composer.O || composer.P() != keyHash) {
            Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        RecomposeScopeImplKt.w(composer, x1.k_2.d, materialized)
        // More than one channel selects the paged layout. Exactly one channel selects the direct
        // ChannelContent call.
        if (channels.size > 1) {
            composer.e0(1598340539)
            val stateChanged = composer.i(state)
            var pageCount = composer.P()
            // The value passed to the pager state is rebuilt whenever the state object changes,
            // not just on first composition. This keeps it tied to the current channel list.
            if (stateChanged || pageCount == empty) {
                pageCount = ActionDispatcher(14, state)
                composer.p0(pageCount)
            }
            val pagerState: q0.A_2 = E_2.b(0, pageCount as ActionDispatcher, composer, 0, 3)
            fb.a_2.d(null, false, pagerState.j(), fb.l.Basic,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1579810751, true, ComposeLambda(state, pagerState, coroutineScope, 25), composer, 54), composer,
                27648, 3)
            v3_2.a(pagerState, androidx.compose.foundation.layout.e_2.d(Y0.ComposerImpl.b, 1.0f), null, null, 0, 0.0f, Y0.c_2.j,
                null, false, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(653742343, true, PageLambda(1, state), composer, 54), composer, 1572912, 16316)
            composer.q(false)
        } else {
            composer.e0(1599607819)
            // F_2.R's result is cast to a nullable ChannelUi. The null and non-null cases open
            // groups whose keys differ only in the last digit, and nothing is drawn when it is
            // null.
            val channel = F_2.R(channels) as ChannelUi?
            if (channel == null) {
                composer.e0(1599649792)
            } else {
                composer.e0(1599649793)
                // changed 70 (0x46) sets bits 2, 4 and 64. Inside ChannelContent, (dirty and 0x93)
                // becomes 146 when the channel check returns false (bit 16) and 130 when it
                // returns true (bit 32).
                ChannelContent(true, channel, null, composer, 70)
            }
            composer.q(false)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.X()
    }
    val restartScope: ScopeUpdateScope? = composer.u()
    if (restartScope != null) {
        restartScope.d = ChannelsRestartLambda(state, modifier, changed, 1)
    }
}

/**
 * Full-width banner for a KYC state. KycPending picks resource 2132090810 with colours C() and
 * m(); any other state picks 2132090781 with colours v() and b(), the latter passed through
 * mb.a_2.h.
 */
fun StateTitle(state: KycBase, modifier: Modifier, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as ComposerImpl
    composer.g0(1575564996)
    val dirty = (if (composer.g(state)) 4 else 2) or changed or (if (composer.g(modifier)) 32 else 16)
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val measurePolicy: A_2 = z_2.a(l0.ComposerImpl.h, Y0.c_2.m, composer, 6)
        val keyHash = composer.P
        val localMap: h0_2 = composer.m()
        val materialized: Modifier = k_2.q(composer, modifier)
        val nodeFactory: j_2 = x1.k_2.b
        composer.i0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.s0()
        }
        RecomposeScopeImplKt.w(composer, x1.k_2.f, measurePolicy)
        RecomposeScopeImplKt.w(composer, x1.k_2.e, localMap)
        val setKeyHash: x1.i_2 = x1.k_2.g
        if (composer.O || composer.P() != keyHash) {
            Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        RecomposeScopeImplKt.w(composer, x1.k_2.d, materialized)
        // This check is computed once and reused for the text colour, the string and the
        // background, so all three always switch together.
        val pending = state is KycPending
        val textColor = if (pending) {
            composer.e0(2087659530)
            val color = (composer.k(mb.a_2.b) as mb.j_2).C()
            composer.q(false)
            color
        } else {
            composer.e0(2087661291)
            val color = (composer.k(mb.a_2.b) as mb.j_2).v()
            composer.q(false)
            color
        }
        val text = g_2.r(if (pending) 2132090810 else 2132090781, composer)
        val fullWidth: Modifier = androidx.compose.foundation.layout.e_2.d(Y0.ComposerImpl.b, 1.0f)
        val backgroundColor = if (pending) {
            composer.e0(2087676712)
            val color = (composer.k(mb.a_2.b) as mb.j_2).m()
            composer.q(false)
            color
        } else {
            composer.e0(2087679166)
            val color = mb.a_2.h((composer.k(mb.a_2.b) as mb.j_2).b(), composer)
            composer.q(false)
            color
        }
        // The banner content lambda captures both text and textColor. It is rebuilt through
        // rememberComposableLambda with the same key each pass, so it picks up new values without
        // changing its identity.
        I2_2.a(fullWidth, null, H2_2.a(backgroundColor, composer, 6), null,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1441130475, true, BannerTextLambda(1, text, textColor), composer, 54), composer, 24582, 10)
        composer.q(true)
    } else {
        composer.X()
    }
    val restartScope: ScopeUpdateScope? = composer.u()
    if (restartScope != null) {
        restartScope.d = RestartLambda(state, modifier, changed, 14)
    }
}

/**
 * Card for one package. The border is 3 wide with colour b() when pack.emphasized, otherwise 1
 * wide with a derived s() colour. The semantics description joins the label with the
 * "DATE"-formatted string.
 */
fun PackageItem(pack: PackageUi, modifier: Modifier?, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as ComposerImpl
    composer.g0(-441698356)
    // changed 8 from ChannelContent plus the constant 0x30 gives 58 when the pack is unchanged (58
    // and 0x13 = 18) and 60 when it changed (60 and 0x13 = 16).
    val dirty = (if (composer.i(pack)) 4 else 2) or changed or 0x30
    var resolvedModifier = modifier
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val resources: Resources = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).resources
        val border: f0.Modifier = if (pack.emphasized) {
            composer.e0(1144254033)
            val stroke = de0.i_2.b(3, (composer.k(mb.a_2.b) as mb.j_2).b())
            composer.q(false)
            stroke
        } else {
            composer.e0(1144328340)
            val stroke = de0.i_2.b(1, mb.a_2.i((composer.k(mb.a_2.b) as mb.j_2).s(), composer))
            composer.q(false)
            stroke
        }
        val label = pack.label
        val dateArgs = arrayOfNulls<Qd0.k_2<*, *>>(1)
        val date = pack.date
        dateArgs[0] = Qd0.k_2("DATE", date)
        // Accessibility description: the label and the formatted date joined by ",".
        val description = F_2.X(
            Rd0.RecomposeScopeImplKt.h(arrayOf<CharSequence>(label, j7_2.c(2132090809, Hf0.a_2.q(dateArgs), composer))), ",", null, null,
            null, 62
        )
        // The SemanticsLambda is rebuilt only when the description string differs or on first
        // composition. Otherwise the stored instance is reused.
        val descriptionChanged = composer.g(description)
        var semantics = composer.P()
        if (descriptionChanged || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            semantics = SemanticsLambda(description, 22)
            composer.p0(semantics)
        }
        val semanticsBlock = semantics as SemanticsLambda
        val defaultModifier = Y0.ComposerImpl.b
        I2_2.d(E1.ComposerImpl.b(defaultModifier, true, semanticsBlock), (composer.k(mb.i_2.a) as mb.k_2).e,
            H2_2.f((composer.k(mb.a_2.b) as mb.j_2).V(), 0L, composer, 14), border,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(171461567, true, CardContentLambda(14, pack, resources), composer, 54), composer, 24576, 0)
        // As in ChannelContent, the restart lambda receives the default modifier after a run and
        // the caller's modifier after a skip.
        resolvedModifier = defaultModifier
    } else {
        composer.X()
    }
    val restartScope: ScopeUpdateScope? = composer.u()
    if (restartScope != null) {
        restartScope.d = RestartLambda(pack, resolvedModifier, changed, 15)
    }
}

/**
 * Passes the modifier, a back-button lambda built from onBackPressed and a content lambda built
 * from state to Ya.a_2.a.
 */
fun ScreenWithBack(state: KycBase, onBackPressed: () -> Unit, modifier: Modifier, rawComposer: Composer, changed: Int) {
    val composer = rawComposer as ComposerImpl
    composer.g0(-1617248784)
    // There are three parameter slots: state 4/2, onBackPressed 32/16 and modifier 256/128.
    // Example: all unchanged with changed 0 gives 2|16|128 = 146, which matches the 0x93 mask
    // test.
    val dirty = changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(onBackPressed)) 32 else 16) or
        (if (composer.g(modifier)) 256 else 128)
    if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
        // (dirty shr 6) and 0xe moves the modifier bits into the first slot of the callee.
        // Example: modifier changed gives 256, shifted by 6 that is 4, and 4 and 0xe = 4.
        Ya.a_2.a(modifier, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2105733556, true, ScreenLambda(6, onBackPressed), composer, 54), null, null, null, 0, 0L, 0L,
            null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1965995585, true, ScaffoldContentLambda(9, state), composer, 54), composer,
            ((dirty shr 6) and 0xe) or 0x30000030, 508)
    } else {
        composer.X()
    }
    val restartScope: ScopeUpdateScope? = composer.u()
    if (restartScope != null) {
        restartScope.d = ComposeLambda(changed, 26, modifier, state, onBackPressed)
    }
}

/**
 * Unlike the other functions, changed comes first here. onBackClicked takes the 4/2 slot and
 * modifier is fixed at 0x30.
 */
fun TopBar(changed: Int, rawComposer: Composer, modifier: Modifier?, onBackClicked: () -> Unit) {
    val composer = rawComposer as ComposerImpl
    composer.g0(695130596)
    val dirty = (if (composer.i(onBackClicked)) 4 else 2) or changed or 0x30
    var resolvedModifier = modifier
    if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
        val navigationIcon: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1468480990, true, ScreenLambda(7, onBackClicked), composer, 54)
        // The title is the shared BackButtonLambda, while only the navigation icon captures
        // onBackClicked.
        val title: androidx.compose.runtime.internal.ComposableLambda = BackButtonLambda
        val defaultModifier = Y0.ComposerImpl.b
        u_2.c(title, defaultModifier, navigationIcon, null, null, null, composer, 438, 56)
        // The restart lambda receives the default modifier after a run and the caller's modifier
        // after a skip.
        resolvedModifier = defaultModifier
    } else {
        composer.X()
    }
    val restartScope: ScopeUpdateScope? = composer.u()
    if (restartScope != null) {
        restartScope.d = TopBarRestartLambda(onBackClicked, resolvedModifier, changed, 16)
    }
}
