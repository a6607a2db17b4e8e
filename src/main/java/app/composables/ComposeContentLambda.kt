package app.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ads.libertix.LibertixSponsoredAdScope
import app.ads.liberty.LibertyAd
import app.ads.scope.LibertySponsoredAdScope
import ads2.LoadState
import app.ui.actions.CallbackAction
import app.ui.callbacks.BoundCallbackAction
import app.ads6.ComposeBasedAd
import ui.theme.AppTypography
import app.ui.compose15.IconResolver
import app.ui.compose15.IconUiHelper
import app.ui.compose15.LandingUiHelpers
import app.ui.compose15.ScreenStateHelper
import app.ui.content.SectionContentLambda
import app.ui.dialogs.ConfirmAction
import app.ui.drawer.ContentDrawerDefaults
import app.ui.handlers.CallbackForwarder
import app.ui.screen.BooleanToggleAction
import app.carousel.ComposeHelpers
import adview.facetoface.SemanticsLambda
import app.ui.support.DialogComposables
import app.notificationpreferences.ui.TextComponent
import app.util.OutlinedCalls
import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.libraries.switchaccountcomponents.card.NoAccountCardKt
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import fr.ixvator.libraries.switchaccountcomponents.card.WithAccountCardKt
import ui.compose.util.ComposeUiUtils

