/*
 * Renders one of thirty composable contents from a single two-argument function object, picked by
 * the integer id given at construction. invoke receives the composer as p1 and a changed-flags
 * integer as p2, and casts first and second to whatever the chosen content expects, so an id
 * paired with captures of other types fails with a ClassCastException when invoked. Ids 0 to 17
 * and a default branch run inline, while ids 18 to 28 forward to private helpers that take the
 * same (p1, p2). Many contents run their work only when a check built from the low two bits of p2
 * passes, and call composer.X() otherwise. Inside that path, callbacks are read back from the
 * composer and rebuilt only when an owner is reported changed or the stored value equals Compose's
 * empty sentinel.
 */
package app.ui.compose19

import adapters.TriFunctionReference
import adcards.AdCardState
import adcardui.AdCardKt
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import availability.BookingAvailabilitiesContentKt
import availability.BookingOriginContentKt
import banner.BannerKt
import banner.BannerLambdas
import banner.BannerUiState
import banner.BannerViewModel
import cancel.ui.CancelAvailabilityScreens
import cancel.ui.ConfirmationSeverity
import cardmodels.PrimaryCardState
import cards.CardsKt
import components.IbanRowKt
import components.ItemCardKt
import components.SecondaryCardState
import app.messaging.consent.ConsentPreferenceViewModel
import app.consent.ui.ConsentComposables
import contactformlambdas.StateLambdas
import contactformui.ContactFormScreenKt
import app.ad.model2.ConversationState
import conversationui.ConversationScreenKt
import dimens.Spacing
import discounts.BundleSellerDiscountsKt
import feedbacklistnav.FeedbackListNavigator
import navigation3.FragmentLambdas
import fr.ixvator.features.adview.verticals.bdc.about.AdViewCgAboutKt
import fr.ixvator.features.adview.verticals.bdc.about.AdViewCgAboutViewModel
import fr.ixvator.features.adview.verticals.bdc.paymentterms.AdViewPaymentTermsFragment
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.features.bundlediscountsettings.ui.entities.ObmeNoSettingsState
import fr.ixvator.features.bundlediscountsettings.ui.entities.BundleSellerDiscountsPage
import fr.ixvator.features.contactform.holidays.standardform.ContactFormHolidaysStandardDialogFragment
import fr.ixvator.features.contactform.realestate.talvivia.BoundFunctionReference
import fr.ixvator.features.contactform.realestate.rental.ContactFormDialogFragmentRealEstateRental
import fr.ixvator.features.contactform.realestate.rental.models.ContactFormRentalState
import fr.ixvator.features.contactform.realestate.sell.ContactFormDialogFragmentRealEstate
import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt
import fr.ixvator.features.dashboardproads.ui.details.DetailsLambdas
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.features.gardalio.states.MeldeVikSelectionEventState
import fr.ixvator.features.messagingconversation.ui.ConversationFragment
import fr.ixvator.features.messagingconversation.ui.ConversationFunctionReference
import fr.ixvator.features.messagingconversation.ui.ConversationViewModel
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentSellerReactionActivity
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedArgs
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedFragment
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedLambdas
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedScreenKt
import fr.ixvator.features.ralrono.ui.iban.WalletIbanState
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import ibanformat.IbanFormatter
import itemcards.ItemCardState
import pager.PagerLambdas
import paymentterms.PaymentTermsState
import paymenttermsui.PaymentTermsContentKt
import plates.NumberPlate
import obrarex.ProAdDetails
import obrarex.TabItem
import proshoplambdas.ActivityLambdas
import references.BiFunctionReference
import scaffolds.ScreenScaffoldKt
import scopes.ScopeUnauthorizedViewModel
import sections.SectionState
import sellerreaction.SellerReactionScreenKt
import sellerreactionrefs.ActivityFunctionReference
import separators.SeparatorKt
import spacing.SpacerKt
import statuses.StatusLambdas
import ui.theme.AppTypography
import theme.AppTypographyKt
import calendar.SelectionEventContentKt
import kotlin.reflect.KFunction

