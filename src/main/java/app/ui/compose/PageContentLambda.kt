/*
 * Bundles four composable bodies behind one (Composer, Int) -> Unit class. Each secondary
 * constructor fixes kind and stores its arguments in the shared generic fields, and invoke casts
 * them back by position and runs the matching body. Kind 0 emits a padded row with cancellation
 * confirmation content, a spacer and the action buttons. Kind 1 builds an AppScaffold with an
 * optional header, a scroll-linked top bar, a bottom bar and content. Kind 2 calls ShippingScreen
 * again, and any other kind shows an ads list, with or without a snackbar.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.activity.ResultLauncher
import app.activity.input.LaunchRequest
import app.ads.AdsList
import app.ads.AdsListWithSnackbar
import app.ads.AdsUiState
import ads6.AdsViewModel
import app.ads.LaunchLambda
import app.cancellationreasons.CancellationReasonState
import app.compose.layout.setCompositeKeyHash
import app.content.ContentConfig
import app.deposit.DepositBase
import app.carousel.Dimens
import app.designsystem.scaffold.AppScaffold
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.nortavik.ReceiverAction
import app.scaffold.BottomBarLambda
import app.scaffold.OptionalHeader
import app.scaffold.ScaffoldContentLambda
import app.scaffold.TopBarLambda
import app.ui.screens4.ShippingScreen
import app.snackbar.SnackbarHostState
import app.topbar.ScrollConnection
import app.topbar.rememberScrollBehavior
import app.ui.layout2.ListState
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingCriterion
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import kotlin.reflect.KFunction

/**
 * Composable content lambdas sharing one class; [kind] selects which body runs.
 */