/** Composable content lambdas sharing one callback; [kind] selects which content is rendered. */
class ComposeContentLambda(
    val callback: (Any?) -> Unit,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.kind) {
            0 -> {
                p1 as a0.k_2
                p2 as F4.k_2
                val composer = p3 as l
                p4 as Int
                // The footer only needs the shared callback; the scope, state and flags arguments
                // are cast but unused.
                LandingUiHelpers.renderFooter(callback, composer, 0)
            }
            1 -> {
                p1 as LibertySponsoredAdScope
                val ad = p2 as LibertyAd
                val composer = p3 as l
                p4 as Int
                // Success is reported before the row is drawn, each time this content composes.
                callback.invoke(LoadState.SUCCESS)
                ComposeUiUtils.renderInfoRow(ad.isGamNativeAd, ad.imageUri, ad.title, ad.advertiser, composer, 0)
            }
            2 -> {
                p1 as LibertixSponsoredAdScope
                val ad = p2 as ComposeBasedAd
                val composer = p3 as l
                p4 as Int
                callback.invoke(LoadState.SUCCESS)
                ComposeUiUtils.renderInfoRow(ad.isGamNativeAd, ad.imageUri, ad.title, ad.advertiser, composer, 0)
            }
            3 -> {
                p1 as a0.k_2
                val targetState = p2 as Boolean
                val composer = p3 as l
                p4 as Int
                // Each branch opens its own group key so the two contents keep separate slot
                // tables when the target state flips.
                if (targetState) {
                    val impl = composer as ComposerImpl
                    impl.e0(306499003)
                    TextComponent.indicator(6, 2, impl, null, true)
                    impl.q(false)
                } else {
                    // Unreachable once the outer branch has run; it only fires if neither branch
                    // matched.
                    if (targetState) {
                        throw OutlinedCalls.noBranchMatched(composer as ComposerImpl, 306497894, false)
                    }
                    val impl = composer as ComposerImpl
                    impl.e0(306501011)
                    ComposeHelpers.section(
                        null, false, null, null, ContentDrawerDefaults.footer,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2101267519, true, SectionContentLambda(callback, 13), impl, 54), impl,
                        221184, 15,
                    )
                    impl.q(false)
                }
            }
            4 -> {
                p1 as l0.F0_2
                val checkbox = p2 as Policy.Checkbox
                val composer = p3 as l
                var changed = p4 as Int
                // When the caller has not already settled whether the policy changed (bits 0x30
                // clear), it is compared here: 0x40 picks instance comparison over equality, and
                // the result sets 32 for changed or 16 for same.
                if ((changed and 0x30) == 0) {
                    val policyChanged = if ((changed and 0x40) == 0) {
                        (composer as ComposerImpl).g(checkbox)
                    } else {
                        (composer as ComposerImpl).i(checkbox)
                    }
                    changed = changed or (if (policyChanged) 32 else 16)
                }
                // Nothing is rendered when the policy bit reads unchanged-and-known (0x10) and the
                // force bit is clear; 0x91 masks those bits, 144 is that skipping pattern.
                val shouldRender = (changed and 0x91) != 144
                val impl = composer as ComposerImpl
                if (impl.U(changed and 1, shouldRender)) {
                    val toggleState = ScreenStateHelper.toToggleState(checkbox.isChecked)
                    // The remembered click handler is rebuilt only when the callback or the policy changes.
                    val invalid = impl.g(callback) or
                        ((changed and 0x70) == 32 || (changed and 0x40) != 0 && impl.i(checkbox))
                    var onToggle = impl.P()
                    // A handler is built on first composition (slot holds the empty marker) or
                    // when its inputs are invalid; otherwise the remembered one is reused so the
                    // toggle keeps a stable identity.
                    if (invalid || onToggle === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onToggle = BoundCallbackAction(26, callback, checkbox)
                        impl.p0(onToggle)
                    }
                    IconUiHelper.StateSection(toggleState, onToggle as () -> Unit, null, false, null, null, impl, 0, 60)
                    TextComponent.text(
                        Fg0.g_2.r(checkbox.textId, impl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070,
                    )
                } else {
                    impl.X()
                }
            }
            5 -> {
                p1 as l0.F0_2
                val hyperlink = p2 as Policy.Hyperlink
                val composer = p3 as l
                var changed = p4 as Int
                val textId = hyperlink.textId
                if ((changed and 0x30) == 0) {
                    val policyChanged = if ((changed and 0x40) == 0) {
                        (composer as ComposerImpl).g(hyperlink)
                    } else {
                        (composer as ComposerImpl).i(hyperlink)
                    }
                    changed = changed or (if (policyChanged) 32 else 16)
                }
                val shouldRender = (changed and 0x91) != 144
                val impl = composer as ComposerImpl
                if (impl.U(changed and 1, shouldRender)) {
                    val linkText = Fg0.g_2.r(textId, impl)
                    val linkLabel = IconResolver.resolve(textId, 0, impl)
                    var semantics = impl.P()
                    val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                    // The semantics lambda captures nothing, so it is created once and never
                    // rebuilt.
                    if (semantics === empty) {
                        semantics = SemanticsLambda(26)
                        impl.p0(semantics)
                    }
                    val modifier = E1.ComposerImpl.b(Y0.ComposerImpl.b, false, semantics as (Any?) -> Unit)
                    // Same invalidation rule as the checkbox: a new callback, or a hyperlink
                    // flagged as changed, rebuilds the click handler.
                    val invalid = impl.g(callback) or
                        ((changed and 0x70) == 32 || (changed and 0x40) != 0 && impl.i(hyperlink))
                    var onClick = impl.P()
                    if (invalid || onClick === empty) {
                        onClick = BoundCallbackAction(27, callback, hyperlink)
                        impl.p0(onClick)
                    }
                    AppTypography.linkText(
                        linkLabel, linkText, modifier, 0L, 0L, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        null, onClick as () -> Unit, impl, 0, 0, 524280,
                    )
                } else {
                    impl.X()
                }
            }
            else -> {
                p1 as a0.k_2
                val state = p2 as SwitchAccountCardState
                val composer = p3 as l
                val changed = p4 as Int
                // NoAccount and WithAccount are the only accepted states; anything else throws
                // below.
                val noAccount = state is SwitchAccountCardState.NoAccount
                val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
                if (noAccount) {
                    val impl = composer as ComposerImpl
                    impl.e0(2065031310)
                    val type = (state as SwitchAccountCardState.NoAccount).type
                    val callbackChanged = impl.g(callback)
                    var onClick = impl.P()
                    if (callbackChanged || onClick === empty) {
                        onClick = CallbackAction(callback, 8)
                        impl.p0(onClick)
                    }
                    NoAccountCardKt.noAccountCard(type, onClick as () -> Unit, null, impl, 0)
                    impl.q(false)
                } else {
                    if (state !is SwitchAccountCardState.WithAccount) {
                        throw OutlinedCalls.noBranchMatched(composer as ComposerImpl, 2065030990, false)
                    }
                    val impl = composer as ComposerImpl
                    impl.e0(-408357695)
                    // Dialog visibility starts false and is remembered across recompositions, so
                    // opening and closing survive redraws.
                    var visibility = impl.P()
                    if (visibility === empty) {
                        visibility = androidx.compose.runtime.f_2.j(false)
                        impl.p0(visibility)
                    }
                    val dialogVisible = visibility as MutableState<Boolean>
                    var onOpen = impl.P()
                    if (onOpen === empty) {
                        onOpen = BooleanToggleAction(dialogVisible, 10)
                        impl.p0(onOpen)
                    }
                    val open = onOpen as () -> Unit
                    val callbackChanged = impl.g(callback)
                    var onSwitch = impl.P()
                    if (callbackChanged || onSwitch === empty) {
                        onSwitch = CallbackForwarder(callback, 6)
                        impl.p0(onSwitch)
                    }
                    WithAccountCardKt.withAccountCard(state, open, onSwitch as (Any?) -> Unit, null, impl, 48)
                    // A separate group is opened in both branches so the dialog's remembered
                    // handlers sit in their own slots and disappear cleanly when it closes.
                    if (dialogVisible.value) {
                        impl.e0(-408005318)
                        var onClose = impl.P()
                        if (onClose === empty) {
                            onClose = BooleanToggleAction(dialogVisible, 11)
                            impl.p0(onClose)
                        }
                        val close = onClose as () -> Unit
                        val callbackChangedAgain = impl.g(callback)
                        // The confirm handler captures state and callback, so it is rebuilt when
                        // either may have changed: state bits 0x30 read 32, or were not settled
                        // and state compares different.
                        val confirmInvalid =
                            (((changed and 0x70) xor 0x30) > 32 && impl.i(state) || (changed and 0x30) == 32) or
                                callbackChangedAgain
                        var onConfirm = impl.P()
                        if (confirmInvalid || onConfirm === empty) {
                            onConfirm = ConfirmAction(callback, state, dialogVisible, 6)
                            impl.p0(onConfirm)
                        }
                        DialogComposables.showDialog(6, impl, null, close, onConfirm as () -> Unit)
                    } else {
                        impl.e0(-409753284)
                    }
                    // Two groups close here: the dialog-or-empty group and the WithAccount group.
                    impl.q(false)
                    impl.q(false)
                }
            }
        }
        // Every kind renders by side effect; the lambda always returns Unit.
        return Unit
    }
}
