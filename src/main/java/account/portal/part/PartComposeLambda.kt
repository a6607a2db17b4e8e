/*
 * Renders the account portal dashboard and its embedded slots, choosing the work by a fixed code
 * and reading the fragment's injected navigators and view model. Code 0 reacts to a fragment
 * result, and codes 1 to 6 each draw one banner or card. Any other code builds the full screen: it
 * remembers state holders and callbacks in the render context's slots and wires two activity
 * launchers. It then hands these, with nested PartComposeLambda and ContentLambda slots, to
 * DashboardScreen.content. Error and logout dialogs are drawn after the screen from remembered
 * Boolean and message values, with callbacks from PartActionLambda and StateLambda.
 */
package account.portal.part

import android.os.Bundle
import awareness.ProfilePictureAwarenessContent
import base.Done
import blocks.DialogBlock
import caller.Caller
import callbacks.ResultCallback
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey
import composable.ComposableBlock
import composable.ComposableBlocks
import content.ContentLambda
import context.EmptyContext
import contracts.ActivityContract
import dialog.ErrorDialog
import event.RefreshEvent
import fr.ixvator.features.account.portal.part.model.DashboardPartModel
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartScreenState
import functions.Lambda0
import functions.Lambda1
import functions.Lambda2
import host.HostState
import hoststate.HostStates
import kycbanner.KycAutoBannerContent
import launch.LaunchLambda
import launcher.LauncherFactory
import lists.Lists
import modifier.BaseModifier
import pairstate.StatePairLambda
import promotion.AutoPromotionContent
import props.SemanticsLambda
import references.FragmentActionRef
import runtime.ComposerValues
import runtime.Effects
import runtime.MutableValue
import runtime.RenderContext
import runtime.RenderContextImpl
import scope.Scope
import securepayment.KycSecurePaymentBannerNavigator
import semantics.SemanticsModifiers
import state.StateLambda
import wallet.EWalletCardContent

/**
 * Receives two untyped arguments whose meaning depends on kind: a request key and result Bundle
 * for code 0, otherwise a RenderContext and a change bit mask.
 */
