/*
 * Implements a two-argument function type whose invoke runs one of many composable bodies, chosen
 * by the kind value fixed at construction. Each constructor fills kind and the nine slots first
 * through ninth in its own parameter order. Each branch casts the slots back to the types it
 * expects, so the constructor used and the kind must agree on which value sits in which slot. Most
 * branches forward the slots to a single composable with a constant flag value. Others test the
 * changed bits, keep or rebuild cached objects by comparing against the Compose empty sentinel,
 * and build scaffolds, navigation graphs, columns or grids themselves; kind 5 wraps a nested kind
 * 4 instance.
 */
package app.ui.content

import E0.I3_2
import E0.V0_2
import E0.e6_2
import androidx.compose.runtime.State
import We.K7_2
import We.S5_2
import We.w5_2
import Ye.i7
import Ye.x5_2
import android.content.res.Resources
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.LayoutWeightElement
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.account.portal.part.viewmodel.DashboardPartScreenState
import fr.ixvator.features.accountpassword.AccountPasswordActivity
import fr.ixvator.features.accountpassword.AccountPasswordState
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState
import fr.ixvator.features.adview.verticals.common.profile.AdViewProStore
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsActivity
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.gardalio.states.MeldeVikState
import fr.ixvator.features.dalbevia.models.DalbeViaAdSummary
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaState
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical
import fr.ixvator.libraries.dralatra.model.RentalProfile

/**
 * Several composable bodies share this class; [kind] selects the one that [invoke] runs.
 */
class ComposeContentLambda : (Any?, Any?) -> Any? {
    /**
     * Fixed at construction. invoke has a branch for each value from 0 through 28, and every other
     * value, not just 29, takes the final else branch, which casts first to jD.k_2.
     */
    @JvmField
    val kind: Int

    // Captured values; what each one holds depends on [kind].
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val seventh: Any?

    @JvmField
    val eighth: Any?

    @JvmField
    val ninth: Any?

    constructor(
        navController: F4.E_2?,
        second: Any?,
        fourth: Any?,
        third: Function0<*>?,
        fifth: Function<*>?,
        sixth: Function1<*, *>?,
        seventh: Function0<*>?,
        eighth: Function0<*>?,
        ninth: Function<*>?,
        kind: Int,
    ) {
        // kind comes from the last argument, navController is stored in first, and every other
        // argument goes to the field of the same name. Kinds 18 and 23 both cast first to F4.E_2
        // and read function values from third and fifth through ninth, so both fit this parameter
        // shape.
        this.kind = kind
        first = navController
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
    }

