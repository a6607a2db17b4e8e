/*
 * Implements a two-argument function object that stores an integer kind plus four untyped slots
 * and, when invoked with a composer and a changed value, renders one of 29 composable screens or
 * pieces selected by that kind. The constructors only fill the slots. Some fix the kind
 * themselves, and the others take it from the caller. Each branch of invoke casts the slots to the
 * types its target expects, so a slot of the wrong type or a null in a non-null position fails
 * only when invoke runs, not at construction. Most branches forward to a single composable. Kinds
 * 2, 4, 9, 12, 16, 22, 25 and 28 build their content inline against the composer instead.
 */
package app.chat.ui2

import E0.u4
import F4.E_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import Nf0.B_2
import androidx.compose.ui.Modifier
import accountphonenumber.ui.PhoneNumberScreenKt
import accountphonenumber.ui.SubmitPhoneNumberAction
import ad.ui.AdDashboardComposables
import address.selection.LocationScreens
import adform.AdFormState
import adform.navigation.NavigationCallback
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import app.accounttype.AccountCreationTypeSelectionKt
import app.accounttype.AccountMode
import app.accounttype.TopBarLambda
import app.ads3.AdFormCoordinator
import app.booking.refusal.BookingRefusalComposables
import app.wellador.navigation.WellaDorNavigation
import app.compose12.ScreenContentLambda
import app.legal.nav.ScreenTitle
import app.legal.nav.ScreenTitleKt
import app.navigation.handlers.NavigationHandler
import app.payment.savedcard.SavedCardComponentsKt
import app.payment.savedcard.SavedCardDetailsKt
import app.payment.savedcard2.UiState2
import app.refusal.ModalState
import app.refusal.RefusalState
import app.weltato.WeltaToComposablesKt
import app.weltato.WeltaToViewModel
import app.trade.ChoiceBase
import app.transactions.listing.TransactionListingScreens
import app.ui.screens4.ShippingOverviewKt
import app.ui.screens4.ShippingScreenKt
import app.ui4.SearchScreenKt
import app.ui4.SummaryItemRowKt
import app.ui4.TooltipKt
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionState
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionViewModel
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenActions
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.FormatSizeUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.WeightRangeUIModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.CitySuggestionsKt
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel
import fr.ixvator.libraries.quadera.form.qualification.FieldsState
import fr.ixvator.libraries.quadera.form.qualification.QualificationKt
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import fr.ixvator.libraries.switchaccountcomponents.card.WithAccountCardKt
import iteration.ListOutlines
import jobprofile.QualificationFieldsKt
import l0.C
import l0.z_2
import layoutnode.NodeOutlines
import navigation.back.BackNavigationAction
import navigation.events.NavigationEvents
import ad.options.state.PricingSummary
import pricing.SummaryHeader
import pricing.SummaryItem
import pricing.SummaryScreenState
import pricing.ui.SummaryHeaderRowKt
import shipping.callbacks.ShippingCallbacks
import shipping.overview.ShippingOverviewState
import shipping.ui.ShippingScreensKt
import shipping.ui.WeightRangeItemKt
import snackbar.SnackbarHostLambda
import spacers.SpacerKt
import spacing.Spacing
import theme.TitleColors

/**
 * Composable lambda that dispatches to a screen-specific composable based on [kind].
 */
class SwitchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch, and any other
     * value, negative ones included, falls through to the plain TitleBar call in the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The four slots carry whatever that kind's branch casts them to. Their meaning changes per
     * kind: for example, first is an ImmutableList for kind 0 but a PricingSummary for kind 3.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    // The first int argument is not used.
    constructor(unusedFlags: Int, kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        // The leading int is ignored; kind is taken as given and is not checked against the 0 to
        // 28 range.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes kind to 21, whose branch passes fourth, first, third and second to PlainTooltip in
     * that order, matching the parameter order here.
     */
    constructor(fourth: u4?, first: kotlinx.collections.immutable.ImmutableList<*>?, third: Function0<*>?, second: Function1<*, *>?, unusedFlags: Int) {
        this.kind = 21
        this.fourth = fourth
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * The caller chooses the kind, so the Parcelable, Function1 and Modifier typing only helps if
     * the chosen branch casts first, second and fourth to compatible types.
     */
    constructor(first: Parcelable?, third: Any?, second: Function1<*, *>?, fourth: Modifier?, unusedFlags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * The most general form, with no type checks at all. Any mismatch between kind and slot
     * contents shows up later as a ClassCastException inside invoke.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes kind to 17. Both strings end up as the first and third arguments of LevelField, with
     * the list between them and the Function1 last.
     */
    constructor(third: String?, first: kotlinx.collections.immutable.ImmutableList<*>?, fourth: String?, second: Function1<*, *>?, unusedFlags: Int) {
        this.kind = 17
        this.third = third
        this.first = first
        this.fourth = fourth
        this.second = second
    }

    /**
     * Fixes kind to 12, whose branch draws the SummaryHeader with the Function0 as its click
     * callback and then one row per list element using the Function1.
     */
    constructor(third: SummaryHeader?, fourth: Function0<*>?, first: kotlinx.collections.immutable.ImmutableList<*>?, second: Function1<*, *>?) {
        this.kind = 12
        this.third = third
        this.fourth = fourth
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind to 10. AccountTypeList receives third, first, second and fourth in that order, so
     * the AccountMode comes first.
     */
    constructor(third: AccountMode?, first: kotlinx.collections.immutable.ImmutableList<*>?, second: Function1<*, *>?, fourth: Modifier?, unusedFlags: Int) {
        this.kind = 10
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
    }

    /**
     * The casts below are unchecked for generic function and list types, so a lambda of the wrong
     * arity or element type fails at its call site rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Always yields Unit. Branches that call a composable directly ignore the changed argument
        // and pass a fixed constant through updateChangedFlags; only the inline branches read
        // changed.
        when (kind) {
            // The inline branches, starting with kind 2, all use the same guard on the changed
            // value. With changed = 2, (2 and 1) is 0 and (2 and 3) is 2, so the test is false and
            // X runs instead of the content. With changed = 0 or 3, the second test is true.
            0 -> ComposeHelpers.renderOnce(
                first as kotlinx.collections.immutable.ImmutableList<*>,
                second as (Any?) -> Unit,
                third as B_2,
                fourth as u4,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // Fixed flag constant 1 here, like most direct branches. Kinds 6 and 8 use 49, kinds
            // 7, 10 and 15 use 3073, and kind 27 uses 385.
            1 -> CitySuggestionsKt.CitySuggestions(
                first as InstallmentsPaymentMethodViewModel.CitySuggestionsState,
                second as (Any?) -> Unit,
                third as d1.k_2,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // Builds the submit action once and reuses it across invocations. A new
            // SubmitPhoneNumberAction is made only when a check on state, activity or
            // navController reports true, or when the value read back is Composer.Empty.
            2 -> {
                val state = first as MutableState<*>
                val activity = second as AccountPhoneNumberActivity
                val navController = third as E_2
                val phoneNumber = fourth as String
                val changedFlags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedFlags and 1, changedFlags and 3 != 2)) {
                    // Uses or rather than || so all three checks run on every pass, whichever one
                    // returns true first.
                    val invalid = composerImpl.g(state) or composerImpl.i(activity) or composerImpl.i(navController)
                    var onSubmit = composerImpl.P()
                    // The value read through P is compared by identity with Composer.Empty, so a
                    // stored action is never confused with the empty marker.
                    if (invalid || onSubmit === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        val action = SubmitPhoneNumberAction(activity, phoneNumber, navController, state, 1)
                        // Handed to p0 before use, so the next invocation can read the same action
                        // back through P and skip the allocation.
                        composerImpl.p0(action)
                        onSubmit = action
                    }
                    // The action is typed as Any from P, so it is cast to a no-argument function
                    // here; anything stored under this position that is not a () -> Unit would
                    // fail.
                    PhoneNumberScreenKt.PhoneNumberScreen(onSubmit as () -> Unit, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
            // Forwards in slot order with no reordering: the summary, two callbacks, then the
            // modifier.
            3 -> AdDashboardComposables.StateContent(
                first as PricingSummary,
                second as () -> Unit,
                third as () -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // The navigation callback depends only on navController. A changed formState, modifier
            // or snackbar state never causes it to be rebuilt, because those are not checked.
            4 -> {
                val navController = first as E_2
                val formState = second as AdFormState
                val modifier = third as Modifier
                val snackbarHostState = fourth as ab.j_2
                val changedFlags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedFlags and 1, changedFlags and 3 != 2)) {
                    val invalid = composerImpl.i(navController)
                    var onNavigate = composerImpl.P()
                    if (invalid || onNavigate === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The 19 is passed through to NavigationCallback unchanged. This branch
                        // gives it no meaning of its own.
                        onNavigate = NavigationCallback(navController, 19)
                        composerImpl.p0(onNavigate)
                    }
                    // Passes formState.items rather than the whole form state, with null in the
                    // fourth and sixth positions and the trailing constants 0 and 40.
                    AdFormCoordinator.render(
                        onNavigate as (Any?) -> Unit,
                        formState.items,
                        modifier,
                        null,
                        snackbarHostState,
                        null,
                        composerImpl,
                        0,
                        40
                    )
                } else {
                    composerImpl.X()
                }
            }
            // Forwards slots in order; the second and third slots are both no-argument callbacks,
            // so swapping them at construction would not be caught by the casts.
            5 -> SearchScreenKt.bind(
                first as BookInformationIsbn,
                second as () -> Unit,
                third as () -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // The snackbar state sits in the second slot here, whereas kinds 4 and 9 keep it in
            // fourth and second respectively.
            6 -> TransactionListingScreens.TransactionSnackbar(
                first as ChoiceBase,
                second as ab.j_2,
                third as () -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(49)
            )
            // The first slot is cast to LocationScreens itself, the same type that owns the
            // function being called.
            7 -> LocationScreens.showLocationScreen(
                first as LocationScreens,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(3073)
            )
            // Third and second are passed in swapped order: the no-argument callback precedes the
            // one-argument callback in the call.
            8 -> WithAccountCardKt.WithAccountCard(
                first as SwitchAccountCardState.WithAccount,
                third as () -> Unit,
                second as (Any?) -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(49)
            )
            // Assembles a screen scaffold through Ya.a_2.a from three remembered composable
            // lambdas: a top bar built from the activity, a snackbar host from the snackbar state,
            // and content from the view model and the mutable state.
            9 -> {
                val activity = first as AccountCreationTypeSelectionActivity
                val snackbarHostState = second as ab.j_2
                val viewModel = third as AccountCreationTypeSelectionViewModel
                val state = fourth as MutableState<*>
                val changedFlags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedFlags and 1, changedFlags and 3 != 2)) {
                    // The integer keys given to rememberComposableLambda distinguish the three
                    // lambdas and must stay distinct and unchanged between compositions. The
                    // trailing constants 805309488 and 501 are passed through as given.
                    Ya.a_2.a(
                        null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(803256816, true, TopBarLambda(activity, 1), composerImpl, 54), null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1089427794, true, SnackbarHostLambda(snackbarHostState, 6), composerImpl, 54), null, 0, 0L, 0L, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1221389499, true, ScreenContentLambda(21, viewModel, state), composerImpl, 54), composerImpl, 805309488, 501
                    )
                } else {
                    composerImpl.X()
                }
            }
            // Same slot layout as the kind 10 constructor, so objects built with it always match
            // this cast order.
            10 -> AccountCreationTypeSelectionKt.AccountTypeList(
                third as AccountMode,
                first as kotlinx.collections.immutable.ImmutableList<*>,
                second as (Any?) -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(3073)
            )
            // Like kind 8, the no-argument callback in third is passed before the one-argument
            // callback in second.
            11 -> AccountCreationTypeSelectionKt.AccountCreationTypeSelectionScreen(
                first as AccountCreationTypeSelectionState,
                third as () -> Unit,
                second as (Any?) -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // Lays out two nested nodes inline: an outer one holding the header, a spacer and an
            // inner node, and the inner node holding one SummaryItemRow per list element. An empty
            // list still creates the inner node, just with no rows.
            12 -> {
                val header = third as SummaryHeader
                val onHeaderClick = fourth as () -> Unit
                val items = first as kotlinx.collections.immutable.ImmutableList<*>
                val onItemClick = second as (Any?) -> Unit
                val changedFlags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedFlags and 1, changedFlags and 3 != 2)) {
                    val topPadding = Spacing.topPadding
                    val padding = Spacing.padding
                    // The outer modifier uses Spacing.padding on three sides and
                    // Spacing.topPadding only in the second position.
                    val rowModifier = androidx.compose.foundation.layout.d_2.j(Modifier.Companion, padding, topPadding, padding, padding)
                    // The measure policy, key hash, local map and materialised modifier are all
                    // read before the node is created, because each is applied to the node right
                    // after creation.
                    val rowPolicy = z_2.a(l0.o_2.c, Y0.c_2.n, composerImpl, 48)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = Oy.k_2.q(composerImpl, rowModifier)
                    val nodeConstructor = x1.k_2.b
                    // The same sequence repeats for the inner node: i0, then l with the
                    // constructor when O is true or s0 otherwise, then the w calls in a fixed
                    // order.
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    val setMeasurePolicy = x1.k_2.f
                    // The x1.k_2 values read here (f, e, g, d) are reused by the inner node below,
                    // so they must be declared before it.
                    RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, rowPolicy)
                    val setLocalMap = x1.k_2.e
                    RecomposeScopeImplKt.w(composerImpl, setLocalMap, rowLocalMap)
                    val setKeyHash = x1.k_2.g
                    // The key-hash update runs only when O is true or the value from P differs
                    // from the hash read before the node was opened.
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        NodeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = x1.k_2.d
                    RecomposeScopeImplKt.w(composerImpl, setModifier, rowMaterialized)
                    // Header and spacer are emitted as children of the outer node, before the
                    // inner node opens.
                    SummaryHeaderRowKt.SummaryHeaderRow(header, onHeaderClick, composerImpl, 0)
                    SpacerKt.Spacer(C.a, Spacing.spacerSize, composerImpl, 6)
                    // The inner node's arrangement is built from the same Spacing.padding used as
                    // outer padding, so changing that value changes both.
                    val listPolicy = z_2.a(l0.o_2.g(padding), Y0.c_2.m, composerImpl, 0)
                    val listKeyHash = composerImpl.P
                    val listLocalMap = composerImpl.m()
                    val listMaterialized = Oy.k_2.q(composerImpl, Modifier.Companion)
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, setMeasurePolicy, listPolicy)
                    RecomposeScopeImplKt.w(composerImpl, setLocalMap, listLocalMap)
                    if (composerImpl.O || composerImpl.P() != listKeyHash) {
                        NodeOutlines.updateCompositeKeyHash(listKeyHash, composerImpl, listKeyHash, setKeyHash)
                    }
                    // Applies the inner node's modifier and yields an iterator over items. Each
                    // element is cast to SummaryItem, so any other element type throws during
                    // rendering.
                    val iterator = ListOutlines.applyModifierAndIterate(composerImpl, listMaterialized, setModifier, -1294063322, items)
                    while (iterator.hasNext()) {
                        // Every row gets the same onItemClick and a null second argument. The row
                        // itself is responsible for telling items apart.
                        SummaryItemRowKt.SummaryItemRow(iterator.next() as SummaryItem, null, onItemClick, composerImpl, 0)
                    }
                    // Called once after the loop with the flags false, true, true; branch 16, with
                    // a single node, ends with q(true) instead.
                    NodeOutlines.endNodes(composerImpl, false, true, true)
                } else {
                    composerImpl.X()
                }
            }
            // The modifier comes from third and the no-argument callback from fourth, the reverse
            // of kinds 3 and 5.
            13 -> ShippingOverviewKt.ShippingOverview(
                first as ShippingOverviewState,
                second as (Any?) -> Unit,
                third as Modifier,
                fourth as () -> Unit,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // All four slots carry screen-specific types: state, actions, callbacks and a trailing
            // no-argument callback.
            14 -> ShippingScreenKt.ShippingScreen(
                first as ShippingScreenState,
                second as ShippingScreenActions,
                third as ShippingCallbacks,
                fourth as () -> Unit,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // Requires the Loaded subtype of ShippingScreenState. Any other state in first throws
            // here, unlike kind 14, which accepts any ShippingScreenState.
            15 -> ShippingScreenKt.ShippingFormContent(
                first as ShippingScreenState.Loaded,
                second as ShippingScreenActions,
                third as ShippingCallbacks,
                fourth as ab.j_2,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(3073)
            )
            // Builds one column node and places a primary and a secondary field in it. Both fields
            // receive the same modifier and the same state.fields and differ only in their click
            // callback.
            16 -> {
                val state = first as FieldsState
                val onPrimaryClick = second as () -> Unit
                val modifier = third as Modifier
                val onSecondaryClick = fourth as () -> Unit
                val changedFlags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedFlags and 1, changedFlags and 3 != 2)) {
                    // Spacing.itemSpacing sets the gap between the two fields; the column modifier
                    // combines a fraction of 1.0f with Spacing.padding.
                    val arrangement = l0.o_2.g(Spacing.itemSpacing)
                    val columnModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0f),
                        Spacing.padding
                    )
                    val columnPolicy = z_2.a(arrangement, Y0.c_2.m, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, columnModifier)
                    val nodeConstructor = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, columnPolicy)
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, materialized)
                    // The leading 384 is a fixed flag value shared by both field calls, not
                    // derived from changed.
                    QualificationFieldsKt.PrimaryField(384, composerImpl, modifier, onPrimaryClick, state.fields)
                    QualificationFieldsKt.SecondaryField(384, composerImpl, modifier, onSecondaryClick, state.fields)
                    // Ends the single node opened through i0 above. Without it, the calls that
                    // open and close nodes would no longer pair up for this branch.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            // The list sits between the two strings as the second argument, matching the kind 17
            // constructor layout.
            17 -> QualificationKt.LevelField(
                third as String,
                first as kotlinx.collections.immutable.ImmutableList<*>,
                fourth as String,
                second as (Any?) -> Unit,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // The two no-argument callbacks are passed in slot order, second before third.
            18 -> BookingRefusalComposables.RefusalDetails(
                first as RefusalState,
                second as () -> Unit,
                third as () -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // Same slot layout as kind 18, but with a ModalState in first instead of a
            // RefusalState.
            19 -> BookingRefusalComposables.RefusalScreenAnimation(
                first as ModalState,
                second as () -> Unit,
                third as () -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // The third slot must be an I3.b; the branch does nothing with it except pass it
            // along.
            20 -> WellaDorNavigation.ListScreen(
                first as E_2,
                second as () -> Unit,
                third as I3.b,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // Fourth is passed first, so objects built with the kind 21 constructor line up with
            // PlainTooltip's parameter order.
            21 -> TooltipKt.PlainTooltip(
                fourth as u4,
                first as kotlinx.collections.immutable.ImmutableList<*>,
                third as () -> Unit,
                second as (Any?) -> Unit,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // Draws the submit button row only when the summary in the screen state is a
            // PricingSummary. Any other summary draws nothing.
            22 -> {
                val screenState = first as SummaryScreenState
                val onFirstClick = second as () -> Unit
                val onSecondClick = third as () -> Unit
                val onThirdClick = fourth as () -> Unit
                val changedFlags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedFlags and 1, changedFlags and 3 != 2)) {
                    val summary = screenState.summary
                    if (summary is PricingSummary) {
                        // Each path calls e0 with its own constant and then q(false), so the calls
                        // stay paired whichever path runs.
                        composerImpl.e0(-868674293)
                        val modifier = l0.f_2.j(Modifier.Companion)
                        AdDashboardComposables.SubmitButtonRow(
                            summary,
                            onFirstClick,
                            onSecondClick,
                            onThirdClick,
                            modifier,
                            composerImpl,
                            0
                        )
                        // Closes the PricingSummary path; all three callbacks reach
                        // SubmitButtonRow unchanged, in slot order.
                        composerImpl.q(false)
                    } else {
                        // The empty path still makes the e0 and q(false) pair, so both outcomes
                        // leave the composer in the same nesting.
                        composerImpl.e0(-1690575106)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.X()
                }
            }
            23 -> ShippingScreensKt.FormatSizeItem(
                first as FormatSizeUIModel,
                third as FormatSizeUIModel,
                second as (Any?) -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            24 -> WeightRangeItemKt.WeightRangeItem(
                first as WeightRangeUIModel,
                third as WeightRangeUIModel,
                second as (Any?) -> Unit,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // Shows either a skeleton or the saved card details, then, independently, a delete
            // dialog. Because the dialog check is separate, the dialog can appear over the
            // skeleton while loading.
            25 -> {
                val state = first as UiState2
                val onCardClick = second as () -> Unit
                val onConfirmDelete = third as () -> Unit
                val onDismissDelete = fourth as () -> Unit
                val changedFlags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedFlags and 1, changedFlags and 3 != 2)) {
                    // While loading, state.rawIban and state.card are not read at all.
                    if (state.loading) {
                        composerImpl.e0(-1792123340)
                        SavedCardComponentsKt.Skeleton(null, composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(-1792121815)
                        // onCardClick is the only callback used outside the dialog; a null fourth
                        // argument and flags 0 are passed.
                        SavedCardDetailsKt.SavedCardDetails(state.rawIban, state.card, onCardClick, null, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    // Unlike the loading choice, each side here only calls e0; the single q(false)
                    // after the if closes whichever one ran.
                    if (state.deleteSavedCardDialogShown) {
                        composerImpl.e0(279061186)
                        // The dialog receives the confirm and dismiss callbacks from third and
                        // fourth, after two fixed arguments.
                        SavedCardComponentsKt.DeleteSavedCardDialog(0, composerImpl, null, onConfirmDelete, onDismissDelete)
                    } else {
                        composerImpl.e0(274299710)
                    }
                    // Shared closing call for the dialog choice. Removing it, or adding a q in
                    // just one side, would leave the e0 calls unpaired.
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
            }
            // Forwards the four slots in order to the navigation-event observer, with fixed flags
            // 1.
            26 -> NavigationHandler.observeNavigationEvents(
                first as F4.B_2,
                second as E_2,
                third as NavigationEvents,
                fourth as LifecycleOwner,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            // The view model comes last from fourth, after the two callbacks and the modifier.
            27 -> WeltaToComposablesKt.WeltaToScreen(
                first as () -> Unit,
                second as () -> Unit,
                third as Modifier,
                fourth as WeltaToViewModel,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(385)
            )
            // Same reuse scheme as kind 2. A new BackNavigationAction is created only when the
            // navController or onBack check reports true, or when the value read back is
            // Composer.Empty.
            28 -> {
                val title = first as ScreenTitle
                val navController = second as E_2
                val onBack = third as () -> Unit
                val colors = fourth as TitleColors
                val changedFlags = changed as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changedFlags and 1, changedFlags and 3 != 2)) {
                    // onBack is checked with g while navController uses i, as in kind 2, where the
                    // MutableState uses g and the other two values use i.
                    val invalid = composerImpl.i(navController) or composerImpl.g(onBack)
                    var onBackClick = composerImpl.P()
                    if (invalid || onBackClick === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onBackClick = BackNavigationAction(navController, onBack)
                        composerImpl.p0(onBackClick)
                    }
                    // The null fourth argument leaves the modifier to TitleBar. The else branch
                    // below instead passes the fourth slot as the modifier.
                    ScreenTitleKt.TitleBar(title, onBackClick as () -> Unit, colors, null, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }
            else -> ScreenTitleKt.TitleBar(
                first as ScreenTitle,
                second as () -> Unit,
                third as TitleColors,
                fourth as Modifier,
                composer as androidx.compose.runtime.Composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
        }
        // The result is always Unit whichever branch ran, so callers cannot tell from the return
        // value which kind was rendered.
        return Unit
    }
}
