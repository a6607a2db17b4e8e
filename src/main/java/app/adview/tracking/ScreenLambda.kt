/*
 * Dispatches one four-argument function object to one of fourteen bodies, chosen by kind. Each
 * body casts captured and the call arguments it reads to the types it needs. Drawing bodies read
 * third as a Composer, and some read fourth as an Int of flags; they call one screen or item
 * composable and return Unit, while kind 3 returns whatever the landing navigator's navigate
 * returns. Several bodies cache callbacks or effects across calls: they read a value with P(),
 * rebuild it when a key check reports true or the value is Composer.Empty, and write the new value
 * back with p0. Arguments of the wrong type for the chosen kind make a cast throw
 * ClassCastException.
 */
package app.adview.tracking

import accounttype.AccountTypeViewModel
import action.AccountTypeAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import app.ads.ui3.AdsComposables
import app.advantages.AdvantagesItemsInfo
import app.advantages.ComposeScreens
import app.authent.twofactor.AccountSecurityAction
import app.authent.twofactor.AccountSecurityContent
import app.bridge3.DelegateBridge
import app.feature.search.ZalreVikNavigation
import app.feedback.ui.ComposableContent
import app.financing.ui.FinancingScreenKt
import app.kyc.contract.KycBase
import app.kyc.contract.ChannelsLoaded
import app.listing2.StateTitle
import app.listing2.SubscriptionScreens
import app.login4.SocialLoginAdapter
import app.adview.support.SuspendWorker
import app.savedsearch2.SyncStatusContent
import app.ui.graphic.DotGraphic
import di.AppGraph
import dot.DotGraphicItem
import effect.BackStackEntryEffect
import effect.FlagEffect
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.search.Category
import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingFragment
import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListState
import fr.ixvator.features.landingpage.ui.LandingActivity
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.navigationtarget.NavigationTarget
import grid.GridHolder
import initializer.AccountTypeViewModelInitializer
import liberty.SponsoredAd
import profile.ZalreVikScreen
import pub.CategoryPubContent
import saveable.FlagInitializer
import screen.ScreenContent
import syncstatus.SyncStatusText

/**
 * Several composable lambdas merged into one class: [kind] selects the body,
 * [captured] holds the value that body captured.
 */
class ScreenLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts only the arguments it reads, so an argument a branch ignores may hold
     * anything, including null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        // Any kind outside 0 to 12, negatives included, falls through to the else branch and
        // renders a grid item.
        return when (kind) {
            // The lambda receives category first but content takes pubModifier first, so the two
            // three-bit groups of changed are swapped: bits 1 to 3 shift left into 4 to 6, and
            // bits 4 to 6 shift right into 1 to 3. For example, changed 22 (0b10110) gives 48 or
            // 2, which is 50.
            0 -> { // category-with-pubModifier selector
                val bridge = captured as DelegateBridge
                val category = first as Category?
                val pubModifier = second as Modifier
                val composer = third as Composer
                val changed = fourth as Int
                (bridge.delegate as CategoryPubContent).content(
                    pubModifier, category, composer,
                    ((changed shl 3) and 0x70) or ((changed shr 3) and 0xe)
                )
                Unit
            }
            // first is ignored and second is the page index into channels.channels, so the page
            // count must not exceed that collection's size; the false, null and 70 arguments are
            // fixed.
            1 -> { // HorizontalPager content item
                val channels = captured as ChannelsLoaded
                val page = second as Int
                val composer = third as Composer
                SubscriptionScreens.channelPackage(
                    false,
                    channels.channels[page],
                    null,
                    composer,
                    70
                )
                Unit
            }
            2 -> {
                val title = captured as StateTitle
                val composer = third as Composer
                KycBase.screen(
                    title,
                    androidx.compose.foundation.layout.e_2.c,
                    composer,
                    48
                )
                Unit
            }
            // Unlike the drawing branches, this returns the navigate result directly. All three
            // casts are nullable, so a null link, target or source reaches navigate unchanged.
            3 -> {
                val activity = captured as LandingActivity
                val link = second as DeepLink?
                val target = third as NavigationTarget?
                val source = fourth as String?
                activity.homeNavigator.navigate(link, target, source)
            }
            // ad arrives second, but sponsoredAdContent takes it first, so only the second
            // three-bit group of changed moves down into bits 1 to 3. For example, changed 0x30
            // becomes 6.
            4 -> {
                val modifier = captured as Modifier
                val ad = second as SponsoredAd
                val composer = third as Composer
                val changed = fourth as Int
                AdsComposables.sponsoredAdContent(
                    ad,
                    modifier,
                    composer,
                    ((changed shr 3) and 0xe),
                    0
                )
                Unit
            }
            // Both paths call e0 with their own key and end with q(false). The false path draws
            // nothing between them, and the true path draws FinancingScreen.
            5 -> {
                val fragment = captured as AdViewVehicleFinancingFragment
                val showFinancing = second as Boolean
                val composer = third as ComposerImpl
                if (!showFinancing) {
                    composer.e0(457323865)
                    composer.q(false)
                } else {
                    if (!showFinancing) {
                        throw mf.j_2.y(composer, 457322787, false)
                    }
                    composer.e0(457325063)
                    val viewModel = fragment.viewModel
                    // The function reference is rebuilt only when composer.i reports a change for
                    // fragment or nothing is stored yet, so otherwise FinancingScreen gets the
                    // same callback object on every call.
                    val fragmentChanged = composer.i(fragment)
                    var onNavigationEvent = composer.P()
                    if (fragmentChanged || onNavigationEvent === Composer.Empty) {
                        val reference = fragment::handleNavigationEvent
                        composer.p0(reference)
                        onNavigationEvent = reference
                    }
                    FinancingScreenKt.FinancingScreen(
                        viewModel,
                        onNavigationEvent as Function1<*, *>,
                        composer,
                        0
                    )
                    composer.q(false)
                }
                Unit
            }
            6 -> {
                val graphic = captured as DotGraphic
                val composer = third as ComposerImpl
                val changed = fourth as Int
                // The second argument to U is false only when bit 7 of changed is set and bit 0 is
                // clear. For example, 128 gives false and 129 gives true. When U returns false,
                // X() replaces the drawing.
                if (composer.U(changed and 1, (changed and 0x81) != 128)) {
                    DotGraphicItem.item(
                        graphic,
                        Modifier,
                        false,
                        null,
                        0L,
                        0.0f,
                        composer,
                        48,
                        60
                    )
                } else {
                    composer.X()
                }
                Unit
            }
            7 -> {
                val activity = captured as FeedbackListActivity
                val composer = third as Composer
                // Crossfades the feedback screen on the saved feedback list state.
                val state = androidx.compose.runtime.f_2.b(
                    activity.viewModel.savedStateHandle
                        .d(FeedbackListState.Loading, "saved_state:feedback_list_state"),
                    composer,
                    0
                )
                // state.value is the crossfade target, labelled FeedbackListScreenCrossfade. The
                // inner ComposableContent captures the activity, so each crossfaded body can reach
                // it.
                Xe.G3_2.c(
                    state.value,
                    null,
                    null,
                    "FeedbackListScreenCrossfade",
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1063837131, true, ComposableContent(0, activity), composer, 54),
                    composer,
                    27648,
                    6
                )
                Unit
            }
            8 -> {
                val adapter = captured as SocialLoginAdapter
                val entry = second as NavBackStackEntry
                val composer = third as ComposerImpl
                // The MutableState is created once with AccountType.PART and reused afterwards.
                // SuspendWorker receives that same state object, so any value it sets appears in
                // accountType.value read further down.
                var accountTypeState = composer.P()
                if (accountTypeState === Composer.Empty) {
                    accountTypeState = androidx.compose.runtime.f_2.j(AccountType.PART)
                    composer.p0(accountTypeState)
                }
                val accountType = accountTypeState as MutableState<AccountType>
                val adapterChanged = composer.i(adapter)
                var accountTypeEffect = composer.P()
                // Rebuilt only when composer.i reports adapter changed or nothing is cached, and
                // then passed to g with Unit as its key argument.
                if (adapterChanged || accountTypeEffect === Composer.Empty) {
                    accountTypeEffect = SuspendWorker(adapter, accountType, null)
                    composer.p0(accountTypeEffect)
                }
                L0.w_2.g(composer, accountTypeEffect as Function2<*, *, *>, Unit)
                // Saveable flag, shared with the effect that updates it.
                val flag = kotlin.jvm.internal.D_2()
                // Empty inputs array: nothing besides the cached FlagInitializer(7) feeds the
                // flag's starting value.
                val inputs = arrayOfNulls<Any>(0)
                var flagInitializer = composer.P()
                if (flagInitializer === Composer.Empty) {
                    flagInitializer = FlagInitializer(7)
                    composer.p0(flagInitializer)
                }
                // flag is a new object on each call, and its a field is set from u's result cast
                // to Boolean before FlagEffect receives that same object.
                flag.a = kotlin.enums.EnumEntriesKt.u(inputs, null, flagInitializer as Function0<*>, composer, 0, 6) as Boolean
                L0.w_2.g(composer, FlagEffect(flag, adapter, null, 17), Unit)
                val resources = We.A7_2.d(composer)
                val graph = adapter.graph as AppGraph
                val factoryBuilder = mh.c_2(13)
                val initializer = AccountTypeViewModelInitializer(16, graph)
                factoryBuilder.a(AccountTypeViewModel::class, initializer)
                val factory = factoryBuilder.b()
                // Without a ViewModelStoreOwner from the composer, this body stops with
                // IllegalStateException before any account UI is built.
                val owner = o3.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners with a default factory supply their own creation extras; any other owner
                // uses the fixed n3.a_2.b value instead.
                val extras: CreationExtras =
                    if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                    else n3.a_2.b
                val viewModel = cE.w_2.q(
                    owner,
                    AccountTypeViewModel::class,
                    null,
                    factory,
                    extras
                ) as AccountTypeViewModel
                // All four checks run with non-short-circuit or, so every key is checked on each
                // call. A change in any of them rebuilds BackStackEntryEffect, which is then
                // passed to g with entry as its key.
                val entryChanged = composer.i(viewModel) or composer.i(entry) or
                    composer.i(resources) or composer.i(adapter)
                var entryEffect = composer.P()
                if (entryChanged || entryEffect === Composer.Empty) {
                    val effect = BackStackEntryEffect(viewModel, entry, resources, adapter, null, 18)
                    composer.p0(effect)
                    entryEffect = effect
                }
                L0.w_2.g(composer, entryEffect as Function2<*, *, *>, entry)
                // Read after the effects are registered, so the value reflects whatever the state
                // holds at this point in this call.
                val value = accountType.value
                val typeActionChanged = composer.i(adapter) or composer.i(viewModel)
                var onAccountTypeAction = composer.P()
                // Rebuilt when either adapter or viewModel changes, because AccountTypeAction
                // captures both.
                if (typeActionChanged || onAccountTypeAction === Composer.Empty) {
                    onAccountTypeAction = AccountTypeAction(28, adapter, viewModel)
                    composer.p0(onAccountTypeAction)
                }
                val accountTypeAction = onAccountTypeAction as Function0<*>
                val firstActionChanged = composer.i(adapter)
                var onFirstAction = composer.P()
                if (firstActionChanged || onFirstAction === Composer.Empty) {
                    // The two AccountSecurityAction callbacks differ only in their first argument,
                    // 0 or 1. Each is rebuilt only when adapter changes.
                    onFirstAction = AccountSecurityAction(0, adapter)
                    composer.p0(onFirstAction)
                }
                val firstAction = onFirstAction as Function0<*>
                val secondActionChanged = composer.i(adapter)
                var onSecondAction = composer.P()
                if (secondActionChanged || onSecondAction === Composer.Empty) {
                    onSecondAction = AccountSecurityAction(1, adapter)
                    composer.p0(onSecondAction)
                }
                // The arguments are, in order, the current account type, the account-type
                // callback, the 0 callback and the 1 callback.
                AccountSecurityContent.content(
                    value,
                    accountTypeAction,
                    firstAction,
                    onSecondAction as Function0<*>,
                    null,
                    composer,
                    0
                )
                Unit
            }
            9 -> {
                val navigation = captured as ZalreVikNavigation
                val composer = third as Composer
                // A fixed 0 is passed before navigation, and no flags come from the caller.
                ZalreVikScreen.content(0, navigation, composer, null)
                Unit
            }
            10 -> {
                val header = captured as String
                val composer = third as ComposerImpl
                val changed = fourth as Int
                // This uses the same U check as kind 6: changed 128 skips to X(), and any value
                // whose bit 0 is set draws the header.
                if (composer.U(changed and 1, (changed and 0x81) != 128)) {
                    // Full-width box with the theme background holding the header text.
                    val modifier = Modifier
                    // Both the box and the text get full width (fraction 1.0f), so the header
                    // spans its parent.
                    val fillWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val colorsLocal = mb.a_2.b
                    val background = androidx.compose.foundation.a_2.b(
                        fillWidth,
                        (composer.k(colorsLocal) as mb.j_2).V(),
                        f1.P_2.a
                    )
                    val measurePolicy = l0.u_2.d(Y0.c_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Oy.k_2.q(composer, background)
                    val constructor = x1.k_2.b
                    composer.i0()
                    // Which of l(constructor) and s0() runs depends on O. The w calls that follow
                    // store the measure policy, then the local map, then the key hash, then the
                    // materialized modifier, in that order.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The key hash is written only when O is true or the value read back differs
                    // from compositeKeyHash.
                    if (composer.O || composer.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materialized)
                    val padded = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                        8
                    )
                    val style = mb.m_2.a((composer.k(mb.m_2.l) as mb.l).h)
                    // header is the text argument; its color comes from y() on the same colors
                    // local whose V() colored the background.
                    cE.w_2.i(
                        header, padded, (composer.k(colorsLocal) as mb.j_2).y(), 0L, null, null, 0L, null, 3,
                        0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016
                    )
                    // Called after the text, on the drawn path only; the skip path calls X()
                    // instead.
                    composer.q(true)
                } else {
                    composer.X()
                }
                Unit
            }
            11 -> {
                // The state itself is passed, not its value, so SyncStatusText reads it when it
                // runs, together with the string received as second.
                val state = captured as MutableState<*>
                val targetState = second as String
                val composer = third as Composer
                SyncStatusContent.content(
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(763146174, true, SyncStatusText(targetState, state, 1), composer, 54),
                    composer,
                    48
                )
                Unit
            }
            12 -> {
                val composer = third as Composer
                // A new ScreenContent and ComposableLambda are built on every call and invoked
                // with changed 0. captured, first, second and fourth are unused.
                val content = ScreenContent(12)
                androidx.compose.runtime.internal.ComposableLambda(content, true, 345596524).invoke(composer, 0)
                Unit
            }
            else -> { // FixedGrid
                val holder = captured as GridHolder
                val item = second as AdvantagesItemsInfo
                val composer = third as ComposerImpl
                var dirty = fourth as Int
                // When bits 4 and 5 are both clear, the item's flag group is filled in from
                // composer.g. For example, dirty 0 with g true becomes 32, and 32 and 0x91 is 0,
                // which differs from 144, so the item is drawn. Only when the masked bits equal
                // 144 does X() run.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composer.g(item)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x91) != 144)) {
                    // The last argument moves item's group to bits 1 to 3 and adds 0x180. For
                    // example, dirty 32 gives 4 or 0x180, which is 388.
                    ComposeScreens.advantageItem(
                        item,
                        holder.model,
                        androidx.compose.foundation.layout.e_2.c,
                        composer,
                        ((dirty shr 3) and 0xe) or 0x180
                    )
                } else {
                    composer.X()
                }
                Unit
            }
        }
    }
}
