/*
 * Packs many small composable renderers into one two-argument function object: each instance
 * stores a branch number and three captured values, and invoke casts those values to the types its
 * branch expects before calling a composable with the composer it receives. Most branches just
 * forward, passing a fixed constant through updateChangedFlags. Branches 0, 12, 13, 18, 20, 21, 23
 * and 25 instead test the low bits of rawChanged and call X when the test fails, and several of
 * them keep callbacks across passes by comparing a stored value with Composer.Empty. Callers must
 * match value types to the branch, since constructors accept Any?.
 */
package billing.address

import actions.ScreenActions
import adviewcomponents.AdViewComponent
import adviewcomponents.AdViewComponentsViewModel
import android.content.Context
import browser.BrowserState
import browsercontent.WebContent
import callbacks.NegotiationCallback
import cardmodel.CardUiModel
import cards.CardKt
import cards.TileKt
import cards.TileUiModel
import components.FinancingLegalsKt
import components.ListBlockViewKt
import components.PanelKt
import components.SummaryKt
import details.DetailsUiModel
import detailsui.DetailsKt
import dimens.Spacing
import entry.EntryUiModel
import feedback.FeedbackSummaryKt
import feedbackcallbacks.FeedbackCallback
import financing.FinancingConfig
import financingsheet.FinancingSheetKt
import financingsheet.FinancingSheetState
import fr.ixvator.core.Price
import fr.ixvator.core.search.RangeItem
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListState
import fr.ixvator.features.dralatra.ui.premium.UpsellKt
import fr.ixvator.features.dralatra.ui.premium.UpsellState
import fr.ixvator.features.cyvaza.ui.transfer.done.DescriptionAmountsKt
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneViewModel
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationActivity
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationHeaderKt
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationInputState
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationScreenKt
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationViewModel
import fr.ixvator.libraries.searchtoppanel.ui.ListingTypeDialogFragment
import fr.ixvator.libraries.webview.ProgressWebViewActivity
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.ShippableType
import fr.ixvator.usecases.garnotec.model.OriginModel
import holidays.HolidaysEntryContent
import kotlin.reflect.KFunction0
import legals.LegalsHidden
import legals.LegalsShown
import model.ScreenUiModel
import model.SectionUiModel
import navigation.Navigator
import options.OptionsUiModel
import origin.OriginKt
import panel.PanelItem
import panel.PanelState
import pricing.PriceDetails
import progress.LoadingKt
import promo.PromoUiModel
import ratingmodel.RatingUiModel
import screen.ScreenKt
import searchfilters.ScopedCallback
import searchfilters.ShippableTypeKt
import searchpanel.ListSelection
import searchpanel.ListingTypeSelection
import searchpanel.MosaicSelection
import searchpanel.SearchPanelKt
import statecallbacks.StateCallback
import summary.SummaryUiModel
import textblock.TextBlockKt
import textblock.TextBlockStyle
import theme.ThemeKt
import titleprice.TitlePriceUiModel
import titlepricecontent.TitlePriceContent
import titles.TitleContent
import widgets.EntryKt
import widgets.ListBlock
import widgets.OptionsKt
import widgets.PanelItemKt
import widgets.PromoKt
import widgets.RatingKt
import widgets.SeparatorKt
import widgets.TagListKt

/**
 * Composable lambdas shared by several screens; [caseIndex] selects which one runs.
 */
class ComposeLambda : (Any?, Any?) -> Any? {
    /**
     * Branch selector read once per invoke; values 0 through 28 pick named branches, and any other
     * value, negatives included, falls to the RangeItemRow branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * First captured value; its required type depends on caseIndex, e.g. a SectionUiModel for 0
     * but a Function1 callback for 9, and a mismatched or null value makes the cast in invoke
     * throw.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val contextValue: Any?

    @JvmField
    val extraValue: Any?

    constructor(tag: Int, caseIndex: Int, extraValue: Function0<*>, payload: Any?, contextValue: Any?) {
        // The Function0 parameter ends up in extraValue, so this constructor suits branches that
        // cast extraValue to Function0, such as 0, 3, 4, 5 and 6.
        this.caseIndex = caseIndex
        this.payload = payload
        this.contextValue = contextValue
        this.extraValue = extraValue
    }

    /**
     * Argument order differs between constructors: here payload comes before extraValue, while the
     * first constructor takes extraValue before payload, so switching constructors without
     * reordering puts values in the wrong slots.
     */
    constructor(payload: Any?, extraValue: Any?, contextValue: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.extraValue = extraValue
        this.contextValue = contextValue
    }