/**
 * Composable content lambdas sharing one class; [id] selects the content and
 * [first] and [second] are the values each content captures.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaWrapper(
    val id: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Alternate constructor whose parameters come in the order first, second, flags, id. It
     * forwards to the primary constructor as (id, first, second), so callers using it must pass
     * the selector last.
     */
    constructor(first: Any?, second: Any?, flags: Int, id: Int) : this(id, first, second)

    /**
     * Content for id 18 shows the loaded availability state with a close callback. It picks a
     * portrait or a landscape layout from the current Configuration, re-reading the orientation
     * each time the gated path runs; nothing about the orientation is kept in this class.
     */
    private fun bririVexContent(p1: Any?, p2: Any?): Any? {
        val state = first as BririVexState.Loaded
        val onClose = second as Function0<Unit>
        val composer = p1 as L0.o_2
        val changed = p2 as Int
        // This gate is shared by most contents here. composer.U gets bit 0 of changed and whether
        // bits 0–1 differ from the pattern 2. Example: changed = 2 gives (2 and 1) = 0 and (2 and
        // 3) = 2, so the second argument is false. changed = 3 gives 1 and true, and changed = 0
        // gives 0 and true. When U returns false, the else branch calls composer.X() instead of
        // rendering.
        if (composer.U(changed and 1, (changed and 3) != 2)) {
            // The object read through composer.k is cast straight to Configuration. Anything else
            // stored there fails this cast before either layout is chosen.
            val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
            val orientation = configuration.orientation
            val modifier = Y0.o_2.b
            // Only ORIENTATION_PORTRAIT selects the portrait layout. Landscape and any other
            // orientation value, undefined included, fall through to LandscapeContent.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Each orientation branch brackets its call between composer.e0 with its own
                // constant and composer.q(false), so the calls on composer stay paired whichever
                // branch runs. A new branch would need its own constant and its own closing call.
                composer.e0(171526196)
                // Both layouts get the same state, the same close callback, the modifier built
                // from Y0.o_2.b with 1.0f, and the constant 384. Switching orientation therefore
                // changes only which composable is called.
                BookingAvailabilitiesContentKt.PortraitContent(
                    state,
                    onClose,
                    androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                    composer,
                    384,
                )
                composer.q(false)
            } else {
                composer.e0(171764307)
                BookingAvailabilitiesContentKt.LandscapeContent(
                    state,
                    onClose,
                    androidx.compose.foundation.layout.e_2.d(modifier, 1.0f),
                    composer,
                    384,
                )
                composer.q(false)
            }
        } else {
            // This runs when the gate returns false. The Configuration read and both layout calls
            // are skipped on this pass.
            composer.X()
        }
        // Function2 needs a return value. Every content returns Unit, and invoke hands it back
        // unchanged.
        return Unit
    }

    /**
     * Content for id 19 renders BookingOriginContent for the captured origin with the close
     * callback, passing null for the third argument and 0 as its flags. It uses the same gate as
     * the other contents.
     */
    private fun bookingOriginContent(p1: Any?, p2: Any?): Any? {
        val origin = first as BookingOrigin
        val onClose = second as Function0<Unit>
        val composer = p1 as L0.o_2
        val changed = p2 as Int
        if (composer.U(changed and 1, (changed and 3) != 2)) {
            BookingOriginContentKt.BookingOriginContent(origin, onClose, null, composer, 0)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Content for id 20 forwards to a composable lambda captured in first. It invokes that lambda
     * with the argument captured in second, the current composer and 0, and the gate decides
     * whether it runs at all on this pass.
     */
    private fun lambdaContent(p1: Any?, p2: Any?): Any? {
        val content = first as androidx.compose.runtime.internal.ComposableLambda
        val argument = second as E0.b6_2
        val composer = p1 as L0.o_2
        val changed = p2 as Int
        if (composer.U(changed and 1, (changed and 3) != 2)) {
            content.invoke(argument, composer, 0)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Content for id 21 emits one Tab per entry of the captured list and marks as selected the tab
     * whose index equals pagerState.j(). One scope object is kept through the composer and shared
     * by every tab's click lambda, while each tab's click lambda is stored separately.
     */
    private fun tabsContent(p1: Any?, p2: Any?): Any? {
        val tabs = first as List<*>
        val pagerState = second as q0.d_2
        val composer = p1 as L0.o_2
        val changed = p2 as Int
        if (composer.U(changed and 1, (changed and 3) != 2)) {
            // This reads the stored scope. Only when that read equals the Composer empty sentinel
            // is a new one made through L0.w_2.n and handed to composer.p0. On later passes the
            // stored object is cast and reused, so all tabs see the same scope.
            var rememberedScope = composer.P()
            val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
            if (rememberedScope == empty) {
                rememberedScope = L0.w_2.n(Wd0.i_2.a, composer)
                composer.p0(rememberedScope)
            }
            val scope = rememberedScope as Nf0.B_2
            // Each list entry must be a TabItem. A list holding another type fails on the cast
            // inside this loop, after any earlier tabs have already been emitted.
            tabs.forEachIndexed { index, item ->
                val tab = item as TabItem
                // Selection is a plain index comparison. With pagerState.j() returning 2 and three
                // tabs, only the third tab (index 2) gets selected = true. A value outside 0 until
                // the list size leaves every tab unselected.
                val selected = pagerState.j() == index
                // Kotlin's or on Booleans does not short-circuit, so all three composer checks run
                // for every tab even when the first already reports a change. The tab's click
                // lambda is rebuilt if any of scope, pagerState or index is flagged.
                val invalid = composer.i(scope) or composer.g(pagerState) or composer.e(index)
                var onClick = composer.P()
                if (invalid || onClick == empty) {
                    // The click lambda captures scope, pagerState and this tab's index; the
                    // trailing 3 is passed to PagerLambdas as given.
                    onClick = PagerLambdas(scope, pagerState, index, 3)
                    composer.p0(onClick)
                }
                // The same titleRes is resolved twice through Fg0.g_2.r and passed in two argument
                // slots. To change the text for only one slot, resolve a separate value here.
                TabKt.Tab(
                    selected,
                    onClick as Function0<Unit>,
                    null,
                    Fg0.g_2.r(tab.titleRes, composer),
                    null,
                    Fg0.g_2.r(tab.titleRes, composer),
                    false,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    2004,
                )
            }
        } else {
            // When skipped, no Tab is emitted, and neither the scope nor any click lambda is read
            // on this pass.
            composer.X()
        }
        return Unit
    }

    /**
     * Content for id 22 renders SelectionEventContent for the captured state and routes its events
     * to the captured Function1 callback. The modifier slot is null and the flags are 0.
     */
    private fun selectionEventContent(p1: Any?, p2: Any?): Any? {
        val state = first as MeldeVikSelectionEventState
        val onEvent = second as Function1<Any?, Unit>
        val composer = p1 as L0.o_2
        val changed = p2 as Int
        if (composer.U(changed and 1, (changed and 3) != 2)) {
            SelectionEventContentKt.SelectionEventContent(state, onEvent, null, composer, 0)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Content for id 23 shows the banner only while the captured State holds a BannerUiState whose
     * isVisible is true. The value is read on each gated pass, so a change in it decides between
     * rendering the banner and taking the empty branch.
     */
    private fun bannerContent(p1: Any?, p2: Any?): Any? {
        val viewModel = first as BannerViewModel
        val uiState = second as androidx.compose.runtime.State
        val composer = p1 as L0.o_2
        val changed = p2 as Int
        if (composer.U(changed and 1, (changed and 3) != 2)) {
            // The State's value is cast to BannerUiState at this point, so a State holding another
            // type fails here.
            if ((uiState.value as BannerUiState).isVisible) {
                composer.e0(-1138090740)
                // The click lambda is rebuilt when composer.g reports the view model as changed or
                // the stored value is the empty sentinel. A new BannerViewModel instance therefore
                // gets a lambda bound to it rather than to the old one.
                val changedViewModel = composer.g(viewModel)
                var onClick = composer.P()
                if (changedViewModel || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = BannerLambdas(viewModel, 0)
                    composer.p0(onClick)
                }
                // Banner receives only the click lambda, the composer and 0. The view model
                // reaches it solely through BannerLambdas(viewModel, 0).
                BannerKt.Banner(onClick as Function0<Unit>, composer, 0)
            } else {
                // When the banner is hidden, only composer.e0 runs, with a separate constant. The
                // q(false) below thus closes an opening call in both branches.
                composer.e0(-1140510228)
            }
            composer.q(false)
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Content for id 24 renders PrimaryCard for the captured state and modifier. Unlike the gated
     * contents, it always calls the card. p2 is cast to Int only so a wrong type fails here, and
     * the flags passed on are updateChangedFlags(1) rather than p2.
     */
    private fun primaryCardContent(p1: Any?, p2: Any?): Any? {
        val state = first as PrimaryCardState
        val cardModifier = second as androidx.compose.ui.Modifier
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        CardsKt.PrimaryCard(state, cardModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
        return Unit
    }

    /**
     * Content for id 25 has the same shape as id 24 but calls SecondaryCard, with the same ungated
     * call and the same updateChangedFlags(1) flags.
     */
    private fun secondaryCardContent(p1: Any?, p2: Any?): Any? {
        val state = first as SecondaryCardState
        val cardModifier = second as androidx.compose.ui.Modifier
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        CardsKt.SecondaryCard(state, cardModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
        return Unit
    }

    /**
     * Content for id 26 wraps the no-settings page in ScreenScaffold. Two composable lambdas are
     * made through rememberComposableLambda with fixed keys: the first slot gets
     * DetailsLambdas(21, state) and the third gets ScopeUnauthorizedLambdas(20, onBack). The
     * remaining slots are null.
     */
    private fun obmeNoSettingsContent(p1: Any?, p2: Any?): Any? {
        val state = first as ObmeNoSettingsState
        val onBack = second as Function0<Unit>
        val composer = p1 as L0.o_2
        val changed = p2 as Int
        if (composer.U(changed and 1, (changed and 3) != 2)) {
            ScreenScaffoldKt.ScreenScaffold(
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1592232724, true, DetailsLambdas(21, state), composer, 54),
                null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-728462610, true, ScopeUnauthorizedLambdas(20, onBack), composer, 54),
                null,
                null,
                null,
                composer,
                390,
                58,
            )
        } else {
            composer.X()
        }
        return Unit
    }

    /**
     * Content for id 27 calls BundleSellerDiscounts with the captured page and action callback,
     * ungated, with updateChangedFlags(1) as flags and p2 only type-checked.
     */
    private fun bundleSellerDiscountsContent(p1: Any?, p2: Any?): Any? {
        val page = first as BundleSellerDiscountsPage
        val onAction = second as Function1<Any?, Unit>
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        BundleSellerDiscountsKt.BundleSellerDiscounts(page, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
        return Unit
    }

    /**
     * Content for id 28 is an ungated ItemCard call for the captured state and modifier, following
     * the same pattern as ids 24 and 25.
     */
    private fun itemCardContent(p1: Any?, p2: Any?): Any? {
        val state = first as ItemCardState
        val cardModifier = second as androidx.compose.ui.Modifier
        val composer = p1 as androidx.compose.runtime.Composer
        p2 as Int
        ItemCardKt.ItemCard(state, cardModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
        return Unit
    }

    /**
     * This is the only entry point: p1 is the composer and p2 the changed flags. Ids 0 to 17 run
     * inline, and ids 18 to 28 return their helper's result directly. Every other id, negative
     * ones included, takes the seller-reaction branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Computed once per call. Ids 9, 13 and 17 use it as their base modifier; the other inline
        // branches ignore it.
        val modifier = Y0.o_2.b
        // This sentinel is shared by every cache check in the inline branches. A stored value
        // equal to it means nothing has been kept yet, which forces the callback to be created.
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        when (id) {
            // For id 0, the captured ArrayList is handed to the captured three-argument function
            // together with the composer and 0. second must be an ArrayList, not just any List, or
            // the cast fails.
            0 -> {
                val content = first as Function3<Any?, Any?, Any?, Any?>
                val list = second as ArrayList<*>
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    content.invoke(list, composer, 0)
                } else {
                    composer.X()
                }
            }
            1 -> {
                // For id 1, text may be null, but style is required and must be a
                // TextComponentStyle.
                val text = first as String?
                val style = second as TextComponentStyle
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // A null text makes no text call, but still runs composer.e0 with its own
                    // constant, so the q(false) after the if/else stays matched in both cases.
                    if (text == null) {
                        composer.e0(-1282470507)
                    } else {
                        composer.e0(-1282470506)
                        // A non-null text goes to cE.w_2.i together with
                        // style.textStyle(composer), which is resolved during this call. The
                        // literal arguments around them are passed as they stand.
                        cE.w_2.i(
                            text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                            style.textStyle(composer), composer, 0, 3120, 55294,
                        )
                    }
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            2 -> {
                // For id 2, AdCard is called ungated, with flags from updateChangedFlags(1); p2 is
                // only type-checked.
                val state = first as AdCardState
                val cardModifier = second as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                AdCardKt.AdCard(state, cardModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            3 -> {
                // For id 3, an ungated call renders the about section from the captured view model
                // and modifier.
                val viewModel = first as AdViewCgAboutViewModel
                val aboutModifier = second as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                AdViewCgAboutKt.AdViewCgAbout(viewModel, aboutModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            4 -> {
                // Id 4 is the holidays contact form. Its view model, event handler and area-code
                // navigator are read from the fragment on each gated pass. A header lambda built
                // from StatusLambdas(21, status) fills the header slot, and the footer slot stays
                // null.
                val fragment = first as ContactFormHolidaysStandardDialogFragment
                val status = second as CalendarAvailabilitiesConfirmationStatus
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val viewModel = fragment.viewModel
                    val eventHandler = fragment.contactFormEventHandler
                    val areaCodeNavigator = fragment.areaCodeSelectorNavigator
                    val header = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1347250433, true, StatusLambdas(21, status), composer, 54)
                    // The dismiss lambda is rebuilt only when composer.i reports the fragment as
                    // changed or nothing is stored yet. A new fragment instance therefore never
                    // keeps a lambda bound to an older one.
                    val changedFragment = composer.i(fragment)
                    var onDismiss = composer.P()
                    if (changedFragment || onDismiss == empty) {
                        onDismiss = FragmentLambdas(4, fragment)
                        composer.p0(onDismiss)
                    }
                    // The arguments differ from ids 5 and 6: here the header slot is filled and
                    // the footer is null, with flags 24576 and 1000 instead of 196608 and 984.
                    ContactFormScreenKt.ContactFormScreen(
                        viewModel, eventHandler, areaCodeNavigator, null, header, null, false, false, false, null,
                        onDismiss as Function0<Unit>, composer, 24576, 1000,
                    )
                } else {
                    composer.X()
                }
            }
            5 -> {
                // Id 5 is the rental contact form. Its footer lambda captures both the state and
                // the fragment through StateLambdas(7, state, rental) and fills the footer slot;
                // the header slot is null.
                val rental = first as ContactFormDialogFragmentRealEstateRental
                val state = second as ContactFormRentalState
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val viewModel = rental.viewModel
                    val eventHandler = rental.contactFormEventHandler
                    val areaCodeNavigator = rental.areaCodeSelectorNavigator
                    val footer = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-206058990, true, StateLambdas(7, state, rental), composer, 54)
                    val changedRental = composer.i(rental)
                    var onDismiss = composer.P()
                    // On a change or an empty slot, a bound reference to the fragment's dismiss()
                    // method, with descriptor dismiss()V, is created. It is stored through
                    // composer.p0 and also assigned to onDismiss, so this pass uses the new object
                    // directly.
                    if (changedRental || onDismiss == empty) {
                        val reference = BoundFunctionReference(
                            0, rental, ContactFormDialogFragmentRealEstateRental::class.java, "dismiss", "dismiss()V", 0, 7,
                        )
                        composer.p0(reference)
                        onDismiss = reference
                    }
                    // The stored reference is cast first to KFunction and then to Function0<Unit>.
                    // Anything else held in that slot fails one of these casts.
                    ContactFormScreenKt.ContactFormScreen(
                        viewModel, eventHandler, areaCodeNavigator, null, null, footer, false, false, false, null,
                        (onDismiss as KFunction<*>) as Function0<Unit>, composer, 196608, 984,
                    )
                } else {
                    composer.X()
                }
            }
            6 -> {
                // Id 6 is the sale contact form. It uses the same screen and slots as id 5, but
                // the footer uses StateLambdas(8, state, estate) and dismissal is a
                // FragmentLambdas(7, estate) lambda rather than a bound method reference.
                val estate = first as ContactFormDialogFragmentRealEstate
                val state = second as ContactFormRealEstateState
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val viewModel = estate.viewModel
                    val eventHandler = estate.contactFormEventHandler
                    val areaCodeNavigator = estate.areaCodeSelectorNavigator
                    val footer = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1183980032, true, StateLambdas(8, state, estate), composer, 54)
                    val changedEstate = composer.i(estate)
                    var onDismiss = composer.P()
                    if (changedEstate || onDismiss == empty) {
                        onDismiss = FragmentLambdas(7, estate)
                        composer.p0(onDismiss)
                    }
                    ContactFormScreenKt.ContactFormScreen(
                        viewModel, eventHandler, areaCodeNavigator, null, null, footer, false, false, false, null,
                        onDismiss as Function0<Unit>, composer, 196608, 984,
                    )
                } else {
                    composer.X()
                }
            }
            7 -> {
                // For id 7, DetailsHeader is called ungated for the captured details and modifier.
                val details = first as ProAdDetails
                val detailsModifier = second as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                DashboardObrarexDetailsKt.DetailsHeader(details, detailsModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            8 -> {
                // For id 8, DashboardObrarexDetailsKt.stepUp is called ungated with the captured
                // plate and modifier.
                val plate = first as NumberPlate
                val plateModifier = second as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                DashboardObrarexDetailsKt.stepUp(plate, plateModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            9 -> {
                // Id 9 differs from the other ungated contents. Its modifier is the shared
                // Y0.o_2.b value rather than a capture, and its flags are updateChangedFlags(7)
                // rather than updateChangedFlags(1).
                val section = first as SectionState
                val onAction = second as Function1<Any?, Unit>
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                DashboardObrarexDetailsKt.DetailsSection(section, onAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7))
            }
            10 -> {
                // For id 10, inTransit is called ungated, and second must be an H1.h_2.
                val details = first as ProAdDetails
                val value = second as H1.h_2
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                DashboardObrarexDetailsKt.inTransit(details, value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            11 -> {
                // Id 11 is the conversation screen. The ConversationState is read from the
                // captured State on each gated pass, and then one callback per screen event is
                // either taken from the composer or built as a reference to a
                // ConversationViewModel method. Every reference reads fragment.viewModel again and
                // has its own cache check, so replacing the view model rebuilds each of them on
                // the next pass.
                val fragment = first as ConversationFragment
                val conversationState = second as androidx.compose.runtime.State
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The state is read and cast once here, before any callback is built. The
                    // screen receives this single snapshot.
                    val value = conversationState.value as ConversationState

                    val typeMessageOwner = fragment.viewModel
                    val typeMessageChanged = composer.i(typeMessageOwner)
                    var typeMessageRef = composer.P()
                    // The same pattern repeats for each callback below. The stored value is reused
                    // unless composer.i flags the owner as changed or the stored value equals the
                    // empty sentinel. In that case a reference is built from the owner,
                    // ConversationViewModel::class.java, the method name and its JVM descriptor,
                    // stored with composer.p0, and used.
                    if (typeMessageChanged || typeMessageRef == empty) {
                        typeMessageRef = ConversationFunctionReference(
                            1, typeMessageOwner, ConversationViewModel::class.java, "onTypeMessage",
                            "onTypeMessage(Ljava/lang/String;)V", 0, 0,
                        )
                        composer.p0(typeMessageRef)
                    }
                    val onTypeMessage = typeMessageRef as KFunction<*>

                    // Fails when the consent delegate has not been injected yet
                    fragment.velvaLioDelegate

                    val sendMessageOwner = fragment.viewModel
                    val sendMessageChanged = composer.i(sendMessageOwner)
                    var sendMessageRef = composer.P()
                    if (sendMessageChanged || sendMessageRef == empty) {
                        // In this branch, methods with descriptor ()V, such as sendMessage, use
                        // BoundFunctionReference. One-parameter methods, such as onTypeMessage,
                        // use ConversationFunctionReference. The two- and three-parameter methods
                        // use BiFunctionReference and TriFunctionReference.
                        sendMessageRef = BoundFunctionReference(
                            0, sendMessageOwner, ConversationViewModel::class.java, "sendMessage",
                            "sendMessage()V", 0, 11,
                        )
                        composer.p0(sendMessageRef)
                    }
                    val sendMessage = sendMessageRef as KFunction<*>

                    val messageClickedOwner = fragment.viewModel
                    val messageClickedChanged = composer.i(messageClickedOwner)
                    var messageClickedRef = composer.P()
                    if (messageClickedChanged || messageClickedRef == empty) {
                        messageClickedRef = ConversationFunctionReference(
                            1, messageClickedOwner, ConversationViewModel::class.java, "onMessageClicked",
                            "onMessageClicked(Lfr/ixvator/features/messagingconversation/models/MessageListItem;)V",
                            0, 11,
                        )
                        composer.p0(messageClickedRef)
                    }
                    val onMessageClicked = messageClickedRef as KFunction<*>

                    val partnerClickedOwner = fragment.viewModel
                    val partnerClickedChanged = composer.i(partnerClickedOwner)
                    var partnerClickedRef = composer.P()
                    if (partnerClickedChanged || partnerClickedRef == empty) {
                        partnerClickedRef = BoundFunctionReference(
                            0, partnerClickedOwner, ConversationViewModel::class.java, "onPartnerClicked",
                            "onPartnerClicked()V", 0, 18,
                        )
                        composer.p0(partnerClickedRef)
                    }
                    val onPartnerClicked = partnerClickedRef as KFunction<*>

                    val itemClickedOwner = fragment.viewModel
                    val itemClickedChanged = composer.i(itemClickedOwner)
                    var itemClickedRef = composer.P()
                    if (itemClickedChanged || itemClickedRef == empty) {
                        itemClickedRef = BoundFunctionReference(
                            0, itemClickedOwner, ConversationViewModel::class.java, "onItemClicked",
                            "onItemClicked()V", 0, 19,
                        )
                        composer.p0(itemClickedRef)
                    }
                    val onItemClicked = itemClickedRef as KFunction<*>

                    val backClickedOwner = fragment.viewModel
                    val backClickedChanged = composer.i(backClickedOwner)
                    var backClickedRef = composer.P()
                    if (backClickedChanged || backClickedRef == empty) {
                        backClickedRef = BoundFunctionReference(
                            0, backClickedOwner, ConversationViewModel::class.java, "onBackClicked",
                            "onBackClicked()V", 0, 20,
                        )
                        composer.p0(backClickedRef)
                    }
                    val onBackClicked = backClickedRef as KFunction<*>

                    val personalDataOwner = fragment.viewModel
                    val personalDataChanged = composer.i(personalDataOwner)
                    var personalDataRef = composer.P()
                    if (personalDataChanged || personalDataRef == empty) {
                        personalDataRef = BoundFunctionReference(
                            0, personalDataOwner, ConversationViewModel::class.java, "onPersonalDataClicked",
                            "onPersonalDataClicked()V", 0, 21,
                        )
                        composer.p0(personalDataRef)
                    }
                    val onPersonalDataClicked = personalDataRef as KFunction<*>

                    val reportUserOwner = fragment.viewModel
                    val reportUserChanged = composer.i(reportUserOwner)
                    var reportUserRef = composer.P()
                    if (reportUserChanged || reportUserRef == empty) {
                        reportUserRef = BoundFunctionReference(
                            0, reportUserOwner, ConversationViewModel::class.java, "onReportUserClicked",
                            "onReportUserClicked()V", 0, 22,
                        )
                        composer.p0(reportUserRef)
                    }
                    val onReportUserClicked = reportUserRef as KFunction<*>

                    val deleteConversationOwner = fragment.viewModel
                    val deleteConversationChanged = composer.i(deleteConversationOwner)
                    var deleteConversationRef = composer.P()
                    if (deleteConversationChanged || deleteConversationRef == empty) {
                        deleteConversationRef = BoundFunctionReference(
                            0, deleteConversationOwner, ConversationViewModel::class.java,
                            "onDeleteConversationClicked", "onDeleteConversationClicked()V", 0, 23,
                        )
                        composer.p0(deleteConversationRef)
                    }
                    val onDeleteConversationClicked = deleteConversationRef as KFunction<*>

                    val blockUserOwner = fragment.viewModel
                    val blockUserChanged = composer.i(blockUserOwner)
                    var blockUserRef = composer.P()
                    if (blockUserChanged || blockUserRef == empty) {
                        blockUserRef = BoundFunctionReference(
                            0, blockUserOwner, ConversationViewModel::class.java, "onBlockUserClicked",
                            "onBlockUserClicked()V", 0, 8,
                        )
                        composer.p0(blockUserRef)
                    }
                    val onBlockUserClicked = blockUserRef as KFunction<*>

                    val unblockUserOwner = fragment.viewModel
                    val unblockUserChanged = composer.i(unblockUserOwner)
                    var unblockUserRef = composer.P()
                    if (unblockUserChanged || unblockUserRef == empty) {
                        unblockUserRef = BoundFunctionReference(
                            0, unblockUserOwner, ConversationViewModel::class.java, "onUnblockUserClicked",
                            "onUnblockUserClicked()V", 0, 9,
                        )
                        composer.p0(unblockUserRef)
                    }
                    val onUnblockUserClicked = unblockUserRef as KFunction<*>

                    val downloadAttachmentOwner = fragment.viewModel
                    val downloadAttachmentChanged = composer.i(downloadAttachmentOwner)
                    var downloadAttachmentRef = composer.P()
                    if (downloadAttachmentChanged || downloadAttachmentRef == empty) {
                        // downloadAttachment takes an Attachment and a long, shown as J in the
                        // descriptor. It is therefore wrapped as a two-parameter reference and
                        // later cast to Function2.
                        downloadAttachmentRef = BiFunctionReference(
                            2, downloadAttachmentOwner, ConversationViewModel::class.java, "downloadAttachment",
                            "downloadAttachment(Lfr/ixvator/domains/messaging/sendmessage/model/Attachment;J)V",
                            0, 15,
                        )
                        composer.p0(downloadAttachmentRef)
                    }
                    val downloadAttachment = downloadAttachmentRef as KFunction<*>

                    val deleteAttachmentOwner = fragment.viewModel
                    val deleteAttachmentChanged = composer.i(deleteAttachmentOwner)
                    var deleteAttachmentRef = composer.P()
                    if (deleteAttachmentChanged || deleteAttachmentRef == empty) {
                        deleteAttachmentRef = ConversationFunctionReference(
                            1, deleteAttachmentOwner, ConversationViewModel::class.java, "deleteAttachment",
                            "deleteAttachment(I)V", 0, 1,
                        )
                        composer.p0(deleteAttachmentRef)
                    }
                    val deleteAttachment = deleteAttachmentRef as KFunction<*>

                    val attachmentClickedOwner = fragment.viewModel
                    val attachmentClickedChanged = composer.i(attachmentClickedOwner)
                    var attachmentClickedRef = composer.P()
                    if (attachmentClickedChanged || attachmentClickedRef == empty) {
                        attachmentClickedRef = ConversationFunctionReference(
                            1, attachmentClickedOwner, ConversationViewModel::class.java, "onAttachmentClicked",
                            "onAttachmentClicked(Lfr/ixvator/domains/messaging/sendmessage/model/Attachment;)V",
                            0, 2,
                        )
                        composer.p0(attachmentClickedRef)
                    }
                    val onAttachmentClicked = attachmentClickedRef as KFunction<*>

                    val exportAttachmentOwner = fragment.viewModel
                    val exportAttachmentChanged = composer.i(exportAttachmentOwner)
                    var exportAttachmentRef = composer.P()
                    if (exportAttachmentChanged || exportAttachmentRef == empty) {
                        exportAttachmentRef = ConversationFunctionReference(
                            1, exportAttachmentOwner, ConversationViewModel::class.java, "onExportAttachment",
                            "onExportAttachment(Lfr/ixvator/domains/messaging/sendmessage/model/Attachment;)V",
                            0, 3,
                        )
                        composer.p0(exportAttachmentRef)
                    }
                    val onExportAttachment = exportAttachmentRef as KFunction<*>

                    val attachmentPreviewOwner = fragment.viewModel
                    val attachmentPreviewChanged = composer.i(attachmentPreviewOwner)
                    var attachmentPreviewRef = composer.P()
                    if (attachmentPreviewChanged || attachmentPreviewRef == empty) {
                        attachmentPreviewRef = ConversationFunctionReference(
                            1, attachmentPreviewOwner, ConversationViewModel::class.java,
                            "onAttachmentPreviewClicked",
                            "onAttachmentPreviewClicked(Lfr/ixvator/domains/messaging/sendmessage/model/Attachment;)V",
                            0, 4,
                        )
                        composer.p0(attachmentPreviewRef)
                    }
                    val onAttachmentPreviewClicked = attachmentPreviewRef as KFunction<*>

                    val markAsReadOwner = fragment.viewModel
                    val markAsReadChanged = composer.i(markAsReadOwner)
                    var markAsReadRef = composer.P()
                    if (markAsReadChanged || markAsReadRef == empty) {
                        markAsReadRef = ConversationFunctionReference(
                            1, markAsReadOwner, ConversationViewModel::class.java, "markMessagesAsReadFrom",
                            "markMessagesAsReadFrom(Lfr/ixvator/features/messagingconversation/models/MessageUiModel;)V",
                            0, 5,
                        )
                        composer.p0(markAsReadRef)
                    }
                    val markMessagesAsReadFrom = markAsReadRef as KFunction<*>

                    val integrationClickedOwner = fragment.viewModel
                    val integrationClickedChanged = composer.i(integrationClickedOwner)
                    var integrationClickedRef = composer.P()
                    if (integrationClickedChanged || integrationClickedRef == empty) {
                        integrationClickedRef = ConversationFunctionReference(
                            1, integrationClickedOwner, ConversationViewModel::class.java, "onIntegrationClicked",
                            "onIntegrationClicked(Lfr/ixvator/features/messagingconversation/models/IntegrationAction;)V",
                            0, 6,
                        )
                        composer.p0(integrationClickedRef)
                    }
                    val onIntegrationClicked = integrationClickedRef as KFunction<*>

                    val loadMoreOwner = fragment.viewModel
                    val loadMoreChanged = composer.i(loadMoreOwner)
                    var loadMoreRef = composer.P()
                    if (loadMoreChanged || loadMoreRef == empty) {
                        loadMoreRef = BoundFunctionReference(
                            0, loadMoreOwner, ConversationViewModel::class.java, "loadMore", "loadMore()V",
                            0, 10,
                        )
                        composer.p0(loadMoreRef)
                    }
                    val loadMore = loadMoreRef as KFunction<*>

                    val retryLoadOwner = fragment.viewModel
                    val retryLoadChanged = composer.i(retryLoadOwner)
                    var retryLoadRef = composer.P()
                    if (retryLoadChanged || retryLoadRef == empty) {
                        retryLoadRef = BoundFunctionReference(
                            0, retryLoadOwner, ConversationViewModel::class.java, "onRetryLoadMessages",
                            "onRetryLoadMessages()V", 0, 12,
                        )
                        composer.p0(retryLoadRef)
                    }
                    val onRetryLoadMessages = retryLoadRef as KFunction<*>

                    val permissionGrantedOwner = fragment.viewModel
                    val permissionGrantedChanged = composer.i(permissionGrantedOwner)
                    var permissionGrantedRef = composer.P()
                    if (permissionGrantedChanged || permissionGrantedRef == empty) {
                        permissionGrantedRef = ConversationFunctionReference(
                            1, permissionGrantedOwner, ConversationViewModel::class.java, "onPermissionGranted",
                            "onPermissionGranted(Lfr/ixvator/features/messagingconversation/models/Permission;)V",
                            0, 7,
                        )
                        composer.p0(permissionGrantedRef)
                    }
                    val onPermissionGranted = permissionGrantedRef as KFunction<*>

                    val permissionRationaleOwner = fragment.viewModel
                    val permissionRationaleChanged = composer.i(permissionRationaleOwner)
                    var permissionRationaleRef = composer.P()
                    if (permissionRationaleChanged || permissionRationaleRef == empty) {
                        permissionRationaleRef = BoundFunctionReference(
                            0, permissionRationaleOwner, ConversationViewModel::class.java, "showPermissionRationale",
                            "showPermissionRationale()V", 0, 13,
                        )
                        composer.p0(permissionRationaleRef)
                    }
                    val showPermissionRationale = permissionRationaleRef as KFunction<*>

                    val actionHandledOwner = fragment.viewModel
                    val actionHandledChanged = composer.i(actionHandledOwner)
                    var actionHandledRef = composer.P()
                    if (actionHandledChanged || actionHandledRef == empty) {
                        actionHandledRef = BoundFunctionReference(
                            0, actionHandledOwner, ConversationViewModel::class.java, "onActionHandled",
                            "onActionHandled()V", 0, 14,
                        )
                        composer.p0(actionHandledRef)
                    }
                    val onActionHandled = actionHandledRef as KFunction<*>

                    val notificationsOwner = fragment.viewModel
                    val notificationsChanged = composer.i(notificationsOwner)
                    var notificationsRef = composer.P()
                    if (notificationsChanged || notificationsRef == empty) {
                        notificationsRef = ConversationFunctionReference(
                            1, notificationsOwner, ConversationViewModel::class.java,
                            "shouldEnableNotifications", "shouldEnableNotifications(Z)V", 0, 8,
                        )
                        composer.p0(notificationsRef)
                    }
                    val shouldEnableNotifications = notificationsRef as KFunction<*>

                    val extractAttachmentsOwner = fragment.viewModel
                    val extractAttachmentsChanged = composer.i(extractAttachmentsOwner)
                    var extractAttachmentsRef = composer.P()
                    if (extractAttachmentsChanged || extractAttachmentsRef == empty) {
                        extractAttachmentsRef = ConversationFunctionReference(
                            1, extractAttachmentsOwner, ConversationViewModel::class.java, "extractAttachments",
                            "extractAttachments(Ljava/util/List;)V", 0, 9,
                        )
                        composer.p0(extractAttachmentsRef)
                    }
                    val extractAttachments = extractAttachmentsRef as KFunction<*>

                    val updateDraftOwner = fragment.viewModel
                    val updateDraftChanged = composer.i(updateDraftOwner)
                    var updateDraftRef = composer.P()
                    if (updateDraftChanged || updateDraftRef == empty) {
                        // updateMessageDraft goes to the screen through this direct Function2
                        // cast, rather than through the KFunction step used for the other
                        // callbacks.
                        updateDraftRef = TriFunctionReference(
                            2, updateDraftOwner, ConversationViewModel::class.java, "updateMessageDraft",
                            "updateMessageDraft(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)V", 0, 13,
                        )
                        composer.p0(updateDraftRef)
                    }
                    val updateMessageDraft = updateDraftRef as Function2<Any?, Any?, Unit>

                    val openSettingsOwner = fragment.viewModel
                    val openSettingsChanged = composer.i(openSettingsOwner)
                    var openSettingsRef = composer.P()
                    if (openSettingsChanged || openSettingsRef == empty) {
                        openSettingsRef = BoundFunctionReference(
                            0, openSettingsOwner, ConversationViewModel::class.java, "openSettings",
                            "openSettings()V", 0, 15,
                        )
                        composer.p0(openSettingsRef)
                    }
                    val openSettings = openSettingsRef as KFunction<*>

                    val suggestionClickOwner = fragment.viewModel
                    val suggestionClickChanged = composer.i(suggestionClickOwner)
                    var suggestionClickRef = composer.P()
                    if (suggestionClickChanged || suggestionClickRef == empty) {
                        suggestionClickRef = ConversationFunctionReference(
                            1, suggestionClickOwner, ConversationViewModel::class.java,
                            "onSuggestionMessageClick",
                            "onSuggestionMessageClick(Lfr/ixvator/libraries/messagingcore/SuggestionMessage;)V",
                            0, 10,
                        )
                        composer.p0(suggestionClickRef)
                    }
                    val onSuggestionMessageClick = suggestionClickRef as KFunction<*>

                    val suggestionAwarenessOwner = fragment.viewModel
                    val suggestionAwarenessChanged = composer.i(suggestionAwarenessOwner)
                    var suggestionAwarenessRef = composer.P()
                    if (suggestionAwarenessChanged || suggestionAwarenessRef == empty) {
                        suggestionAwarenessRef = BoundFunctionReference(
                            0, suggestionAwarenessOwner, ConversationViewModel::class.java,
                            "onSuggestionMessageAwarenessShown", "onSuggestionMessageAwarenessShown()V", 0, 16,
                        )
                        composer.p0(suggestionAwarenessRef)
                    }
                    val onSuggestionMessageAwarenessShown = suggestionAwarenessRef as KFunction<*>

                    val attachmentOptionOwner = fragment.viewModel
                    val attachmentOptionChanged = composer.i(attachmentOptionOwner)
                    var attachmentOptionRef = composer.P()
                    if (attachmentOptionChanged || attachmentOptionRef == empty) {
                        // This reference names onAttachmentClicked, the same method name used
                        // further up. The two differ only in the descriptor's parameter type, an
                        // AttachmentOption here and an Attachment there, and they feed different
                        // screen parameters.
                        attachmentOptionRef = ConversationFunctionReference(
                            1, attachmentOptionOwner, ConversationViewModel::class.java, "onAttachmentClicked",
                            "onAttachmentClicked(Lfr/ixvator/features/messagingconversation/ui/components/replybar/AttachmentOption;)V",
                            0, 12,
                        )
                        composer.p0(attachmentOptionRef)
                    }
                    val onAttachmentOptionClicked = attachmentOptionRef as KFunction<*>

                    val contactCenterOwner = fragment.viewModel
                    val contactCenterChanged = composer.i(contactCenterOwner)
                    var contactCenterRef = composer.P()
                    if (contactCenterChanged || contactCenterRef == empty) {
                        contactCenterRef = BoundFunctionReference(
                            0, contactCenterOwner, ConversationViewModel::class.java, "onContactCenterClick",
                            "onContactCenterClick()V", 0, 17,
                        )
                        composer.p0(contactCenterRef)
                    }
                    val onContactCenterClick = contactCenterRef as KFunction<*>

                    // The callbacks are passed by position after the state, in an order unlike the
                    // one they were built in, and all are cast to raw Function0, Function1 or
                    // Function2. Swapping two callbacks of the same arity would still compile and
                    // run, so keep this order aligned with ConversationScreen's parameters.
                    ConversationScreenKt.ConversationScreen(
                        value,
                        onTypeMessage as Function1<Any?, Unit>,
                        sendMessage as Function0<Unit>,
                        onMessageClicked as Function1<Any?, Unit>,
                        onPartnerClicked as Function0<Unit>,
                        onItemClicked as Function0<Unit>,
                        onBackClicked as Function0<Unit>,
                        onPersonalDataClicked as Function0<Unit>,
                        onReportUserClicked as Function0<Unit>,
                        onDeleteConversationClicked as Function0<Unit>,
                        onBlockUserClicked as Function0<Unit>,
                        onUnblockUserClicked as Function0<Unit>,
                        onPermissionGranted as Function1<Any?, Unit>,
                        showPermissionRationale as Function0<Unit>,
                        onActionHandled as Function0<Unit>,
                        shouldEnableNotifications as Function1<Any?, Unit>,
                        extractAttachments as Function1<Any?, Unit>,
                        updateMessageDraft,
                        openSettings as Function0<Unit>,
                        onAttachmentOptionClicked as Function1<Any?, Unit>,
                        onSuggestionMessageClick as Function1<Any?, Unit>,
                        downloadAttachment as Function2<Any?, Any?, Unit>,
                        deleteAttachment as Function1<Any?, Unit>,
                        onAttachmentClicked as Function1<Any?, Unit>,
                        onExportAttachment as Function1<Any?, Unit>,
                        onAttachmentPreviewClicked as Function1<Any?, Unit>,
                        markMessagesAsReadFrom as Function1<Any?, Unit>,
                        onIntegrationClicked as Function1<Any?, Unit>,
                        loadMore as Function0<Unit>,
                        onRetryLoadMessages as Function0<Unit>,
                        onSuggestionMessageAwarenessShown as Function0<Unit>,
                        onContactCenterClick as Function0<Unit>,
                        composer,
                        0,
                    )
                } else {
                    // When skipped, no reference is read or built, and the ConversationState is
                    // not read.
                    composer.X()
                }
            }
            12 -> {
                // Id 12 is the scope-unauthorized screen. Its args come from the fragment on each
                // gated pass. Dismissal is bound to the fragment's dismiss(), and the
                // customer-service action to the view model's onOpenCustomerServiceRequested();
                // each is cached on its own owner's change check.
                val fragment = first as ScopeUnauthorizedFragment
                val viewModel = second as ScopeUnauthorizedViewModel
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val args: ScopeUnauthorizedArgs = fragment.args
                    val fillMaxSize = androidx.compose.foundation.layout.e_2.c
                    val changedFragment = composer.i(fragment)
                    var dismissRef = composer.P()
                    if (changedFragment || dismissRef == empty) {
                        // As in id 5, the new reference is both stored and assigned. This pass and
                        // later ones use the same object until the fragment is reported changed.
                        val reference = BoundFunctionReference(
                            0, fragment, ScopeUnauthorizedFragment::class.java, "dismiss", "dismiss()V", 0, 28,
                        )
                        composer.p0(reference)
                        dismissRef = reference
                    }
                    val dismiss = dismissRef as KFunction<*>
                    val changedViewModel = composer.i(viewModel)
                    var customerServiceRef = composer.P()
                    if (changedViewModel || customerServiceRef == empty) {
                        customerServiceRef = BoundFunctionReference(
                            0, viewModel, ScopeUnauthorizedViewModel::class.java,
                            "onOpenCustomerServiceRequested", "onOpenCustomerServiceRequested()V", 0, 29,
                        )
                        composer.p0(customerServiceRef)
                    }
                    // The argument order is args, then the customer-service action, the dismiss
                    // action and the e_2.c value. Both callbacks are Function0<Unit>, so the
                    // compiler would not catch a swap between them.
                    ScopeUnauthorizedScreenKt.ScopeUnauthorizedScreen(
                        args,
                        (customerServiceRef as KFunction<*>) as Function0<Unit>,
                        dismiss as Function0<Unit>,
                        fillMaxSize,
                        composer,
                        3072,
                    )
                } else {
                    composer.X()
                }
            }
            13 -> {
                // Id 13 shows payment terms. It builds a layout node by hand, places a separator
                // and then the payment-terms content inside it, and closes the node with
                // composer.q(true). second is cast as MutableState but only read through State.
                val fragment = first as AdViewPaymentTermsFragment
                val state: androidx.compose.runtime.State = second as androidx.compose.runtime.MutableState
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Column layout node
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    // Node setup runs in a fixed sequence. These three values are read first, then
                    // composer.i0() runs, then either composer.l(constructor) when composer.O is
                    // true or composer.s0() otherwise, then the writes through L0.w_2.w. The
                    // children come only after this, and composer.q(true) closes the node.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = Oy.k_2.q(composer, modifier)
                    val constructor = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The key hash is written when composer.O is true or when the value read back
                    // through composer.P() differs from compositeKeyHash; otherwise the write is
                    // skipped.
                    if (composer.O || composer.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                    // This same 16f value feeds the separator's modifier through d_2.i and the
                    // content's modifier through d_2.h. Changing it moves both.
                    val horizontalPadding = 16f
                    // The separator gets 6, 0 and its derived modifier, and is emitted before the
                    // state's value is read.
                    SeparatorKt.Separator(
                        6,
                        0,
                        composer,
                        androidx.compose.foundation.layout.d_2.i(horizontalPadding, 0.0f, 2, modifier),
                    )
                    // The state's value is read inside the node, after the separator has been
                    // emitted. A value that is not a PaymentTermsState fails on this cast.
                    val value = state.value as PaymentTermsState
                    // The navigator and childFragmentManager are read from the fragment on each
                    // gated pass and passed straight into PaymentTermsContent.
                    val navigator = fragment.installmentsSimulationsNavigator
                    val childFragmentManager = fragment.childFragmentManager
                    PaymentTermsContentKt.PaymentTermsContent(
                        value,
                        navigator,
                        childFragmentManager,
                        androidx.compose.foundation.layout.d_2.h(modifier, horizontalPadding, 8),
                        composer,
                        3072,
                    )
                    // This closes the node opened above; unlike the e0 brackets elsewhere in this
                    // class, it passes true.
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            14 -> {
                // For id 14, the consent content is called ungated for the captured view model and
                // close callback, with updateChangedFlags(1) as flags.
                val viewModel = first as ConsentPreferenceViewModel
                val onClose = second as Function0<Unit>
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                ConsentComposables.ConsentContent(viewModel, onClose, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            15 -> {
                // For id 15, the cancel-availability screen is called ungated for the captured
                // severity and modifier.
                val severity = first as ConfirmationSeverity
                val screenModifier = second as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                CancelAvailabilityScreens.CancelAvailabilityScreen(severity, screenModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
            16 -> {
                // Id 16 is the feedback list. The navigator comes from the activity, and the
                // navigation lambda is an ActivityLambdas(activity, 1) cached on the activity's
                // change check. The user info is built from model.userId, and the source is fixed
                // to Source.PublicProfile.
                val activity = first as TorteNiaActivity
                val model = second as TorteNiaTabsViewModel
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    val navigator = activity.feedbackListNavigator
                    val changedActivity = composer.i(activity)
                    var onNavigate = composer.P()
                    if (changedActivity || onNavigate == empty) {
                        // This lambda is built once and reused until the activity is reported
                        // changed. Below, it is passed as a two-argument function.
                        onNavigate = ActivityLambdas(activity, 1)
                        composer.p0(onNavigate)
                    }
                    // feedbackListContent returns a function that is invoked right away with the
                    // composer and 0. A new UserInfo is therefore built on every gated pass.
                    FeedbackListNavigator.feedbackListContent(
                        navigator,
                        onNavigate as Function2<Any?, Any?, Unit>,
                        UserInfo(model.userId),
                        Source.PublicProfile,
                    ).invoke(composer, 0)
                } else {
                    composer.X()
                }
            }
            17 -> {
                // Id 17 shows the wallet IBAN. Only walletUi is taken from the captured
                // WalletIbanState. The column holds a title, a spacer, and an IbanRow with the
                // spaced IBAN and the BIC.
                val walletUi = (first as WalletIbanState).walletUi
                val onAction = second as Function1<Any?, Unit>
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // Column layout node
                    val measurePolicy = l0.z_2.a(l0.o_2.c, Y0.c_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = Oy.k_2.q(composer, modifier)
                    val constructor = x1.k_2.b
                    composer.i0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.s0()
                    }
                    L0.w_2.w(composer, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composer, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composer.O || composer.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    L0.w_2.w(composer, x1.k_2.d, materializedModifier)
                    // The title text is resolved from a string resource through Fg0.g_2.r and
                    // styled with the title style of the AppTypography read from
                    // LocalAppTypography. The other arguments are literals passed as they stand.
                    cE.w_2.i(
                        Fg0.g_2.r(2132088978, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, (composer.k(AppTypographyKt.LocalAppTypography) as AppTypography).title, composer,
                        0, 0, 65534,
                    )
                    // Spacing.medium sets the spacer height between the title and the row.
                    val spacerHeight = Spacing.medium
                    SpacerKt.VerticalSpacer(l0.C.a, spacerHeight, composer, 6)
                    val label = Fg0.g_2.r(2132088986, composer)
                    val iban = walletUi.iban
                    val ibanRegex = IbanFormatter.regex
                    // Groups the IBAN in blocks of four characters separated by spaces
                    val limit = iban.length - 4
                    val builder = StringBuilder()
                    var start = 0
                    while (start < limit) {
                        val end = start + 4
                        // append(CharSequence, start, end) copies the characters from start to end
                        // - 1. Each pass therefore adds exactly four characters and then one
                        // space.
                        builder.append(iban, start, end)
                        builder.append(" ")
                        start = end
                    }
                    // Whatever follows the last full group is appended with no trailing space. For
                    // any non-empty input that is between one and four characters; for example, a
                    // length of 9 leaves one.
                    val formattedIban = builder.append(iban, start, iban.length).toString()
                    // The row receives the resource label, the spaced IBAN, walletUi.bic as given,
                    // and the captured action callback; the fifth argument is null.
                    IbanRowKt.IbanRow(label, formattedIban, walletUi.bic, onAction, null, composer, 0)
                    // This closes the column node opened at the start of this branch, matching the
                    // composer.i0() call above.
                    composer.q(true)
                } else {
                    composer.X()
                }
            }
            // Ids 18 to 28 return their helper's result directly and skip the trailing return
            // below. Each helper receives the same p1 and p2 and reads first and second itself.
            18 -> return bririVexContent(p1, p2)
            19 -> return bookingOriginContent(p1, p2)
            20 -> return lambdaContent(p1, p2)
            21 -> return tabsContent(p1, p2)
            22 -> return selectionEventContent(p1, p2)
            23 -> return bannerContent(p1, p2)
            24 -> return primaryCardContent(p1, p2)
            25 -> return secondaryCardContent(p1, p2)
            26 -> return obmeNoSettingsContent(p1, p2)
            27 -> return bundleSellerDiscountsContent(p1, p2)
            28 -> return itemCardContent(p1, p2)
            else -> {
                // The default branch handles any id outside 0 to 28 and shows the seller-reaction
                // screen for the captured activity and navController. Five activity methods are
                // bound through ActivityFunctionReference. Each is stored separately and rebuilt
                // when composer.i reports the activity as changed or the stored value is the empty
                // sentinel.
                val activity = first as LanmeTraIncidentSellerReactionActivity
                val navController = second as F4.E_2
                val composer = p1 as L0.o_2
                val changed = p2 as Int
                if (composer.U(changed and 1, (changed and 3) != 2)) {
                    // The incident id is read from the activity on each gated pass and becomes the
                    // screen's first argument.
                    val value = activity.incidentId
                    // The activity check is repeated before each of the five references instead of
                    // being computed once and shared.
                    val finishChanged = composer.i(activity)
                    var finishRef = composer.P()
                    if (finishChanged || finishRef == empty) {
                        finishRef = ActivityFunctionReference(
                            0, activity, LanmeTraIncidentSellerReactionActivity::class.java, "finish",
                            "finish()V", 0, 0,
                        )
                        composer.p0(finishRef)
                    }
                    // Each reference is cast through KFunction to Function0<Unit> before use. The
                    // five are built in the same order as the screen's callback arguments: finish,
                    // refund issued, contacted, see details, buyer conversation.
                    val finish = (finishRef as KFunction<*>) as Function0<Unit>
                    val refundChanged = composer.i(activity)
                    var refundRef = composer.P()
                    if (refundChanged || refundRef == empty) {
                        refundRef = ActivityFunctionReference(
                            0, activity, LanmeTraIncidentSellerReactionActivity::class.java,
                            "onRefreshAndCloseSellerReactionFlowAfterBuyerRefundIssued",
                            "onRefreshAndCloseSellerReactionFlowAfterBuyerRefundIssued()V", 0, 1,
                        )
                        composer.p0(refundRef)
                    }
                    val onRefundIssued = (refundRef as KFunction<*>) as Function0<Unit>
                    val contactChanged = composer.i(activity)
                    var contactRef = composer.P()
                    if (contactChanged || contactRef == empty) {
                        contactRef = ActivityFunctionReference(
                            0, activity, LanmeTraIncidentSellerReactionActivity::class.java,
                            "onRefreshAndCloseSellerReactionFlowAfterContactLBC",
                            "onRefreshAndCloseSellerReactionFlowAfterContactLBC()V", 0, 2,
                        )
                        composer.p0(contactRef)
                    }
                    val onContacted = (contactRef as KFunction<*>) as Function0<Unit>
                    val detailsChanged = composer.i(activity)
                    var detailsRef = composer.P()
                    if (detailsChanged || detailsRef == empty) {
                        detailsRef = ActivityFunctionReference(
                            0, activity, LanmeTraIncidentSellerReactionActivity::class.java,
                            "onSeeDetails", "onSeeDetails()V", 0, 3,
                        )
                        composer.p0(detailsRef)
                    }
                    val onSeeDetails = (detailsRef as KFunction<*>) as Function0<Unit>
                    val conversationChanged = composer.i(activity)
                    var conversationRef = composer.P()
                    if (conversationChanged || conversationRef == empty) {
                        conversationRef = ActivityFunctionReference(
                            0, activity, LanmeTraIncidentSellerReactionActivity::class.java,
                            "navigateToBuyerConversation", "navigateToBuyerConversation()V", 0, 4,
                        )
                        composer.p0(conversationRef)
                    }
                    // The callbacks are positional and all Function0<Unit>, so the compiler does
                    // not check their order against SellerReactionScreen's parameters. The e_2.c
                    // value and null fill the trailing slots.
                    SellerReactionScreenKt.SellerReactionScreen(
                        value,
                        navController,
                        finish,
                        onRefundIssued,
                        onContacted,
                        onSeeDetails,
                        (conversationRef as KFunction<*>) as Function0<Unit>,
                        androidx.compose.foundation.layout.e_2.c,
                        null,
                        composer,
                        12582912,
                    )
                } else {
                    composer.X()
                }
            }
        }
        // This return serves ids 0 to 17 and the default branch. It is reached after that branch's
        // content or its skip call, since ids 18 to 28 return earlier.
        return Unit
    }
}
