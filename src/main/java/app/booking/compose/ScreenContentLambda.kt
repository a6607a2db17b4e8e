/*
 * Renders one of nine screen bodies from a single function object whose private primary
 * constructor stores a case number, one Function1 called onAction and eleven untyped slots. Each
 * typed secondary constructor fixes the case number and moves its arguments into those slots in a
 * fixed order. invoke switches on the case number, casts the slots back to the types that branch
 * expects, and builds or reuses callback objects through the composer. It then calls one
 * screen-level composable with them. Every branch except case 1 first folds a padding check into
 * the flags and may skip its work, calling X instead. A slot holding the wrong type for its case
 * fails with ClassCastException only when invoke runs, not when the object is built.
 */
package app.booking.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import We.K7_2
import accountprocontent.MeltaRexContentFactory
import android.content.res.Resources
import app.carousel.H_2
import bookingevents.BookingEventListener
import derivedvalues.ListScrollCondition
import f0.z0_2
import featureflags.Feature
import featureflags.FeatureFlags
import focusactions.FocusAction
import formcontent.FormContent
import formeffects.FormEventsEffect
import formscreen.FormScreenState
import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.features.galnemex.GalneMexArgs
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.bookingreservation.entities.BookingMessageState
import fr.ixvator.features.bookingreservation.entities.BookingPriceState
import fr.ixvator.features.jobapplication.JobApplicationViewModel
import fr.ixvator.features.jobapplication.models.JobApplicationUIModel
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel
import fr.ixvator.features.zalrevik.ui.ProfileInfoContent
import fr.ixvator.features.zalrevik.ui.ProfileInfoState
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import geolocationsearch.GeolocationSearchLocation
import geolocationstate.GeolocationSearchLocationState
import initialstates.InitialStateFactory
import java.util.WeakHashMap
import jobapplicationform.JobApplicationFormState
import jobapplicationui.JobApplicationScreenContent
import kotlin.reflect.KFunction
import l0.P0_2
import l0.R0_2
import l0.v0_2
import l0.x0_2
import listoverlay.ListOverlay
import listoverlay.OverlayState
import listscreen.ListContent
import listscreen.ListNestedScrollConnection
import listscreen.ListScreenState
import listscreen.LoadedStatus
import parcelreturnsections.LorraRioDetailsSection
import parcelreturnsections.LorraRioUserInfoSection
import profilescroll.ProfileEventCallback
import profilescroll.ProfileNestedScrollConnection
import profilescroll.ProfileScrollAction
import searchresultsactions.SearchResultsStateProvider
import searchresultsactions.ViewModelAction
import searchresultsactions.ViewModelCallback
import searchresultsscreen.SearchResults
import searchresultsscreen.SearchResultsOptions
import searchresultsui.SearchResultsActions
import searchresultsui.SearchResultsDisplay
import stateactions.CallbackAction
import stateactions.MutableStateAction
import statesetters.MutableStateSetter
import statetoggles.StateFlagAction

/**
 * Screen content lambdas. `p1` is the content parameter, `p2` the Composer and `p3` the changed flags;
 * [caseIndex] selects which screen content this instance renders.
 */