    /**
     * tag and caseIndex are adjacent Ints, so passing them in the wrong order still compiles but
     * selects a different branch.
     */
    constructor(payload: Any?, extraValue: Any?, contextValue: Any?, tag: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.extraValue = extraValue
        this.contextValue = contextValue
    }

    /**
     * Runs the branch chosen by caseIndex, with rawComposer cast to Composer; only the branches
     * that test bits read rawChanged as an Int, while the rest pass their own constant through
     * updateChangedFlags.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        // Shared starting modifier for the branches that build their own modifiers (0, 12, 18, 21,
        // 25); the other branches take a modifier from a captured slot.
        val baseModifier = Y0.o_2.b
        // Composer.Empty; compared by identity (===) with values read back through P() to tell an
        // unfilled slot from a stored callback.
        val emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty()
        when (caseIndex) {
            0 -> {
                val section = payload as SectionUiModel
                val onClick = extraValue as Function0<*>
                val sectionFocus = contextValue as d1.u_2
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = rawChanged as Int
                val composerImpl = composer as L0.o_2
                // Bit test on changed: the second argument is false only when the two low bits
                // equal 2, e.g. changed = 2 gives false and changed = 3 or 0 gives true, and the
                // first argument is the lowest bit; when U returns false, this branch calls X and
                // draws nothing.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // One value drives both the arrangement gap and the modifier built from
                    // baseModifier, so changing it moves both together.
                    val spacing = 16f
                    val arrangement = l0.o_2.g(spacing)
                    val modifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f),
                        spacing,
                    )
                    // Measure policy is built from the 16f arrangement before the node steps
                    // below, because the first w write consumes it.
                    val measurePolicy = l0.z_2.a(arrangement, Y0.c_2.m, composerImpl, 6)
                    // Captured before i0 so the check further down can compare it with P() and
                    // decide whether Bg.A_2.z runs.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, modifier)
                    val nodeFactory = x1.k_2.b
                    // Node steps repeated in case 25: i0, then l(nodeFactory) when O is true or s0
                    // otherwise, then three w writes and a conditional key-hash call, then the
                    // content, then q(true).
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The key-hash call runs when O is true or when P() returns a value different
                    // from the hash captured above; otherwise it is skipped.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                    // The header gets only the title, subtitle and onClick; the whole section goes
                    // to SectionBody with a null modifier, unlike case 1, which passes a captured
                    // modifier.
                    SectionKt.SectionHeader(section.title, section.subtitle, onClick, composerImpl, 0)
                    SectionKt.SectionBody(section, null, sectionFocus, composerImpl, 384)
                    // Paired with the i0 above and passed true, whereas the e0 groups in cases 13
                    // and 23 end with q(false).
                    composerImpl.q(true)
                } else {
                    // Reached when the bit test fails; no header or body is drawn on this call.
                    composerImpl.X()
                }
            }
            1 -> {
                val section = payload as SectionUiModel
                val modifier = extraValue as androidx.compose.ui.Modifier
                val sectionFocus = contextValue as d1.u_2
                val composer = rawComposer as androidx.compose.runtime.Composer
                // Unlike case 0, this branch does not test rawChanged; it always calls SectionBody
                // and hands it updateChangedFlags(385).
                SectionKt.SectionBody(section, modifier, sectionFocus, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385))
            }
            2 -> {
                val panelState = payload as PanelState
                val onEvent = extraValue as Function1<*, *>
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                // Panel gets the state, the event callback and the modifier in that order; the
                // callback is cast to Function1, so a Function0 in extraValue makes the cast
                // throw.
                PanelKt.Panel(panelState, onEvent, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385))
            }
            3 -> {
                val card = payload as CardUiModel
                val onClick = extraValue as Function0<*>
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                // Same slot layout as cases 4, 5, 6, 22, 26, 28 and the fallback: model in
                // payload, Function0 in extraValue, Modifier in contextValue.
                CardKt.Card(card, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            4 -> {
                val tile = payload as TileUiModel
                val onClick = extraValue as Function0<*>
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                TileKt.Tile(tile, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            5 -> {
                val amountsState = payload as TransferDoneViewModel.DescriptionAmountsState
                val onClick = extraValue as Function0<*>
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                // The amounts state must be the nested
                // TransferDoneViewModel.DescriptionAmountsState type, not another state of that
                // view model.
                DescriptionAmountsKt.DescriptionAmounts(amountsState, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            6 -> {
                val summary = payload as SummaryUiModel
                val onClick = extraValue as Function0<*>
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                SummaryKt.Summary(summary, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            7 -> {
                val listBlock = payload as ListBlock
                val scrollState = extraValue as f0.z0_2
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                // Here extraValue holds the scroll state passed second, not a click callback.
                ListBlockViewKt.ListBlockView(listBlock, scrollState, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            8 -> {
                val details = payload as DetailsUiModel
                val onValueChange = contextValue as Function1<*, *>
                val onClick = extraValue as Function0<*>
                val composer = rawComposer as androidx.compose.runtime.Composer
                // Slot roles are swapped compared with most branches: contextValue supplies the
                // Function1 and extraValue the Function0, and they reach Details in that order.
                DetailsKt.Details(details, onValueChange, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            9 -> {
                val onSelect = payload as Function1<*, *>
                val modifier = extraValue as androidx.compose.ui.Modifier
                val options = contextValue as OptionsUiModel
                val composer = rawComposer as androidx.compose.runtime.Composer
                // The callback sits in payload and the model in contextValue, so the constructor
                // arguments for this branch are ordered differently from the model-first cases.
                OptionsKt.Options(onSelect, modifier, options, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            10 -> {
                val entry = payload as EntryUiModel
                val onEvent = extraValue as Function1<*, *>
                val context = contextValue as Context
                val composer = rawComposer as androidx.compose.runtime.Composer
                // contextValue must be an Android Context here; it is passed to Entry after the
                // event callback.
                EntryKt.Entry(entry, onEvent, context, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            11 -> {
                val screenModel = payload as ScreenUiModel
                val actions = contextValue as ScreenActions
                val onRetry = extraValue as Function0<*>
                val composer = rawComposer as androidx.compose.runtime.Composer
                // ScreenActions comes from contextValue and the retry Function0 from extraValue;
                // the flag constant 7 differs from the 1 used by most forwarding branches.
                ScreenKt.Screen(screenModel, actions, onRetry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7))
            }
            12 -> {
                val upsellState = payload as UpsellState
                val firstAction = extraValue as Function0<*>
                val secondAction = contextValue as Function0<*>
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = rawChanged as Int
                val composerImpl = composer as L0.o_2
                // Same bit test as case 0; the upsell content is drawn only when it passes.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Only the uiModel of the state is used; the two actions keep their slot
                    // order, extraValue first and contextValue second.
                    UpsellKt.UpsellContent(
                        upsellState.uiModel,
                        firstAction,
                        secondAction,
                        androidx.compose.foundation.layout.e_2.d(baseModifier, 1.0f),
                        composerImpl,
                        3072,
                    )
                } else {
                    composerImpl.X()
                }
            }
            13 -> {
                val activity = payload as TransferNegotiationActivity
                // negotiationState is read as TransferNegotiationState and priceState as Price
                // while drawing, so both must hold those types whenever this branch runs.
                val negotiationState = extraValue as androidx.compose.runtime.MutableState<*>
                val priceState = contextValue as androidx.compose.runtime.State<*>
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = rawChanged as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val state = negotiationState.value as TransferNegotiationState
                    // A Success value draws the negotiation UI, and any other pricesState value
                    // draws Loading; each path opens its own e0 group with a distinct key and
                    // closes it with q(false).
                    if (state.pricesState is TransferNegotiationState.TransferNegotiationPricesState.Success) {
                        composerImpl.e0(1490060127)
                        val pricesState =
                            state.pricesState as TransferNegotiationState.TransferNegotiationPricesState.Success
                        // The price comes from the separate priceState, not from pricesState, so
                        // the shown amount can change without a new TransferNegotiationState.
                        val price = priceState.value as Price
                        val inputState = state.inputState
                        // The callback read through P() is reused unless i(activity) returns true
                        // or the slot still holds Composer.Empty; in either case a new
                        // NegotiationCallback is built and stored through p0.
                        val activityChanged = composerImpl.i(activity)
                        var onDecrementClick = composerImpl.P()
                        if (activityChanged || onDecrementClick === emptyValue) {
                            // The trailing Int tells the two NegotiationCallback instances apart:
                            // 0 feeds the decrement argument and 1 the increment argument of
                            // NegotiationContent.
                            onDecrementClick = NegotiationCallback(activity, 0)
                            composerImpl.p0(onDecrementClick)
                        }
                        val activityChanged1 = composerImpl.i(activity)
                        var onIncrementClick = composerImpl.P()
                        if (activityChanged1 || onIncrementClick === emptyValue) {
                            onIncrementClick = NegotiationCallback(activity, 1)
                            composerImpl.p0(onIncrementClick)
                        }
                        // Rebuilt only when i(viewModel) returns true or the slot is empty;
                        // i(activity) does not affect this callback.
                        val viewModel = activity.viewModel
                        val viewModelChanged = composerImpl.i(viewModel)
                        var onCloseClick = composerImpl.P()
                        if (viewModelChanged || onCloseClick === emptyValue) {
                            onCloseClick = viewModel::onCloseClick
                            composerImpl.p0(onCloseClick)
                        }
                        // Both NegotiationCallback values are cast to Function1 and the bound
                        // onCloseClick to KFunction0; a wrong stored type would make these casts
                        // throw.
                        TransferNegotiationScreenKt.NegotiationContent(
                            pricesState,
                            price,
                            inputState,
                            onDecrementClick as Function1<*, *>,
                            onIncrementClick as Function1<*, *>,
                            onCloseClick as KFunction0<*>,
                            null,
                            composerImpl,
                            0,
                            64,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(1490528103)
                        LoadingKt.Loading(0, 3, 0L, composerImpl, null)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.X()
                }
            }
            14 -> {
                val title = payload as String
                val inputState = extraValue as TransferNegotiationInputState
                val onInputStateChanged = contextValue as Function1<*, *>
                val composer = rawComposer as androidx.compose.runtime.Composer
                // Title, input state and change callback are forwarded in slot order; the callback
                // is cast to Function1.
                TransferNegotiationScreenKt.PriceInput(title, inputState, onInputStateChanged, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            15 -> {
                val priceDetails = payload as PriceDetails
                val price = extraValue as Price
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                // extraValue must be a Price and contextValue a Modifier; PriceDetails comes from
                // payload.
                TransferNegotiationScreenKt.PriceSummary(priceDetails, price, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            16 -> {
                val topBarState = payload as F4.E_2
                val modifier = extraValue as androidx.compose.ui.Modifier
                val viewModel = contextValue as TransferNegotiationViewModel
                val composer = rawComposer as androidx.compose.runtime.Composer
                TransferNegotiationHeaderKt.TransferNegotiationHeader(
                    topBarState,
                    modifier,
                    viewModel,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            17 -> {
                val promo = payload as PromoUiModel
                val navigator = contextValue as Navigator
                val onClick = extraValue as Function0<*>
                val composer = rawComposer as androidx.compose.runtime.Composer
                // Navigator comes from contextValue and the click callback from extraValue; the
                // flag constant here is 49.
                PromoKt.Promo(promo, navigator, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49))
            }
            18 -> {
                val dialog = payload as ListingTypeDialogFragment
                val scope = extraValue as Nf0.B_2
                val listingTypeState = contextValue as androidx.compose.runtime.MutableState<*>
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = rawChanged as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Maps the stored ListingType to a selection: MOSAIC gives MosaicSelection and
                    // LIST gives ListSelection, while CAROUSEL throws IllegalStateException
                    // through error(), so the state must not hold CAROUSEL when this branch runs.
                    val selection: ListingTypeSelection = when (listingTypeState.value as ListingType) {
                        ListingType.CAROUSEL -> error("ListingType.CAROUSEL is not supported")
                        ListingType.MOSAIC -> MosaicSelection
                        ListingType.LIST -> ListSelection
                    }
                    // The results are joined with or, not ||, so both i calls run on every pass; a
                    // true from either rebuilds the ScopedCallback.
                    val instancesChanged = composerImpl.i(dialog) or composerImpl.i(scope)
                    var onSelect = composerImpl.P()
                    if (instancesChanged || onSelect === emptyValue) {
                        // The listing-type state is captured in the callback but is not part of
                        // the rebuild check; only dialog and scope are.
                        onSelect = ScopedCallback(dialog, scope, listingTypeState, 0)
                        composerImpl.p0(onSelect)
                    }
                    val dialogChanged = composerImpl.i(dialog)
                    var onDismiss = composerImpl.P()
                    if (dialogChanged || onDismiss === emptyValue) {
                        // Bound to dialog::dismiss and rebuilt only when i(dialog) returns true or
                        // the slot is empty.
                        onDismiss = dialog::dismiss
                        composerImpl.p0(onDismiss)
                    }
                    // When the dialog is not embedded, baseModifier is wrapped by l0.f_2.j;
                    // embedded dialogs get baseModifier unchanged.
                    SearchPanelKt.ListingTypeSelector(
                        selection,
                        onSelect as Function1<*, *>,
                        onDismiss as KFunction0<*>,
                        if (!dialog.isEmbedded) l0.f_2.j(baseModifier) else baseModifier,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.X()
                }
            }
            19 -> {
                val type = payload as ShippableType
                val onSelect = extraValue as Function1<*, *>
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                // Shippable type, selection callback and modifier are forwarded in slot order.
                ShippableTypeKt.ShippableTypeFilter(type, onSelect, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            20 -> {
                val title = payload as String
                val browserState = extraValue as BrowserState
                val activity = contextValue as ProgressWebViewActivity
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = rawChanged as Int
                val composerImpl = composer as L0.o_2
                // Same bit test; when it passes, two composable lambdas are remembered with fixed
                // keys and handed to Ca.u_2.c.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The first argument wraps TitleContent(title, 14) and the third wraps
                    // WebContent(9, browserState, activity); each goes through
                    // rememberComposableLambda with its own fixed key and tracking set to true.
                    Ca.u_2.c(
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(244491791, true, TitleContent(title, 14), composerImpl, 54),
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1855839727, true, WebContent(9, browserState, activity), composerImpl, 54),
                        null,
                        null,
                        null,
                        composerImpl,
                        390,
                        58,
                    )
                } else {
                    composerImpl.X()
                }
            }
            21 -> {
                val fragment = payload as AccountPortalPartFragment
                val scope = extraValue as Nf0.B_2
                val navigator = contextValue as Navigator
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = rawChanged as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Fails fast when the navigator has not been injected yet.
                    fragment.ralbeLiaNavigator
                    val modifier = androidx.compose.foundation.layout.d_2.i(16f, 0.0f, 2, baseModifier)
                    // The rebuild check covers scope and fragment through a non-short-circuit or;
                    // navigator is captured in the ScopedCallback but not checked, so a new
                    // navigator alone reuses the stored callback.
                    val instancesChanged = composerImpl.i(scope) or composerImpl.i(fragment)
                    var onHolidaysEvent = composerImpl.P()
                    if (instancesChanged || onHolidaysEvent === emptyValue) {
                        onHolidaysEvent = ScopedCallback(scope, fragment, navigator, 2)
                        composerImpl.p0(onHolidaysEvent)
                    }
                    val holidaysEntry = HolidaysEntryContent(modifier, onHolidaysEvent as Function1<*, *>)
                    // The entry content is wrapped in a ComposableLambda with a fixed key and
                    // invoked at once with changed flags 0, so it draws within this call.
                    androidx.compose.runtime.internal.ComposableLambda(holidaysEntry, true, -1319431511).invoke(composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
            22 -> {
                val rating = payload as RatingUiModel
                val onClick = extraValue as Function0<*>
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                RatingKt.Rating(rating, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            23 -> {
                val fragment = payload as EltaVanFragment
                // componentsViewModel is read from the fragment before the bit test, and its value
                // is cast to AdViewComponentsViewModel at each use below.
                val componentsViewModel = fragment.componentsViewModel
                val titlePriceModel = extraValue as TitlePriceUiModel
                val isSheetVisible = contextValue as androidx.compose.runtime.MutableState<*>
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = rawChanged as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Title and price content is drawn inside AppTheme through a lambda built by
                    // T0.f_2.e with a fixed key; that lambda captures isSheetVisible along with
                    // the fragment and model.
                    ThemeKt.AppTheme(
                        48,
                        1,
                        composerImpl,
                        T0.f_2.e(
                            -1712109619,
                            TitlePriceContent(fragment, titlePriceModel, isSheetVisible, 8),
                            composerImpl,
                        ),
                        null,
                    )
                    // The sheet is drawn only while isSheetVisible holds true; e0 gets one key in
                    // this branch and another in the else, and both paths end at the shared
                    // q(false) below.
                    if (isSheetVisible.value as Boolean) {
                        composerImpl.e0(1087159896)
                        // Financing config, view model and sheet state are read again on each pass
                        // where the sheet is visible.
                        val financingConfig = fragment.financingConfig.value as FinancingConfig
                        val viewModel = componentsViewModel.value as AdViewComponentsViewModel
                        val sheetState = fragment.financingSheetState.value as FinancingSheetState
                        // No instance check here: the StateCallback is built once, when the slot
                        // is empty, and then reused; it captures isSheetVisible, the same state
                        // that shows the sheet.
                        var onDismiss = composerImpl.P()
                        if (onDismiss === emptyValue) {
                            onDismiss = StateCallback(isSheetVisible, 13)
                            composerImpl.p0(onDismiss)
                        }
                        FinancingSheetKt.FinancingSheet(
                            financingConfig,
                            viewModel,
                            sheetState,
                            onDismiss as Function0<*>,
                            null,
                            composerImpl,
                            FinancingConfig.stableFlags or 0xc00,
                        )
                    } else {
                        composerImpl.e0(1082818749)
                    }
                    composerImpl.q(false)
                    // The view model's legalsState, wrapped by Qf0.g0_2, goes to f_2.a with
                    // LegalsHidden, and the .value of its result decides whether legals are drawn.
                    val legalsFlow = (componentsViewModel.value as AdViewComponentsViewModel).legalsState
                    val collectedLegals = androidx.compose.runtime.f_2.a(
                        Qf0.g0_2(legalsFlow),
                        LegalsHidden,
                        null,
                        composerImpl,
                        48,
                        2,
                    ).value
                    // Legals are drawn only for a LegalsShown value whose component is
                    // AdViewComponent.TitlePrice; LegalsHidden, any other type and a LegalsShown
                    // for another component all give null, so nothing is drawn.
                    val legalsState = (collectedLegals as? LegalsShown)
                        ?.takeIf { it.component == AdViewComponent.TitlePrice }
                    // Both outcomes open an e0 group with adjacent keys and share the q(false)
                    // after the if.
                    if (legalsState == null) {
                        composerImpl.e0(1087804261)
                    } else {
                        composerImpl.e0(1087804262)
                        val parameters = legalsState.parameters
                        val viewModel = componentsViewModel.value as AdViewComponentsViewModel
                        // onDismissLegals is the bound viewModel::onDismissLegals, rebuilt when
                        // i(viewModel) returns true or the slot is empty.
                        val viewModelChanged = composerImpl.i(viewModel)
                        var onDismissLegals = composerImpl.P()
                        if (viewModelChanged || onDismissLegals === emptyValue) {
                            onDismissLegals = viewModel::onDismissLegals
                            composerImpl.p0(onDismissLegals)
                        }
                        FinancingLegalsKt.FinancingLegals(
                            parameters,
                            onDismissLegals as KFunction0<*>,
                            null,
                            composerImpl,
                            0,
                        )
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            24 -> {
                val text = payload as H1.h_2
                val style = extraValue as TextBlockStyle
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                // The H1.h_2 value, TextBlockStyle and Modifier are forwarded in slot order.
                TextBlockKt.TextBlock(text, style, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            25 -> {
                val display = payload as FeedbackListState.Display
                val onAction = extraValue as Function1<*, *>
                val onBannerAction = contextValue as Function1<*, *>
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = rawChanged as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The layout uses l0.o_2.c and Y0.c_2.m with baseModifier alone, unlike case
                    // 0, which adds the 16f spacing; the node steps that follow match case 0.
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composerImpl, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, baseModifier)
                    val nodeFactory = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                    // The four rating fields are read one by one because FeedbackSummary takes
                    // them as separate arguments; ratings and banners pass through Hf0.a_2 calls
                    // before use.
                    val uiModel = display.uiModel
                    val ratingCount = uiModel.ratingCount
                    val averageRating = uiModel.averageRating
                    val membersRating = uiModel.membersRating
                    val automaticRating = uiModel.automaticRating
                    val ratings = Hf0.a_2.u(uiModel.ratings)
                    // This check uses g(onAction) rather than the i(...) used for instances in
                    // other branches; a true result or an empty slot builds
                    // FeedbackCallback(onAction, 15).
                    val onActionChanged = composerImpl.g(onAction)
                    var onRatingEvent = composerImpl.P()
                    if (onActionChanged || onRatingEvent === emptyValue) {
                        onRatingEvent = FeedbackCallback(onAction, 15)
                        composerImpl.p0(onRatingEvent)
                    }
                    FeedbackSummaryKt.FeedbackSummary(
                        ratingCount,
                        averageRating,
                        membersRating,
                        automaticRating,
                        ratings,
                        null,
                        onRatingEvent as Function1<*, *>,
                        composerImpl,
                        0,
                    )
                    // Drawn unconditionally between summary and banners, so it appears even when
                    // there are no banners.
                    SeparatorKt.Separator(null, null, null, composerImpl, 0, 15)
                    // Banners get baseModifier with Spacing.medium, while the summary above gets
                    // null for its modifier.
                    val bannersModifier = androidx.compose.foundation.layout.d_2.g(baseModifier, Spacing.medium)
                    val banners = Hf0.a_2.s(display.uiModel.banners)
                    val onBannerActionChanged = composerImpl.g(onBannerAction)
                    var onBannerEvent = composerImpl.P()
                    if (onBannerActionChanged || onBannerEvent === emptyValue) {
                        // A separate stored callback for banners, built from onBannerAction with
                        // 16, so a change to onAction alone does not rebuild this one.
                        onBannerEvent = FeedbackCallback(onBannerAction, 16)
                        composerImpl.p0(onBannerEvent)
                    }
                    // Arguments run 0, list, composer, modifier, callback, an order unlike the
                    // composable calls above.
                    ListBlock.Items(0, banners, composerImpl, bannersModifier, onBannerEvent as Function1<*, *>)
                    // Paired with the i0 at the start of this branch, as in case 0.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            26 -> {
                val panelItem = payload as PanelItem
                val onClick = extraValue as Function0<*>
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                // Uses flag constant 385, like cases 1, 2, 28 and the fallback, rather than the 1
                // used by most forwarding branches.
                PanelItemKt.PanelItemRow(panelItem, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385))
            }
            27 -> {
                val items = payload as List<*>
                val label = extraValue as String
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                // Items are passed as an untyped List, so element types are not checked here; the
                // String label goes second.
                TagListKt.TagList(items, label, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            28 -> {
                val origin = payload as OriginModel
                val onClick = extraValue as Function0<*>
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                // OriginModel from payload, Function0 from extraValue and Modifier from
                // contextValue, forwarded with 385.
                OriginKt.Origin(origin, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385))
            }
            else -> {
                // Fallback for every caseIndex not matched above, e.g. 29, 100 or -1, so an
                // out-of-range index draws a range item and throws only if payload is not a
                // RangeItem.
                val rangeItem = payload as RangeItem
                val onClick = extraValue as Function0<*>
                val modifier = contextValue as androidx.compose.ui.Modifier
                val composer = rawComposer as androidx.compose.runtime.Composer
                SearchPanelKt.RangeItemRow(rangeItem, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385))
            }
        }
        // Every branch ends here, so invoke always returns Unit and callers get no value from it.
        return Unit
    }
}
