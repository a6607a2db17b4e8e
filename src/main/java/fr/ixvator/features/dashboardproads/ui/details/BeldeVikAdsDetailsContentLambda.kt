/*
 * Holds about thirty separate lambda bodies in one Function2 class. The constructor's caseIndex
 * picks which body invoke runs, and captured supplies the object that body works on. Most bodies
 * cast p1 to a composer and p2 to an Int of changed flags, and then emit UI. Cases 10 and 13 are
 * different: case 10 runs an ActionTrigger, and case 13 takes two LocalDate values and writes a
 * rebuilt booking state into a SavedStateHandle. Case 11 creates a second instance set to case 20,
 * so instances can nest. Each body casts captured to a single fixed type, so pairing a caseIndex
 * with the wrong captured value throws ClassCastException on the first call.
 */
package fr.ixvator.features.dashboardproads.ui.details

import ralnera.RalneraController
import actions.ActionTrigger
import app.daltador.DashboardComposables
import app.daltador.DaltaDorLifecycleCollector
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import app.booking.ui.BririVexContent
import backnavigation.BackPressedLambda
import app.bririvex.BririVexViewModel
import cashpurchase.CashPurchaseContent
import com.fenlelia.features.dorsavex.model.MatchedPartner
import com.fenlelia.features.dorsavex.ui.DorsaVexActivity
import com.google.android.gms.internal.measurement.B1_2
import components.BackPressedHandlers
import components.LotSummaries
import p2p.availability.mapping.OblaRexMapper
import app.messaging.consent.ConsentPreferenceViewModel
import customerservice.CustomerServiceWebViewModel
import dashboard.DashboardContent
import dialogs.DialogContentLambda
import app.featureflags.EnableAppointmentBookingFlag
import app.featureflags.EnableAppointmentScheduleFlag
import flags.FeatureFlags
import navigation3.ActionLambda
import fr.ixvator.features.ralnera.RalneraActivity
import fr.ixvator.features.adview.verticals.bdc.paymentterms.AdViewPaymentTermsFragment
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.features.bundlediscountsettings.ui.entities.ObmeNoSettingsState
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsActivity
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState.DravoVel
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.common.ZalraRixAlertDialogFragment
import fr.ixvator.features.gardalio.states.MeldeVikSelectionEventState
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState
import fr.ixvator.features.p2pf2fpaymenttrigger.PaymentCancelFragment
import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedFragment
import fr.ixvator.features.daltador.ui.DaltaDorFragment
import fr.ixvator.features.ralrono.ui.iban.WalletIbanState
import fr.ixvator.features.ralrono.ui.wire.WireInfoScreens
import fr.ixvator.features.ralrono.ui.wire.WireInfoViewModel
import initializers.ViewModelInitializer
import launchers.CoroutineLauncher
import lifecycleeffects.LifecycleEffect
import listeners.AnimationFinishedListener
import app.booking.mapping2.BririVexMapper
import pages.PageContentLambda
import paymentterms.PaymentTermsUiState
import pricing.PriceType
import ratingscreen.RatingScreen
import app.compose.content3.RatingViewModel
import app.coroutine9.RenewalViewModel
import renewalscreen.RenewalScreen
import rows.LabeledRows
import saveable.SaveableStateInitializer
import screens.ScreenContent
import selectioneffects.SelectedDatesEffect
import adview.facetoface.SemanticsLambda
import app.categories.ServicesState
import zensatix.ZensaTix
import adview3.AdViewStockState
import summary.SummarizedAd
import toggles.FlagChecks
import webviews.WebViewFactory
import widgets.Account2faNavigation
import widgets.AdViewStock
import widgets.Prices
import widgets.StatusSections
import java.time.LocalDate

/**
 * Composable lambda bodies grouped in one class; [caseIndex] selects which body runs
 * and [captured] holds the value that body works on.
 */
class BeldeVikAdsDetailsContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Alternate argument order, with captured first and caseIndex last. The extra value is
     * accepted but never used. For example, (controller, 0, 20) builds the same instance as the
     * primary constructor (20, controller).
     */
    constructor(captured: Any?, extra: Int, caseIndex: Int) : this(caseIndex, captured)

    /**
     * Body for case 28. It builds a full-width column with 16 of padding and 8 between children.
     * Inside the column is a row that holds an icon and a title built from info.buyerName. Once
     * the row is closed, info.buyerMessage is emitted below it, still inside the column. The
     * function always returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    private fun renderDradeRixSellerReaction(p1: Any?, p2: Any?): Any? {
        val info = (captured as DradeRixSellerReactionUiState.DradeRixSellerReactionInfo).dradeRixInfo
        val composer = p1 as L0.o_2
        val changed = p2 as Int
        // The body runs only when U returns true. U receives bit 0 of changed and a test that bits
        // 0–1 are not 2. For changed = 2, it receives 0 and false. For changed = 3, it receives 1
        // and true. When U returns false, X() runs in place of the whole body.
        if (composer.U(changed and 1, (changed and 3) != 2)) {
            val spacing = 8f
            val arrangement = l0.o_2.g(spacing)
            val modifier = Y0.o_2.b
            // The modifier chain is built inside-out. e_2.d first stretches the base modifier to
            // fraction 1.0f, and d_2.g then applies 16f of padding to that result.
            val padded = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.d(modifier, 1.0f), 16f)
            // A new SemanticsLambda is built only when P() yields the androidx.compose.runtime.Composer.Companion.getEmpty() marker and is then
            // stored with p0(). On later passes the instance P() returns is reused.
            var semanticsBlock = composer.P()
            if (semanticsBlock === androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semanticsBlock = SemanticsLambda(29)
                composer.p0(semanticsBlock)
            }
            // The padded modifier is combined with the remembered semantics block. Because of the
            // remember check above, the same block instance is kept across passes.
            val merged = E1.o_2.b(padded, true, semanticsBlock as Function1<Any?, Any?>)
            // The column policy uses the 8f arrangement with Y0.c_2.m and a flag value of 6. The
            // key hash, the locals and the resolved modifier are all read before i0() so they can
            // be applied to the node once it exists.
            val columnPolicy = l0.z_2.a(arrangement, Y0.c_2.m, composer, 6)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = Oy.k_2.q(composer, merged)
            val nodeFactory = x1.k_2.b
            // Emits the column layout node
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
            // The key hash is written only when O is true or when the slot read through P()
            // differs from columnKeyHash. Otherwise the existing node keeps its stored hash.
            if (composer.O || composer.P() != columnKeyHash) {
                Bg.A_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = x1.k_2.d
            L0.w_2.w(composer, setModifier, columnModifier)
            val centerVertically = Y0.c_2.k
            // The row gets a new arrangement built from the same 8f spacing, along with
            // centerVertically and flag 54. It reuses the node factory and setters from the
            // column, so both nodes are built through the same sequence of steps.
            val rowPolicy = l0.C0_2.a(l0.o_2.g(spacing), centerVertically, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = Oy.k_2.q(composer, modifier)
            // Emits the row layout node
            composer.i0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.s0()
            }
            L0.w_2.w(composer, setMeasurePolicy, rowPolicy)
            L0.w_2.w(composer, setLocals, rowLocals)
            if (composer.O || composer.P() != rowKeyHash) {
                Bg.A_2.z(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            L0.w_2.w(composer, setModifier, rowModifier)
            // The icon is the row's first child, placed before the title. It uses the Medium size
            // value and a null second argument.
            B1_2.b(cD.e_2.B0(), null, null, 0L, Na.o_2.Medium, false, composer, 24624, 44)
            // String resource 2132088486 is formatted with buyerName as its only argument, so the
            // title changes whenever the buyer name changes.
            val title = Fg0.g_2.s(2132088486, arrayOf<Any?>(info.buyerName), composer)
            val typography = mb.m_2.l
            val titleStyle = (composer.k(typography) as mb.l).g
            cE.w_2.i(title, null, 0L, 0L, L1.s_2.h, null, 0L, null, 0, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502)
            // This q(true) pairs with the row's i0(), and the second q(true) below pairs with the
            // column's. Because the row is closed here, buyerMessage becomes a sibling of the row
            // inside the column rather than a third item in the row.
            composer.q(true)
            cE.w_2.i(info.buyerMessage, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, (composer.k(typography) as mb.l).g, composer, 0,
                0, 65534)
            composer.q(true)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. Values 0 to 28 each have their own branch, and any other value,
     * including a negative one, falls through to the ServicesState body. columnScope, modifier and
     * empty are read before the when, even for branches that never use them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val columnScope = l0.C.a
        val modifier = Y0.o_2.b
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        when (caseIndex) {
            0 -> {
                val ad = captured as SummarizedAd?
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // If either the ad or its summary text is null, the empty string is passed, so
                    // the text call never receives null.
                    val text = if (ad != null) ad.summary.text else null
                    cE.w_2.i(text ?: "", null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                        null, composer, 0, 3120, 120830)
                } else {
                    composer.X()
                }
                return Unit
            }
            1 -> {
                val fragment = captured as ScopeUnauthorizedFragment
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The LifecycleOwner is read from composer.k, and that owner is used both as
                    // an effect input and as the key for L0.w_2.g below.
                    val owner = composer.k(l3.e_2.a) as LifecycleOwner
                    val factory = fragment.customerServiceWebViewModelFactory
                    // Registers an initializer that wraps the fragment's factory for
                    // CustomerServiceWebViewModel, and then builds a factory from that
                    // registration. Only that single view model class is registered.
                    val builder = mh.c_2(13)
                    val initializer = ViewModelInitializer(16, factory)
                    builder.a(CustomerServiceWebViewModel::class, initializer)
                    val viewModelFactory = builder.b()
                    // When no ViewModelStoreOwner is available, this step throws
                    // IllegalStateException rather than creating a view model with no store.
                    val storeOwner = o3.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Creation extras come from the owner's defaults when the owner is an
                    // androidx.lifecycle.q_2. Any other owner gets n3.a_2.b.
                    val extras = if (storeOwner is androidx.lifecycle.q_2) {
                        storeOwner.defaultViewModelCreationExtras
                    } else {
                        n3.a_2.b
                    }
                    val viewModel = cE.w_2.q(storeOwner, CustomerServiceWebViewModel::class, null, viewModelFactory, extras) as CustomerServiceWebViewModel
                    // Kotlin's Boolean or evaluates both sides, so all three i calls run on every
                    // pass. The effect is rebuilt when any of them returns true, or when the slot
                    // is empty.
                    val invalid = composer.i(viewModel) or composer.i(owner) or composer.i(fragment)
                    var effect = composer.P()
                    if (invalid || effect === empty) {
                        effect = LifecycleEffect(viewModel, owner, fragment, null, 8)
                        composer.p0(effect)
                    }
                    L0.w_2.g(composer, effect as Function2<Any?, Any?, Any?>, owner)
                    // The screen content is wrapped in rememberComposableLambda under a fixed key.
                    // It captures both the fragment and the resolved view model, using
                    // ScreenContent case 12.
                    oL.s_2.e(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-441044148, true, ScreenContent(12, fragment, viewModel), composer, 54), composer, 384, 3)
                } else {
                    composer.X()
                }
                return Unit
            }
            2 -> {
                val view = captured as WebView?
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // A null WebView produces only an empty group under one key. A non-null view
                    // opens a group under a different key, so the two shapes never share a group.
                    // The q(false) that follows closes whichever group was opened.
                    if (view == null) {
                        composer.e0(2003718521)
                    } else {
                        composer.e0(2003718522)
                        val changedView = composer.i(view)
                        var factory = composer.P()
                        // The factory is rebuilt when i(view) returns true or the slot is empty.
                        // This keeps the interop view tied to the WebView instance currently
                        // captured.
                        if (changedView || factory === empty) {
                            factory = WebViewFactory(view, 1)
                            composer.p0(factory)
                        }
                        androidx.compose.ui.viewinterop.a_2.a(factory as Function1<Any?, Any?>, null, null, composer, 0, 6)
                    }
                    composer.q(false)
                } else {
                    composer.X()
                }
                return Unit
            }
            3 -> {
                val fragment = captured as AdViewPaymentTermsFragment
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The payment terms uiState flow is collected into a state object, and its
                    // current value is read on every pass.
                    val uiState = androidx.compose.runtime.f_2.b(fragment.paymentTermsViewModel.uiState, composer, 0)
                    // Screen content is emitted only while showPaymentTerms is true. When it is
                    // false, the else branch opens an empty group under its own key, so nothing is
                    // shown.
                    if ((uiState.value as PaymentTermsUiState).showPaymentTerms) {
                        composer.e0(-1427243145)
                        oL.s_2.e(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(582814626, true, ScreenContent(13, fragment, uiState), composer, 54), composer, 384, 3)
                    } else {
                        composer.e0(-1428893709)
                    }
                    composer.q(false)
                } else {
                    composer.X()
                }
                return Unit
            }
            4 -> {
                val icon = captured as kb.c_2
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val size = Na.o_2.Medium
                    // The icon uses the Medium size. Its second argument is string resource
                    // 2132086743, read through Fg0.g_2.r.
                    B1_2.b(icon, Fg0.g_2.r(2132086743, composer), null, 0L, size, false, composer, 24576, 44)
                } else {
                    composer.X()
                }
                return Unit
            }
            5 -> {
                val model = captured as ConsentPreferenceViewModel
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The base modifier is tagged with the literal "GenericError" before it is
                    // passed on.
                    val tagged = androidx.compose.ui.platform.S_2.z(modifier, "GenericError")
                    val changedModel = composer.i(model)
                    var onClick = composer.P()
                    // The click handler is ActionLambda case 13 bound to the model. It is rebuilt
                    // only when i(model) returns true or the slot is empty.
                    if (changedModel || onClick === empty) {
                        onClick = ActionLambda(13, model)
                        composer.p0(onClick)
                    }
                    // The call takes the tagged modifier and three fixed resource ids. It also
                    // takes an action built from a fourth resource id and the remembered click
                    // handler.
                    bR.i_2.i(tagged, 2131231134, 2132087652, 2132087651, bR.r_2(2132087644, onClick as Function0<Any?>, 2), composer, 6, 2)
                } else {
                    composer.X()
                }
                return Unit
            }
            6 -> {
                val viewModel = captured as RenewalViewModel
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                // No U() check is made here. p2 is only type-checked, and the content always
                // receives androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) whatever value p2 carries.
                RenewalScreen.RenewalContent(viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val viewModel = captured as RatingViewModel
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                // Works the same way as case 6. There is no U check, and the flags passed on are
                // always updateChangedFlags(1), whatever p2 holds.
                RatingScreen.RatingContent(viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val fragment = captured as DaltaDorFragment
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val owner = composer.k(l3.e_2.a) as LifecycleOwner
                    // Both i calls run on every pass. The collector effect is rebuilt when either
                    // one returns true or the slot is empty.
                    val invalid = composer.i(owner) or composer.i(fragment)
                    var effect = composer.P()
                    if (invalid || effect === empty) {
                        effect = DaltaDorLifecycleCollector(owner, fragment, null)
                        composer.p0(effect)
                    }
                    // The effect is keyed on Unit, so the key itself never changes. Any restart
                    // can only come from the effect instance being replaced above.
                    L0.w_2.g(composer, effect as Function2<Any?, Any?, Any?>, Unit)
                    // DashboardComposables.content is passed directly. Other cases wrap their
                    // content through rememberComposableLambda, but this one does not.
                    oL.s_2.e(false, false, DashboardComposables.content, composer, 384, 3)
                } else {
                    composer.X()
                }
                return Unit
            }
            9 -> {
                val state = captured as WalletIbanState
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Builds a column using l0.o_2.c. Its children, in order, are a heading from
                    // resource 2132088979, a spacer, and a labeled price row.
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val columnModifier = Oy.k_2.q(composer, modifier)
                    val nodeFactory = x1.k_2.b
                    // Emits the column layout node
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composer, x1.k_2.e, locals)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != keyHash) {
                        Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, columnModifier)
                    cE.w_2.i(Fg0.g_2.r(2132088979, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer.k(mb.m_2.l) as mb.l).g, composer, 0, 0, 65534)
                    Ox.d_2.f(columnScope, app.carousel.H_2.b, composer, 6)
                    // The remaining amount is state.price minus state.deduction. For a price of
                    // 100 and a deduction of 30, the row shows 70 formatted by Prices.format and
                    // tagged RemainingPrice.
                    LabeledRows.LabeledRow(Fg0.g_2.r(2132088975, composer), Prices.format(state.price.minus(state.deduction), null, false, 7),
                        PriceType.RemainingPrice, null, composer, 384)
                    // Closes the column opened by i0() above. The heading, the spacer and the row
                    // all sit inside it.
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            10 -> {
                val block = captured as ActionTrigger
                // Neither context nor uri is used, but both casts still run. A non-Context p1, or
                // a null or non-String p2, throws before block.invoke() is reached.
                val context = p1 as Context
                val uri = p2 as String
                block.invoke()
                return Unit
            }
            11 -> {
                val activity = captured as RalneraActivity
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val controller = activity.ralneraController
                    // A new instance set to case 20 is created on every pass, capturing the
                    // activity's controller. It is invoked with 0 as changed: 0 and 1 is 0, and 0
                    // and 3 is not 2, so case 20 passes U a true second argument.
                    val content = BeldeVikAdsDetailsContentLambda(20, controller)
                    androidx.compose.runtime.internal.ComposableLambda(content, true, -453112063).invoke(composer, 0)
                } else {
                    composer.X()
                }
                return Unit
            }
            12 -> {
                val loaded = captured as BririVexState.Loaded
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // When the a(840) check returns true, the footnote layout is used; otherwise
                    // the content layout is used. Each branch opens a group under its own key, and
                    // both get the base modifier padded by 8f and flag 48.
                    if (Fg0.g_2.f(composer).a.a(840)) {
                        composer.e0(-418942251)
                        BririVexContent.footnote(loaded, androidx.compose.foundation.layout.d_2.g(modifier, 8f), composer, 48)
                        composer.q(false)
                    } else {
                        composer.e0(-418753089)
                        BririVexContent.content(loaded, androidx.compose.foundation.layout.d_2.g(modifier, 8f), composer, 48)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            13 -> {
                val viewModel = captured as BririVexViewModel
                val date = p1 as LocalDate
                val date1 = p2 as LocalDate
                // A safe cast is used here. If the current state is not Loaded, including when d()
                // returns null, nothing is written and Unit is returned.
                val loaded = viewModel.bririVexState.d() as? BririVexState.Loaded
                if (loaded != null) {
                    val ad = loaded.ad
                    val calendarDomainModel = viewModel.buildMelreVel(ad)
                    // The booking warning is computed for the range from date to date1 against a
                    // calendar model built from the same ad, so the warning and the saved calendar
                    // always match.
                    val warning = viewModel.computeBookingWarning(ad, calendarDomainModel, date, date1)
                    val isAvailable = viewModel.bookingRules.isAvailable(ad)
                    val savedState = viewModel.savedStateHandle
                    val origin = loaded.bookingOrigin
                    // today comes from LocalDate.now(), so the saved state depends on the device
                    // clock at the moment of the call.
                    val today = LocalDate.now()
                    // The rebuilt Loaded state replaces the value stored under
                    // "savedState::bririVex" through savedState.e.
                    savedState.e(BririVexMapper.buildLoadedState(ad, origin, date, date1, calendarDomainModel, warning, isAvailable, today),
                        "savedState::bririVex")
                }
                return Unit
            }
            14 -> {
                val origin = captured as BookingOrigin
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The when has no else branch, so adding a BookingOrigin constant will stop
                    // this from compiling until the constant is mapped. AD_VIEW and AD_REPLY share
                    // one resource.
                    val textRes = when (origin) {
                        BookingOrigin.AD_VIEW, BookingOrigin.AD_REPLY -> 2132084385
                        BookingOrigin.MESSAGING -> 2132084386
                    }
                    cE.w_2.i(Fg0.g_2.r(textRes, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070)
                } else {
                    composer.X()
                }
                return Unit
            }
            15 -> {
                val activity = captured as BeldeVikAdsActivity
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Five view model flows are collected here, and all five states are passed to
                    // DashboardContent.
                    val listUiState = l3.b.c(activity.viewModel.listUiState, composer, 0)
                    val detailsUiState = l3.b.c(activity.viewModel.detailsUiState, composer, 0)
                    val toolbarUiState = l3.b.c(activity.viewModel.toolbarUiState, composer, 0)
                    val bottomSheetUiState = l3.b.c(activity.viewModel.bottomSheetUiState, composer, 0)
                    val eventsUiState = l3.b.c(activity.viewModel.eventsUiState, composer, 0)
                    val adaptiveInfo = Fg0.g_2.f(composer)
                    val width = adaptiveInfo.a.a
                    // Written as a negated >= test so that a NaN width also throws, along with any
                    // negative width.
                    if (!(width >= 0.0f)) {
                        throw IllegalArgumentException("Width must be positive, received $width")
                    }
                    val medium = x5.b.c
                    val compact = x5.b.b
                    // Widths below 600 are compact, widths from 600 to below 840 are medium, and
                    // all others are the third class. A width of 700 is medium, and a width of 900
                    // is the third class.
                    val widthSizeClass = if (width < 600.0f) {
                        compact
                    } else if (width < 840.0f) {
                        medium
                    } else {
                        x5.b.d
                    }
                    val horizontalSpacer: Float
                    val horizontalPartitions: Int
                    // Compact and medium both produce one horizontal partition with 0f spacing.
                    // Only the widest class produces two partitions with 24f spacing.
                    if (widthSizeClass == compact || widthSizeClass == medium) {
                        horizontalSpacer = 0f
                        horizontalPartitions = 1
                    } else {
                        horizontalSpacer = 24f
                        horizontalPartitions = 2
                    }
                    val posture = adaptiveInfo.b
                    val isTabletop = posture.a
                    val hinges = posture.b
                    val verticalPartitions: Int
                    val verticalSpacer: Float
                    // A true posture.a produces two vertical partitions with 24f spacing.
                    // Otherwise there is one vertical partition with 0f spacing.
                    if (isTabletop) {
                        verticalSpacer = 24f
                        verticalPartitions = 2
                    } else {
                        verticalSpacer = 0f
                        verticalPartitions = 1
                    }
                    val defaultPanePreferredWidth = 360f
                    val excludedBounds = ArrayList<e1.c_2>()
                    // A hinge's bounds hinge.a are added only when both hinge.c and hinge.d are
                    // true. Hinges that fail either test are left out.
                    for (hinge in hinges) {
                        val bounds = if (hinge.c && hinge.d) hinge.a else null
                        if (bounds != null) {
                            excludedBounds.add(bounds)
                        }
                    }
                    val directive = G0.V_2(horizontalPartitions, horizontalSpacer, verticalPartitions, verticalSpacer, defaultPanePreferredWidth, excludedBounds)
                    val hidden = G0.a_2.a
                    // The scaffold value is built from the same hidden value in all three
                    // positions.
                    val scaffoldValue = G0.h0_2(hidden, hidden, hidden)
                    val history = H0.e_2.a
                    val inputs = arrayOf<Any?>()
                    val itemSaver = Ot.l.l(H0.c_2.l, H0.d_2.l)
                    val navigatorSaver = Ot.l.l(C0.n_2(5, itemSaver), Cb.a_2(directive, scaffoldValue, itemSaver, 4))
                    // h(true) is given a constant argument. The navigator initializer is rebuilt
                    // when any of the four calls returns true, or when the slot is empty.
                    val invalidNavigator = composer.i(history) or composer.g(directive) or composer.i(scaffoldValue) or composer.h(true)
                    var navigatorInit = composer.P()
                    if (invalidNavigator || navigatorInit === empty) {
                        navigatorInit = E0.b2_2(history, directive, scaffoldValue, 3)
                        composer.p0(navigatorInit)
                    }
                    // The navigator is restored through navigatorSaver. It is created from
                    // navigatorInit only when there is nothing to restore.
                    val navigator = kotlin.enums.EnumEntriesKt.u(inputs, navigatorSaver, navigatorInit as Function0<Any?>, composer, 0, 4) as H0.b
                    (navigator.b as L0.H0_2).value = directive
                    (navigator.d as L0.H0_2).value = scaffoldValue
                    (navigator.c as L0.H0_2).value = true
                    // Two separate list states are created, one for the list and one for the
                    // details. Both are created with the same arguments.
                    val listState = n0.x_2.a(0, 3, composer)
                    val detailsListState = n0.x_2.a(0, 3, composer)
                    val owner = composer.k(l3.e_2.a) as LifecycleOwner
                    oL.s_2.e(false, false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-610815660, true, DashboardContent(activity, listState, detailsListState, navigator, listUiState, detailsUiState, toolbarUiState, bottomSheetUiState, eventsUiState), composer, 54),
                        composer, 384, 3)
                    val onBackPressedDispatcher = activity.onBackPressedDispatcher
                    val invalidBack = composer.g(navigator) or composer.i(owner) or composer.i(activity)
                    var onBack = composer.P()
                    // The back lambda captures the navigator, the owner and the activity. It is
                    // rebuilt when any of them reports a change.
                    if (invalidBack || onBack === empty) {
                        onBack = BackPressedLambda(navigator, owner, activity, 14)
                        composer.p0(onBack)
                    }
                    // This registration call runs on every pass, not only when the back lambda is
                    // rebuilt.
                    BackPressedHandlers.onBackPressedLifecycleObserver(onBackPressedDispatcher, activity, onBack as Function1<Any?, Any?>)
                } else {
                    composer.X()
                }
                return Unit
            }
            16 -> {
                val state = captured as MeldeVikSelectionEventState
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    // The selection is converted with toDatesSelection and shown at full width
                    // with flag 48.
                    StatusSections.StatusSection(state.selection.toDatesSelection(), fullWidth, composer, 48)
                } else {
                    composer.X()
                }
                return Unit
            }
            17 -> {
                val data = captured as OblaRexPartUiState.OblaRexData
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The item list is mapped to summary items, and the result is passed through
                    // Hf0.a_2.s before being rendered with true as the second argument.
                    LotSummaries.LotSummaryContent(Hf0.a_2.s(OblaRexMapper.toSummaryItems(data.itemList)), true, null, composer, 56, 4)
                } else {
                    composer.X()
                }
                return Unit
            }
            18 -> {
                val step = captured as WireInfoViewModel.WireInfoStep
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The text comes from the step's own textRes, so each step controls its label.
                    cE.w_2.i(Fg0.g_2.r(step.textRes, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.k(mb.m_2.l) as mb.l).g, composer, 0, 0, 65534)
                } else {
                    composer.X()
                }
                return Unit
            }
            19 -> {
                val model = captured as WireInfoViewModel
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                // Works the same way as case 6. There is no U check, and the flags passed on are
                // always updateChangedFlags(1).
                WireInfoScreens.WireInfoScreen(model, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val controller = captured as RalneraController
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The navigation controller is created with an empty array of F4.S_2 values.
                    val navController = Bg.D0_2.i(arrayOf<F4.S_2>(), composer)
                    var scope = composer.P()
                    // The coroutine scope is created only when the slot is empty. It has no keys,
                    // so the same scope is kept for as long as the slot holds it.
                    if (scope === empty) {
                        scope = L0.w_2.n(Wd0.i_2.a, composer)
                        composer.p0(scope)
                    }
                    val coroutineScope = scope as Nf0.B_2
                    val rememberedHostState = composer.P()
                    // If the slot holds a value, that value is reused as the host state. Otherwise
                    // mf.j_2.c(composer) supplies it.
                    val hostState = (if (rememberedHostState === empty) mf.j_2.c(composer) else rememberedHostState) as ab.j_2
                    val inputs = arrayOf<Any?>()
                    var expandedInit = composer.P()
                    if (expandedInit === empty) {
                        // The saveable expanded state starts from SaveableStateInitializer case
                        // 24. It is restored through EnumEntriesKt.u with no saver argument.
                        expandedInit = SaveableStateInitializer(24)
                        composer.p0(expandedInit)
                    }
                    val expanded = kotlin.enums.EnumEntriesKt.u(inputs, null, expandedInit as Function0<Any?>, composer, 0, 6) as androidx.compose.runtime.MutableState
                    var launcher = composer.P()
                    if (launcher === empty) {
                        // The launcher is built only once. It keeps the scope and host state that
                        // were current when it was first created.
                        launcher = CoroutineLauncher(coroutineScope, hostState, 5)
                        composer.p0(launcher)
                    }
                    val launch = launcher as Function1<Any?, Any?>
                    val hostActivity = controller.activity
                    // The cast to String throws if the start destination value is null or is not a
                    // String.
                    val startDestination = controller.startDestination.value as String
                    val isExpanded = expanded.value as Boolean
                    val changedController = composer.i(controller)
                    var onBack = composer.P()
                    if (changedController || onBack === empty) {
                        // The back handler is a bound reference to controller.handleBack. It is
                        // rebuilt only when i(controller) returns true or the slot is empty.
                        onBack = controller::handleBack
                        composer.p0(onBack)
                    }
                    Account2faNavigation.RalneraNavHost(hostActivity, startDestination, isExpanded, navController, onBack as Function2<Any?, Any?, Any?>, composer, 0)
                    // After the nav host, the content lambda receives the controller, the expanded
                    // state, the navController, the host state and the launch function.
                    oL.s_2.e(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-647441393, true, ComposableContentLambda(controller, expanded, navController, hostState, launch, 2), composer, 54), composer, 384, 3)
                } else {
                    composer.X()
                }
                return Unit
            }
            21 -> {
                val state = captured as ObmeNoSettingsState
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // isLoading selects between two resource ids. This case uses the .d text
                    // style, unlike the .g style used elsewhere in this class.
                    cE.w_2.i(Fg0.g_2.r(if (state.preferenceState.isLoading) 2132084667 else 2132084666, composer), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, (composer.k(mb.m_2.l) as mb.l).d, composer, 0, 0, 65534)
                } else {
                    composer.X()
                }
                return Unit
            }
            22 -> {
                val state = captured as MeldeVikSelectionFreeState
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val columnModifier = Oy.k_2.q(composer, modifier)
                    val nodeFactory = x1.k_2.b
                    // Emits the column layout node
                    composer.i0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, columnPolicy)
                    L0.w_2.w(composer, x1.k_2.e, locals)
                    val setKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != keyHash) {
                        Bg.A_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, columnModifier)
                    val page = state.currentPage
                    val selection = state.selection
                    // The animated block's first argument is true only while the current page is
                    // PriceEdit. Its content comes from PageContentLambda case 7 applied to state.
                    androidx.compose.animation.b.f(page is MeldeVikSelectionFreeState.Page.PriceEdit,
                        null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1087050550, true, PageContentLambda(7, state), composer, 54), composer, 1572870,
                        30)
                    Ox.d_2.f(columnScope, app.carousel.H_2.c, composer, 6)
                    val fullWidth = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
                    val datesSelection = selection.datesSelection
                    val isSheetExpanded = state.isSheetExpanded
                    val colors = mb.a_2.b
                    val defaultColor = (composer.k(colors) as mb.j_2).V()
                    val highlightColor = (composer.k(colors) as mb.j_2).h()
                    val shape = (composer.k(mb.i_2.a) as mb.k_2).c
                    var highlighted = composer.P()
                    if (highlighted === empty) {
                        // The highlight flag starts at false and is stored once. The finished
                        // listener and the selected-dates effect below both receive this same
                        // state.
                        highlighted = androidx.compose.runtime.f_2.j(false)
                        composer.p0(highlighted)
                    }
                    val highlightedState = highlighted as androidx.compose.runtime.MutableState
                    // The target color is highlightColor while the flag is true and defaultColor
                    // otherwise. Changing the flag changes the target that the animated color
                    // moves toward.
                    val targetColor = if (highlightedState.value as Boolean) highlightColor else defaultColor
                    val animationSpec = b0.f_2.t(800, 0, null, 6)
                    var finishedListener = composer.P()
                    if (finishedListener === empty) {
                        finishedListener = AnimationFinishedListener(highlightedState, 1)
                        composer.p0(finishedListener)
                    }
                    // The finished listener receives highlightedState, and the label given for the
                    // transition is "HOST_CALENDAR_SELECTED_DATES_TRANSITION".
                    val animatedColor = a0.g0_2.a(targetColor, animationSpec, "HOST_CALENDAR_SELECTED_DATES_TRANSITION", finishedListener as Function1<Any?, Any?>, composer, 3456, 0)
                    val changedExpanded = composer.h(isSheetExpanded)
                    var effect = composer.P()
                    // The effect is rebuilt when h(isSheetExpanded) returns true or the slot is
                    // empty. It runs keyed on datesSelection and shares the highlight state.
                    if (changedExpanded || effect === empty) {
                        effect = SelectedDatesEffect(isSheetExpanded, highlightedState, null)
                        composer.p0(effect)
                    }
                    L0.w_2.g(composer, effect as Function2<Any?, Any?, Any?>, datesSelection)
                    // The full-width modifier is extended with a background built from the current
                    // animated color and the theme shape, and the status section is drawn on it.
                    val backgroundModifier = fullWidth.n(androidx.compose.foundation.a_2.b(modifier, (animatedColor.value as f1.u_2).a, shape))
                    StatusSections.StatusSection(selection.datesSelection, backgroundModifier, composer, 0)
                    composer.q(true)
                } else {
                    composer.X()
                }
                return Unit
            }
            23 -> {
                val state = captured as AdViewStockState
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                AdViewStock.AdViewStockContent(state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val fragment = captured as ZalraRixAlertDialogFragment
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val arguments = fragment.arguments
                    // When arguments is null or the key is missing, the result is null. In that
                    // case an empty group is emitted under its own key.
                    val parcelable = arguments?.getParcelable<DepositAlertDialogState>("DYNAMIC_DEPOSIT_ALERT_DIALOG_STATE_KEY")
                    val result = if (parcelable == null) {
                        composer.e0(339349265)
                        composer.q(false)
                        null
                    } else {
                        composer.e0(339349266)
                        oL.s_2.e(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(745937057, true, DialogContentLambda(1, parcelable, fragment), composer, 54), composer,
                            384, 3)
                        composer.q(false)
                        Unit
                    }
                    // dismiss() is called during the pass itself whenever the dialog state is
                    // missing, so no dialog content is emitted in that case.
                    if (result == null) {
                        fragment.dismiss()
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
            25 -> {
                val ad = captured as DravoVel.RecommendedNorroTra
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                ZensaTix.NorroTraItem(ad, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val activity = captured as DorsaVexActivity
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    var bookingFlag = composer.P()
                    // Each flag is read only while its slot is empty. After that, the stored
                    // Boolean is reused, and a later change to the flag does not reach this
                    // content.
                    if (bookingFlag === empty) {
                        bookingFlag = FeatureFlags.provider.isEnabled(EnableAppointmentBookingFlag) as Boolean
                        composer.p0(bookingFlag)
                    }
                    val enabled = bookingFlag as Boolean
                    var scheduleFlag = composer.P()
                    if (scheduleFlag === empty) {
                        scheduleFlag = FlagChecks.isEnabled(EnableAppointmentScheduleFlag)
                        composer.p0(scheduleFlag)
                    }
                    val enabled2 = scheduleFlag as Boolean
                    val intent = activity.intent
                    // On SDK 34 and above, the typed p2.f_2.a lookup is used; otherwise
                    // getParcelableArrayListExtra is. If the extra is missing, requireNotNull
                    // throws IllegalArgumentException.
                    val partners = requireNotNull(
                        if (Build.VERSION.SDK_INT >= 34) {
                            p2.f_2.a(intent, "arg:vehicle_cash_purchase_partners", MatchedPartner::class.java)
                        } else {
                            intent.getParcelableArrayListExtra<MatchedPartner>("arg:vehicle_cash_purchase_partners")
                        }
                    )
                    // Both flag values, the partner list and the activity are passed into the cash
                    // purchase content.
                    oL.s_2.e(false, false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1952505366, true, CashPurchaseContent(enabled, partners, activity, enabled2), composer, 54), composer,
                        384, 3)
                } else {
                    composer.X()
                }
                return Unit
            }
            27 -> {
                val fragment = captured as PaymentCancelFragment
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments. requireNotNull throws IllegalArgumentException when
                    // "purchase_id_arg" is absent.
                    val purchaseId = requireNotNull(fragment.requireArguments().getString("purchase_id_arg"))
                    oL.s_2.e(false, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1023018828, true, DialogContentLambda(5, fragment, purchaseId), composer, 54), composer, 384, 3)
                } else {
                    composer.X()
                }
                return Unit
            }
            // Case 28 is handled by its own method, which returns Unit.
            28 -> return renderDradeRixSellerReaction(p1, p2)
            else -> {
                val state = captured as ServicesState
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val iterator = state.services.iterator()
                    while (iterator.hasNext()) {
                        // Every entry in services is cast to String and emitted in list order
                        // through cD.f_2.f with gb.l.Neutral. An empty list emits nothing.
                        cD.f_2.f(iterator.next() as String, null, gb.l.Neutral, null, null, composer, 384, 58)
                    }
                } else {
                    composer.X()
                }
                return Unit
            }
        }
    }
}