class PartComposeLambda(val fragment: AccountPortalPartFragment, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // The cast only checks that the key is a String; its value does not affect the result,
            // and a non-String throws ClassCastException.
            p1 as String
            val bundle = p2 as Bundle
            // Only a result bundle carrying a profile_picture entry triggers a reload; any other
            // bundle is ignored and the call still returns Done.
            if (bundle.containsKey("profile_picture")) {
                fragment.viewModel.onEvent(RefreshEvent)
            }
            Done
        }
        1 -> {
            val composer = p1 as RenderContext
            val changed = p2 as Int
            val impl = composer as RenderContextImpl
            // The mask's low two bits decide the second argument: for changed = 2, (2 and 3) == 2
            // so it is false, while 0 or 3 make it true. When shouldExecute returns false the
            // whole group is skipped. Every code from 1 upward uses this same gate.
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Fails when the card composable was never injected
                fragment.daltaVelCardComposable
                // rememberedValue takes no key, so successive calls differ only by their position.
                // The reads and writes below must keep their order on every pass, or each call
                // would receive another value's cache.
                var semanticsValue = impl.rememberedValue()
                val empty = ComposerValues.EMPTY
                if (semanticsValue == empty) {
                    semanticsValue = SemanticsLambda(1)
                    impl.updateRememberedValue(semanticsValue)
                }
                // The semantics lambda is built only when its slot is empty and is reused
                // afterwards, since it is given nothing from the fragment.
                val modifier = SemanticsModifiers.semantics(BaseModifier, false, semanticsValue as Lambda1)
                val fragmentChanged = impl.changedInstance(fragment)
                var onClickValue = impl.rememberedValue()
                // The click reference is rebuilt whenever changedInstance reports a different
                // fragment or the slot is empty, keeping it tied to the current fragment.
                if (fragmentChanged || onClickValue == empty) {
                    onClickValue = FragmentFunctionRef(
                        0, fragment, AccountPortalPartFragment::class.java, "navigateToEWalletDetails",
                        "navigateToEWalletDetails()V", 0, 0
                    )
                    impl.updateRememberedValue(onClickValue)
                }
                val card = EWalletCardContent(modifier, onClickValue as Lambda0)
                ComposableBlock(card, true, 1713658227).invoke(impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            Done
        }
        2 -> {
            val composer = p1 as RenderContext
            val changed = p2 as Int
            val impl = composer as RenderContextImpl
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val navigator = fragment.zalvaVoBottomBannerNavigator
                // The bottom banner is keyed to the Mapv banner and bottom-sheet locations, and
                // the block returned by content is invoked at once with the current render
                // context.
                navigator.content(
                    LocationKey.BottomBannerLocation.BottomBannerMapv,
                    LocationKey.BottomSheetLocation.BottomSheetMapv
                ).invoke(impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            Done
        }
        3 -> {
            val composer = p1 as RenderContext
            val changed = p2 as Int
            val impl = composer as RenderContextImpl
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val navigator = fragment.kycAutoBannerNavigator
                val caller = Caller.MyAccount
                val banner = KycAutoBannerContent(caller, navigator, BaseModifier, 23)
                ComposableBlock(banner, true, -489031369).invoke(impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            Done
        }
        4 -> {
            val composer = p1 as RenderContext
            val changed = p2 as Int
            val impl = composer as RenderContextImpl
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val navigator = fragment.kycSecurePaymentBannerNavigator
                val caller = Caller.MyAccount
                val fragmentChanged = impl.changedInstance(fragment)
                var onKnowMoreValue = impl.rememberedValue()
                // The know-more reference to startKycKnowMoreUi is rebuilt when the fragment
                // changes, like the card click in code 1.
                if (fragmentChanged || onKnowMoreValue == ComposerValues.EMPTY) {
                    onKnowMoreValue = FragmentActionRef(
                        0, fragment, AccountPortalPartFragment::class.java, "startKycKnowMoreUi",
                        "startKycKnowMoreUi()V", 0, 28
                    )
                    impl.updateRememberedValue(onKnowMoreValue)
                }
                KycSecurePaymentBannerNavigator.banner(navigator, caller, onKnowMoreValue as Lambda0, 4)
                    .invoke(impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            Done
        }
        5 -> {
            val composer = p1 as RenderContext
            val changed = p2 as Int
            val impl = composer as RenderContextImpl
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val navigator = fragment.zalvaVoNavigator
                // The embedded promotion asks for the single EmbeddedMapv location with no further
                // ad data. The returned value is cast to ComposableBlock, so a different type
                // would throw ClassCastException.
                val embedded = AutoPromotionContent.embedded(
                    navigator,
                    AdData(Lists.of(LocationKey.EmbeddedLocation.EmbeddedMapv), null),
                    null,
                    6
                )
                (embedded as ComposableBlock).invoke(impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            Done
        }
        6 -> {
            val composer = p1 as RenderContext
            val changed = p2 as Int
            val impl = composer as RenderContextImpl
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Fails when the awareness navigator was never injected
                fragment.zalvaVikPictureAwarenessNavigator
                val modifier = androidx.compose.foundation.layout.d_2.i(
                    16, 0.0f, 2,
                    androidx.compose.foundation.layout.e_2.d(BaseModifier, 1.0f)
                )
                // Tapping the awareness content opens profile picture editing through a fragment
                // reference that is rebuilt when the fragment changes. The new reference is
                // written to the slot before it is used.
                val fragmentChanged = impl.changedInstance(fragment)
                var onAddProfilePictureValue = impl.rememberedValue()
                if (fragmentChanged || onAddProfilePictureValue == ComposerValues.EMPTY) {
                    val openEdit = FragmentActionRef(
                        0, fragment, AccountPortalPartFragment::class.java, "openProfilePictureEdit",
                        "openProfilePictureEdit()V", 0, 29
                    )
                    impl.updateRememberedValue(openEdit)
                    onAddProfilePictureValue = openEdit
                }
                val awareness = ProfilePictureAwarenessContent(onAddProfilePictureValue as Lambda0, modifier)
                ComposableBlock(awareness, true, -235890656).invoke(impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            Done
        }
        else -> {
            val composer = p1 as RenderContext
            val changed = p2 as Int
            val impl = composer as RenderContextImpl
            if (impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The dashboard state is read together with a fallback Display state whose model
                // has no data and both banner flags false. screenState is passed only to
                // ContentLambda below.
                val screenState = androidx.compose.runtime.f_2.a(
                    fragment.viewModel.dashboardState,
                    DashboardPartScreenState.Display(
                        DashboardPartModel(null, null, DashboardPartModel.BannerScreenState(false, false))
                    ),
                    null,
                    impl,
                    0,
                    2
                )
                // A scope tied to the render context is created on the first pass only and then
                // reused from its slot.
                var scopeValue = impl.rememberedValue()
                val empty = ComposerValues.EMPTY
                if (scopeValue == empty) {
                    scopeValue = Effects.createCompositionScope(EmptyContext, impl)
                    impl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as Scope
                val hostStateValue = impl.rememberedValue()
                // When the slot is empty, HostStates.create makes a host state and writes it back
                // with updateRememberedValue.
                val hostState = (if (hostStateValue == empty) HostStates.create(impl) else hostStateValue) as HostState
                // showLogoutDialog starts false and is the only value that opens the logout dialog
                // further down. onLogoutClick, the logout dismissal and a missing error message
                // are all given or set through it.
                var showLogoutDialogValue = impl.rememberedValue()
                if (showLogoutDialogValue == empty) {
                    showLogoutDialogValue = androidx.compose.runtime.f_2.j(false)
                    impl.updateRememberedValue(showLogoutDialogValue)
                }
                val showLogoutDialog = showLogoutDialogValue as MutableValue
                var onSwitchAccountValue = impl.rememberedValue()
                // onSwitchAccount is remembered only on an empty slot, without the fragment-change
                // check the other callbacks use, so it keeps the fragment from the first pass. It
                // is the code 4 action that posts switchAccountRequestKey.
                if (onSwitchAccountValue == empty) {
                    onSwitchAccountValue = PartActionLambda(fragment, 4)
                    impl.updateRememberedValue(onSwitchAccountValue)
                }
                val onSwitchAccount = onSwitchAccountValue as Lambda0
                val switchAccountContract = fragment.switchAccountLoginActivityContract
                var switchAccountCallback = impl.rememberedValue()
                if (switchAccountCallback == empty) {
                    // The switch-account launcher gets a ResultCallback built around
                    // onSwitchAccount.
                    switchAccountCallback = ResultCallback(7, onSwitchAccount)
                    impl.updateRememberedValue(switchAccountCallback)
                }
                val switchAccountLauncher = LauncherFactory.rememberLauncher(
                    switchAccountContract, switchAccountCallback as Lambda1, impl, 48
                )
                // The profile-picture launcher receives a new ActivityContract on every pass. Its
                // callback is PartResultLambda code 0, which refreshes the view model only when
                // the activity returns RESULT_OK.
                val profilePictureContract = ActivityContract(3)
                val profilePictureChanged = impl.changedInstance(fragment)
                var profilePictureCallback = impl.rememberedValue()
                if (profilePictureChanged || profilePictureCallback == empty) {
                    profilePictureCallback = PartResultLambda(fragment, 0)
                    impl.updateRememberedValue(profilePictureCallback)
                }
                val profilePictureLauncher = LauncherFactory.rememberLauncher(
                    profilePictureContract, profilePictureCallback as Lambda1, impl, 0
                )
                // errorMessage starts null and showErrorDialog starts false. onShowError below
                // receives both, and the dialog block after DashboardScreen.content reads them.
                var errorMessageValue = impl.rememberedValue()
                if (errorMessageValue == empty) {
                    errorMessageValue = androidx.compose.runtime.f_2.j(null)
                    impl.updateRememberedValue(errorMessageValue)
                }
                val errorMessage = errorMessageValue as MutableValue
                var showErrorDialogValue = impl.rememberedValue()
                if (showErrorDialogValue == empty) {
                    showErrorDialogValue = androidx.compose.runtime.f_2.j(false)
                    impl.updateRememberedValue(showErrorDialogValue)
                }
                val showErrorDialog = showErrorDialogValue as MutableValue
                val viewModel = fragment.viewModel
                val navigateToChanged = impl.changedInstance(fragment)
                var navigateToValue = impl.rememberedValue()
                if (navigateToChanged || navigateToValue == empty) {
                    // navigateTo is a one-argument reference to the fragment's navigateTo(String).
                    // It is rebuilt on fragment change and cast to Lambda1 only just before the
                    // screen call.
                    navigateToValue = FragmentStringFunctionRef(
                        1, fragment, AccountPortalPartFragment::class.java, "navigateTo",
                        "navigateTo(Ljava/lang/String;)V", 0, 0
                    )
                    impl.updateRememberedValue(navigateToValue)
                }
                var onLogoutClickValue = impl.rememberedValue()
                if (onLogoutClickValue == empty) {
                    onLogoutClickValue = StateLambda(showLogoutDialog, 9)
                    impl.updateRememberedValue(onLogoutClickValue)
                }
                val onLogoutClick = onLogoutClickValue as Lambda0
                var onShowErrorValue = impl.rememberedValue()
                if (onShowErrorValue == empty) {
                    onShowErrorValue = StatePairLambda(errorMessage, showErrorDialog, 6)
                    impl.updateRememberedValue(onShowErrorValue)
                }
                val onShowError = onShowErrorValue as Lambda1
                // launchSwitchAccount depends only on the launcher instance, so a new launcher
                // from rememberLauncher replaces it while a new fragment alone does not.
                val switchLauncherChanged = impl.changedInstance(switchAccountLauncher)
                var launchSwitchAccountValue = impl.rememberedValue()
                if (switchLauncherChanged || launchSwitchAccountValue == empty) {
                    launchSwitchAccountValue = LauncherLambda(switchAccountLauncher, 0)
                    impl.updateRememberedValue(launchSwitchAccountValue)
                }
                val launchSwitchAccount = launchSwitchAccountValue as Lambda0
                // The e-wallet card and bottom banner slots are nested PartComposeLambda instances
                // with codes 1 and 2, remembered under fixed group keys.
                val eWalletCard = ComposableBlocks.remember(-942235629, PartComposeLambda(fragment, 1), impl)
                val dissociatedChanged = impl.changedInstance(fragment)
                var onAccountDissociatedValue = impl.rememberedValue()
                if (dissociatedChanged || onAccountDissociatedValue == empty) {
                    onAccountDissociatedValue = PartActionLambda(fragment, 1)
                    impl.updateRememberedValue(onAccountDissociatedValue)
                }
                val onAccountDissociated = onAccountDissociatedValue as Lambda0
                val switchErrorChanged = impl.changedInstance(fragment)
                var onSwitchAccountErrorValue = impl.rememberedValue()
                // onSwitchAccountError (code 2) and onSwitchAccountErrorResult (code 5) both post
                // switchAccountErrorRequestKey, while onAccountDissociated (code 1) posts
                // switchAccountAccountDissociatedRequestKey.
                if (switchErrorChanged || onSwitchAccountErrorValue == empty) {
                    onSwitchAccountErrorValue = PartActionLambda(fragment, 2)
                    impl.updateRememberedValue(onSwitchAccountErrorValue)
                }
                val onSwitchAccountError = onSwitchAccountErrorValue as Lambda0
                val bottomBanner = ComposableBlocks.remember(354291139, PartComposeLambda(fragment, 2), impl)
                val switchErrorResultChanged = impl.changedInstance(fragment)
                var onSwitchAccountErrorResultValue = impl.rememberedValue()
                if (switchErrorResultChanged || onSwitchAccountErrorResultValue == empty) {
                    onSwitchAccountErrorResultValue = PartActionLambda(fragment, 5)
                    impl.updateRememberedValue(onSwitchAccountErrorResultValue)
                }
                val onSwitchAccountErrorResult = onSwitchAccountErrorResultValue as Lambda0
                val navigateTo = navigateToValue as Lambda1
                // Kotlin's Boolean or does not short-circuit, so both changedInstance checks run
                // on every pass, and a change in either the launcher or the fragment rebuilds
                // onProfilePicture.
                val profileLaunchChanged = impl.changedInstance(profilePictureLauncher) or impl.changedInstance(fragment)
                var onProfilePictureValue = impl.rememberedValue()
                if (profileLaunchChanged || onProfilePictureValue == empty) {
                    onProfilePictureValue = LaunchLambda(24, profilePictureLauncher, fragment)
                    impl.updateRememberedValue(onProfilePictureValue)
                }
                val onProfilePicture = onProfilePictureValue as Lambda1
                // The main content slot is a ContentLambda built from the fragment, screen state,
                // scope and host state, so all four must exist before this step.
                val content = ComposableBlocks.remember(
                    1451481807, ContentLambda(fragment, screenState, scope, hostState, 9), impl
                )
                // DashboardScreen.content receives every callback and slot built above in a fixed
                // positional order; swapping two Lambda0 arguments here would compile yet wire the
                // wrong action.
                DashboardScreen.content(
                    viewModel, hostState, onLogoutClick, onShowError, null, launchSwitchAccount, onSwitchAccount,
                    eWalletCard, onAccountDissociated, onSwitchAccountError, bottomBanner, onSwitchAccountErrorResult,
                    navigateTo, onProfilePicture, content, impl, 14159280
                )
                // The error branch opens its own replace group and closes it at the shared
                // endGroup below. The else branch opens a group with a fixed key, so the group
                // count matches either way.
                if (showErrorDialog.value as Boolean) {
                    impl.startReplaceGroup(1926007134)
                    val message = errorMessage.value as String?
                    if (message == null) {
                        impl.startReplaceGroup(1863246664)
                        impl.endGroup(false)
                        showLogoutDialog.value = true
                    } else {
                        impl.startReplaceGroup(1863248617)
                        // Dismiss and cancel are separate StateLambda codes on showErrorDialog.
                        // Logout uses PartActionLambda code 6, which falls to its default and
                        // posts logoutRequestKey.
                        var onErrorDismissValue = impl.rememberedValue()
                        if (onErrorDismissValue == empty) {
                            onErrorDismissValue = StateLambda(showErrorDialog, 10)
                            impl.updateRememberedValue(onErrorDismissValue)
                        }
                        val onErrorDismiss = onErrorDismissValue as Lambda0
                        var onErrorCancelValue = impl.rememberedValue()
                        if (onErrorCancelValue == empty) {
                            onErrorCancelValue = StateLambda(showErrorDialog, 11)
                            impl.updateRememberedValue(onErrorCancelValue)
                        }
                        val onErrorCancel = onErrorCancelValue as Lambda0
                        val errorLogoutChanged = impl.changedInstance(fragment)
                        var onErrorLogoutValue = impl.rememberedValue()
                        if (errorLogoutChanged || onErrorLogoutValue == empty) {
                            onErrorLogoutValue = PartActionLambda(fragment, 6)
                            impl.updateRememberedValue(onErrorLogoutValue)
                        }
                        ErrorDialog.content(432, impl, null, onErrorDismiss, onErrorCancel, onErrorLogoutValue as Lambda0, message)
                        impl.endGroup(false)
                    }
                } else {
                    impl.startReplaceGroup(1909267568)
                }
                impl.endGroup(false)
                // The logout dialog confirms through PartActionLambda code 0, which posts
                // logoutRequestKey, and dismisses through a StateLambda on showLogoutDialog.
                if (showLogoutDialog.value as Boolean) {
                    impl.startReplaceGroup(1926647191)
                    // Fails when the logout composable was never injected
                    fragment.accountLogoutComposable
                    val logoutChanged = impl.changedInstance(fragment)
                    var onConfirmValue = impl.rememberedValue()
                    if (logoutChanged || onConfirmValue == empty) {
                        onConfirmValue = PartActionLambda(fragment, 0)
                        impl.updateRememberedValue(onConfirmValue)
                    }
                    val onConfirm = onConfirmValue as Lambda0
                    var onDismissValue = impl.rememberedValue()
                    if (onDismissValue == empty) {
                        onDismissValue = StateLambda(showLogoutDialog, 8)
                        impl.updateRememberedValue(onDismissValue)
                    }
                    val onDismiss = onDismissValue as Lambda0
                    val logoutDialog = DialogBlock(BaseModifier, onConfirm, onDismiss, 16)
                    androidx.camera.core.impl.c_2.z(0, ComposableBlock(logoutDialog, true, -1869775223), impl, false)
                } else {
                    // With no logout dialog, an empty group with the same fixed key as the error
                    // else branch is opened and closed at once.
                    impl.startReplaceGroup(1909267568)
                    impl.endGroup(false)
                }
            } else {
                // When the gate says no redraw, none of the slot reads or writes above run, so
                // nothing is rebuilt on this pass.
                impl.skipToGroupEnd()
            }
            Done
        }
    }
}