    /**
     * Kind 23 body. Four transition objects are each created once and then reused. A builder is
     * rebuilt whenever any of its nine inputs changes. The transitions, the builder, the modifier
     * and the route string "PhoneNumberInput" all go to Fg0.g_2.c together with navController.
     */
    private fun phoneNumberInputContent(composerArg: Any?, changedArg: Any?): Any? {
        val navController = first as F4.E_2
        val inputState = second as gI.d_2
        val inputMode = fourth as fr.ixvator.features.phonenumberbottomsheetinput.a_2
        val thirdAction = third as () -> Unit
        val fifthAction = fifth as () -> Unit
        val sixthAction = sixth as (Any?) -> Unit
        val seventhAction = seventh as () -> Unit
        val eighthAction = eighth as () -> Unit
        val ninthAction = ninth as (Any?, Any?) -> Unit
        val composer = composerArg as L0.o_2
        val changed = changedArg as Int
        // Worked example: changed = 6 gives 6 and 3 = 2, so shouldCompose is false and forceFlag
        // is 0. changed = 1 gives 1 and 3 = 1, so shouldCompose is true and forceFlag is 1.
        // composer.U receives both values, and when it returns false only composer.X() runs.
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        if (composer.U(forceFlag, shouldCompose)) {
            val modifier = l0.f_2.i(Y0.o_2.b)
            var enterTransition = composer.P()
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            // The four transitions take no inputs, so each is created from eB.r_2 only when the
            // composer yields the empty sentinel, and it is then stored with p0. The codes 27, 28,
            // 25 and 26 go to enter, exit, popEnter and popExit, in that order.
            if (enterTransition === empty) {
                enterTransition = eB.r_2(27)
                composer.p0(enterTransition)
            }
            val enter = enterTransition as (Any?) -> Any?
            var exitTransition = composer.P()
            if (exitTransition === empty) {
                exitTransition = eB.r_2(28)
                composer.p0(exitTransition)
            }
            val exit = exitTransition as (Any?) -> Any?
            var popEnterTransition = composer.P()
            if (popEnterTransition === empty) {
                popEnterTransition = eB.r_2(25)
                composer.p0(popEnterTransition)
            }
            val popEnter = popEnterTransition as (Any?) -> Any?
            var popExitTransition = composer.P()
            if (popExitTransition === empty) {
                popExitTransition = eB.r_2(26)
                composer.p0(popExitTransition)
            }
            val popExit = popExitTransition as (Any?) -> Any?
            val stateChanged = composer.i(inputState)
            // inputMode is compared by its ordinal through e, inputState and navController through
            // i, and the seven lambdas through g. Boolean or does not short-circuit, so every
            // check runs on every pass, and a single true result forces a new builder.
            val invalid = composer.e(inputMode.ordinal) or stateChanged or composer.g(thirdAction) or
                composer.g(fifthAction) or composer.g(sixthAction) or composer.g(seventhAction) or
                composer.g(eighthAction) or composer.i(navController) or composer.g(ninthAction)
            var builder = composer.P()
            // Lq.f_2 takes the inputs in its own order, with ninthAction before navController and
            // eighthAction last. This differs from the field order, so edits must follow the
            // callee's parameter list rather than the slot names.
            if (invalid || builder === empty) {
                builder = Lq.f_2(
                    inputState, inputMode, thirdAction, fifthAction, sixthAction, seventhAction, ninthAction,
                    navController, eighthAction
                )
                composer.p0(builder)
            }
            // The same navController object that decides whether the builder is rebuilt is also
            // passed here as the first argument. This keeps the graph and the builder tied to one
            // controller instance.
            Fg0.g_2.c(
                navController, "PhoneNumberInput", modifier, null, null, enter, exit, popEnter, popExit,
                builder as (Any?) -> Unit, composer, 115015680, 536
            )
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Kind 24 body. Five state values are combined into one screen state on every pass. An action
     * reference and a back reference are kept and rebuilt only when their receivers change. gx.b.l
     * receives them together with both list states and hostState, and an effect built from the
     * activity and hostState follows.
     */
    private fun beldeVikAdsContent(composerArg: Any?, changedArg: Any?): Any? {
        val activity = first as BeldeVikAdsActivity
        val listState = second as n0.u_2
        val otherListState = third as n0.u_2
        val hostState = fourth as H0.b
        val seventhState = seventh as State
        val eighthState = eighth as State
        val fifthState = fifth as State
        val sixthState = sixth as State
        val ninthState = ninth as State
        val composer = composerArg as L0.o_2
        val changed = changedArg as Int
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composing = composer.U(forceFlag, shouldCompose)
        if (composing) {
            // The states are read in the order seventh, eighth, fifth, sixth, ninth, which matches
            // the parameter order of kx.q_2 rather than the field order. The constructor that
            // hard-codes kind 24 stores its MutableState arguments under those same names.
            val screenState = kx.q_2(
                seventhState.value as kx.x_2, eighthState.value as wx.k_2, fifthState.value as ux.d_2,
                sixthState.value as yx.d_2, ninthState.value as Ax.d_2
            )
            // activity.q0() is called twice: once to read I1, and once for the viewModel whose
            // identity decides below whether the onAction reference is rebuilt.
            val events = activity.q0().I1
            val viewModel: BeldeVikAdsViewModel = activity.q0()
            val viewModelChanged = composer.i(viewModel)
            var onAction = composer.P()
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            if (viewModelChanged || onAction === empty) {
                // The reference names onAction together with its JVM signature taking a
                // BeldeVikAdsAction, and it is built around the current viewModel. It replaces the
                // stored object only when viewModel differs from the last pass or nothing is
                // stored yet.
                val reference = fr.ixvator.features.messagingconversation.ui.d_2(
                    1, viewModel, BeldeVikAdsViewModel::class.java, "onAction",
                    "onAction(Lfr/ixvator/features/dashboardproads/ui/base/action/BeldeVikAdsAction;)V", 0,
                    25
                )
                composer.p0(reference)
                onAction = reference
            }
            val onActionCallback = onAction as (Any?) -> Unit
            val onBackPressedDispatcher: OnBackPressedDispatcher = activity.getOnBackPressedDispatcher()
            val dispatcherChanged = composer.i(onBackPressedDispatcher)
            var onBack = composer.P()
            // The back callback follows the same pattern: a reference naming onBackPressed on the
            // activity's OnBackPressedDispatcher, rebuilt only when that dispatcher object
            // changes.
            if (dispatcherChanged || onBack === empty) {
                val reference = gu.m_2(
                    0, onBackPressedDispatcher, OnBackPressedDispatcher::class.java, "onBackPressed",
                    "onBackPressed()V", 0, 2
                )
                composer.p0(reference)
                onBack = reference
            }
            // The arguments are screenState, events, listState, the second list state, the action
            // callback, the back callback and hostState, with null and flag 0 in the last two
            // positions.
            gx.b.l(
                screenState, events, listState, otherListState, onActionCallback, onBack as () -> Unit, hostState,
                null, composer, 0
            )
            // The effect object from gO.p_2 is rebuilt when the activity or hostState changes. The
            // value passed to L0.w_2.g alongside it is the constant Unit.
            val effectInvalid = composer.i(activity) or composer.g(hostState)
            var effect = composer.P()
            if (effectInvalid || effect === empty) {
                effect = gO.p_2(activity, hostState, null, 4)
                composer.p0(effect)
            }
            L0.w_2.g(composer, effect as (Any?, Any?) -> Any?, Unit)
            // Both paths return Unit, so the early return here only skips the composer.X() call
            // below.
            return Unit
        }
        composer.X()
        return Unit
    }

    /**
     * Kind 27 body. A vertical offset is computed from the bounds held in boundsState and the
     * window size. Ya.a_2.a then gets a slot from jq.a_2(activity, 1), a slot from dD.f_2 that
     * receives snackbarHostState and the offset, and a final slot from Cx.d_2 that receives the
     * remaining captured values.
     */
    private fun accountPasswordScaffold(composerArg: Any?, changedArg: Any?): Any? {
        val boundsState = first as androidx.compose.runtime.MutableState
        val activity = second as AccountPasswordActivity
        val snackbarHostState = third as ab.j_2
        val contentState = fourth as fr.ixvator.features.accountpassword.p_2
        val eventHandler = fifth as (Any?) -> Unit
        val coroutineScope = sixth as Nf0.B_2
        val eighthState = eighth as androidx.compose.runtime.MutableState
        val seventhState = seventh as State
        val ninthState = ninth as androidx.compose.runtime.MutableState
        val composer = composerArg as L0.o_2
        val changed = changedArg as Int
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        if (composer.U(forceFlag, shouldCompose)) {
            val bounds = boundsState.value as e1.c_2
            val offset: Float
            // When the bounds equal e1.c_2.e, the offset is 0 and no composition locals are read.
            // Each branch passes its own key to e0 and ends with q(false), so the two calls stay
            // paired whichever way the test goes.
            if (bounds == e1.c_2.e) {
                composer.e0(-550273290)
                composer.q(false)
                offset = 0f
            } else {
                composer.e0(121435667)
                // Otherwise the offset is the negated difference between the low half of
                // windowInfo.a() and density.h0(bounds.b). Example: a low half of 2400 and an h0
                // result of 1800 give -(2400 - 1800) = -600. The sign flips when the h0 result
                // exceeds the low half.
                val density = composer.k(androidx.compose.ui.platform.s0_2.h) as T1.c_2
                val windowInfo = composer.k(androidx.compose.ui.platform.s0_2.t) as androidx.compose.ui.platform.J0_2
                // The low 32 bits of the packed size hold the window height.
                offset = (-((windowInfo.a() and 0xffffffffL).toInt() - density.h0(bounds.b))).toFloat()
                composer.q(false)
            }
            // The first argument is Y0.o_2.b passed through e_2.d with 1.0f. Cx.d_2 also receives
            // boundsState, the same state the offset is derived from, and it receives the trailing
            // code 9.
            Ya.a_2.a(
                androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0f),
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1366812186, true, jq.a_2(activity, 1), composer, 54), null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(975605156, true, dD.f_2(snackbarHostState, offset), composer, 54),
                null, 0, 0L, 0L, null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2063268283, true, Cx.d_2(
                        contentState, eventHandler, coroutineScope, eighthState, seventhState, ninthState,
                        boundsState, snackbarHostState, 9
                    ), composer, 54),
                composer, 805309494, 500
            )
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Kind 28 body: all nine slots are forwarded to accountpassword.b.a in field order. changedArg
     * is not passed on; the constant 199681 goes through updateChangedFlags instead.
     */
    private fun accountPasswordContent(composerArg: Any?, changedArg: Any?): Any? {
        val state = first as AccountPasswordState
        val fields = second as kotlinx.collections.immutable.ImmutableList<*>
        val thirdAction = third as () -> Unit
        val fourthAction = fourth as (Any?) -> Unit
        val fifthAction = fifth as (Any?) -> Unit
        val sixthAction = sixth as (Any?) -> Unit
        val seventhAction = seventh as (Any?) -> Unit
        val eighthAction = eighth as (Any?, Any?, Any?) -> Unit
        val modifier = ninth as androidx.compose.ui.Modifier
        val composer = composerArg as androidx.compose.runtime.Composer
        fr.ixvator.features.accountpassword.b.a(
            state, fields, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
            modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(199681)
        )
        return Unit
    }

    /**
     * Every branch first casts the slots it needs. A slot that holds another type, or null where a
     * non-null cast is used, makes the cast throw before anything is composed. Branches that read
     * changedArg gate their work on it, while forwarding branches pass a constant through
     * updateChangedFlags.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = Y0.o_2.b
        // This is the Compose runtime's empty-slot sentinel. Each cache check below compares the
        // value read through composer.P() against it by identity.
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        when (kind) {
            // Kind 0: six properties of the profile are read, along with the current values of
            // statusState and labelState. They go to profile.b.a together with the captured
            // actions, sixthValue, and a slot lambda built from the fragment.
            0 -> {
                val profile = first as fr.ixvator.features.adview.verticals.common.profile.i_2
                val profileDetails = second as C
                val thirdAction = third as () -> Unit
                val fourthAction = fourth
                val fifthAction = fifth
                val sixthValue = sixth as A7.n_2
                val statusState = seventh as State
                val labelState = eighth as State
                val fragment = ninth as AdViewProfileFragment
                val composer = composerArg as L0.o_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.U(changed and 1, shouldCompose)) {
                    // The padding amount comes from app.carousel.H_2.c, the same value kind 22
                    // uses for its Column and Grid spacing.
                    val paddedModifier = androidx.compose.foundation.layout.d_2.i(app.carousel.H_2.c, 0.0f, 2, modifierCompanion)
                    val headline = profile.c
                    val description = profile.d
                    val rating: AdViewProStore.Rating = profile.e
                    val detail = profile.m
                    val status = statusState.value as G0_2
                    val flag = profile.i
                    val secondFlag = profile.j
                    // statusState.value must be a G0_2 and labelState.value a String, or the casts
                    // throw. fourth and fifth are cast to () -> Unit only here, at the call.
                    fr.ixvator.features.adview.verticals.common.profile.b.a(
                        headline, description, rating, detail, status, profileDetails, flag,
                        labelState.value as String, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1928721815, true, J_2(fragment, 0), composer, 54),
                        paddedModifier, secondFlag, thirdAction, fourthAction as () -> Unit,
                        fifthAction as () -> Unit, sixthValue, composer, 100663296, 0, 1024
                    )
                } else {
                    composer.X()
                }
                return Unit
            }
            // Kind 1 is a direct forward to BK.b.a. The constructor that hard-codes kind 1 puts
            // items in second and the profile in first, which matches the casts here.
            1 -> {
                val items = second as kotlinx.collections.immutable.ImmutableList<*>
                val fourthValue = fourth as mt.y_2
                val fifthValue = fifth as ss.g_2
                val text = sixth as String
                val seventhValue = seventh as sK.h_2
                val thirdAction = third as () -> Unit
                val profile = first as fr.ixvator.features.adview.verticals.common.profile.i_2
                val modifier = eighth as androidx.compose.ui.Modifier
                val resources = ninth as Resources
                val composer = composerArg as androidx.compose.runtime.Composer
                BK.b.a(
                    items, fourthValue, fifthValue, text, seventhValue, thirdAction, profile, modifier, resources,
                    composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(2097729)
                )
                return Unit
            }
            // Kind 2: Ya.a_2.a receives three slot lambdas. One comes from Cx.c_2 with the state
            // and thirdAction, one from AE.k_2 with snackbarHostState, and one from Cr.h_2 with
            // the state and the six remaining actions. Kind 15 also uses Cr.h_2, but with trailing
            // code 8 instead of 1.
            2 -> {
                val state = first as DeleteAccountState
                val thirdAction = third as () -> Unit
                val snackbarHostState = second as ab.j_2
                val fourthAction = fourth as () -> Unit
                val fifthAction = fifth as () -> Unit
                val sixthAction = sixth as () -> Unit
                val seventhAction = seventh as () -> Unit
                val eighthAction = eighth as () -> Unit
                val ninthAction = ninth as () -> Unit
                val composer = composerArg as L0.o_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.U(changed and 1, shouldCompose)) {
                    Ya.a_2.a(
                        null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(708098792, true, Cx.c_2(state, thirdAction, 0), composer, 54), null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(975272614, true, AE.k_2(snackbarHostState, 4, 0.toByte()), composer, 54), null, 0, 0L, 0L,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(88784061, true, Cr.h_2(
                                state, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                                ninthAction, 1
                            ), composer, 54),
                        composer, 805309488, 501
                    )
                } else {
                    composer.X()
                }
                return Unit
            }
            // Kind 3 forwards to GE.g_2.a with thirdAction ahead of secondAction. This is the same
            // swap the kind 3 constructor makes in its parameter list.
            3 -> {
                val summary = first as DalbeViaAdSummary
                val thirdAction = third as () -> Unit
                val secondAction = second as () -> Unit
                val fourthAction = fourth as () -> Unit
                val fifthAction = fifth as (Any?) -> Unit
                val sixthAction = sixth as () -> Unit
                val seventhAction = seventh as () -> Unit
                val modifier = eighth as androidx.compose.ui.Modifier
                val ninthValue = ninth as AX.f_2
                val composer = composerArg as androidx.compose.runtime.Composer
                GE.g_2.a(
                    summary, thirdAction, secondAction, fourthAction, fifthAction, sixthAction, seventhAction,
                    modifier, ninthValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(134217729)
                )
                return Unit
            }
            // Kind 4: an outer node holds the top bar from Ca.u_2.c, then topContent, then a
            // weighted box hosting content with combined padding, and finally a button row when at
            // least one button is present. Kind 5 creates this kind and wraps it.
            4 -> {
                val title = first as (Any?, Any?) -> Unit
                val actions = second as (Any?, Any?, Any?) -> Unit
                val scrollBehavior = fourth as Ki.d_2
                val topContent = fifth as (Any?, Any?) -> Unit
                val primaryButton = sixth as ((Any?, Any?, Any?) -> Unit)?
                val secondaryButton = seventh as ((Any?, Any?, Any?) -> Unit)?
                val onNavigationClick = third as () -> Unit
                val contentPadding = eighth as l0.v0_2
                val content = ninth as (Any?, Any?, Any?) -> Unit
                val composer = composerArg as L0.o_2
                val changed = changedArg as Int
                // This value is passed as the changed argument when topContent and content are
                // invoked directly below.
                val noChanges = 0
                val shouldCompose = (changed and 3) != 2
                if (composer.U(changed and 1, shouldCompose)) {
                    // The outer node is set up by hand. When composer.O is true, a node is created
                    // from x1.k_2.b; otherwise s0 runs. The measure policy, locals and modifier
                    // are then applied through L0.w_2.w. The key hash is applied only when
                    // composer.O is true or the stored value differs from composer.P.
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = Oy.k_2.q(composer, modifierCompanion)
                    val nodeFactory = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    val setMeasurePolicy = x1.k_2.f
                    L0.w_2.w(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = x1.k_2.e
                    L0.w_2.w(composer, setLocals, columnLocals)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != columnKeyHash) {
                        Bg.A_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = x1.k_2.d
                    L0.w_2.w(composer, setModifier, columnModifier)
                    composer.e0(-821508920)
                    // The key passed to e0 is closed by the q(false) that both button branches
                    // reach, between the two q(true) calls. Any new early exit must keep that
                    // sequence. The bar's slot lambda combines both buttons and onNavigationClick
                    // through GE.f_2.
                    Ca.u_2.c(
                        title, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1634112976, true, GE.f_2(primaryButton, secondaryButton, onNavigationClick, 16), composer, 54),
                        actions, null, scrollBehavior, composer, 384, 18
                    )
                    // topContent is placed between the top bar and the weighted box, and it
                    // receives 0 as its changed value.
                    topContent.invoke(composer, noChanges)
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement with weight 1.0 and fill false is the box's modifier
                    // input, resolved through Oy.k_2.q in the same way as the outer modifier. The
                    // box repeats the node setup above, reusing the same setter objects.
                    val weight = LayoutWeightElement(1.0f, false)
                    val boxPolicy = l0.u_2.d(Y0.c_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = Oy.k_2.q(composer, weight)
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, setMeasurePolicy, boxPolicy)
                    L0.w_2.w(composer, setLocals, boxLocals)
                    if (composer.O || composer.P() != boxKeyHash) {
                        Bg.A_2.z(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, setModifier, boxModifier)
                    val innerPadding: l0.x0_2
                    // When there are no buttons, the inner padding is built by d_2.c with 16f in
                    // the fourth position and mask 7. If either button exists, every side is zero,
                    // because the button row is laid out below in that case.
                    if (primaryButton == null && secondaryButton == null) {
                        innerPadding = androidx.compose.foundation.layout.d_2.c(0.0f, 0.0f, 0.0f, 16f, 7)
                    } else {
                        val none = 0f
                        innerPadding = l0.x0_2(none, none, none, none)
                    }
                    // Each side of the final padding is the inner value plus the matching side of
                    // contentPadding, with start and end resolved for a fixed Ltr direction.
                    // Example: a contentPadding bottom of 8 with no buttons gives 16 + 8 = 24;
                    // with a button present it stays 8.
                    val direction = T1.m_2.Ltr
                    val start = androidx.compose.foundation.layout.d_2.e(contentPadding, direction)
                    val combinedStart = androidx.compose.foundation.layout.d_2.e(innerPadding, direction) + start
                    val top = contentPadding.d()
                    val combinedTop = innerPadding.b + top
                    val end = androidx.compose.foundation.layout.d_2.d(contentPadding, direction)
                    val combinedEnd = androidx.compose.foundation.layout.d_2.d(innerPadding, direction) + end
                    val bottom = contentPadding.a()
                    val combinedBottom = innerPadding.d + bottom
                    content.invoke(l0.x0_2(combinedStart, combinedTop, combinedEnd, combinedBottom), composer, noChanges)
                    composer.q(true)
                    // This test matches the padding test above, so the extra inner padding and the
                    // button row never both apply. The row runs when either lambda is non-null,
                    // and Ja.j_2 gets both, so one of them may still be null inside it.
                    if (primaryButton == null && secondaryButton == null) {
                        composer.q(false)
                    } else {
                        // The row modifier starts from e_2.d(modifierCompanion, 1.0f), then
                        // applies e_2.h with 76f, then d_2.h with 24f and 16f. The same 16f is
                        // also the value given to l0.o_2.h for the arrangement.
                        val buttonsModifier = androidx.compose.foundation.layout.e_2.h(
                            76f, 0.0f, 2,
                            androidx.compose.foundation.layout.e_2.d(modifierCompanion, 1.0f)
                        )
                        val spacing = 16f
                        cD.f_2.a(
                            androidx.compose.foundation.layout.d_2.h(buttonsModifier, 24f, spacing),
                            l0.o_2.h(spacing, Y0.c_2.o), l0.o_2.g(8f), null, 0, 0,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-240420859, true, Ja.j_2(primaryButton, secondaryButton, 1), composer, 54), composer,
                            1573296, 56
                        )
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Kind 5 creates a scroll behavior and attaches its b_4 to the modifier through the
            // nested-scroll modifier. It then hosts a kind 4 instance inside app.welletra.S_2.d,
            // so the nested top bar receives the same scroll behavior object.
            5 -> {
                val modifier = first as androidx.compose.ui.Modifier
                val title = second as (Any?, Any?) -> Unit
                val actions = fourth as (Any?, Any?, Any?) -> Unit
                val topContent = fifth as (Any?, Any?) -> Unit
                val primaryButton = sixth as ((Any?, Any?, Any?) -> Unit)?
                val secondaryButton = seventh as ((Any?, Any?, Any?) -> Unit)?
                val onNavigationClick = third as () -> Unit
                val contentPadding = eighth as l0.v0_2
                val content = ninth as (Any?, Any?, Any?) -> Unit
                val composer = composerArg as L0.o_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.U(changed and 1, shouldCompose)) {
                    val scrollBehavior = e6_2.d(null, composer, 3)
                    // The arguments go positionally to the constructor that stores its third
                    // parameter in fourth and its seventh in third. That puts scrollBehavior in
                    // fourth and onNavigationClick in third, exactly where kind 4 reads them. A
                    // different overload would shift these slots.
                    app.welletra.S_2.d(
                        androidx.compose.ui.input.nestedscroll.a_2.a(
                            androidx.compose.foundation.layout.e_2.r(modifier, 280f, 0.0f, 560f, 10),
                            scrollBehavior.b_4 as I3_2, null
                        ),
                        (composer.k(mb.i_2.a) as mb.k_2).e, 0L, 0L, 6, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2049946432, true, ComposeContentLambda(
                                title, actions, scrollBehavior, topContent, primaryButton, secondaryButton,
                                onNavigationClick, contentPadding, content, 4
                            ), composer, 54),
                        composer, 1597440, 44
                    )
                } else {
                    composer.X()
                }
                return Unit
            }
            // Kinds 6 through 14 each forward their nine slots to one composable with a constant
            // passed through updateChangedFlags. Only the casts, the argument order and the
            // constant differ.
            6 -> {
                val state = first as KK.d_2
                val secondAction = second as (Any?) -> Unit
                val thirdAction = third as () -> Unit
                val fourthAction = fourth as (Any?) -> Unit
                val fifthAction = fifth as (Any?, Any?) -> Unit
                val sixthAction = sixth as () -> Unit
                val seventhAction = seventh as () -> Unit
                val eighthAction = eighth as () -> Unit
                val modifier = ninth as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                KK.a_2.b(
                    state, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                    eighthAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Kind 7 passes third before first and second, the same order in which the kind 7
            // constructor takes them.
            7 -> {
                val thirdAction = third as () -> Unit
                val firstAction = first as () -> Unit
                val secondAction = second as () -> Unit
                val fourthValue = fourth as MC.n0_2
                val fifthValue = fifth as Qr.f_2
                val sixthValue = sixth as fT.h_2
                val seventhValue = seventh as fT.j_2
                val gridState = eighth as o0.D_2
                val modifier = ninth as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                x5_2.b(
                    thirdAction, firstAction, secondAction, fourthValue, fifthValue, sixthValue, seventhValue,
                    gridState, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Kind 8 passes fourth, a uQ.c_2, before thirdAction, so the callee's third parameter
            // is that value and its fourth is thirdAction.
            8 -> {
                val state = first as GalneMexPhoneNumberState
                val secondValue = second as If0.b
                val fourthValue = fourth as uQ.c_2
                val thirdAction = third as () -> Unit
                val fifthAction = fifth as (Any?) -> Unit
                val sixthAction = sixth as (Any?, Any?) -> Unit
                val seventhAction = seventh as (Any?, Any?) -> Unit
                val eighthAction = eighth as (Any?) -> Unit
                val ninthAction = ninth as (Any?, Any?) -> Unit
                val composer = composerArg as androidx.compose.runtime.Composer
                fr.ixvator.features.galnemex.phonenumber.b.a(
                    state, secondValue, fourthValue, thirdAction, fifthAction, sixthAction, seventhAction,
                    eighthAction, ninthAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Kind 9 reads second as a Qf0.d_2 of any type argument and forwards it unchanged as
            // the callee's second parameter.
            9 -> {
                val state = first as Py.o_2
                val events = second as Qf0.d_2<*>
                val thirdAction = third as () -> Unit
                val fourthAction = fourth as () -> Unit
                val fifthAction = fifth as () -> Unit
                val sixthAction = sixth as (Any?) -> Unit
                val seventhAction = seventh as (Any?) -> Unit
                val eighthAction = eighth as (Any?) -> Unit
                val modifier = ninth as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                Py.a_2.c(
                    state, events, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction,
                    modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            10 -> {
                val model = first as HostAdBookingUiModel
                val secondAction = second as (Any?) -> Unit
                val thirdAction = third as () -> Unit
                val fourthAction = fourth as (Any?) -> Unit
                val fifthAction = fifth as (Any?) -> Unit
                val sixthAction = sixth as (Any?) -> Unit
                val seventhAction = seventh as (Any?) -> Unit
                val eighthAction = eighth as (Any?) -> Unit
                val modifier = ninth as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                RA.e_2.f(
                    model, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                    eighthAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            11 -> {
                val items = first as kotlinx.collections.immutable.ImmutableList<*>
                val secondAction = second as (Any?) -> Unit
                val thirdAction = third as () -> Unit
                val fourthAction = fourth as (Any?) -> Unit
                val fifthAction = fifth as (Any?) -> Unit
                val sixthAction = sixth as (Any?) -> Unit
                val seventhAction = seventh as (Any?) -> Unit
                val eighthAction = eighth as (Any?) -> Unit
                val modifier = ninth as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                RA.t_2.a(
                    items, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                    eighthAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Unlike most forwarding kinds, this one passes 100663297 rather than 1 through
            // updateChangedFlags.
            12 -> {
                val state = first as AdMediaState
                val secondAction = second as (Any?, Any?) -> Unit
                val thirdAction = third as () -> Unit
                val fourthAction = fourth as () -> Unit
                val fifthAction = fifth as (Any?) -> Unit
                val sixthAction = sixth as (Any?) -> Unit
                val seventhAction = seventh as (Any?) -> Unit
                val eighthAction = eighth as () -> Unit
                val modifier = ninth as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                i7.a(
                    state, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                    eighthAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100663297)
                )
                return Unit
            }
            // Kind 13 passes 71 through updateChangedFlags. Its eighth and ninth slots must both
            // hold three-argument functions.
            13 -> {
                val profile = first as RentalProfile
                val secondAction = second as (Any?) -> Unit
                val thirdAction = third as () -> Unit
                val fourthAction = fourth as () -> Unit
                val fifthAction = fifth as (Any?, Any?) -> Unit
                val sixthAction = sixth as (Any?, Any?) -> Unit
                val seventhAction = seventh as (Any?) -> Unit
                val eighthAction = eighth as (Any?, Any?, Any?) -> Unit
                val ninthAction = ninth as (Any?, Any?, Any?) -> Unit
                val composer = composerArg as androidx.compose.runtime.Composer
                fr.ixvator.features.dralatra.ui.create.situation.d_2.m(
                    profile, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                    eighthAction, ninthAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(71)
                )
                return Unit
            }
            // Kind 14 reads third as a SearchRequestModel rather than a function, so it needs a
            // constructor whose third parameter accepts any value.
            14 -> {
                val navController = first as F4.E_2
                val info = second as AdReferrerInfo
                val model = third as SearchRequestModel
                val fourthValue = fourth as fT.j_2
                val gridState = fifth as o0.D_2
                val sixthValue = sixth as Mr.f_2
                val seventhValue = seventh as RL.a_2
                val modifier = eighth as androidx.compose.ui.Modifier
                val ninthValue = ninth as bX.f_2
                val composer = composerArg as androidx.compose.runtime.Composer
                S5_2.b(
                    navController, info, model, fourthValue, gridState, sixthValue, seventhValue, modifier,
                    ninthValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Kind 15 keeps a coroutine scope, a saved state and a callback holder across passes,
            // and it obtains a tracker and page tracking on each pass. Ya.a_2.a gets a
            // nested-scroll modifier, a slot from WG.a_2 with scrollBehavior, title, tracker and
            // thirdAction, and a content slot from Cr.h_2 with the rest.
            15 -> {
                val pageName = first as String
                val pageParameters = second as Map<String, String>
                val modifier = fourth as androidx.compose.ui.Modifier
                val fifthAction = fifth as (Any?) -> Unit
                val sixthAction = sixth as (Any?) -> Unit
                val title = seventh as String
                val thirdAction = third as () -> Unit
                val eighthAction = eighth as (Any?) -> Unit
                val contentState = ninth as O80.b
                val composer = composerArg as L0.o_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.U(changed and 1, shouldCompose)) {
                    // The scope is built from L0.w_2.n with Wd0.i_2.a only when the composer
                    // yields the empty sentinel, so later passes reuse the same scope object.
                    var scope = composer.P()
                    if (scope === empty) {
                        scope = L0.w_2.n(Wd0.i_2.a, composer)
                        composer.p0(scope)
                    }
                    val coroutineScope = scope as Nf0.B_2
                    // tracker and pageTracking are obtained on every pass rather than cached.
                    // pageTracking depends on pageName and pageParameters.
                    val tracker = Dd.u_2.c(composer)
                    val pageTracking = Dd.u_2.d(pageName, pageParameters, composer, 0)
                    val noInputs = arrayOf<Any?>()
                    var initialValue = composer.P()
                    if (initialValue === empty) {
                        initialValue = XY.a_2(24)
                        composer.p0(initialValue)
                    }
                    // EnumEntriesKt.u receives an empty input array, null, and the initializer
                    // from XY.a_2(24), which is itself built once. Its result must be a
                    // MutableState, and that result is handed to the content slot.
                    val savedState = kotlin.enums.EnumEntriesKt.u(noInputs, null, initialValue as () -> Any?, composer, 0, 6) as androidx.compose.runtime.MutableState
                    val scrollBehavior = e6_2.d(null, composer, 3)
                    // The callback holder wraps fifthAction and sixthAction. It is built only on
                    // the empty sentinel, with no input check, so later passes keep the first pair
                    // even if different lambdas are captured.
                    var callbacks = composer.P()
                    if (callbacks === empty) {
                        callbacks = YW.a_2(fifthAction, sixthAction)
                        composer.p0(callbacks)
                    }
                    val rememberedCallbacks = callbacks as YW.a_2
                    Ya.a_2.a(
                        androidx.compose.ui.input.nestedscroll.a_2.a(modifier, scrollBehavior.b_4 as I3_2, null),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(113218745, true, WG.a_2(scrollBehavior, title, tracker, thirdAction, 11), composer, 54),
                        null, null, null, 0, 0L, 0L, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-751668082, true, Cr.h_2(
                                pageTracking, tracker, rememberedCallbacks, coroutineScope, eighthAction, savedState,
                                contentState, 8
                            ), composer, 54),
                        composer, 805306416, 508
                    )
                } else {
                    composer.X()
                }
                return Unit
            }
            // Kind 16 forwards the two ComposableLambda values from fourth and fifth as the
            // callee's third and fourth parameters, ahead of thirdAction.
            16 -> {
                val display = first as DashboardPartScreenState.Display
                val modifier = second as androidx.compose.ui.Modifier
                val fourthContent = fourth as androidx.compose.runtime.internal.ComposableLambda
                val fifthContent = fifth as androidx.compose.runtime.internal.ComposableLambda
                val thirdAction = third as () -> Unit
                val sixthAction = sixth as (Any?) -> Unit
                val seventhAction = seventh as () -> Unit
                val eighthAction = eighth as () -> Unit
                val ninthAction = ninth as (Any?) -> Unit
                val composer = composerArg as androidx.compose.runtime.Composer
                Yo.p_2.b(
                    display, modifier, fourthContent, fifthContent, thirdAction, sixthAction, seventhAction,
                    eighthAction, ninthAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Kind 17 reads the ab.j_2 value from second. Kind 2 does the same, while kind 20
            // reads it from first.
            17 -> {
                val state = first as TenantProfileDisplayState
                val snackbarHostState = second as ab.j_2
                val thirdAction = third as () -> Unit
                val fourthAction = fourth as () -> Unit
                val fifthAction = fifth as () -> Unit
                val sixthAction = sixth as () -> Unit
                val seventhAction = seventh as () -> Unit
                val eighthAction = eighth as () -> Unit
                val modifier = ninth as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                fr.ixvator.features.dralatra.ui.profile.c_2.c(
                    state, snackbarHostState, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                    eighthAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100663345)
                )
                return Unit
            }
            // Kind 18 has the same structure as kind 23, under the route "EmailSelection".
            // Transitions from c30.d_2 with codes 14 to 17 are cached once, and the builder is
            // rebuilt when selectionState, navController or any of six actions changes. The
            // modifier is taken from second instead of being built here.
            18 -> {
                val navController = first as F4.E_2
                val modifier = second as androidx.compose.ui.Modifier
                val selectionState = fourth as cq.m_2
                val thirdAction = third as () -> Unit
                val fifthAction = fifth as (Any?) -> Unit
                val sixthAction = sixth as (Any?) -> Unit
                val seventhAction = seventh as () -> Unit
                val eighthAction = eighth as () -> Unit
                val ninthAction = ninth as () -> Unit
                val composer = composerArg as L0.o_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.U(changed and 1, shouldCompose)) {
                    var enterTransition = composer.P()
                    if (enterTransition === empty) {
                        enterTransition = c30.d_2(14)
                        composer.p0(enterTransition)
                    }
                    val enter = enterTransition as (Any?) -> Any?
                    var exitTransition = composer.P()
                    if (exitTransition === empty) {
                        exitTransition = c30.d_2(15)
                        composer.p0(exitTransition)
                    }
                    val exit = exitTransition as (Any?) -> Any?
                    var popEnterTransition = composer.P()
                    if (popEnterTransition === empty) {
                        popEnterTransition = c30.d_2(16)
                        composer.p0(popEnterTransition)
                    }
                    val popEnter = popEnterTransition as (Any?) -> Any?
                    var popExitTransition = composer.P()
                    if (popExitTransition === empty) {
                        popExitTransition = c30.d_2(17)
                        composer.p0(popExitTransition)
                    }
                    val popExit = popExitTransition as (Any?) -> Any?
                    val invalid = composer.i(selectionState) or composer.g(thirdAction) or composer.g(fifthAction) or
                        composer.i(navController) or composer.g(sixthAction) or composer.g(seventhAction) or
                        composer.g(eighthAction) or composer.g(ninthAction)
                    // O9.j_2 receives eighthAction before navController and seventhAction after
                    // it, an order that differs from the field order.
                    var builder = composer.P()
                    if (invalid || builder === empty) {
                        builder = O9.j_2(
                            selectionState, thirdAction, fifthAction, sixthAction, eighthAction, navController,
                            seventhAction, ninthAction
                        )
                        composer.p0(builder)
                    }
                    Fg0.g_2.c(
                        navController, "EmailSelection", modifier, null, null, enter, exit, popEnter, popExit,
                        builder as (Any?) -> Unit, composer, 115015680, 536
                    )
                } else {
                    composer.X()
                }
                return Unit
            }
            // Kind 19 forwards the state, the A7.A_2 value, six actions and the modifier to
            // cv.l.a.
            19 -> {
                val state = first as bv.w_2
                val secondValue = second as A7.A_2
                val thirdAction = third as () -> Unit
                val fourthAction = fourth as (Any?) -> Unit
                val fifthAction = fifth as (Any?) -> Unit
                val sixthAction = sixth as (Any?) -> Unit
                val seventhAction = seventh as () -> Unit
                val eighthAction = eighth as (Any?) -> Unit
                val modifier = ninth as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                cv.l.a(
                    state, secondValue, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction,
                    eighthAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Kind 20 requires a MeldeVikState.Success in second, so any other value there fails
            // the cast.
            20 -> {
                val snackbarHostState = first as ab.j_2
                val success = second as MeldeVikState.Success
                val fourthValue = fourth as app.welletra.Y_2
                val thirdAction = third as () -> Unit
                val fifthAction = fifth as () -> Unit
                val sixthAction = sixth as () -> Unit
                val seventhAction = seventh as () -> Unit
                val eighthAction = eighth as () -> Unit
                val ninthAction = ninth as (Any?) -> Unit
                val composer = composerArg as androidx.compose.runtime.Composer
                eB.z_2.b(
                    snackbarHostState, success, fourthValue, thirdAction, fifthAction, sixthAction, seventhAction,
                    eighthAction, ninthAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Kind 21 builds a list through K7_2.c with modifier, contentPadding and
            // verticalArrangement. Its content comes from EI.E_2 and is rebuilt whenever any of
            // the six inputs changes. EI.E_2 takes header third, between items and itemState.
            21 -> {
                val modifier = first as androidx.compose.ui.Modifier
                val contentPadding = second as l0.v0_2
                val verticalArrangement = third as l0.l
                val itemContent = fourth as (Any?, Any?, Any?) -> Unit
                val items = fifth as kotlinx.collections.immutable.ImmutableList<*>
                val itemState = sixth as fT.i_2
                val sixthValue = seventh as fT.t_2
                val vertical = eighth as Vertical.Default
                val header = ninth as androidx.compose.runtime.internal.ComposableLambda
                val composer = composerArg as L0.o_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.U(changed and 1, shouldCompose)) {
                    val invalid = composer.g(itemContent) or composer.i(items) or composer.g(itemState) or
                        composer.i(sixthValue) or composer.i(vertical) or composer.g(header)
                    var listContent = composer.P()
                    if (invalid || listContent === empty) {
                        listContent = EI.E_2(itemContent, items, header, itemState, sixthValue, vertical, 5)
                        composer.p0(listContent)
                    }
                    K7_2.c(
                        modifier, null, contentPadding, false, verticalArrangement, null, null, false, null,
                        listContent as (Any?) -> Unit, composer, 0, 490
                    )
                } else {
                    composer.X()
                }
                return Unit
            }
            // Kind 22 derives a column count from the vertical's layout and makes sure a grid
            // state exists. It groups items into rows for Column and Grid layouts, then renders
            // through de0.i_2.d for Row or de0.i_2.e for Column and Grid. Any other layout throws.
            22 -> {
                val vertical = first as Vertical
                var gridState = second as o0.D_2?
                val items = third as kotlinx.collections.immutable.ImmutableList<*>
                val itemState = fourth as fT.i_2
                val scrollTracker = fifth as fT.t_2
                val modifier = sixth as androidx.compose.ui.Modifier
                val contentPadding = seventh as l0.v0_2
                val itemContent = eighth as (Any?, Any?, Any?) -> Unit
                val footerContent = ninth as (Any?, Any?, Any?) -> Unit
                val composer = composerArg as L0.o_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                if (composer.U(changed and 1, shouldCompose)) {
                    val layout = vertical.i0()
                    val grid: Layout.Grid?
                    if (layout is Layout.Grid) {
                        grid = layout
                    } else {
                        grid = null
                    }
                    // columns is grid.a for a Layout.Grid and 1 for every other layout, including
                    // Column and Row. The value feeds both o0.a_2 and the row grouping.
                    val columns: Int
                    if (grid != null) {
                        columns = grid.a
                    } else {
                        columns = 1
                    }
                    // A non-null gridState from second is used as is. When second is null, one is
                    // created with o0.G_2.a(0, 3, composer). The two branches give e0 different
                    // keys and share the q(false) after them.
                    if (gridState == null) {
                        composer.e0(1524353067)
                        gridState = o0.G_2.a(0, 3, composer)
                    } else {
                        composer.e0(1524352540)
                    }
                    composer.q(false)
                    // listState is created on every path. The effect below is rebuilt when
                    // listState changes, and it is handed items.size as its accompanying value,
                    // which is 0 for an empty list.
                    val listState = n0.x_2.a(0, 3, composer)
                    val itemCount: Int = items.size
                    val listStateChanged = composer.g(listState)
                    var scrollEffect = composer.P()
                    if (listStateChanged || scrollEffect === empty) {
                        scrollEffect = V0_2(5, null, listState)
                        composer.p0(scrollEffect)
                    }
                    L0.w_2.g(composer, scrollEffect as (Any?, Any?) -> Any?, itemCount)
                    // scrollTracker.e is called only when itemState is an fT.h_2, with that item
                    // state's g value and the grid state chosen above. Both branches are closed by
                    // the shared q(false).
                    if (itemState is fT.h_2) {
                        composer.e0(10538315)
                        scrollTracker.e(gridState, itemState.g, composer, 0)
                    } else {
                        composer.e0(3570414)
                    }
                    composer.q(false)
                    // Rows are regrouped only when items or columns change. Trace with columns 3
                    // and a() values 2, 1, 2, 3: 2 opens row one, and 1 fits because 2 + 1 = 3.
                    // The next 2 would make 5, so it opens row two; 3 would then make 5, so it
                    // opens row three. The result is [2, 1], [2], [3].
                    val rowsInvalid = composer.g(items) or composer.e(columns)
                    var rows = composer.P()
                    if (rowsInvalid || rows === empty) {
                        // With one column, each item becomes its own single-element row. Every
                        // element must be a jT.j_2, or the cast throws.
                        if (columns == 1) {
                            rows = items.map { listOf(it as jT.j_2) }
                        } else {
                            // Fill each row until the spans of its items reach the column count.
                            val grouped = ArrayList<ArrayList<jT.j_2>>()
                            for (element in items) {
                                val item = element as jT.j_2
                                if (grouped.isEmpty()) {
                                    grouped.add(ArrayList())
                                }
                                var usedSpan = 0
                                for (placed in grouped.last()) {
                                    usedSpan = placed.a() + usedSpan
                                }
                                // An item always joins an empty row, so a value above columns gets
                                // a row to itself. The item after it also starts a new row,
                                // because the sum already exceeds columns. An empty items list
                                // leaves grouped empty.
                                if (grouped.last().isEmpty() || usedSpan + item.a() <= columns) {
                                    grouped.last().add(item)
                                } else {
                                    grouped.add(arrayListOf(item))
                                }
                            }
                            rows = grouped
                        }
                        composer.p0(rows)
                    }
                    val rowList = rows as List<*>
                    val currentLayout = vertical.i0()
                    // Column and Grid both take the else branch below. Only Row reaches the
                    // de0.i_2.d call, and any other layout throws the value returned by mf.j_2.y.
                    if (currentLayout !is Layout.Column && currentLayout !is Layout.Grid) {
                        if (currentLayout !is Layout.Row) {
                            throw mf.j_2.y(composer, 1524372784, false)
                        }
                        // The Row branch passes the flat items list to O9.j_2 with code 5 and uses
                        // H_2.d for both spacings. The rowList from the grouping above is not
                        // consulted on this path.
                        composer.e0(13556568)
                        val cells = o0.a_2(columns)
                        val spacing = app.carousel.H_2.d
                        val columnSpacing = l0.o_2.g(spacing)
                        val rowSpacing = l0.o_2.g(spacing)
                        val contentInvalid = composer.g(itemContent) or composer.i(items) or composer.g(itemState) or
                            composer.g(contentPadding) or composer.i(scrollTracker) or composer.i(vertical) or
                            composer.g(listState) or composer.g(footerContent)
                        var gridContent = composer.P()
                        if (contentInvalid || gridContent === empty) {
                            val content = O9.j_2(
                                itemContent, items, footerContent, itemState, contentPadding, scrollTracker, vertical,
                                listState, 5
                            )
                            composer.p0(content)
                            gridContent = content
                        }
                        // Both spacing values are equal here, so this call's order (columnSpacing,
                        // then rowSpacing) and the other call's order (rowSpacing, then
                        // columnSpacing) give the same numbers. That order starts to matter if the
                        // two values ever differ.
                        de0.i_2.d(
                            cells, modifier, gridState, contentPadding, columnSpacing, rowSpacing, null, false, null,
                            gridContent as (Any?) -> Unit, composer, 0
                        )
                        composer.q(false)
                    } else {
                        // For Column and Grid, the grouped rowList feeds O9.j_2 with code 4, and
                        // both spacings come from H_2.c. rowList is also one of the values checked
                        // for a content rebuild.
                        composer.e0(10942803)
                        val cells = o0.a_2(columns)
                        val spacing = app.carousel.H_2.c
                        val columnSpacing = l0.o_2.g(spacing)
                        val rowSpacing = l0.o_2.g(spacing)
                        val contentInvalid = composer.g(itemContent) or composer.i(scrollTracker) or
                            composer.i(rowList) or composer.g(itemState) or composer.i(vertical) or
                            composer.g(contentPadding) or composer.g(listState) or composer.g(footerContent)
                        var gridContent = composer.P()
                        if (contentInvalid || gridContent === empty) {
                            val content = O9.j_2(
                                itemContent, scrollTracker, rowList, footerContent, itemState, vertical,
                                contentPadding, listState, 4
                            )
                            composer.p0(content)
                            gridContent = content
                        }
                        de0.i_2.e(
                            cells, modifier, gridState, contentPadding, rowSpacing, columnSpacing, null, false, null,
                            gridContent as (Any?) -> Unit, composer, 0, 0, 912
                        )
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            // Kinds 23, 24, 27 and 28 run in private helpers that receive the same two arguments
            // and return their result directly.
            23 -> return phoneNumberInputContent(composerArg, changedArg)
            24 -> return beldeVikAdsContent(composerArg, changedArg)
            // Kind 25 passes fourth, a three-argument function, before thirdAction to gy.j_2.c.
            25 -> {
                val state = first as hy.o_2
                val secondAction = second as (Any?) -> Unit
                val fourthAction = fourth as (Any?, Any?, Any?) -> Unit
                val thirdAction = third as () -> Unit
                val fifthAction = fifth as (Any?) -> Unit
                val sixthAction = sixth as () -> Unit
                val seventhAction = seventh as () -> Unit
                val eighthAction = eighth as (Any?) -> Unit
                val modifier = ninth as androidx.compose.ui.Modifier
                val composer = composerArg as androidx.compose.runtime.Composer
                gy.j_2.c(
                    state, secondAction, fourthAction, thirdAction, fifthAction, sixthAction, seventhAction,
                    eighthAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Kind 26 requires an ArrayList in third and Strings in first, second, seventh and
            // eighth. Any other list type in third fails the cast.
            26 -> {
                val title = first as String
                val subtitle = second as String
                val entries = third as ArrayList<*>
                val fourthAction = fourth as (Any?) -> Unit
                val fifthAction = fifth as (Any?) -> Unit
                val modifier = sixth as androidx.compose.ui.Modifier
                val seventhText = seventh as String
                val eighthText = eighth as String
                val ninthValue = ninth as app.form.fields.L
                val composer = composerArg as androidx.compose.runtime.Composer
                hP.d_2.d(
                    title, subtitle, entries, fourthAction, fifthAction, modifier, seventhText, eighthText, ninthValue,
                    composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            27 -> return accountPasswordScaffold(composerArg, changedArg)
            28 -> return accountPasswordContent(composerArg, changedArg)
            else -> {
                // The else branch serves kind 29 and any unlisted value. When state.l is null, it
                // builds a node containing mD.b.i and the header below. Otherwise it shows
                // Ca.u_2.c with mD.b.a and a slot from j8.x_2 that receives only secondAction.
                val state = first as jD.k_2
                val thirdAction = third as () -> Unit
                val secondAction = second as () -> Unit
                val fourthAction = fourth as () -> Unit
                val fifthAction = fifth as () -> Unit
                val sixthAction = sixth as () -> Unit
                val seventhAction = seventh as () -> Unit
                val eighthAction = eighth as () -> Unit
                val onHeaderClick = ninth as () -> Unit
                val composer = composerArg as L0.o_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                if (composer.U(forceFlag, shouldCompose)) {
                    if (state.l == null) {
                        composer.e0(1688771764)
                        val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                        val columnKeyHash = composer.P
                        val columnLocals = composer.m()
                        var headerModifier: androidx.compose.ui.Modifier = Y0.o_2.b
                        // columnModifier is computed from the plain companion before
                        // headerModifier is reassigned below. The onHeaderClick wrapping therefore
                        // affects only the modifier passed to oD.c_2.e, not this node.
                        val columnModifier = Oy.k_2.q(composer, headerModifier)
                        val nodeFactory = x1.k_2.b
                        composer.i0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.s0()
                        }
                        L0.w_2.w(composer, x1.k_2.f, columnPolicy)
                        L0.w_2.w(composer, x1.k_2.e, columnLocals)
                        val setKeyHash = x1.k_2.g
                        if (composer.O || composer.P() != columnKeyHash) {
                            Bg.A_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        L0.w_2.w(composer, x1.k_2.d, columnModifier)
                        mD.b.i(
                            state.b, state.a, state.h, state.j, null, thirdAction, secondAction, fourthAction,
                            fifthAction, sixthAction, seventhAction, eighthAction, composer, 0
                        )
                        val header: w5_2 = state.a
                        // Z_2 and a0_2 headers get the wrapper carrying onHeaderClick, while c0_2
                        // and d0_2 keep the plain modifier. Any other header type throws
                        // NoWhenBranchMatchedException, after mD.b.i has already run.
                        if (header !is app.ad.model2.Z_2 && header !is jD.a0_2) {
                            if (header !is jD.c0_2 && header !is jD.d0_2) {
                                throw NoWhenBranchMatchedException()
                            }
                        } else {
                            headerModifier = androidx.compose.foundation.a_2.e(
                                headerModifier, false, null, null, onHeaderClick, 7
                            )
                        }
                        oD.c_2.e(header, headerModifier, composer, 0)
                        // q(true) and q(false) close this branch in the reverse order of the e0
                        // and i0 calls that opened it.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        // This branch uses its own e0 key and passes mD.b.a as the first argument
                        // of Ca.u_2.c. Of the captured actions, only secondAction reaches it,
                        // through j8.x_2 with code 28.
                        composer.e0(1690115738)
                        Ca.u_2.c(
                            mD.b.a, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(86486579, true, j8.x_2(28, secondAction), composer, 54), null, null, null,
                            composer, 390, 58
                        )
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }

    /**
     * Sets kind to 1 whatever the final Int is. items go to second and the profile to first, which
     * is where kind 1 reads them.
     */
    constructor(
        items: kotlinx.collections.immutable.ImmutableList<*>?,
        fourth: mt.y_2?,
        fifth: ss.g_2?,
        sixth: String?,
        seventh: sK.h_2?,
        third: Function0<*>?,
        profile: fr.ixvator.features.adview.verticals.common.profile.i_2?,
        modifier: androidx.compose.ui.Modifier?,
        resources: Resources?,
        ignoredKind: Int,
    ) {
        // Set unconditionally, so passing a different value in the final argument cannot select
        // another branch.
        kind = 1
        second = items
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.third = third
        first = profile
        eighth = modifier
        ninth = resources
    }

    /**
     * This constructor has no kind parameter and always sets 27. The seventh argument is typed
     * MutableState here, while kind 27 reads it as State, which MutableState satisfies.
     */
    constructor(
        boundsState: androidx.compose.runtime.MutableState?,
        activity: AccountPasswordActivity?,
        snackbarHostState: ab.j_2?,
        contentState: fr.ixvator.features.accountpassword.p_2?,
        eventHandler: Function1<*, *>?,
        coroutineScope: Nf0.B_2?,
        eighth: androidx.compose.runtime.MutableState?,
        seventh: androidx.compose.runtime.MutableState?,
        ninth: androidx.compose.runtime.MutableState?,
    ) {
        kind = 27
        first = boundsState
        second = activity
        third = snackbarHostState
        fourth = contentState
        fifth = eventHandler
        sixth = coroutineScope
        this.eighth = eighth
        this.seventh = seventh
        this.ninth = ninth
    }

    /**
     * Sets kind to 16 whatever the final Int is. Both ComposableLambda values go to fourth and
     * fifth, where kind 16 reads them.
     */
    constructor(
        display: DashboardPartScreenState.Display?,
        modifier: androidx.compose.ui.Modifier?,
        fourth: androidx.compose.runtime.internal.ComposableLambda?,
        fifth: androidx.compose.runtime.internal.ComposableLambda?,
        third: Function0<*>?,
        sixth: Function1<*, *>?,
        seventh: Function0<*>?,
        eighth: Function0<*>?,
        ninth: Function1<*, *>?,
        ignoredKind: Int,
    ) {
        kind = 16
        first = display
        second = modifier
        this.fourth = fourth
        this.fifth = fifth
        this.third = third
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
    }

    /**
     * This constructor has no kind parameter and always sets 24. The five MutableState arguments
     * are stored as seventh, eighth, fifth, sixth and ninth, the order kind 24 reads them in for
     * kx.q_2.
     */
    constructor(
        activity: BeldeVikAdsActivity?,
        listState: n0.u_2?,
        otherListState: n0.u_2?,
        hostState: H0.b?,
        seventh: androidx.compose.runtime.MutableState?,
        eighth: androidx.compose.runtime.MutableState?,
        fifth: androidx.compose.runtime.MutableState?,
        sixth: androidx.compose.runtime.MutableState?,
        ninth: androidx.compose.runtime.MutableState?,
    ) {
        kind = 24
        first = activity
        second = listState
        third = otherListState
        fourth = hostState
        this.seventh = seventh
        this.eighth = eighth
        this.fifth = fifth
        this.sixth = sixth
        this.ninth = ninth
    }

    /**
     * Sets kind to 3 whatever the final Int is. It takes third before second, matching the
     * argument order of the kind 3 call.
     */
    constructor(
        summary: DalbeViaAdSummary?,
        third: Function0<*>?,
        second: Function0<*>?,
        fourth: Function0<*>?,
        fifth: Function1<*, *>?,
        sixth: Function0<*>?,
        seventh: Function0<*>?,
        modifier: androidx.compose.ui.Modifier?,
        ninth: AX.f_2?,
        ignoredKind: Int,
    ) {
        kind = 3
        first = summary
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        eighth = modifier
        this.ninth = ninth
    }

    /**
     * Sets kind to 7 whatever the final Int is. gridState goes to eighth and modifier to ninth.
     */
    constructor(
        third: Function0<*>?,
        first: Function0<*>?,
        second: Function0<*>?,
        fourth: MC.n0_2?,
        fifth: Qr.f_2?,
        sixth: fT.h_2?,
        seventh: fT.j_2?,
        gridState: o0.D_2?,
        modifier: androidx.compose.ui.Modifier?,
        ignoredKind: Int,
    ) {
        kind = 7
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        eighth = gridState
        ninth = modifier
    }

    /**
     * kind comes from the argument. second accepts any value, and third through ninth must be
     * zero-argument functions, the shape that kind 2 and the else branch read.
     */
    constructor(
        first: Any?,
        third: Function0<*>?,
        second: Any?,
        fourth: Function0<*>?,
        fifth: Function0<*>?,
        sixth: Function0<*>?,
        seventh: Function0<*>?,
        eighth: Function0<*>?,
        ninth: Function0<*>?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
    }

    /**
     * Stores its seventh argument in third and its third argument in fourth. Kind 5 uses this
     * overload to build its nested kind 4 instance.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: Any?,
        fifth: Function<*>?,
        sixth: Function<*>?,
        seventh: Any?,
        third: Function0<*>?,
        eighth: Any?,
        ninth: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.third = third
        this.eighth = eighth
        this.ninth = ninth
    }

    /**
     * third must be a zero-argument function and fifth through eighth any function type. first,
     * second, fourth and ninth accept any value.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: Any?,
        third: Function0<*>?,
        fifth: Function<*>?,
        sixth: Function<*>?,
        seventh: Function<*>?,
        eighth: Function<*>?,
        ninth: Any?,
        ignoredFlags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
    }

    /**
     * Stores all nine values in slot order with no type restriction. It is one of the two
     * overloads that accept a non-function third value, as kinds 14, 21, 22 and 26 need.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        eighth: Any?,
        ninth: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
    }

    /**
     * Assigns slots in the same order as the previous overload, but takes an extra Int before
     * kind.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        eighth: Any?,
        ninth: Any?,
        ignoredFlags: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
        this.ninth = ninth
    }
}