class ScreenContentLambda private constructor(
    val caseIndex: Int,
    val state: Any?,
    val input: Any?,
    val info: Any?,
    val source: Any?,
    val onAction: Function1<*, *>,
    val callback: Any?,
    val listener: Any?,
    val holder: Any?,
    val store: Any?,
    val handler: Any?,
    val trailing: Any?,
    val last: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds case 4, the geolocation search screen. Arguments are forwarded in the primary
     * constructor's fixed slot order, not in their declared order. For example, info is declared
     * sixth but is passed right after input, and branch 4 later reads info as a Function0. Any
     * change to the order here must be matched by the casts in branch 4.
     */
    constructor(
        state: GeolocationSearchLocationState,
        input: ab.j_2,
        onAction: Function1<*, *>,
        callback: Function1<*, *>,
        listener: Function1<*, *>,
        info: Function0<*>,
        source: Function2<*, *, *>,
        holder: Function0<*>,
        store: Function0<*>,
        handler: Function0<*>,
        trailing: Function1<*, *>,
        last: n0.u_2,
    ) : this(4, state, input, info, source, onAction, callback, listener, holder, store, handler, trailing, last)

    /**
     * Casts p1 to the branch's content parameter and p2 to a Composer, then runs the branch picked
     * by caseIndex. Every cast uses a slot whose meaning depends on the branch: input is a
     * snackbar-like ab.j_2 in case 4, Resources in case 7 and a Function0 in case 5. Whatever
     * branch runs, the call ends by returning Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer's empty marker. Each cached object in the branches below is rebuilt when the
        // value returned by P is identical to this marker, or when the g or i check guarding it
        // returns true. The new object is then handed to p0.
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        // Shared starting value for every branch's modifier chain. Each branch extends it
        // separately, so one branch's modifiers never leak into another.
        val baseModifier = Y0.o_2.b
        when (caseIndex) {
            0 -> {
                // These casts mirror the slot order chosen by the constructor that fixes case 0.
                // Reordering either the constructor or these lines alone makes a cast fail when
                // invoke runs.
                val reservation = state as BookingReservation
                val priceState = input as BookingPriceState
                val messageState = info as BookingMessageState
                val eventListener = source as BookingEventListener
                val firstToggleState = holder as MutableState
                val rangeStartState = store as MutableState
                val rangeEndState = handler as MutableState
                val onReservationChange = callback as Function1<*, *>
                val secondToggleState = trailing as MutableState
                val flagState = last as MutableState
                val onMessageChange = listener as Function1<*, *>
                val paddingValues = p1 as v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // The padding check runs only when bits 2 and 4 of the flags are both clear. For
                // example, changed = 0 becomes 4 when g returns true for paddingValues and 2
                // otherwise. A caller that already sets either bit keeps its flags unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as L0.o_2).g(paddingValues)) 4 else 2
                }
                // The mask 0x13 keeps bits 1, 2 and 16, and the result equals 18 only when 2 and
                // 16 are set and 1 is clear. Tracing it: changed = 2 gives 2, so needsRender is
                // true. Changed = 18 gives 18, so it is false. Changed = 19 gives 19, so it is
                // true again.
                val needsRender = (changed and 0x13) != 18
                val composerImpl = composer as L0.o_2
                // U receives the lowest flag bit together with needsRender. When it returns false,
                // none of the cached callbacks below are touched and X is called instead.
                if (composerImpl.U(changed and 1, needsRender)) {
                    val contentModifier = androidx.compose.foundation.layout.d_2.h(
                        cG.q_2.Z(
                            androidx.compose.foundation.layout.d_2.f(baseModifier, paddingValues),
                            cG.q_2.V(composerImpl),
                            14,
                        ),
                        H_2.c,
                        H_2.d,
                    )
                    // The flag is read once here as a plain Boolean and passed by value.
                    // BookingForm therefore sees the value at this pass, while onFlagChange, built
                    // below, writes back through the same flagState.
                    val flagValue = flagState.value as Boolean
                    // The toggle wrapper, MutableStateAction with code 3, is kept across passes.
                    // It is rebuilt only when g reports firstToggleState or the stored object is
                    // the empty marker. Dropping the empty check would leave the slot unbuilt on
                    // the first pass and break the cast on the next line.
                    val firstToggleChanged = composerImpl.g(firstToggleState)
                    var firstToggle = composerImpl.P()
                    if (firstToggleChanged || firstToggle === empty) {
                        firstToggle = MutableStateAction(firstToggleState, 3)
                        composerImpl.p0(firstToggle)
                    }
                    val onFirstToggle = firstToggle as Function0<*>
                    // Kotlin's or on Booleans evaluates both sides, so g is called for both range
                    // states on every pass. Switching to || would skip the second call whenever
                    // the first returns true, which changes the sequence of calls the composer
                    // sees.
                    val rangeChanged = composerImpl.g(rangeStartState) or composerImpl.g(rangeEndState)
                    var rangeSetter = composerImpl.P()
                    if (rangeChanged || rangeSetter === empty) {
                        // One setter writes both range states, so it must be rebuilt when either
                        // state is reported. Otherwise it would keep writing to the pair it
                        // captured first.
                        rangeSetter = PairedStateSetter(rangeStartState, rangeEndState, 1)
                        composerImpl.p0(rangeSetter)
                    }
                    val onRangeChange = rangeSetter as Function1<*, *>
                    val secondToggleChanged = composerImpl.g(secondToggleState)
                    var secondToggle = composerImpl.P()
                    if (secondToggleChanged || secondToggle === empty) {
                        // Same pattern as the first toggle but with code 4 and the second toggle
                        // state. The two wrappers are distinct objects kept apart so each can be
                        // rebuilt on its own check.
                        secondToggle = MutableStateAction(secondToggleState, 4)
                        composerImpl.p0(secondToggle)
                    }
                    val onSecondToggle = secondToggle as Function0<*>
                    val flagChanged = composerImpl.g(flagState)
                    var flagSetter = composerImpl.P()
                    if (flagChanged || flagSetter === empty) {
                        // The setter for flagState uses code 3 of MutableStateSetter. This is a
                        // different type from MutableStateAction, so it does not collide with the
                        // first toggle's code 3.
                        flagSetter = MutableStateSetter(flagState, 3)
                        composerImpl.p0(flagSetter)
                    }
                    val onFlagChange = flagSetter as Function1<*, *>
                    // BookingForm receives the four cached callbacks built above. onAction,
                    // onReservationChange and onMessageChange are passed straight through from the
                    // slots without any caching.
                    BookingForm(
                        reservation, priceState, messageState, eventListener, flagValue, onAction, onFirstToggle,
                        onRangeChange, onReservationChange, onSecondToggle, onFlagChange, onMessageChange,
                        contentModifier, composerImpl, 8,
                    )
                } else {
                    composerImpl.X()
                }
            }
            1 -> {
                // Slots are read in the order set by the constructor that fixes case 1. Here
                // holder, input and store carry the header state, toolbar height and offset that
                // the nested scroll connection needs.
                val scrollState = state as z0_2
                val headerState = holder as MutableState
                val toolbarHeight = input as MutableIntState
                val offsetState = store as MutableState
                val profileState = info as ProfileInfoState
                val onProfileEvent = callback as Function1<*, *>
                val onBack = source as Function0<*>
                val coroutineScope = handler as Nf0.B_2
                val pagerState = trailing as q0.A_2
                val onRetry = last as Function0<*>
                val onLinkClick = listener as Function1<*, *>
                val visibilityScope = p1 as a0.z_2
                val composer = p2 as androidx.compose.runtime.Composer
                // p3 is only type-checked. This branch never folds in the padding check and has no
                // U or X path, so its body runs in full on every invoke.
                p3 as Int
                val composerImpl = composer as L0.o_2
                // The connection is built only when the stored object is the empty marker, with no
                // change checks. It therefore keeps the scrollState, headerState, toolbarHeight
                // and offsetState it received on the first pass, even if later passes supply
                // different objects.
                var connection = composerImpl.P()
                if (connection === empty) {
                    connection = ProfileNestedScrollConnection(scrollState, headerState, toolbarHeight, offsetState)
                    composerImpl.p0(connection)
                }
                val nestedScrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(
                    baseModifier,
                    connection as ProfileNestedScrollConnection,
                    null,
                )
                // From here to the q(true) call after ProfileInfoContent, the branch performs a
                // fixed sequence. It calls i0, then either l with nodeFactory when O is true or s0
                // otherwise, then four w or key-hash writes. Branches 4, 7 and the final branch
                // repeat the same sequence with their own modifier and measure policy.
                val measurePolicy = l0.u_2.d(Y0.c_2.a, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = Oy.k_2.q(composerImpl, nestedScrollModifier)
                val nodeFactory = x1.k_2.b
                composerImpl.i0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                val setKeyHash = x1.k_2.g
                // The key-hash step runs when O is true, or when the value from P differs from
                // keyHash. On a pass where the stored hash still matches and O is false, the step
                // is skipped.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    Bg.A_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                // The scroll modifier starts again from baseModifier rather than from
                // nestedScrollModifier. The nested scroll connection therefore applies to the
                // outer node, while the scroll state applies to the content passed to
                // ProfileInfoContent.
                val scrollModifier = cG.q_2.Z(baseModifier, scrollState, 14)
                val eventHandler = onAction
                // The five handlers that wrap onAction each call g on it separately and are each
                // stored separately. The codes are 13, 15 and 16 for the first three
                // CallbackActions, 0 for ProfileEventCallback and 17 for the last CallbackAction.
                // A changed onAction therefore rebuilds all five, one check per object.
                val firstChanged = composerImpl.g(eventHandler)
                var firstAction = composerImpl.P()
                if (firstChanged || firstAction === empty) {
                    firstAction = CallbackAction(eventHandler, 13)
                    composerImpl.p0(firstAction)
                }
                val onFirstAction = firstAction as Function0<*>
                val secondChanged = composerImpl.g(eventHandler)
                var secondAction = composerImpl.P()
                if (secondChanged || secondAction === empty) {
                    secondAction = CallbackAction(eventHandler, 15)
                    composerImpl.p0(secondAction)
                }
                val onSecondAction = secondAction as Function0<*>
                val thirdChanged = composerImpl.g(eventHandler)
                var thirdAction = composerImpl.P()
                if (thirdChanged || thirdAction === empty) {
                    thirdAction = CallbackAction(eventHandler, 16)
                    composerImpl.p0(thirdAction)
                }
                val onThirdAction = thirdAction as Function0<*>
                // The scroll action depends on both the coroutine scope and the pager state. i and
                // g are combined with or, so both checks always run and either one can trigger a
                // rebuild.
                val scrollActionChanged = composerImpl.i(coroutineScope) or composerImpl.g(pagerState)
                var scrollAction = composerImpl.P()
                if (scrollActionChanged || scrollAction === empty) {
                    scrollAction = ProfileScrollAction(0, coroutineScope, pagerState)
                    composerImpl.p0(scrollAction)
                }
                val onScrollAction = scrollAction as Function0<*>
                val eventCallbackChanged = composerImpl.g(eventHandler)
                var eventCallback = composerImpl.P()
                if (eventCallbackChanged || eventCallback === empty) {
                    eventCallback = ProfileEventCallback(eventHandler, 0)
                    composerImpl.p0(eventCallback)
                }
                val onEventCallback = eventCallback as Function1<*, *>
                val lastChanged = composerImpl.g(eventHandler)
                var lastAction = composerImpl.P()
                if (lastChanged || lastAction === empty) {
                    lastAction = CallbackAction(eventHandler, 17)
                    composerImpl.p0(lastAction)
                }
                // ProfileInfoContent gets six wrapped handlers, of which lastAction is cast inline
                // as the twelfth argument. It also gets the raw onProfileEvent, onBack, onRetry
                // and onLinkClick from the slots.
                ProfileInfoContent(
                    profileState, onFirstAction, onProfileEvent, onSecondAction, onThirdAction, onBack,
                    onScrollAction, onEventCallback, onRetry, onLinkClick, scrollModifier,
                    lastAction as Function0<*>, composerImpl, 0,
                )
                // Closes the sequence opened by i0 above. ProfileInfoContent is the only
                // composable called between the two.
                composerImpl.q(true)
            }
            2 -> {
                // Slots are read in the order set by the constructor that fixes case 2. args may
                // be null because that constructor accepts a nullable GalneMexArgs.
                val contentFactory = state as MeltaRexContentFactory
                val args = input as GalneMexArgs?
                val layoutDirection = info as T1.m_2
                val navController = source as F4.E_2
                val onBack = listener as Function0<*>
                val onFirstAction = holder as Function0<*>
                val onSecondAction = store as Function0<*>
                val onThirdAction = handler as Function0<*>
                val onValueChange = callback as Function1<*, *>
                val onClose = trailing as Function0<*>
                val toolbarHeight = last as MutableIntState
                val paddingValues = p1 as v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as L0.o_2).g(paddingValues)) 4 else 2
                }
                val needsRender = (changed and 0x13) != 18
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, needsRender)) {
                    // Null args are tolerated while U returns false. Only a pass that actually
                    // renders throws IllegalArgumentException here.
                    requireNotNull(args)
                    val flow = args.flow
                    // Used as an expression with no else, this when compiles only while Full,
                    // Minimal and Lightweight cover every Flow. A new flow type forces a new
                    // branch here.
                    val content = when (flow) {
                        is GalneMexArgs.Flow.Full -> contentFactory.fullFlow.create(args)
                        is GalneMexArgs.Flow.Minimal -> {
                            // A Minimal flow with an empty credentialId throws
                            // IllegalArgumentException before any content is created. A Full flow
                            // has no such check.
                            require(flow.credentialId.length > 0) { "Flow.Minimal requires a non-empty credentialId." }
                            contentFactory.minimalFlow.create(args)
                        }
                        is GalneMexArgs.Flow.Lightweight -> {
                            // Because of &&, an empty requestId fails without credentialId being
                            // checked. The same message is thrown in either case, so it does not
                            // say which value was empty.
                            require(flow.requestId.length > 0 && flow.credentialId.length > 0) {
                                "Flow.Lightweight requires non-empty credentialId and requestId."
                            }
                            contentFactory.lightweightFlow.create(args)
                        }
                    }
                    val navigationModifier = l0.f_2.i(baseModifier)
                    val insetsViews: WeakHashMap<*, *> = P0_2.w
                    val insetsModifier = l0.f_2.k(R0_2.a(navigationModifier, l0.g_2.e(composerImpl).g))
                    // Left and right are resolved with layoutDirection, so they swap for
                    // right-to-left layouts. Bottom, left and right pass through to x0_2
                    // unchanged; only the top value is adjusted.
                    val bottom = paddingValues.a()
                    val right = paddingValues.c(layoutDirection)
                    val left = paddingValues.b(layoutDirection)
                    val top = paddingValues.d()
                    // Content starts below the toolbar and the scaffold's top padding.
                    val topPadding = toolbarHeight.O() + H_2.a + top
                    // Example: if toolbarHeight holds 56, H_2.a is 8 and the scaffold top is 24,
                    // x0_2 receives 88 as its second value. Left, right and bottom keep the
                    // scaffold's own values.
                    val paddedModifier = androidx.compose.foundation.layout.d_2.f(
                        insetsModifier,
                        x0_2(left, topPadding, right, bottom),
                    )
                    val contentModifier = androidx.compose.foundation.layout.d_2.i(H_2.c, 0.0f, 2, paddedModifier)
                        .n(androidx.compose.foundation.layout.e_2.c)
                    // render returns a composable function that is invoked at once with
                    // composerImpl and 0. The content object is created anew on every rendering
                    // pass because nothing here is cached.
                    content.render(
                        navController, onBack, onAction, onFirstAction, onSecondAction, onThirdAction, onValueChange,
                        onClose, contentModifier,
                    ).invoke(composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
            3 -> {
                // Only a Loaded page state is accepted. Any other PageState stored in state fails
                // this cast when invoke runs.
                val loaded = state as JobApplicationViewModel.PageState.Loaded
                val jobAdInfo = input as JobAdInfo
                val formState = info as JobApplicationFormState
                val onBack = source as Function0<*>
                val onFirstAction = holder as Function0<*>
                val onSecondAction = store as Function0<*>
                val onValueChange = callback as Function1<*, *>
                val onThirdAction = handler as Function0<*>
                val onSecondValueChange = listener as Function1<*, *>
                val onThirdValueChange = trailing as Function1<*, *>
                val onLastAction = last as Function0<*>
                val paddingValues = p1 as v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as L0.o_2).g(paddingValues)) 4 else 2
                }
                val needsRender = (changed and 0x13) != 18
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, needsRender)) {
                    val uiModel: JobApplicationUIModel = loaded.uiModel
                    val paddedModifier = androidx.compose.foundation.layout.d_2.f(baseModifier, paddingValues)
                    val contentModifier = cG.q_2.Z(
                        androidx.compose.foundation.layout.d_2.i(H_2.c, 0.0f, 2, paddedModifier),
                        cG.q_2.V(composerImpl),
                        14,
                    )
                    // The fourteen callbacks and data values go straight through without caching.
                    // Their identities change only when the slots passed to the constructor
                    // change.
                    JobApplicationScreenContent(
                        uiModel, jobAdInfo, formState, onBack, onAction, onFirstAction, onSecondAction, onValueChange,
                        onThirdAction, onSecondValueChange, onThirdValueChange, onLastAction, contentModifier,
                        composerImpl, 0,
                    )
                } else {
                    composerImpl.X()
                }
            }
            4 -> {
                // Slots are read in the order set by the constructor that fixes case 4, so info
                // and source carry callbacks here rather than data.
                val searchState = state as GeolocationSearchLocationState
                val snackbarState = input as ab.j_2
                val onValueChange = callback as Function1<*, *>
                val onSecondValueChange = listener as Function1<*, *>
                val onFirstAction = info as Function0<*>
                val onItemAction = source as Function2<*, *, *>
                val onSecondAction = holder as Function0<*>
                val onThirdAction = store as Function0<*>
                val onFourthAction = handler as Function0<*>
                val onThirdValueChange = trailing as Function1<*, *>
                val listState = last as n0.u_2
                val paddingValues = p1 as v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as L0.o_2).g(paddingValues)) 4 else 2
                }
                val needsRender = (changed and 0x13) != 18
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, needsRender)) {
                    val columnModifier = androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.layout.d_2.f(baseModifier, paddingValues),
                        0.0f, 16f, 0.0f, 0.0f, 13,
                    ).n(androidx.compose.foundation.layout.e_2.c)
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, columnModifier)
                    val nodeFactory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Bg.A_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                    // Only the nested searchState field of the location state is passed, not the
                    // whole object. last supplies the list state as the twelfth argument.
                    GeolocationSearchLocation(
                        searchState.searchState, snackbarState, onAction, onValueChange, onSecondValueChange,
                        onFirstAction, onItemAction, onSecondAction, onThirdAction, onFourthAction,
                        onThirdValueChange, listState, composerImpl, 6,
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            5 -> {
                // No dedicated constructor fixes case 5. It is reached through the general
                // constructor that takes caseIndex as its last argument.
                val listScreenState = state as ListScreenState
                val onFirstAction = input as Function0<*>
                val onSecondAction = info as Function0<*>
                val onThirdAction = source as Function0<*>
                val onFourthAction = callback as Function0<*>
                val onFifthAction = listener as Function0<*>
                val onSixthAction = holder as Function0<*>
                val onOverlayAction = store as Function0<*>
                val overlayState = handler as OverlayState
                val onOverlayDismiss = trailing as Function0<*>
                val onOverlayConfirm = last as Function0<*>
                val paddingValues = p1 as v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as L0.o_2).g(paddingValues)) 4 else 2
                }
                val needsRender = (changed and 0x13) != 18
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, needsRender)) {
                    // The coroutine scope is created on the first pass only. Later passes reuse it
                    // without any change check.
                    var scope = composerImpl.P()
                    if (scope === empty) {
                        scope = L0.w_2.n(Wd0.i_2.a, composerImpl)
                        composerImpl.p0(scope)
                    }
                    val coroutineScope = scope as Nf0.B_2
                    // The list state is obtained on every pass. The derived value below is built
                    // only once, so it keeps the list state object it received on the first pass.
                    val lazyListState = n0.x_2.a(0, 3, composerImpl)
                    var derived = composerImpl.P()
                    if (derived === empty) {
                        derived = androidx.compose.runtime.f_2.e(ListScrollCondition(lazyListState, 1))
                        composerImpl.p0(derived)
                    }
                    val scrollCondition = derived as State
                    // An empty inputs array means no value is passed that could cause the saved
                    // state to be rebuilt. Only InitialStateFactory with code 16 supplies its
                    // first value.
                    val inputs = arrayOf<Any?>()
                    var initializer = composerImpl.P()
                    if (initializer === empty) {
                        initializer = InitialStateFactory(16)
                        composerImpl.p0(initializer)
                    }
                    val savedState = kotlin.enums.EnumEntriesKt.u(inputs, null, initializer as Function0<*>, composerImpl, 0, 6) as MutableState
                    // The nested scroll connection is built once from scrollCondition and
                    // savedState and never rebuilt. Both of those are themselves built once above,
                    // so the three stay consistent.
                    var connection = composerImpl.P()
                    if (connection === empty) {
                        connection = ListNestedScrollConnection(scrollCondition, savedState)
                        composerImpl.p0(connection)
                    }
                    val nestedConnection = connection as ListNestedScrollConnection
                    val listModifier = androidx.compose.ui.input.nestedscroll.a_2.a(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f),
                            paddingValues,
                        ),
                        nestedConnection,
                        null,
                    )
                    // Eleven checks in total: nine here, plus onAction and onSixthAction on the
                    // next line. All are combined with or so every one of them runs. ListContent
                    // captures exactly these eleven values and is rebuilt when any check returns
                    // true.
                    val inputsChanged = composerImpl.i(listScreenState) or composerImpl.g(savedState) or
                        composerImpl.g(onFirstAction) or composerImpl.i(coroutineScope) or
                        composerImpl.g(lazyListState) or composerImpl.g(onSecondAction) or
                        composerImpl.g(onThirdAction) or composerImpl.g(onFourthAction) or
                        composerImpl.g(onFifthAction)
                    val eventHandler = onAction
                    val contentChanged = inputsChanged or composerImpl.g(eventHandler) or composerImpl.g(onSixthAction)
                    var content = composerImpl.P()
                    if (contentChanged || content === empty) {
                        content = ListContent(
                            listScreenState, onFirstAction, coroutineScope, lazyListState, savedState, eventHandler,
                            onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSixthAction,
                        )
                        composerImpl.p0(content)
                    }
                    K7_2.a(
                        listModifier, lazyListState, null, false, null, null, null, false, null,
                        content as Function1<*, *>, composerImpl, 0, 508,
                    )
                    // The feature flag is read on the first pass and cached with no change check.
                    // A flag that flips later is not seen by this slot.
                    var overlayEnabled = composerImpl.P()
                    if (overlayEnabled === empty) {
                        overlayEnabled = FeatureFlags.provider.isEnabled(Feature.LIST_OVERLAY)
                        composerImpl.p0(overlayEnabled)
                    }
                    // Each path calls e0 as many times as q(false). With the flag on there are two
                    // of each, and with it off there is one of each. The three constant keys
                    // differ per path.
                    if (overlayEnabled as Boolean) {
                        composerImpl.e0(639148860)
                        // The overlay appears only when the flag is on and the list status is
                        // LoadedStatus. Any other status takes the e0 call with the same key as
                        // the flag-off path.
                        if (listScreenState.status is LoadedStatus) {
                            composerImpl.e0(639226391)
                            ListOverlay(onOverlayAction, overlayState, onOverlayDismiss, onOverlayConfirm, composerImpl, 0)
                        } else {
                            composerImpl.e0(628269627)
                        }
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(628269627)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            6 -> {
                // Like case 5, this case has no dedicated constructor and comes from the general
                // one. Its slots must follow the order of these casts.
                val viewModel = state as SearchResultsContainerViewModel
                val onBack = input as Function0<*>
                val firstSheetState = info as State
                val secondSheetState = source as State
                val thirdSheetState = callback as State
                val fourthSheetState = listener as State
                val display = holder as SearchResultsDisplay
                val gridState = store as o0.D_2
                val options = handler as SearchResultsOptions
                val content = trailing as androidx.compose.runtime.internal.ComposableLambda
                val refreshingState = last as State
                val paddingValues = p1 as v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as L0.o_2).g(paddingValues)) 4 else 2
                }
                val needsRender = (changed and 0x13) != 18
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, needsRender)) {
                    // The action bundle and stateProvider are created on every rendering pass with
                    // no caching, unlike the chip and refresh references below.
                    val actions = SearchResultsActions(
                        ViewModelAction(viewModel, 0),
                        ViewModelAction(viewModel, 1),
                        ViewModelAction(viewModel, 2),
                        viewModel::onSeeMoreAdsClicked,
                        ViewModelCallback(viewModel, 0),
                        ViewModelCallback(viewModel, 1),
                        ViewModelCallback(viewModel, 2),
                        viewmodelactions.ViewModelHandler(14, viewModel),
                        ViewModelCallback(viewModel, 3),
                    )
                    val stateProvider = SearchResultsStateProvider(viewModel)
                    // Both method references are keyed with i on the view model alone. They are
                    // rebuilt only when the view model object itself is reported changed.
                    val chipChanged = composerImpl.i(viewModel)
                    var chipClick = composerImpl.P()
                    if (chipChanged || chipClick === empty) {
                        chipClick = viewModel::onTopPanelChipClicked
                        composerImpl.p0(chipClick)
                    }
                    val onTopPanelChipClicked = chipClick as KFunction<*>
                    val refreshChanged = composerImpl.i(viewModel)
                    var refresh = composerImpl.P()
                    if (refreshChanged || refresh === empty) {
                        refresh = viewModel::onRefresh
                        composerImpl.p0(refresh)
                    }
                    val onRefresh = refresh as KFunction<*>
                    // isRefreshing is read from refreshingState on this pass and passed by value.
                    val isRefreshing = refreshingState.value as Boolean
                    val paddedModifier = androidx.compose.foundation.layout.d_2.f(baseModifier, paddingValues)
                    // Four StateFlagActions with codes 8 to 11 each wrap one sheet state. Each is
                    // rebuilt only when g reports its own state.
                    val firstChanged = composerImpl.g(firstSheetState)
                    var firstAction = composerImpl.P()
                    if (firstChanged || firstAction === empty) {
                        firstAction = StateFlagAction(firstSheetState, 8)
                        composerImpl.p0(firstAction)
                    }
                    val onFirstSheet = firstAction as Function0<*>
                    val secondChanged = composerImpl.g(secondSheetState)
                    var secondAction = composerImpl.P()
                    if (secondChanged || secondAction === empty) {
                        secondAction = StateFlagAction(secondSheetState, 9)
                        composerImpl.p0(secondAction)
                    }
                    val onSecondSheet = secondAction as Function0<*>
                    val thirdChanged = composerImpl.g(thirdSheetState)
                    var thirdAction = composerImpl.P()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = StateFlagAction(thirdSheetState, 10)
                        composerImpl.p0(thirdAction)
                    }
                    val onThirdSheet = thirdAction as Function0<*>
                    val fourthChanged = composerImpl.g(fourthSheetState)
                    var fourthAction = composerImpl.P()
                    if (fourthChanged || fourthAction === empty) {
                        fourthAction = StateFlagAction(fourthSheetState, 11)
                        composerImpl.p0(fourthAction)
                    }
                    val onFourthSheet = fourthAction as Function0<*>
                    // SearchResults gets the cached handlers with onTopPanelChipClicked cast to
                    // Function1 and onRefresh cast to Function0. paddedModifier is applied here
                    // rather than inside the layout.
                    SearchResults(
                        actions, stateProvider, onBack, onFirstSheet, onSecondSheet, onThirdSheet, onFourthSheet,
                        onTopPanelChipClicked as Function1<*, *>, onAction, onRefresh as Function0<*>, display,
                        gridState, options, content, isRefreshing, paddedModifier, composerImpl, 384,
                    )
                } else {
                    composerImpl.X()
                }
            }
            7 -> {
                // Slots are read in the order set by the constructor that fixes case 7. Both
                // n0.u_2 list states come from source and callback.
                val events = state as Qf0.i_2
                val resources = input as Resources
                val formState = info as FormScreenState
                val firstListState = source as n0.u_2
                val secondListState = callback as n0.u_2
                val snackbarState = listener as ab.j_2
                val firstState = holder as MutableState
                val secondState = store as MutableState
                val thirdState = handler as MutableState
                val fourthState = trailing as MutableState
                val fifthState = last as MutableState
                val paddingValues = p1 as v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as L0.o_2).g(paddingValues)) 4 else 2
                }
                val needsRender = (changed and 0x13) != 18
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, needsRender)) {
                    // paddingValues is applied twice in this chain: once through d_2.f and once
                    // through R0_2.b.
                    val columnModifier = l0.f_2.i(
                        R0_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, paddingValues), paddingValues),
                    )
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, columnModifier)
                    val nodeFactory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Bg.A_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                    // FormContent is the only composable between i0 and the q(true) on the next
                    // line. The events effect after it sits outside that sequence.
                    FormContent(l0.C.a, formState, firstListState, secondListState, onAction, null, composerImpl, 6, 16)
                    composerImpl.q(true)
                    // The effect is rebuilt only when events or resources are reported changed.
                    // Until then it keeps the snackbarState and the five mutable states it
                    // captured first.
                    val effectChanged = composerImpl.i(events) or composerImpl.i(resources)
                    var effect = composerImpl.P()
                    if (effectChanged || effect === empty) {
                        effect = FormEventsEffect(
                            events, snackbarState, resources, firstState, secondState, thirdState, fourthState,
                            fifthState, null,
                        )
                        composerImpl.p0(effect)
                    }
                    // The cached effect is passed to L0.w_2.g with Unit as the last argument.
                    L0.w_2.g(composerImpl, effect as Function2<*, *, *>, Unit)
                } else {
                    composerImpl.X()
                }
            }
            else -> {
                // The fallback branch serves caseIndex 8, the parcel return form. Any other index
                // not listed also lands here and fails the cast unless state is a
                // LorraRioUiState.
                val formState = state as LorraRioFormViewModel.LorraRioUiState
                // Slots are read in the order set by the constructor that fixes case 8. store
                // holds the d1.k_2 value that the three FocusActions wrap.
                val onValueChange = callback as Function1<*, *>
                val onSecondValueChange = listener as Function1<*, *>
                val onFirstAction = input as Function0<*>
                val onSecondAction = info as Function0<*>
                val onThirdAction = source as Function0<*>
                val onThirdValueChange = holder as Function1<*, *>
                val focusManager = store as d1.k_2
                val onFirstFieldChange = handler as Function1<*, *>
                val onSecondFieldChange = trailing as Function1<*, *>
                val onThirdFieldChange = last as Function1<*, *>
                val paddingValues = p1 as v0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as L0.o_2).g(paddingValues)) 4 else 2
                }
                val needsRender = (changed and 0x13) != 18
                // The lowest flag bit is kept in a local before the U call. Otherwise this matches
                // the other branches.
                val skipFlag = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(skipFlag, needsRender)) {
                    // scrollState is obtained here and used only in this column's modifier. It is
                    // not passed to either section.
                    val scrollState = cG.q_2.V(composerImpl)
                    val columnModifier = l0.f_2.k(
                        androidx.compose.foundation.layout.d_2.f(
                            cG.q_2.Z(androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f), scrollState, 14),
                            paddingValues,
                        ),
                    )
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, columnModifier)
                    val nodeFactory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Bg.A_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                    // The form fields are copied into locals so that both sections read values
                    // from the same pass of formState.
                    val description = formState.description
                    val firstOptions = formState.firstOptions
                    val secondOptions = formState.secondOptions
                    val title = formState.title
                    val isEditable = formState.isEditable
                    val isValid = formState.isValid
                    val isLoading = formState.isLoading
                    // The three FocusActions, with codes 18, 19 and 20, are each keyed with i on
                    // the same focus value. Each is also stored separately, so a new focus value
                    // rebuilds all three.
                    val detailsFocusChanged = composerImpl.i(focusManager)
                    var detailsFocus = composerImpl.P()
                    if (detailsFocusChanged || detailsFocus === empty) {
                        detailsFocus = FocusAction(focusManager, 18)
                        composerImpl.p0(detailsFocus)
                    }
                    val onDetailsFocus = detailsFocus as Function0<*>
                    // The details section gets the seven slot callbacks, the cached focus action
                    // and the six form fields, and null for its optional parameter.
                    LorraRioDetailsSection(
                        onAction, onValueChange, onSecondValueChange, onFirstAction, onSecondAction, onThirdAction,
                        onThirdValueChange, onDetailsFocus, description, firstOptions, secondOptions, title,
                        isEditable, isValid, isLoading, null, composerImpl, 0,
                    )
                    val userInfoForm = formState.userInfoForm
                    val nextFocusChanged = composerImpl.i(focusManager)
                    var nextFocus = composerImpl.P()
                    if (nextFocusChanged || nextFocus === empty) {
                        nextFocus = FocusAction(focusManager, 19)
                        composerImpl.p0(nextFocus)
                    }
                    val onNextFocus = nextFocus as Function0<*>
                    val doneFocusChanged = composerImpl.i(focusManager)
                    var doneFocus = composerImpl.P()
                    if (doneFocusChanged || doneFocus === empty) {
                        doneFocus = FocusAction(focusManager, 20)
                        composerImpl.p0(doneFocus)
                    }
                    // The user info section gets the three field callbacks from handler, trailing
                    // and last. It also gets the two remaining focus actions and the userInfoForm
                    // read just above.
                    LorraRioUserInfoSection(
                        onFirstFieldChange, onSecondFieldChange, onThirdFieldChange, onNextFocus,
                        doneFocus as Function0<*>, userInfoForm, null, composerImpl, 0,
                    )
                    // Closes the sequence opened by i0 in this branch. Both sections are emitted
                    // between the two calls.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
        }
        // Every branch ends here, so callers always receive Unit whatever caseIndex selected.
        return Unit
    }

    /**
     * Builds case 2. listener, placed fifth in this parameter list, is read as onBack, and last
     * must be the MutableIntState holding the toolbar height.
     */
    constructor(
        state: MeltaRexContentFactory,
        input: GalneMexArgs?,
        info: T1.m_2,
        source: F4.E_2,
        listener: Function0<*>,
        onAction: Function1<*, *>,
        holder: Function0<*>,
        store: Function0<*>,
        handler: Function0<*>,
        callback: Function1<*, *>,
        trailing: Function0<*>,
        last: MutableIntState,
    ) : this(2, state, input, info, source, onAction, callback, listener, holder, store, handler, trailing, last)

    /**
     * Builds case 7. source and callback both take n0.u_2 list states, and the five MutableState
     * parameters end up in holder through last.
     */
    constructor(
        state: Qf0.i_2,
        input: Resources,
        info: FormScreenState,
        source: n0.u_2,
        callback: n0.u_2,
        onAction: Function1<*, *>,
        listener: ab.j_2,
        holder: MutableState,
        store: MutableState,
        handler: MutableState,
        trailing: MutableState,
        last: MutableState,
    ) : this(7, state, input, info, source, onAction, callback, listener, holder, store, handler, trailing, last)

    /**
     * Builds case 1. holder, input and store supply the header state, toolbar height and offset
     * used by the nested scroll connection. handler supplies the coroutine scope.
     */
    constructor(
        state: z0_2,
        holder: MutableState,
        input: MutableIntState,
        store: MutableState,
        info: ProfileInfoState,
        onAction: Function1<*, *>,
        callback: Function1<*, *>,
        source: Function0<*>,
        handler: Nf0.B_2,
        trailing: q0.d_2,
        last: Function0<*>,
        listener: Function1<*, *>,
    ) : this(1, state, input, info, source, onAction, callback, listener, holder, store, handler, trailing, last)

    /**
     * Builds case 0. The four MutableState parameters in holder, store, handler and trailing
     * become the two toggles and the range pair. last becomes the flag read as a Boolean.
     */
    constructor(
        state: BookingReservation,
        input: BookingPriceState,
        info: BookingMessageState,
        source: BookingEventListener,
        onAction: Function1<*, *>,
        holder: MutableState,
        store: MutableState,
        handler: MutableState,
        callback: Function1<*, *>,
        trailing: MutableState,
        last: MutableState,
        listener: Function1<*, *>,
    ) : this(0, state, input, info, source, onAction, callback, listener, holder, store, handler, trailing, last)

    /**
     * Builds case 3. state must be the Loaded page state because branch 3 reads uiModel from it.
     */
    constructor(
        state: JobApplicationViewModel.PageState.Loaded,
        input: JobAdInfo,
        info: JobApplicationFormState,
        source: Function0<*>,
        onAction: Function1<*, *>,
        holder: Function0<*>,
        store: Function0<*>,
        callback: Function1<*, *>,
        handler: Function0<*>,
        listener: Function1<*, *>,
        trailing: Function1<*, *>,
        last: Function0<*>,
    ) : this(3, state, input, info, source, onAction, callback, listener, holder, store, handler, trailing, last)

    /**
     * Builds case 8. store carries the focus value wrapped by the three FocusActions. holder,
     * handler, trailing and last carry field callbacks.
     */
    constructor(
        state: LorraRioFormViewModel.LorraRioUiState,
        onAction: Function1<*, *>,
        callback: Function1<*, *>,
        listener: Function1<*, *>,
        input: Function0<*>,
        info: Function0<*>,
        source: Function0<*>,
        holder: Function1<*, *>,
        store: d1.k_2,
        handler: Function1<*, *>,
        trailing: Function1<*, *>,
        last: Function1<*, *>,
    ) : this(8, state, input, info, source, onAction, callback, listener, holder, store, handler, trailing, last)

    /**
     * General constructor with caseIndex as its last argument. It is the only way to produce cases
     * 5 and 6. The caller must place each argument in the slot that the chosen branch casts.
     */
    constructor(
        state: Any?,
        input: Function0<*>,
        info: Any?,
        source: Any?,
        callback: Any?,
        listener: Any?,
        onAction: Function1<*, *>,
        holder: Any?,
        store: Any?,
        handler: Any?,
        trailing: Function<*>,
        last: Any?,
        caseIndex: Int,
    ) : this(caseIndex, state, input, info, source, onAction, callback, listener, holder, store, handler, trailing, last)
}
