/*
 * Packs thirty small UI bodies and event callbacks into one two-argument function object, and the
 * case number fixed at construction picks which one runs. Each instance carries two captured
 * values, receiver and argument. On invoke it casts them, together with the call's p1 and p2, to
 * the types that case expects. In the composable cases p1 is the composer and, where it is read,
 * p2 is the changed bit mask; the body then either emits its content or skips its group. In the
 * callback cases p1 and p2 are plain event data passed to a captured handler, and every path ends
 * by returning Unit or throwing.
 */
package galmero

import actionbuttons.ActionButtons
import actionbuttons.ButtonIntent
import activityoptions.LaunchOptions
import activityresult.ResultLauncher
import adlisting.AdListingItem
import androidx.compose.ui.platform.s0_2
import appauth.AppAuthComponents
import appauth.AppAuthState
import appauth.AppAuthViewModel
import biometriclambdas.NavigatorActionLambda
import biometricui.BiometricComponents
import blocks.AdBlock
import bundlelist.BundleListComponents
import bundlelist.ZeroArgReferenceLambda
import bundlemodel.AdSelection
import bundlemodel.IdleStatus
import app.ui.lambdas.Buttons
import cardmodel.CardModel
import codecontent.CodeContentLambda
import com.google.maps.android.compose.D_2
import com.google.maps.android.compose.g0_2
import com.google.maps.android.compose.j0_2
import com.google.maps.android.compose.q_2
import components.CardComponents
import components.ConsumptionComponents
import components.HeaderComponents
import components.ListingComponents
import components.OrderComponents
import components.SectionComponents
import components.TextComponents
import app.ui2.ComposeUtils
import androidx.compose.runtime.Composer
import composeruntime.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import composeruntime.MutableStateImpl
import composeruntime.State
import concurrency.TaskScope
import coroutinecontext.EmptyContext
import designsystem.FiltersComponents
import designsystem.LinkButtons
import designsystem.PriceFormatter
import designsystem.TextResources
import dialog.ModalState
import app.carousel.Dimens
import focus.FocusManager
import fr.ixvator.features.biometricenrollment.BiometricManagementActivity
import fr.ixvator.features.velvelix.model.BundleListState
import fr.ixvator.features.velvelix.ui.searchfilters.BundleSearchFiltersFragment
import fr.ixvator.features.feedbacklist.model.BreakDownFeedback
import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthComposeActivity
import fr.ixvator.features.fenlelio.models.StepState
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel
import fr.ixvator.features.dralatra.ui.profile.deletion.DralaTraDeletionDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.TenantProfileSharingLinksState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterButtonState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterInfoState
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterState
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi
import functions.AdClickHandler
import headermodel.HeaderModel
import itemmodel.ItemModel
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.InsetsSpec
import androidx.compose.foundation.layout.PaddingValues
import layout.RowLayout
import layout.RowScopeInstance
import lazylist.ListScrollState
import linkrefs.ThreeArgReferenceLambda
import material.BottomSheetState
import obvenex.history.ModifierUtils
import money.AmountUnit
import navigation.Navigator
import node.UiNodeSetters
import nodehelpers.NodeHelpers
import ordertabs.OrderTab
import outlines.ComposeOutlines
import pager.PagerState
import pagerlambdas.PageSelectLambda
import app.network.tls.StringResources
import screenmodel.ScreenModel
import screens.OneArgReferenceLambda
import screens.ScreenComponents
import sectionmodel.SectionModel
import semantics.SemanticsModifiers
import semanticslambdas.SemanticsLambda
import shared.ContentComponents
import shared.ContentModel
import shared.NoArgReferenceLambda
import sheetcontent.SheetActionLambda
import sheetcontent.SheetContent
import spacers.Spacers
import tabs.Tabs
import tenantdeletion.DeletionComponents
import app.snackbar2.DeletionViewModel
import tenantsharing.SharingComponents
import text.TextStyle
import texts.TextComposables
import theme.ColorLocals
import theme.ColorScheme
import theme.Typography
import theme.TypographyLocals
import sdk.Alignments
import sdk.EmptyModifier
import androidx.compose.ui.Modifier
import ui.density.Density
import ui.density.LayoutDirection
import validatecode.MethodInfoComponents

/**
 * Holds the case number and the two captured values as public JVM fields that are never
 * reassigned, so the chosen body and its inputs stay fixed for the life of the instance. A
 * caseIndex must be paired with a receiver and argument of the types its branch casts to.
 * Otherwise the mismatch only shows up on invoke, as a ClassCastException from the first cast in
 * that branch.
 */
class ComposeContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Accepts the receiver typed as a one-argument function and stores it as Any?; cases 0, 2, 3
     * and 7 cast it back to that function type before calling it.
     */
    constructor(caseIndex: Int, receiver: (Any?) -> Any?, argument: Any?) :
        this(caseIndex, receiver as Any?, argument)

    /**
     * Takes the case number last and passes receiver, argument and caseIndex on to the primary
     * constructor in the order that constructor expects.
     */
    constructor(receiver: Any?, argument: Any?, extra: Int, caseIndex: Int) :
        this(caseIndex, receiver, argument)

    /**
     * Body of case 28, kept in its own method. It draws styled text from the captured Modifier and
     * TextStyle with the composer passed as p1; p2 is not read, and the flag value comes from
     * updateChangedFlags(1).
     */
    private fun renderContent(p1: Any?, p2: Any?): Any {
        val modifier = receiver as Modifier
        val style = argument as TextStyle
        val composer = p1 as Composer
        TextComponents.StyledText(modifier, style, composer, ComposeUtils.updateChangedFlags(1))
        // Returns Unit so invoke can hand the result straight back from its case 28 branch.
        return Unit
    }

    /**
     * The meaning of p1 and p2 depends on the case. In composable cases p1 is the composer and p2
     * the changed mask. In cases 2, 10, 11 and 18 they are event values such as text, ids,
     * positions or flags. The casts are unchecked because each branch relies on the types paired
     * with its caseIndex.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot that holds nothing yet. Every remember
        // block below compares against it by identity to decide whether it must create and store a
        // new value.
        val empty = ComposerConstants.empty
        // Dispatches on the fixed caseIndex. Values 0 to 28 each have their own branch, and any
        // other value, negative ones included, runs the final else body.
        when (caseIndex) {
            0 -> {
                val onClick = receiver as (Any?) -> Any?
                val rating = argument as BreakDownFeedback.AutomaticRating
                val changed = p2 as Int
                // When the low two bits of changed equal 2, the caller reported no parameter
                // change and the composer may skip. For example, changed = 6 gives 6 and 3 = 2,
                // while changed = 1 gives 1 and forces the body to run. The same test and the same
                // shouldExecute call are repeated in every composable branch below.
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, which
                // leaves this group's earlier output in place instead of emitting it again.
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    val spacing = Dimens.spacing
                    // The column and the link button below each build a modifier from
                    // EmptyModifier and the same Dimens.spacing value with identical arguments, so
                    // a spacing change affects both.
                    val columnModifier = androidx.compose.foundation.layout.d_2.k(EmptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierUtils.materialize(composer, columnModifier)
                    val constructor = UiNodeSetters.constructor
                    // Emits the column layout node
                    composer.startReusableNode()
                    // inserting is true on the first composition of this group, so a fresh node is
                    // built from the constructor. On later passes useNode reuses the existing node
                    // and only the setters below touch it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Node setters must run in the same order on every pass, because each one
                    // lines up with the next stored value of the node group; reordering them would
                    // pair values with the wrong setters.
                    ComposeUtils.setNodeValue(composer, UiNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeUtils.setNodeValue(composer, UiNodeSetters.setLocalMap, localMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only on insert or when it differs from the stored
                    // value, so an unchanged position causes no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, UiNodeSetters.setModifier, materialized)
                    // RatingRow gets two content lambdas for the same rating, told apart by the
                    // second constructor argument 0 and 1. Each is remembered under its own fixed
                    // key, so both keep their identity across passes.
                    RatingLayout.RatingRow(
                        null,
                        ComposableLambdas.rememberLambda(-1782922491, RatingContentLambda(rating, 0), composer),
                        ComposableLambdas.rememberLambda(-1544056058, RatingContentLambda(rating, 1), composer),
                        composer,
                        432,
                    )
                    val buttonModifier = androidx.compose.foundation.layout.d_2.k(EmptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val label = StringResources.string(2132086501, composer)
                    // The click action is rebuilt only when onClick changes or the slot is still
                    // empty. Otherwise the stored CallbackLambda is reused, so LinkButton receives
                    // the same instance as before.
                    val callbackChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === empty) {
                        action = CallbackLambda(onClick, 0)
                        composer.updateRememberedValue(action)
                    }
                    LinkButtons.LinkButton(label, action as () -> Any?, buttonModifier, null, null, false, null, null, null, composer, 0, 1016)
                    // Closes the column node started above; RatingRow and LinkButton, both emitted
                    // in between, become its children.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val info = receiver as ValidateCodeState.MethodInfo
                val modifier = argument as Modifier
                val composer = p1 as Composer
                // Calls MethodInfo again with the captured state and modifier and the composer
                // from p1. p2 is not read; the flags come from updateChangedFlags(1).
                MethodInfoComponents.MethodInfo(info, modifier, composer, ComposeUtils.updateChangedFlags(1))
            }
            // Plain text-change callback rather than a composable: p1 is the new text and p2 says
            // whether focus should be dropped.
            2 -> {
                val focusManager = argument as FocusManager
                val onTextChange = receiver as (Any?) -> Any?
                val newText = p1 as String
                val clearFocus = p2 as Boolean
                // Focus is cleared first and only then does onTextChange receive the text. With p2
                // false, only the text is passed on.
                if (clearFocus) {
                    focusManager.clearFocus(false)
                }
                onTextChange.invoke(newText)
            }
            3 -> {
                val state = argument as ValidateCodeState
                val callback = receiver as (Any?) -> Any?
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, 1 and changed)) {
                    // Passes state.codeContent together with a content lambda remembered under a
                    // fixed key. The captured callback reaches that content only through the
                    // CodeContentLambda built with variant 3.
                    androidx.compose.animation.a_2.b(
                        state.codeContent,
                        androidx.compose.foundation.layout.e_2.c,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(1859534747, CodeContentLambda(callback, 3), composer),
                        composer,
                        1572912,
                        60,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val model = receiver as CardModel
                val modifier = argument as Modifier
                val composer = p1 as Composer
                // Same pattern as case 1, for a card: captured model and modifier, composer from
                // p1, p2 ignored, flags from updateChangedFlags(9).
                CardComponents.Card(model, modifier, composer, ComposeUtils.updateChangedFlags(9))
            }
            5 -> {
                val scope = receiver as TaskScope
                val sheetState = argument as BottomSheetState
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, 1 and changed)) {
                    // Kotlin's infix or on Booolean does not short-circuit, so both
                    // changedInstance checks run on every pass and each reads its own slot in
                    // order. A new scope or a new sheet state rebuilds the action.
                    val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState)
                    var action = composer.rememberedValue()
                    if (inputsChanged || action === empty) {
                        action = SheetActionLambda(scope, sheetState, 0)
                        composer.updateRememberedValue(action)
                    }
                    // TextButton receives the remembered action and the shared
                    // SheetContent.buttonContent as its content.
                    Buttons.TextButton(action as () -> Any?, null, false, null, null, SheetContent.buttonContent, composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val titles = receiver as ProOrdersComposeViewModel.TitleState
                val pagerState = argument as PagerState
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    // The coroutine scope is remembered with no keys. It is created once from
                    // EmptyContext on the first pass and kept while this group stays in
                    // composition, so tab clicks on later passes use the same scope.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === empty) {
                        rememberedScope = ComposeUtils.createCompositionScope(EmptyContext, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as TaskScope
                    // Emits one Tab per OrderTab entry in declaration order. The loop index
                    // doubles as the pager page number, so the entry at index i is tied to page i.
                    OrderTab.entries.forEachIndexed { index, tab ->
                        val title: String
                        // Each title branch sits in its own replace group with a distinct key, so
                        // the slots read while resolving one string never mix with the other's.
                        // Any other entry throws through noWhenBranchException.
                        when (tab) {
                            OrderTab.IN_PROGRESS -> {
                                composer.startReplaceGroup(-808982186)
                                title = TextResources.resolve(titles.inProgress, composer)
                                composer.end(false)
                            }
                            OrderTab.DONE -> {
                                composer.startReplaceGroup(-808979882)
                                title = TextResources.resolve(titles.done, composer)
                                composer.end(false)
                            }
                            else -> throw ComposeOutlines.noWhenBranchException(composer, -808984580, false)
                        }
                        // A tab is selected when the pager is on its page; with currentPage() = 1,
                        // only the entry at index 1 is marked selected.
                        val selected = pagerState.currentPage() == index
                        // All three checks always run because or does not short-circuit. A change
                        // in scope, pager state or index rebuilds the click lambda for that tab
                        // only.
                        val inputsChanged = composer.changedInstance(coroutineScope) or composer.changed(pagerState) or
                            composer.changedInt(index)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === empty) {
                            // Each tab keeps its own remembered PageSelectLambda, bound to the
                            // shared scope, the pager state and that tab's index.
                            onClick = PageSelectLambda(coroutineScope, pagerState, index, 3)
                            composer.updateRememberedValue(onClick)
                        }
                        // The resolved title is passed in two argument positions of Tab; the
                        // remaining optional parameters are left at null or false.
                        Tabs.Tab(selected, onClick as () -> Any?, null, title, null, title, false, null, null, null, null, composer, 0, 0, 2004)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val modalState = argument as ModalState
                val onClick = receiver as (Any?) -> Any?
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, 1 and changed)) {
                    // Same remember pattern as case 0, but CallbackLambda is built with 10 as its
                    // second argument instead of 0. The action is rebuilt only when onClick
                    // changes.
                    val callbackChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (callbackChanged || action === empty) {
                        action = CallbackLambda(onClick, 10)
                        composer.updateRememberedValue(action)
                    }
                    // Screen receives the modal state and the remembered close action; the
                    // trailing 6 is the changed mask handed to it.
                    SheetContent.Screen(modalState, action as () -> Any?, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val model = receiver as SectionModel
                val modifier = argument as Modifier
                val composer = p1 as Composer
                // Same pattern as case 1, for a section model.
                SectionComponents.Section(model, modifier, composer, ComposeUtils.updateChangedFlags(1))
            }
            9 -> {
                val content = receiver as ComposableLambda
                val visibleState = argument as State
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    // Box layout node with a top-start alignment; it uses EmptyModifier, so no
                    // padding or size is applied here.
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierUtils.materialize(composer, EmptyModifier)
                    val constructor = UiNodeSetters.constructor
                    // Emits the box layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, UiNodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeUtils.setNodeValue(composer, UiNodeSetters.setLocalMap, localMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, UiNodeSetters.setModifier, materialized)
                    // visibleState is read inside the box on each run of this body, and its value
                    // must be a Boolean or the cast throws. The content lambda then receives the
                    // flag, the composer and a changed mask of 0.
                    val visible = visibleState.value as Boolean
                    content.invoke(visible, composer, 0)
                    // Closes the box node, so anything the content lambda emits becomes a child of
                    // the box.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                // Ad click callback: p1 is the clicked block and p2 its position.
                val onAdClick = receiver as AdClickHandler
                val item = argument as AdListingItem
                val adBlock = p1 as AdBlock
                val position = p2 as Int
                // requireNotNull throws IllegalArgumentException when the ad has no id, so the
                // handler is never called with a null id.
                val adId = requireNotNull(adBlock.ad.id)
                val listPosition = item.listing.listPosition
                val listing = item.listing
                // Argument order matters: ad id, the listing's listPosition, the position from p2,
                // then the listing's name, type and context.
                onAdClick.handle(adId, listPosition, position, listing.listName, listing.listType, listing.listContext)
            }
            11 -> {
                // Selection callback: p1 is the ad id and p2 the new selection flag.
                val onSelect = receiver as (Any?, Any?) -> Any?
                val item = argument as AdListingItem
                val adId = p1 as String
                val selected = p2 as Boolean
                // first throws NoSuchElementException when no block in the listing is an AdBlock
                // whose ad has this id. When several blocks match, the earliest one is used.
                val block = item.listing.blocks.first { (it as? AdBlock)?.ad?.id == adId }
                // require throws IllegalArgumentException with a message naming the found block's
                // class and AdBlock.
                require(block is AdBlock) {
                    "Required value was ${if (block == null) "null" else block::class.simpleName} instead of ${AdBlock::class.simpleName}"
                }
                // onSelect receives the selection flag first and the matching block's ad second.
                onSelect.invoke(selected, block.ad)
            }
            12 -> {
                val model = receiver as HeaderModel
                val modifier = argument as Modifier
                val composer = p1 as Composer
                // Same pattern as case 1 for a header, with flags from updateChangedFlags(49).
                HeaderComponents.Header(model, modifier, composer, ComposeUtils.updateChangedFlags(49))
            }
            13 -> {
                val order = receiver as SplitPaymentOrder
                val modifier = argument as Modifier
                val composer = p1 as Composer
                // Same pattern as case 1 for a split payment order summary.
                OrderComponents.SplitOrderSummary(order, modifier, composer, ComposeUtils.updateChangedFlags(1))
            }
            14 -> {
                // Emits the map properties node. It reads density and layout direction, remembers
                // a node factory, creates or reuses the node and writes each value from mapState
                // into it, then composes the content with a local built from the camera value.
                val mapState = receiver as j0_2
                val cameraState = mapState.c
                val content = argument as (Any?, Any?) -> Any?
                val composer = p1 as ComposerImpl
                // Skips only when the low two bits of p2 equal 2 and the composer is skipping. In
                // that case the node and the content are left as they were and Unit is returned at
                // once.
                if (((p2 as Int) and 3) == 2) {
                    if (composer.skipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // This replace group is closed by the second end call after the node, so the node
                // and all its setters sit inside it.
                composer.startReplaceGroup(-1929095045)
                val applier = composer.applier
                val mapApplier = applier as D_2
                val map = mapApplier.e
                val mapView = mapApplier.f
                if ((mapState.a as MutableStateImpl).value as Boolean) {
                    mapView.importantForAccessibility = 4
                }
                // Density and layout direction are consumed from composition locals. Both are
                // factory keys and are also written into the node below.
                val density = composer.consume(s0_2.h) as Density
                val layoutDirection = composer.consume(s0_2.n) as LayoutDirection
                // Four checks that do not short-circuit, so every slot is read in order. A change
                // to any of them builds a new factory; layout direction is compared by its
                // ordinal.
                val inputsChanged = composer.changed(mapState) or composer.changedInstance(map) or
                    composer.changed(density) or composer.changedInt(layoutDirection.ordinal)
                var factory = composer.rememberedValue()
                if (inputsChanged || factory === empty) {
                    factory = g0_2(mapState, map, density, layoutDirection)
                    composer.updateRememberedValue(factory)
                }
                val nodeFactory = factory as () -> Any?
                if (applier !is D_2) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                // Emits the map properties node and applies every map setting to it
                composer.startNode()
                // The remembered factory is only used on insert. On later passes the node is
                // reused and only the values written below change.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // These writes must keep this exact order on every pass, because each one consumes
                // the next stored value of the node group. Adding or removing one shifts what
                // every later write is compared against.
                ComposeUtils.updateNodeValue(composer, com.google.maps.android.compose.o_2.d, density)
                ComposeUtils.updateNodeValue(composer, com.google.maps.android.compose.o_2.f, layoutDirection)
                // Content description and content padding are read from their mutable states on
                // each run and may be null.
                val contentDescription = (mapState.b as MutableStateImpl).value as String?
                ComposeUtils.updateNodeValue(composer, com.google.maps.android.compose.o_2.g, contentDescription)
                val contentPadding = (mapState.d as MutableStateImpl).value as PaddingValues?
                ComposeUtils.updateNodeValue(composer, com.google.maps.android.compose.h0_2(16, map), contentPadding)
                if ((mapState.e as MutableStateImpl).value != null) {
                    throw ClassCastException()
                }
                // Each write below uses an h0_2 built from the map with a distinct integer. Across
                // this block the integers 0 to 21 each appear exactly once, and each marks a
                // separate slot.
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(17, map), null)
                val properties0 = mapState.a().a
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(18, map), properties0)
                val properties1 = mapState.a().b
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(19, map), properties1)
                mapState.a()
                val disabledFlag = java.lang.Boolean.FALSE
                // This slot is always written FALSE, whatever mapState holds.
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(20, map), disabledFlag)
                val properties2 = mapState.a().c
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(21, map), properties2)
                mapState.a()
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(0, map), null)
                val mapStyle = mapState.a().d
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(1, map), mapStyle)
                val mapType = mapState.a().e
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(2, map), mapType)
                val maxZoom = mapState.a().f
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(3, map), maxZoom)
                val minZoom = mapState.a().g
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(4, map), minZoom)
                // Read from mapState.h as a nullable Int and written as is, null included.
                val colorScheme = (mapState.h as MutableStateImpl).value as Int?
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(5, map), colorScheme)
                val setting0 = mapState.b().a
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(6, map), setting0)
                val setting1 = mapState.b().b
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(7, map), setting1)
                val setting2 = mapState.b().c
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(8, map), setting2)
                val setting3 = mapState.b().d
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(9, map), setting3)
                val setting4 = mapState.b().e
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(10, map), setting4)
                val setting5 = mapState.b().f
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(11, map), setting5)
                val setting6 = mapState.b().g
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(12, map), setting6)
                val setting7 = mapState.b().h
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(13, map), setting7)
                val setting8 = mapState.b().i
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(14, map), setting8)
                val setting9 = mapState.b().j
                ComposeUtils.setNodeValue(composer, com.google.maps.android.compose.h0_2(15, map), setting9)
                // The camera value comes from the same state as cameraState above. It is written
                // into the node here and read again below for the composition local.
                val cameraPosition = (cameraState as MutableStateImpl).value as com.google.maps.android.compose.j_2?
                ComposeUtils.updateNodeValue(composer, com.google.maps.android.compose.o_2.e, cameraPosition)
                // The first end closes the node and the second closes the replace group opened at
                // the top; swapping them would unbalance the groups.
                composer.end(true)
                composer.end(false)
                q_2.e(0, composer)
                // Content is composed through provideLocal with a value built from the current
                // camera state, after the node group has closed; 8 is the changed mask passed
                // along.
                ComposeUtils.provideLocal(
                    com.google.maps.android.compose.l.a.a(
                        (cameraState as MutableStateImpl).value as com.google.maps.android.compose.j_2?,
                    ),
                    content,
                    composer,
                    8,
                )
            }
            15 -> {
                val reference = receiver as kotlin.jvm.internal.r_2
                val onClick = argument as () -> Any?
                val composer = p1 as Composer
                // Forwards the captured reference and click callback to q_2.c with the composer
                // from p1; p2 is not read.
                q_2.c(reference, onClick, composer, ComposeUtils.updateChangedFlags(1))
            }
            16 -> {
                val ui = receiver as ConsumptionsFeatureUi
                val modifier = argument as Modifier
                val composer = p1 as Composer
                // Same pattern as case 1 for the consumptions section, with flags from
                // updateChangedFlags(9).
                ConsumptionComponents.ConsumptionsSection(ui, modifier, composer, ComposeUtils.updateChangedFlags(9))
            }
            17 -> {
                val state = receiver as BundleListState
                val onClick = argument as () -> Any?
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, 1 and changed)) {
                    // Footer takes its changed mask and composer first, then the modifier, the
                    // captured click callback and the idle flag.
                    BundleListComponents.Footer(
                        384,
                        composer,
                        androidx.compose.foundation.layout.d_2.k(EmptyModifier, 0.0f, 0.0f, 8.0f, 0.0f, 11),
                        onClick,
                        state.status == IdleStatus,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val launcher = receiver as ResultLauncher
                val options = argument as LaunchOptions
                val adId = p1 as String
                val selected = p2 as Boolean
                // Launches with an AdSelection built from the p1 id and the p2 flag, in that
                // order, plus the captured launch options.
                launcher.launch(AdSelection(adId, selected), options)
            }
            19 -> {
                val navigator = receiver as Navigator
                val model = argument as ScreenModel
                val composer = p1 as Composer
                // Same pattern as case 1 for a screen, with the navigator first and the model
                // second.
                ScreenComponents.Screen(navigator, model, composer, ComposeUtils.updateChangedFlags(1))
            }
            20 -> {
                val state = receiver as StepState
                val onClick = argument as () -> Any?
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, 1 and changed)) {
                    // Modifier built from EmptyModifier with 1.0f; the click callback is the
                    // captured argument, passed through without remembering.
                    val modifier = androidx.compose.foundation.layout.e_2.d(EmptyModifier, 1.0f)
                    // Only the two named steps have labels. Any other StepState throws
                    // NoWhenBranchMatchedException during composition.
                    val labelRes = when (state) {
                        StepState.FirstStep -> 2132087630
                        StepState.SecondStep -> 2132087628
                        else -> throw NoWhenBranchMatchedException()
                    }
                    ActionButtons.ActionButton(
                        onClick,
                        StringResources.string(labelRes, composer),
                        modifier,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        384,
                        4088,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val modalState = receiver as ModalState
                val fragment = argument as DralaTraDeletionDialogFragment
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, 1 and changed)) {
                    // The fragment's view model must be a DeletionViewModel, otherwise this cast
                    // throws.
                    val viewModel = fragment.viewModel as DeletionViewModel
                    // Each action has its own slot and key: a new view model rebuilds only the
                    // delete action, and a new fragment rebuilds only the dismiss action. The two
                    // remember blocks must keep this order because slots are read by position.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var deleteAction = composer.rememberedValue()
                    if (viewModelChanged || deleteAction === empty) {
                        // Reference lambda bound to the view model's deleteTenantProfile, carrying
                        // its name and JVM signature.
                        deleteAction = ZeroArgReferenceLambda(
                            0, viewModel, DeletionViewModel::class.java, "deleteTenantProfile", "deleteTenantProfile()V", 0, 22,
                        )
                        composer.updateRememberedValue(deleteAction)
                    }
                    val onDelete = deleteAction as () -> Any?
                    val fragmentChanged = composer.changedInstance(fragment)
                    var dismissAction = composer.rememberedValue()
                    if (fragmentChanged || dismissAction === empty) {
                        // Reference lambda bound to the fragment's dismiss, so closing the dialog
                        // dismisses the fragment that owns it.
                        dismissAction = ZeroArgReferenceLambda(
                            0, fragment, DralaTraDeletionDialogFragment::class.java, "dismiss", "dismiss()V", 0, 23,
                        )
                        composer.updateRememberedValue(dismissAction)
                    }
                    // Dialog receives the modal state, the delete and dismiss actions, a null
                    // optional parameter and the changed mask 6.
                    DeletionComponents.DeletionDialog(modalState, onDelete, dismissAction as () -> Any?, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val navigator = receiver as Navigator
                val activity = argument as BiometricManagementActivity
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, 1 and changed)) {
                    // Keyed on both the navigator and the activity; replacing either one rebuilds
                    // the NavigatorActionLambda.
                    val inputsChanged = composer.changedInstance(navigator) or composer.changedInstance(activity)
                    var action = composer.rememberedValue()
                    if (inputsChanged || action === empty) {
                        action = NavigatorActionLambda(5, navigator, activity)
                        composer.updateRememberedValue(action)
                    }
                    // Arguments run changed mask 0, composer, a null optional value, then the
                    // remembered action.
                    BiometricComponents.Screen(0, composer, null, action as () -> Any?)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val fragment = receiver as BundleSearchFiltersFragment
                val scrollState = argument as ListScrollState
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, 1 and changed)) {
                    // The fragment's viewModel is read on each run without remembering and passed
                    // with the scroll state and a changed mask of 0.
                    FiltersComponents.Filters(fragment.viewModel, scrollState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val modifier = receiver as Modifier
                val model = argument as ContentModel
                val composer = p1 as Composer
                // Same pattern as case 1, with the modifier first and the content model second.
                ContentComponents.Content(modifier, model, composer, ComposeUtils.updateChangedFlags(1))
            }
            25 -> {
                val fragment = receiver as DralaTraSharingDialogFragment
                val linksState = argument as State
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, 1 and changed)) {
                    // The links state is unwrapped here; a value of any other type throws
                    // ClassCastException.
                    val links = linksState.value as TenantProfileSharingLinksState
                    // All three callbacks are keyed on the fragment alone, each through its own
                    // changedInstance call so every slot is read in order. A new fragment rebuilds
                    // all three.
                    val adClickChanged = composer.changedInstance(fragment)
                    var adClickAction = composer.rememberedValue()
                    if (adClickChanged || adClickAction === empty) {
                        // Bound to onAdClicked; its JVM descriptor takes one long.
                        adClickAction = OneArgReferenceLambda(
                            1, fragment, DralaTraSharingDialogFragment::class.java,
                            "onAdClicked", "onAdClicked(J)V", 0, 10,
                        )
                        composer.updateRememberedValue(adClickAction)
                    }
                    val onAdClicked = adClickAction as (Any?) -> Any?
                    val removeChanged = composer.changedInstance(fragment)
                    var removeAction = composer.rememberedValue()
                    if (removeChanged || removeAction === empty) {
                        // Bound to onRemoveLinkClicked; its descriptor takes two strings and a
                        // long, so the lambda is cast to a three-argument function.
                        removeAction = ThreeArgReferenceLambda(
                            3, fragment, DralaTraSharingDialogFragment::class.java,
                            "onRemoveLinkClicked",
                            "onRemoveLinkClicked(Ljava/lang/String;Ljava/lang/String;J)V", 0, 12,
                        )
                        composer.updateRememberedValue(removeAction)
                    }
                    val onRemoveLinkClicked = removeAction as (Any?, Any?, Any?) -> Any?
                    val dismissChanged = composer.changedInstance(fragment)
                    var dismissAction = composer.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = NoArgReferenceLambda(
                            0, fragment, DralaTraSharingDialogFragment::class.java, "dismiss",
                            "dismiss()V", 0, 1,
                        )
                        composer.updateRememberedValue(dismissAction)
                    }
                    // Links, the three callbacks and a modifier built from EmptyModifier with
                    // 1.0f, followed by the composer and changed mask 24576.
                    SharingComponents.SharingLinks(
                        links,
                        onAdClicked,
                        onRemoveLinkClicked,
                        dismissAction as () -> Any?,
                        androidx.compose.foundation.layout.e_2.d(EmptyModifier, 1.0f),
                        composer,
                        24576,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val state = receiver as PayFooterState
                val onPay = argument as () -> Any?
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, changed and 1)) {
                    // Builds a row holding a weighted column (title and amount), a spacer and the
                    // pay button. The row and the column are two nested reusable nodes, each
                    // closed by its own end(true).
                    val rowModifier = androidx.compose.foundation.layout.d_2.g(EmptyModifier, 16.0f)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentLocalMap()
                    val rowMaterialized = ModifierUtils.materialize(composer, rowModifier)
                    val constructor = UiNodeSetters.constructor
                    // Emits the footer row node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setter objects are read once here and reused for the inner column node
                    // below, which reads them in the same order.
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeUtils.setNodeValue(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeUtils.setNodeValue(composer, setLocalMap, rowLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeUtils.setNodeValue(composer, setModifier, rowMaterialized)
                    val rowScope = RowScopeInstance
                    // The column gets a weight of 1 with fill set to true through the row scope,
                    // before semantics are added.
                    val weighted = rowScope.weight(EmptyModifier, 1.0f, true)
                    var semanticsBlock = composer.rememberedValue()
                    // Remembered with no key: the semantics block is created on the first pass and
                    // kept while this group lives.
                    if (semanticsBlock === empty) {
                        semanticsBlock = SemanticsLambda(2)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val columnModifier = SemanticsModifiers.semantics(weighted, true, semanticsBlock as (Any?) -> Any?)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentLocalMap()
                    val columnMaterialized = ModifierUtils.materialize(composer, columnModifier)
                    // Emits the title and amount column node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, setMeasurePolicy, columnPolicy)
                    ComposeUtils.setNodeValue(composer, setLocalMap, columnLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, setModifier, columnMaterialized)
                    val useAlternateTitle = state.useAlternateTitle
                    val infoState = state.infoState
                    // The flag picks one of two title strings.
                    val titleRes = when (useAlternateTitle) {
                        true -> 2132090714
                        false -> 2132090654
                    }
                    val title = StringResources.string(titleRes, composer)
                    val typographyLocal = TypographyLocals.localTypography
                    val titleStyle = TypographyLocals.withDefaults((composer.consume(typographyLocal) as Typography).body)
                    val colorsLocal = ColorLocals.localColors
                    TextComposables.Text(
                        title, null, (composer.consume(colorsLocal) as ColorScheme).labelColor(), 0L, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530,
                    )
                    // infoState.amount is given to the formatter in AmountUnit.CENTS, so the
                    // stored amount is counted in cents.
                    val amount = PriceFormatter.format(infoState.amount, AmountUnit.CENTS, false, 6)
                    val amountStyle = TypographyLocals.withDefaults((composer.consume(typographyLocal) as Typography).body)
                    TextComposables.Text(
                        amount, null, (composer.consume(colorsLocal) as ColorScheme).amountColor(), 0L, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, amountStyle, composer, 0, 0, 65530,
                    )
                    // Closes only the inner column; the row stays open for the spacer and the
                    // button.
                    composer.end(true)
                    Spacers.horizontalSpacer(rowScope, 8.0f, composer, 54)
                    val buttonModifier = androidx.compose.foundation.layout.e_2.u(0.0f, 180.0f, 1, EmptyModifier)
                    val intent = ButtonIntent.Main
                    val groupKey: Int
                    val labelRes: Int
                    // Each payment kind gets its own group key. Installments and PayPal share one
                    // label resource but keep separate keys, so switching between them still swaps
                    // groups. Any other PayFooterInfoState throws.
                    when (infoState) {
                        is PayFooterInfoState.PayWithEWalletDeduction -> {
                            groupKey = -2121940193
                            labelRes = 2132090655
                        }
                        is PayFooterInfoState.PayWithBankCard -> {
                            groupKey = -2121935854
                            labelRes = 2132090698
                        }
                        is PayFooterInfoState.PayWithInstallments -> {
                            groupKey = -2121931785
                            labelRes = 2132090656
                        }
                        is PayFooterInfoState.PayWithPaypal -> {
                            groupKey = -2121927753
                            labelRes = 2132090656
                        }
                        else -> throw ComposeOutlines.noWhenBranchException(composer, -2121942987, false)
                    }
                    // Resolves the label inside a replace group with the chosen key, so each
                    // payment kind keeps its own slots.
                    val buttonLabel = ComposeOutlines.replaceGroupString(composer, groupKey, labelRes, composer, false)
                    val buttonState = state.buttonState
                    // The button is enabled only when buttonState is a
                    // PayFooterButtonState.Enable, and shows loading only when it equals Loading.
                    // Any other state gives a disabled button without loading.
                    ActionButtons.ActionButton(
                        onPay,
                        buttonLabel,
                        buttonModifier,
                        null,
                        null,
                        intent,
                        buttonState is PayFooterButtonState.Enable,
                        null,
                        null,
                        buttonState == PayFooterButtonState.Loading,
                        null,
                        composer,
                        196992,
                        3480,
                    )
                    // Closes the row opened at the top of this case, after the spacer and the
                    // button.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val model = receiver as ItemModel
                val modifier = argument as Modifier
                val composer = p1 as Composer
                // Same pattern as case 1 for a listing item, with flags from
                // updateChangedFlags(49).
                ListingComponents.Item(model, modifier, composer, ComposeUtils.updateChangedFlags(49))
            }
            // Delegates to renderContent and returns its Unit directly.
            28 -> return renderContent(p1, p2)
            else -> {
                // Every caseIndex outside 0 to 28 lands here. The receiver must be the auth
                // activity and the argument the State holding its AppAuthState.
                val activity = receiver as BeltaNexAppAuthComposeActivity
                val authState = argument as State
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composer = p1 as ComposerImpl
                if (composer.shouldExecute(shouldRender, 1 and changed)) {
                    val state = authState.value as AppAuthState
                    // The retry action is bound to the activity's current view model and rebuilt
                    // only when that instance changes.
                    val viewModel = activity.viewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var retryAction = composer.rememberedValue()
                    if (viewModelChanged || retryAction === empty) {
                        retryAction = NoArgReferenceLambda(0, viewModel, AppAuthViewModel::class.java, "onRetry", "onRetry()V", 0, 14)
                        composer.updateRememberedValue(retryAction)
                    }
                    // The screen gets the unwrapped state, the retry action, and a modifier built
                    // from e_2.c with an InsetsSpec(3, 3).
                    AppAuthComponents.AppAuthScreen(
                        state,
                        retryAction as () -> Any?,
                        ModifierUtils.withInsets(androidx.compose.foundation.layout.e_2.c, InsetsSpec(3, 3)),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch except case 14's early skip and case 28 falls through to here and returns
        // Unit.
        return Unit
    }
}
