/*
 * Draws one of six screen bodies from a single three-argument function object, with the integer
 * kind choosing the branch in invoke: a list with a header (0), the MeldeVik state screen (1), a
 * two-field vehicle form (2), the dashboard (3), the catalog box (4), and the profile content for
 * any other kind. The nine constructor values are untyped, and each branch casts them to the types
 * it needs, so a caller must put them in the slot order that branch reads. The two secondary
 * constructors reorder their named parameters into those slots for kinds 4 and 1. invoke takes a
 * content argument (padding values or a state object), the composer and an Int of change flags,
 * and every branch merges a flag for the content argument into those bits before deciding whether
 * to run its body. Callbacks built inside a body are read back through P and rebuilt only when an
 * input is flagged or the read returns the empty sentinel.
 */
package app.wellador.nav

import android.content.Context
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import calendarsettings.CalendarSettings
import cards.CardListConfig
import catalog.CatalogError
import catalog.CatalogLoaded
import catalog.CatalogLoading
import catalog.CatalogSingletons
import catalog.CatalogState
import catalog.CatalogViewModel
import app.carousel.Dimens
import commonui.ErrorViewKt
import composeutil.ComposeErrors
import dashboard.DashboardContent
import dashboard.DashboardError
import dashboard.DashboardLoading
import dashboard.DashboardModel
import dashboard.DashboardState
import dashboardui.DashboardScreenKt
import design.ComponentsKt
import dimens.WindowDimensions
import effects.ScreenEventsEffect
import errors.ErrorScreenKt
import focus.FocusLambda
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.gardalio.states.MeldeVikState
import header.HeaderActions
import host.ScreenController
import meldevik.FormSubmitLambda
import meldevik.MeldeVikContentKt
import meldevik.SelectionCallback
import icons.AppIcons
import intents.MessageIntent
import itemcontent.ItemContentLambda
import itemevents.ItemEventHandler
import items.ItemActions
import lambdas.ViewModelContentLambda
import layoututil.LayoutUtils
import listing.ListingState
import listui.DividerKt
import listui.ItemListKt
import listui.ListHeaderKt
import messages.InfoMessageKt
import nodes.ComposeOutlines
import pages.PageContent
import profile.ProfileScreenKt
import profile.ProfileState
import profilemodel.ProfileData
import references.ViewModelFunctionReference
import textfield.FieldState
import textfield.TextFieldKt
import textinput.InputChangeLambda
import theme.Colors
import theme.ColorsKt
import theme.Typography
import theme.TypographyLocals
import tracking.ItemTracker
import vehicleform.FirstInputError
import vehicleform.FormButtonsKt
import vehicleform.SecondInputError
import widgets.FormModifiersKt
import widgets.IconResourcesKt
import widgets.LinkWithIconKt
import widgets.VehicleSummaryKt