class PageContentLambda private constructor(
    val kind: Int,
    val isEnabled: Boolean,
    val onAction: Function0<*>,
    val data: Any?,
    val callback: Function<*>,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val screenArgs: Any?,
    val viewModel: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Kind 2: the loaded state goes to data, depositBase to first, criterion to screenArgs and
     * snackbarHostState to viewModel. These are the positions from which invoke rebuilds the
     * ShippingScreen call, so changing only one side would throw a ClassCastException at the next
     * recomposition.
     */
    constructor(
        loaded: ShippingScreenState.Loaded,
        depositBase: DepositBase,
        second: Function2<*, *, *>,
        third: Function1<*, *>,
        fourth: Function2<*, *, *>,
        fifth: Function1<*, *>,
        onAction: Function0<*>,
        sixth: Function1<*, *>,
        callback: Function0<*>,
        criterion: ShippingCriterion,
        snackbarHostState: SnackbarHostState,
        isEnabled: Boolean,
        changed: Int,
    ) : this(2, isEnabled, onAction, loaded, callback, depositBase, second, third, fourth, fifth, sixth, criterion, snackbarHostState)

    /**
     * Kind 1: modifier goes to data, snackbarHost to callback, insets to first, paddingValues to
     * sixth, contentConfig to screenArgs and the scaffold content to viewModel. Invoke reads them
     * back from exactly these fields.
     */
    constructor(
        isEnabled: Boolean,
        modifier: Modifier,
        snackbarHost: Function2<*, *, *>,
        contentWindowInsets: WindowInsets,
        second: Function2<*, *, *>,
        third: Function3<*, *, *, *>,
        onAction: Function0<*>,
        fourth: Function3<*, *, *, *>,
        fifth: Function3<*, *, *, *>,
        paddingValues: PaddingValues,
        contentConfig: ContentConfig,
        content: Function3<*, *, *, *>,
    ) : this(1, isEnabled, onAction, modifier, snackbarHost, contentWindowInsets, second, third, fourth, fifth, paddingValues, contentConfig, content)

    /**
     * Kind 0: flowType goes to data, reasonState to screenArgs and roleState to viewModel, while
     * the seven actions keep their own names. Invoke reads roleState as a State holding a
     * ScreenRole.
     */
    constructor(
        isEnabled: Boolean,
        flowType: CancellationConfirmationNextFlowType,
        onAction: Function0<*>,
        callback: Function0<*>,
        first: Function0<*>,
        second: Function0<*>,
        third: Function0<*>,
        fourth: Function0<*>,
        reasonState: CancellationReasonState,
        fifth: Function0<*>,
        sixth: Function0<*>,
        roleState: MutableState<*>,
    ) : this(0, isEnabled, onAction, flowType, callback, first, second, third, fourth, fifth, sixth, reasonState, roleState)

    /**
     * Kind 3: the view model goes to data, launcher and launchRequest to first and second, and the
     * three MutableStates to sixth, screenArgs and viewModel. Invoke reads those states as State
     * and casts their values to AdsUiState and Boolean. Any kind other than 0, 1 and 2 reaches the
     * same branch.
     */
    constructor(
        isEnabled: Boolean,
        adsViewModel: AdsViewModel,
        callback: Function1<*, *>,
        launcher: ResultLauncher,
        launchRequest: LaunchRequest,
        listState: ListState,
        modifier: Modifier,
        onAction: Function0<*>,
        snackbarHostState: SnackbarHostState,
        adsState: MutableState<*>,
        screenArgsState: MutableState<*>,
        viewModelState: MutableState<*>,
    ) : this(3, isEnabled, onAction, adsViewModel, callback, launcher, launchRequest, listState, modifier, snackbarHostState, adsState, screenArgsState, viewModelState)

    /**
     * Each branch casts the generic fields back to the types its constructor stored, and does so
     * before the skip check, so the casts run on every call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val flowType = data as CancellationConfirmationNextFlowType
                val callbackAction = callback as Function0<*>
                val firstAction = first as Function0<*>
                val secondAction = second as Function0<*>
                val thirdAction = third as Function0<*>
                val fourthAction = fourth as Function0<*>
                val reasonState = screenArgs as CancellationReasonState
                val fifthAction = fifth as Function0<*>
                val sixthAction = sixth as Function0<*>
                val roleState = viewModel as State<*>
                // The body runs when the low two bits of changed are not 2 or when the composer is
                // not skipping. For example, changed = 1 always runs it, while changed = 2 on a
                // skipping composer goes to skipToGroupEnd and keeps the previous row.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Row(fillMaxWidth().padding(16.dp), verticalAlignment = CenterVertically)
                    val rowModifier = Modifier.fillMaxWidth().padding(16.dp)
                    // Items are placed from the start and centred vertically. The row's children
                    // are the content, spacer and actions emitted below, before endNode.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens a layout node. On first composition (inserting) a fresh node is built
                    // from ComposeUiNode.Constructor; otherwise the existing node is reused, and
                    // the Updater sets below apply to whichever one is current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when the node is new or the
                    // remembered value differs from the current hash, so an unchanged hash costs
                    // no node write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Reading roleState.value during composition subscribes this scope, so a role
                    // change recomposes the row.
                    val role = roleState.value as ScreenRole
                    val action = onAction
                    // Each changed/rememberedValue pair reads the next slot in order. The wrapper
                    // is rebuilt only when its action changed or the slot is still Composer.Empty
                    // on first composition; otherwise children receive the same lambda instance
                    // and can skip. The pairs must keep this order, because reordering them would
                    // make each pair read another pair's slot.
                    val changedAction = composer.changed(action)
                    var actionLambda = composer.rememberedValue()
                    if (changedAction || actionLambda == Composer.Empty) {
                        actionLambda = InvokeCallbackLambda(3, action)
                        composer.updateRememberedValue(actionLambda)
                    }
                    val changedCallback = composer.changed(callbackAction)
                    var callbackLambda = composer.rememberedValue()
                    if (changedCallback || callbackLambda == Composer.Empty) {
                        callbackLambda = InvokeCallbackLambda(4, callbackAction)
                        composer.updateRememberedValue(callbackLambda)
                    }
                    val changedFirst = composer.changed(firstAction)
                    var firstLambda = composer.rememberedValue()
                    if (changedFirst || firstLambda == Composer.Empty) {
                        firstLambda = InvokeCallbackLambda(5, firstAction)
                        composer.updateRememberedValue(firstLambda)
                    }
                    val changedSecond = composer.changed(secondAction)
                    var secondLambda = composer.rememberedValue()
                    if (changedSecond || secondLambda == Composer.Empty) {
                        secondLambda = InvokeCallbackLambda(6, secondAction)
                        composer.updateRememberedValue(secondLambda)
                    }
                    // The third and fourth actions reach the layout content unwrapped, while the
                    // fourth is also wrapped further down for the actions row.
                    val enabled = isEnabled
                    CancellationConfirmationLayoutTypeContent(
                        enabled,
                        flowType,
                        role,
                        actionLambda as Function0<*>,
                        callbackLambda as Function0<*>,
                        firstLambda as Function0<*>,
                        secondLambda as Function0<*>,
                        thirdAction,
                        fourthAction,
                        reasonState,
                        composer,
                        6,
                    )
                    val spacing = Dimens.spacing
                    // A gap of Dimens.spacing, measured in the row scope, separates the
                    // confirmation content from the buttons.
                    HorizontalSpacer(RowScopeInstance, spacing, composer, 6)
                    val changedFifth = composer.changed(fifthAction)
                    var fifthLambda = composer.rememberedValue()
                    if (changedFifth || fifthLambda == Composer.Empty) {
                        fifthLambda = InvokeCallbackLambda(0, fifthAction)
                        composer.updateRememberedValue(fifthLambda)
                    }
                    val changedSixth = composer.changed(sixthAction)
                    var sixthLambda = composer.rememberedValue()
                    if (changedSixth || sixthLambda == Composer.Empty) {
                        sixthLambda = InvokeCallbackLambda(1, sixthAction)
                        composer.updateRememberedValue(sixthLambda)
                    }
                    val changedFourth = composer.changed(fourthAction)
                    var fourthLambda = composer.rememberedValue()
                    if (changedFourth || fourthLambda == Composer.Empty) {
                        fourthLambda = InvokeCallbackLambda(2, fourthAction)
                        composer.updateRememberedValue(fourthLambda)
                    }
                    // The buttons receive the wrapped fifth, sixth and fourth callbacks and fill
                    // the row width.
                    CancellationConfirmationActions(
                        enabled,
                        flowType,
                        fifthLambda as Function0<*>,
                        sixthLambda as Function0<*>,
                        fourthLambda as Function0<*>,
                        Modifier.fillMaxWidth(),
                        composer,
                        196614,
                    )
                    // Closes the node opened by startReusableNode, so every child emitted since
                    // then belongs to this row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val modifier = data as Modifier
                val snackbarHost = callback as Function2<*, *, *>
                val contentWindowInsets = first as WindowInsets
                val secondContent = second as Function2<*, *, *>
                val thirdContent = third as Function3<*, *, *, *>
                val fourthContent = fourth as Function3<*, *, *, *>
                val fifthContent = fifth as Function3<*, *, *, *>
                val paddingValues = sixth as PaddingValues
                val contentConfig = screenArgs as ContentConfig
                val content = viewModel as Function3<*, *, *, *>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The header is called inside a replace group whose key differs per branch, so
                    // toggling isEnabled replaces the group instead of reusing the header's slots.
                    // The disabled branch opens an empty group so that both paths end with the
                    // same endReplaceGroup.
                    if (isEnabled) {
                        composer.startReplaceGroup(1832778674)
                        OptionalHeader(0, composer)
                    } else {
                        composer.startReplaceGroup(966663495)
                    }
                    composer.endReplaceGroup()
                    // The scroll behavior is remembered across recompositions. Its connection is
                    // attached to the scaffold with nestedScroll so that nested scrolling inside
                    // the scaffold reaches it, and the top bar receives the same behavior through
                    // TopBarLambda.
                    val scrollBehavior = rememberScrollBehavior(null, composer, 3)
                    // Each rememberComposableLambda call, with a fixed key and tracking on, keeps
                    // its slot lambda stable across recompositions. The top bar gets the second
                    // and third contents and onAction, the bottom bar gets the fourth and fifth,
                    // and the body gets the padding, contentConfig and content.
                    AppScaffold(
                        modifier.fillMaxSize().nestedScroll(scrollBehavior.connection as ScrollConnection, null),
                        rememberComposableLambda(
                            -918700641,
                            true,
                            TopBarLambda(secondContent, thirdContent, scrollBehavior, onAction, 0),
                            composer,
                        ),
                        rememberComposableLambda(663651424, true, BottomBarLambda(fourthContent, fifthContent, 0), composer),
                        snackbarHost,
                        null,
                        0,
                        0L,
                        0L,
                        contentWindowInsets,
                        rememberComposableLambda(
                            148757674,
                            true,
                            ScaffoldContentLambda(paddingValues, contentConfig, content),
                            composer,
                        ),
                        composer,
                        805306800,
                        240,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Restarts ShippingScreen when its scope is recomposed.
            2 -> ShippingScreen(
                data as ShippingScreenState.Loaded,
                first as DepositBase,
                second as Function2<*, *, *>,
                third as Function1<*, *>,
                fourth as Function2<*, *, *>,
                fifth as Function1<*, *>,
                onAction,
                sixth as Function1<*, *>,
                callback as Function0<*>,
                screenArgs as ShippingCriterion,
                viewModel as SnackbarHostState,
                isEnabled,
                composer,
                updateChangedFlags(1),
            )
            else -> {
                // Every field is read as an argument of the ads screen, whatever kind number the
                // instance carries.
                val adsViewModel = data as AdsViewModel
                val onItem = callback as Function1<*, *>
                val launcher = first as ResultLauncher
                val launchRequest = second as LaunchRequest
                val listState = third as ListState
                val modifier = fourth as Modifier
                val snackbarHostState = fifth as SnackbarHostState
                val adsState = sixth as State<*>
                val screenArgsState = screenArgs as State<*>
                val viewModelState = viewModel as State<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val enabled = isEnabled
                    // When enabled, AdsList is shown; otherwise AdsListWithSnackbar is shown,
                    // which also receives onAction and snackbarHostState. The distinct
                    // replace-group keys keep the two trees apart when isEnabled flips.
                    if (enabled) {
                        composer.startReplaceGroup(-1922773458)
                        // Reading the ads state and the two flag states here subscribes this
                        // scope, so a change to any of them recomposes the list.
                        val state = adsState.value as AdsUiState
                        // changedInstance compares by identity. A different AdsViewModel instance
                        // rebuilds the remembered ReceiverAction for its getAds, which is then
                        // used as a Function0, while the same instance reuses the stored one.
                        val changedViewModel = composer.changedInstance(adsViewModel)
                        var getAds = composer.rememberedValue()
                        if (changedViewModel || getAds == Composer.Empty) {
                            val reference = ReceiverAction(0, adsViewModel, AdsViewModel::class.java, "getAds", "getAds()V", 0, 25)
                            composer.updateRememberedValue(reference)
                            getAds = reference
                        }
                        val getAdsFunction = getAds as KFunction<*>
                        val screenArgsFlag = screenArgsState.value as Boolean
                        val viewModelFlag = viewModelState.value as Boolean
                        val onGetAds = getAdsFunction as Function0<*>
                        // This uses or rather than ||, so both changedInstance calls run every
                        // time; short-circuiting would skip the second slot and shift every slot
                        // read after it. The LaunchLambda is rebuilt when either the launcher or
                        // the request instance changes.
                        val changedLaunch = composer.changedInstance(launcher) or composer.changedInstance(launchRequest)
                        var launch = composer.rememberedValue()
                        if (changedLaunch || launch == Composer.Empty) {
                            launch = LaunchLambda(launcher, launchRequest, 0)
                            composer.updateRememberedValue(launch)
                        }
                        AdsList(
                            onItem,
                            onGetAds,
                            launch as Function0<*>,
                            screenArgsFlag,
                            listState,
                            viewModelFlag,
                            state,
                            modifier,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1922204949)
                        // The remembering here matches the enabled branch, but it lives in its own
                        // group, so its slots start empty when isEnabled flips.
                        val state = adsState.value as AdsUiState
                        val changedViewModel = composer.changedInstance(adsViewModel)
                        var getAds = composer.rememberedValue()
                        if (changedViewModel || getAds == Composer.Empty) {
                            val reference = ReceiverAction(0, adsViewModel, AdsViewModel::class.java, "getAds", "getAds()V", 0, 26)
                            composer.updateRememberedValue(reference)
                            getAds = reference
                        }
                        val getAdsFunction = getAds as KFunction<*>
                        val viewModelFlag = viewModelState.value as Boolean
                        val screenArgsFlag = screenArgsState.value as Boolean
                        val onGetAds = getAdsFunction as Function0<*>
                        val changedLaunch = composer.changedInstance(launcher) or composer.changedInstance(launchRequest)
                        var launch = composer.rememberedValue()
                        if (changedLaunch || launch == Composer.Empty) {
                            launch = LaunchLambda(launcher, launchRequest, 1)
                            composer.updateRememberedValue(launch)
                        }
                        val onLaunch = launch as Function0<*>
                        AdsListWithSnackbar(
                            state,
                            onItem,
                            onGetAds,
                            onAction,
                            onLaunch,
                            listState,
                            viewModelFlag,
                            screenArgsFlag,
                            snackbarHostState,
                            modifier,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // A skipped call leaves the previously composed list in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