/** Composable content lambdas of several screens, held in one class and selected by [kind]. */
class MeldeVikComposables(
    @JvmField val firstParam: Any?,
    @JvmField val secondParam: Any?,
    @JvmField val thirdParam: Any?,
    @JvmField val fourthParam: Any?,
    @JvmField val fifthParam: Any?,
    @JvmField val sixthParam: Any?,
    @JvmField val seventhParam: Any?,
    @JvmField val eighthParam: Any?,
    @JvmField val ninthParam: Any?,
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a kind 4 (catalog) instance. The parameter order differs from the slot order:
     * catalogState goes to the fourth slot and controller to the sixth, which matches the casts in
     * branch 4, and the mutable state is later read only through its value. An argument of the
     * wrong type in a slot fails with a ClassCastException when invoke runs, not here.
     */
    constructor(
        viewModel: CatalogViewModel,
        onEvent: (Any?) -> Unit,
        context: Context,
        controller: ScreenController,
        onResult: (Any?, Any?, Any?) -> Any?,
        onNavigate: (Any?) -> Unit,
        onBack: () -> Unit,
        catalogState: androidx.compose.runtime.MutableState<*>,
        listConfig: CardListConfig
    ) : this(viewModel, onEvent, context, catalogState, onResult, controller, onNavigate, onBack, listConfig, 4)

    /**
     * Builds a kind 1 (MeldeVik) instance, moving settings to the second slot and controller to
     * the sixth, where branch 1 casts them. Kinds 0, 2, 3 and the profile branch have no such
     * constructor, so they must be filled through the primary one in the exact slot order their
     * branch reads.
     */
    constructor(
        onRetry: () -> Unit,
        controller: ScreenController,
        settings: CalendarSettings,
        onFirstAction: () -> Unit,
        onFirstSelection: (Any?) -> Unit,
        onSecondSelection: (Any?) -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
        onEvent: (Any?) -> Unit
    ) : this(onRetry, settings, onFirstAction, onFirstSelection, onSecondSelection, controller, onSecondAction, onThirdAction, onEvent, 1)

    /**
     * Dispatches on kind and draws that screen's body with p2 as the composer. p1 is the branch's
     * content argument and p3 must be an Int of change flags; a non-Int p3 or a wrong-typed p1
     * throws on the cast. If a caller passes 0 in p3, each branch decides p1's flag itself through
     * the g check.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel that every value read back through P is compared against by identity. A match
        // means no callback or effect has been stored yet, so one is built whatever the change
        // flags say.
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        // Base modifier shared by branches 0, 4 and the profile branch; branch 2 reads the same
        // value again as companion.
        val modifierCompanion = Y0.o_2.b
        when (kind) {
            0 -> {
                // In order, the slots hold the listing state, list state, header actions, items
                // state, item event handler, controller, item actions, tracker and item modifier.
                // Only the primary constructor fills them for kind 0.
                val listingState = firstParam as ListingState
                val listState = secondParam as q0.A_2
                val headerActions = thirdParam as HeaderActions
                val itemsState = fourthParam as androidx.compose.runtime.State<*>
                val itemEventHandler = fifthParam as ItemEventHandler
                val controller = sixthParam as ScreenController
                val itemActions = seventhParam as ItemActions
                val tracker = eighthParam as ItemTracker
                val itemModifier = ninthParam as androidx.compose.ui.Modifier
                val paddingValues = p1 as l0.v0_2
                var changed = p3 as Int
                // Bits 1-2 (mask 6) carry p1's flag. Flags the caller already set are kept; when
                // they are zero, the g result on the padding picks 4 or 2. For example, p3 = 0
                // with g true gives changed = 4, while p3 = 2 stays 2 and g is not called.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as L0.o_2).g(paddingValues)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and the result is false only when it equals 18,
                // meaning bits 1 and 4 are set and bit 0 is clear. For example, changed 18 gives
                // 18, so false; changed 20 gives 16, so true; changed 19 gives 19, so true.
                val shouldCompose = (changed and 0x13) != 18
                val composer = p2 as L0.o_2
                // The body runs only when U returns true for the low flag bit and shouldCompose.
                // Otherwise the else arm calls X and the rest of the branch is skipped. Every
                // branch uses the same gate.
                if (composer.U(changed and 1, shouldCompose)) {
                    val modifier = d_2.f(modifierCompanion, paddingValues)
                    // Uses the arrangement l0.o_2.c together with Y0.c_2.m, the value that branch
                    // 2 names startAlignment.
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = Oy.k_2.q(composer, modifier)
                    val nodeConstructor = x1.k_2.b
                    // Emits the column node and applies its measure policy, locals and modifier.
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The hash is rewritten only when O is true or P() returns something other
                    // than the compositeKeyHash captured above.
                    if (composer.O || composer.P() != compositeKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                    // itemsState must hold a List, and any other value throws on this cast before
                    // the header is drawn. The converted items go only to the header.
                    val items = Hf0.a_2.s(itemsState.value as List<*>)
                    ListHeaderKt.ListHeader(listState, Hf0.a_2.t(listingState.selection), items, headerActions, null, composer, 0)
                    // Row content is an ItemContentLambda over the handler, controller, item
                    // actions, tracker and item modifier. ListHeader gets none of these, only the
                    // list state, converted selection, items and header actions.
                    ItemListKt.ItemList(
                        listState, null, null, null, 0, 0.0f, null, null, true, null, null, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(363913675, true, ItemContentLambda(itemEventHandler, controller, itemActions, tracker, itemModifier, 7), composer, 54),
                        composer, 100663296, 16126
                    )
                    // Pairs with the i0 above, and the header and list are added between the two.
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            1 -> {
                // Unlike in branches 0, 2, 4 and the profile branch, p1 here is the MeldeVikState
                // itself, so the flag merged below describes the state rather than padding.
                val onRetry = firstParam as () -> Unit
                val controller = sixthParam as ScreenController
                val settings = secondParam as CalendarSettings
                val onFirstAction = thirdParam as () -> Unit
                val onFirstSelection = fourthParam as (Any?) -> Unit
                val onSecondSelection = fifthParam as (Any?) -> Unit
                val onSecondAction = seventhParam as () -> Unit
                val onThirdAction = eighthParam as () -> Unit
                val onEvent = ninthParam as (Any?) -> Unit
                val state = p1 as MeldeVikState
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as L0.o_2).g(state)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as L0.o_2
                if (composer.U(skipFlag, shouldCompose)) {
                    // Loading and Error are tested with is, so subtypes of either also take these
                    // arms. Each arm opens with its own e0 key and closes with q(false).
                    if (state is MeldeVikState.Loading) {
                        composer.e0(914052337)
                        ComponentsKt.FullScreenLoader(6, 0, composer, l0.f_2.k(e_2.c), true)
                        composer.q(false)
                    } else if (state is MeldeVikState.Error) {
                        composer.e0(1969156465)
                        // Only the error arm uses onRetry; the Success arm never receives it.
                        ErrorViewKt.ErrorView(0, 2, composer, l0.f_2.k(e_2.c), onRetry, false)
                        composer.q(false)
                    } else {
                        // MeldeVikState is expected to be exactly Loading, Error or Success.
                        // Any other subtype fails the composition instead of drawing nothing.
                        if (state !is MeldeVikState.Success) {
                            throw ComposeErrors.noBranchMatched(composer, 1969147032, false)
                        }
                        composer.e0(914614243)
                        // stateBits == 4 means the state's flag is 4, set either by the caller or
                        // by the g check above. When the state is flagged this way, both callbacks
                        // are rebuilt even if the selection lambdas are unchanged.
                        val firstSelectionChanged = composer.g(onFirstSelection)
                        val stateBits = changed and 0xe
                        val firstChanged = firstSelectionChanged or (stateBits == 4)
                        // Reads the previously stored first callback. A new SelectionCallback
                        // binding onFirstSelection to this state with argument 0 is built and
                        // stored through p0 when firstChanged is true or nothing was stored.
                        var firstCallback = composer.P()
                        if (firstChanged || firstCallback === empty) {
                            firstCallback = SelectionCallback(onFirstSelection, state, 0)
                            composer.p0(firstCallback)
                        }
                        // Uses or rather than ||, so g on onSecondSelection always runs, even when
                        // stateBits already equals 4.
                        val secondChanged = (stateBits == 4) or composer.g(onSecondSelection)
                        var secondCallback = composer.P()
                        if (secondChanged || secondCallback === empty) {
                            secondCallback = SelectionCallback(onSecondSelection, state, 1)
                            composer.p0(secondCallback)
                        }
                        // Both selection callbacks go in as no-argument functions with the state
                        // already bound. onFirstAction, onSecondAction, onThirdAction and onEvent
                        // pass through unchanged.
                        MeldeVikContentKt.MeldeVikContent(
                            controller, state, settings, onFirstAction, firstCallback as () -> Unit,
                            secondCallback as () -> Unit, onSecondAction, onThirdAction, onEvent, composer, 0
                        )
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
            }
            2 -> {
                // The slots hold the back and close actions, the vehicle info, the list of field
                // errors, the focus value, the two text inputs, the submit function and the help
                // action. Only the primary constructor fills them.
                val onBack = firstParam as () -> Unit
                val onClose = secondParam as () -> Unit
                val info = thirdParam as VehicleAdInfo
                val fieldErrors = fourthParam as kotlinx.collections.immutable.ImmutableList<*>
                val focusManager = fifthParam as d1.k_2
                val firstInput = sixthParam as androidx.compose.runtime.MutableState<*>
                val onSubmit = seventhParam as (Any?, Any?) -> Any?
                val secondInput = eighthParam as androidx.compose.runtime.MutableState<*>
                val onHelpClick = ninthParam as () -> Unit
                val innerPadding = p1 as l0.v0_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as L0.o_2).g(innerPadding)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, shouldCompose)) {
                    val companion = Y0.o_2.b
                    val paddedModifier = d_2.f(companion, innerPadding)
                    // The padded base gets a vertical padding from WindowDimensions, then
                    // scrolling with a remembered scroll value, then formContainer, applied in
                    // that order.
                    val scrollModifier = FormModifiersKt.formContainer(
                        LayoutUtils.scrollable(
                            d_2.i(0.0f, WindowDimensions.verticalPadding(0, composer), 1, paddedModifier),
                            LayoutUtils.rememberScroll(composer),
                            14
                        )
                    )
                    val spacing = Dimens.itemSpacing
                    val topAlignment = Y0.c_2.j
                    // The same spacing and top alignment build both the outer and the inner column
                    // policies.
                    val arrangement = l0.o_2.i(spacing, topAlignment)
                    val startAlignment = Y0.c_2.m
                    val outerPolicy = l0.z_2.a(arrangement, startAlignment, composer, 0)
                    val outerHash = composer.P
                    val outerLocalMap = composer.m()
                    val outerModifier = Oy.k_2.q(composer, scrollModifier)
                    val nodeConstructor = x1.k_2.b
                    // Emits the scrolling outer column.
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.s0()
                    }
                    val setMeasurePolicy = x1.k_2.f
                    L0.w_2.w(composer, setMeasurePolicy, outerPolicy)
                    val setLocalMap = x1.k_2.e
                    L0.w_2.w(composer, setLocalMap, outerLocalMap)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != outerHash) {
                        ComposeOutlines.setCompositeKeyHash(outerHash, composer, outerHash, setCompositeKeyHash)
                    }
                    val setModifier = x1.k_2.d
                    L0.w_2.w(composer, setModifier, outerModifier)
                    // The inner column adds the WindowDimensions horizontal padding, so the
                    // summary, texts and fields are inset inside the scrolling outer column.
                    val contentModifier = d_2.i(WindowDimensions.horizontalPadding(composer), 0.0f, 2, companion)
                    val innerPolicy = l0.z_2.a(l0.o_2.i(spacing, topAlignment), startAlignment, composer, 0)
                    val innerHash = composer.P
                    val innerLocalMap = composer.m()
                    val innerModifier = Oy.k_2.q(composer, contentModifier)
                    // Emits the horizontally padded inner column.
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, setMeasurePolicy, innerPolicy)
                    L0.w_2.w(composer, setLocalMap, innerLocalMap)
                    if (composer.O || composer.P() != innerHash) {
                        ComposeOutlines.setCompositeKeyHash(innerHash, composer, innerHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, setModifier, innerModifier)
                    VehicleSummaryKt.VehicleSummary(info, null, composer, 0)
                    DividerKt.SectionDivider(null, null, null, composer, 0, 15)
                    // All text comes from fixed resource ids read through Fg0.g_2.r. The body and
                    // link styles come from the Typography read at LocalTypography.
                    val title = Fg0.g_2.r(2132089059, composer)
                    val typographyLocal = TypographyLocals.LocalTypography
                    ComponentsKt.Text(
                        title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.k(typographyLocal) as Typography).body, composer, 0, 0, 65534
                    )
                    InfoMessageKt.InfoMessage(
                        AppIcons.infoIcon(), Fg0.g_2.r(2132089055, composer), MessageIntent.Neutral, null, null, false,
                        composer, 384, 120
                    )
                    val firstFieldModifier = e_2.d(companion, 1.0f)
                    // firstInput must hold a String; any other value fails this cast.
                    val firstValue = firstInput.value as String
                    // A field is marked FieldState.Error only when fieldErrors contains that
                    // field's error object; otherwise null is passed. Both fields read the same
                    // error-text resource id but different label ids.
                    val firstFieldState = if (fieldErrors.contains(FirstInputError)) FieldState.Error else null
                    val firstErrorText = Fg0.g_2.r(2132089047, composer)
                    val firstLabel = Fg0.g_2.r(2132089056, composer)
                    val firstOptions = u0.c0_2(0, 0, 6, 119)
                    // The next action is rebuilt only when i reports focusManager changed or
                    // nothing was stored. FocusLambda gets the focus value and 22, and the result
                    // goes into the second slot of u0.b0_2.
                    val focusChanged = composer.i(focusManager)
                    var onFirstNext = composer.P()
                    if (focusChanged || onFirstNext === empty) {
                        onFirstNext = FocusLambda(focusManager, 22)
                        composer.p0(onFirstNext)
                    }
                    val firstNextAction = onFirstNext as (Any?) -> Unit
                    val firstActions = u0.b0_2(null, firstNextAction, null, 59)
                    // Change handler tied to firstInput with argument 5. It is rebuilt only when
                    // firstInput is flagged or nothing was stored.
                    val firstInputChanged = composer.g(firstInput)
                    var onFirstChange = composer.P()
                    if (firstInputChanged || onFirstChange === empty) {
                        onFirstChange = InputChangeLambda(firstInput, 5)
                        composer.p0(onFirstChange)
                    }
                    TextFieldKt.TextField(
                        firstValue, onFirstChange as (Any?) -> Unit, firstFieldModifier, false, false, false, firstLabel,
                        null, null, null, null, null, firstFieldState, firstErrorText, null, firstOptions, firstActions, null,
                        composer, 384, 196608, 151480
                    )
                    val secondFieldModifier = e_2.d(companion, 1.0f)
                    val secondValue = secondInput.value as String
                    val secondFieldState = if (fieldErrors.contains(SecondInputError)) FieldState.Error else null
                    val secondErrorText = Fg0.g_2.r(2132089047, composer)
                    val secondLabel = Fg0.g_2.r(2132089057, composer)
                    val secondOptions = u0.c0_2(0, 0, 7, 119)
                    // The submit lambda captures focusManager, onSubmit and both inputs, so a flag
                    // on any of the four rebuilds it. Because or is used, all four checks run
                    // every time.
                    val submitChanged = composer.i(focusManager) or composer.g(onSubmit) or composer.g(firstInput) or
                        composer.g(secondInput)
                    var onSecondDone = composer.P()
                    if (submitChanged || onSecondDone === empty) {
                        onSecondDone = FormSubmitLambda(focusManager, onSubmit, firstInput, secondInput, 1)
                        composer.p0(onSecondDone)
                    }
                    val secondDoneAction = onSecondDone as (Any?) -> Unit
                    // The second field's lambda goes into the first slot of u0.b0_2, whereas the
                    // first field's went into the second. Its options differ from the first
                    // field's only in the third argument (7 versus 6).
                    val secondActions = u0.b0_2(secondDoneAction, null, null, 62)
                    val secondInputChanged = composer.g(secondInput)
                    var onSecondChange = composer.P()
                    if (secondInputChanged || onSecondChange === empty) {
                        // Follows the same pattern as the first field's handler, bound to
                        // secondInput with argument 4.
                        onSecondChange = InputChangeLambda(secondInput, 4)
                        composer.p0(onSecondChange)
                    }
                    TextFieldKt.TextField(
                        secondValue, onSecondChange as (Any?) -> Unit, secondFieldModifier, false, false, false, secondLabel,
                        null, null, null, null, null, secondFieldState, secondErrorText, null, secondOptions, secondActions, null,
                        composer, 384, 196608, 151480
                    )
                    // The help label id is read twice, once for this clickable modifier and once
                    // as the link's text. onHelpClick is given to both the modifier and
                    // LinkWithIcon.
                    val helpModifier = androidx.compose.foundation.a_2.e(
                        companion, false, Fg0.g_2.r(2132089046, composer), E1.i_2(0), onHelpClick, 1
                    )
                    // The tint is the theme's accent from LocalColors, passed through
                    // ColorsKt.themed.
                    LinkWithIconKt.LinkWithIcon(
                        IconResourcesKt.iconResource(2132089045, 0, composer), Fg0.g_2.r(2132089046, composer), helpModifier,
                        ColorsKt.themed((composer.k(ColorsKt.LocalColors) as Colors).accent(), composer), 0L, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, null, (composer.k(typographyLocal) as Typography).link, onHelpClick,
                        composer, 0, 0, 262128
                    )
                    // This q(true) pairs with the inner column's i0, so FormButtons below is added
                    // after the inner column and inside the outer one. The final q(true) pairs
                    // with the outer i0.
                    composer.q(true)
                    FormButtonsKt.FormButtons(onBack, onClose, composer, 0)
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            3 -> {
                // Here p1 is the DashboardState. The model and all callbacks come from the nine
                // slots, which only the primary constructor fills.
                val model = firstParam as DashboardModel
                val onEvent = secondParam as (Any?) -> Unit
                val onAction = thirdParam as (Any?, Any?, Any?) -> Any?
                val onFirstAction = fourthParam as () -> Unit
                val onSelect = fifthParam as (Any?) -> Unit
                val onSecondAction = sixthParam as () -> Unit
                val onThirdAction = seventhParam as () -> Unit
                val onOpen = eighthParam as (Any?) -> Unit
                val onRetry = ninthParam as () -> Unit
                val dashboardState = p1 as DashboardState
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as L0.o_2).g(dashboardState)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val composer = p2 as L0.o_2
                if (composer.U(changed and 1, shouldCompose)) {
                    // DashboardLoading is compared by equality, while DashboardContent and
                    // DashboardError are matched by type. Any other state throws through
                    // noBranchMatched.
                    if (dashboardState == DashboardLoading) {
                        composer.e0(850802015)
                        LayoutUtils.Loading(0, 3, 0L, composer, null)
                        composer.q(false)
                    } else if (dashboardState is DashboardContent) {
                        composer.e0(850805000)
                        // The DashboardContent value itself is not passed on. DashboardScreen gets
                        // the model from the first slot and seven callbacks in slot order, and
                        // onRetry is kept for the error arm.
                        DashboardScreenKt.DashboardScreen(
                            model, onEvent, onAction, onFirstAction, onSelect, onSecondAction, onThirdAction, onOpen, null,
                            composer, 0
                        )
                        composer.q(false)
                    } else {
                        if (dashboardState !is DashboardError) {
                            throw ComposeErrors.noBranchMatched(composer, 850800569, false)
                        }
                        composer.e0(850823685)
                        // This error view gets onRetry and a null modifier, unlike branch 1, which
                        // passes one.
                        ErrorViewKt.ErrorView(0, 3, composer, null, onRetry, false)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
            }
            4 -> {
                // The kind 4 constructor fills these slots, so the fourth slot holds the catalog
                // state and the sixth the controller.
                val viewModel = firstParam as CatalogViewModel
                val onEvent = secondParam as (Any?) -> Unit
                val context = thirdParam as Context
                val controller = sixthParam as ScreenController
                val onResult = fifthParam as (Any?, Any?, Any?) -> Any?
                val onNavigate = seventhParam as (Any?) -> Unit
                val onBack = eighthParam as () -> Unit
                val catalogState = fourthParam as androidx.compose.runtime.State<*>
                val listConfig = ninthParam as CardListConfig
                val paddingValues = p1 as l0.v0_2
                var changed = p3 as Int
                // Center alignment, used to place the retry screen and the loader when there are
                // no items.
                val center = Y0.c_2.e
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as L0.o_2).g(paddingValues)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as L0.o_2
                if (composer.U(skipFlag, shouldCompose)) {
                    val modifier = d_2.f(modifierCompanion, paddingValues)
                    // Box policy with alignment Y0.c_2.a. The box holds either the list or one of
                    // the centered empty-state views.
                    val measurePolicy = l0.u_2.d(Y0.c_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = Oy.k_2.q(composer, modifier)
                    val nodeConstructor = x1.k_2.b
                    // Emits the box node that holds the catalog content.
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != compositeKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                    // The events effect captures seven inputs, and a flag on any of them rebuilds
                    // it. i is used for context and g for the others, and or makes every check
                    // run.
                    val effectChanged = composer.g(viewModel) or composer.g(onEvent) or composer.i(context) or
                        composer.g(controller) or composer.g(onResult) or composer.g(onNavigate) or composer.g(onBack)
                    var effect = composer.P()
                    if (effectChanged || effect === empty) {
                        val eventsEffect = ScreenEventsEffect(viewModel, onEvent, context, controller, onResult, onNavigate, onBack, null, 16)
                        composer.p0(eventsEffect)
                        effect = eventsEffect
                    }
                    // The stored effect is handed to L0.w_2.g with Unit as its key argument before
                    // any content is drawn.
                    L0.w_2.g(composer, effect as (Any?, Any?) -> Any?, Unit)
                    // content() may return null; then items is null and the empty-state path below
                    // runs.
                    val content = (catalogState.value as CatalogState).content()
                    var footer: androidx.compose.runtime.internal.ComposableLambda? = null
                    val items: Collection<*>? = content?.items
                    // The items decide the layout, and the catalog state only picks the footer or
                    // the empty-state view. For example, three items during CatalogLoading give
                    // the list with the loading footer, while no items during CatalogLoading give
                    // a centered loader.
                    if (items != null && !items.isEmpty()) {
                        composer.e0(733886312)
                        // Reads pageContentFlow through l3.b.a with null as the second argument.
                        // While the result is null, only e0 and q(false) run and no list is drawn.
                        val pageContent = l3.b.a(viewModel.pageContentFlow, null, null, composer, 48, 14).value as PageContent?
                        if (pageContent == null) {
                            composer.e0(733966601)
                            composer.q(false)
                        } else {
                            composer.e0(733966602)
                            val cardStyle = viewModel.cardStyle
                            val currentState = catalogState.value as CatalogState
                            // Footer choice: CatalogError gives a remembered lambda over
                            // ViewModelContentLambda with argument 3, and CatalogLoading gives the
                            // shared loadingFooter. CatalogLoaded leaves the footer null, and any
                            // other state throws.
                            if (currentState is CatalogError) {
                                composer.e0(-1133441292)
                                footer = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1883689816, true, ViewModelContentLambda(3, viewModel), composer, 54)
                                composer.q(false)
                            } else if (currentState is CatalogLoading) {
                                composer.e0(-1133630571)
                                composer.q(false)
                                footer = CatalogSingletons.loadingFooter
                            } else {
                                if (currentState !is CatalogLoaded) {
                                    throw ComposeErrors.noBranchMatched(composer, -1133443218, false)
                                }
                                composer.e0(-775961432)
                                composer.q(false)
                            }
                            // The list is drawn from a copy of listConfig that carries the
                            // collected page content, the view model's card style and the chosen
                            // footer.
                            androidx.camera.core.impl.c_2.z(
                                0,
                                listConfig.copy(content = pageContent, cardStyle = cardStyle, footer = footer),
                                composer,
                                false
                            )
                            composer.q(false)
                        }
                        composer.q(false)
                    } else {
                        composer.e0(733193493)
                        // The state is read again because this path shows it directly rather than
                        // as a footer.
                        val currentState = catalogState.value as CatalogState
                        val isError = currentState is CatalogError
                        val boxScope = androidx.compose.foundation.layout.b.a
                        if (isError) {
                            composer.e0(733272977)
                            val retryModifier = boxScope.a(modifierCompanion, center)
                            val viewModelChanged = composer.g(viewModel)
                            var onRetry = composer.P()
                            // The retry reference names onRetryClick on this viewModel and is
                            // rebuilt only when viewModel is flagged or nothing was stored. It is
                            // handed to ErrorScreen cast as a no-argument function.
                            if (viewModelChanged || onRetry === empty) {
                                val retryReference = ViewModelFunctionReference(
                                    0, viewModel, CatalogViewModel::class.java, "onRetryClick", "onRetryClick(Z)V", 0, 9
                                )
                                composer.p0(retryReference)
                                onRetry = retryReference
                            }
                            ErrorScreenKt.ErrorScreen(
                                onRetry as () -> Unit, Fg0.g_2.r(2132084863, composer), retryModifier, null, null, null, false,
                                AppIcons.errorIcon(), null, null, composer, 0, 3960
                            )
                            composer.q(false)
                        } else if (currentState is CatalogLoading) {
                            composer.e0(-2054544165)
                            LayoutUtils.Loading(0, 2, 0L, composer, boxScope.a(modifierCompanion, center))
                            composer.q(false)
                        } else {
                            // With no items and CatalogLoaded, only e0 and q(false) run, so
                            // nothing is drawn inside the box.
                            if (currentState !is CatalogLoaded) {
                                throw ComposeErrors.noBranchMatched(composer, -2054558035, false)
                            }
                            composer.e0(-2054539050)
                            composer.q(false)
                        }
                        composer.q(false)
                    }
                    // Pairs with the box's i0 above.
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            else -> {
                // Profile branch, taken for any kind other than 0-4, such as 5 or -1. Only the
                // primary constructor fills these slots.
                val profileState = firstParam as ProfileState
                val onEvent = secondParam as (Any?) -> Unit
                val profileData = thirdParam as ProfileData
                val onFirstAction = fourthParam as () -> Unit
                val onSecondAction = fifthParam as () -> Unit
                val onSelect = sixthParam as (Any?) -> Unit
                val onThirdAction = seventhParam as () -> Unit
                val onToggle = eighthParam as (Any?) -> Unit
                val onChange = ninthParam as (Any?) -> Unit
                val paddingValues = p1 as l0.v0_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as L0.o_2).g(paddingValues)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = p2 as L0.o_2
                if (composer.U(skipFlag, shouldCompose)) {
                    // The modifier applies the padding values, then d_2.i with
                    // Dimens.screenPadding, then scrolling, then e_2.d with 1.0f. This branch
                    // opens no node of its own and hands all nine slot values to ProfileContent in
                    // order.
                    val modifier = d_2.f(modifierCompanion, paddingValues)
                    ProfileScreenKt.ProfileContent(
                        profileState, onEvent, profileData, onFirstAction, onSecondAction, onSelect, onThirdAction, onToggle,
                        onChange,
                        e_2.d(
                            LayoutUtils.scrollable(
                                d_2.i(Dimens.screenPadding, 0.0f, 2, modifier),
                                LayoutUtils.rememberScroll(composer),
                                14
                            ),
                            1.0f
                        ),
                        composer, 0
                    )
                } else {
                    composer.X()
                }
            }
        }
        // The result is always Unit, whichever kind ran and whether or not the body was skipped.
        return Unit
    }
}
