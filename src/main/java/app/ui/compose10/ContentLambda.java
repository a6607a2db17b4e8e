/*
 * Acts as a two-argument Compose content function that, when invoked with a Composer and a boxed
 * int, calls one function picked from 29 numbered cases plus a default, then returns Unit.
 * Constructors store up to four arguments in the untyped slots p1, p2, p3 and st1, and an int in
 * p6. Each case casts the slots back to the types its target needs and passes them in that
 * target's order, which often differs from slot order. Some constructors fix the variant, while
 * the generic ones take it as a parameter and so must be given slot values whose types match that
 * variant. Most cases derive changed flags from p6 with bit 1 set, but variants 2, 12 and 27 use
 * p6 differently.
 */
package app.ui.compose10;

import app.adview.container.AdaptiveLayoutsKt;

import app.adview.container2.AdViewFragmentsInstaller;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.contract.CallbackMarker;

import app.deposit.state.ContentState;
import app.deposit.state.DepositError;
import app.deposit.state.DisplaySnackBarError;
import app.deposit.state.PpsActivation;

import app.holidays.bookingmanagement.HolidayComposables;
import app.holidays.bookingmanagement.HostAdBookingComposables;

import app.host.banner.EventStatus;

import app.moderation.ModerationReason;

import app.profilereport.ui.ReportScreenKt;

import app.render.AbstractLayout;

import app.scaffold.ScreenScaffoldKt;

import app.search.filters2.ViewMarker;

import app.ui.compose13.PriceLine;

import app.ui.compose15.ProfileUtils;
import app.ui.compose15.NorroTraSection;

import app.ui.dynamicform.DepositFormContent;

import app.ui4.ComposeComponents;
import app.ui4.HelperModalKt;
import app.ui4.SearchStateContent;

import app.utils.EmptyMarker;

import app.warranty2.WarrantyViewModel;

import Qz.BuyerOfferPageComposables;
import app.negotiation.sellerpage.SellerOfferPageKt;

import app.savedsearch2.SavedSearchComposables;

import adstate.BaseState;

import ads.navigation.AdsNavigationHolder;

import features.lbc.IbanUpdateContent;

import androidx.lifecycle.LifecycleOwner;

import android.content.res.Resources;

import savedsearch.SavedSearchesState;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.snackbar.j_2;

import fr.ixvator.features.galnemex.siret.GalneMexSiretState;
import fr.ixvator.features.galnemex.siret.SiretScreen;
import fr.ixvator.features.f2fnegotiation.entities.BuyerOfferPageData;
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageState;
import fr.ixvator.features.negotiation.ui.offer.OfferComposables;
import fr.ixvator.features.negotiation.ui.offer.OfferState;
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem;
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState;
import renleren.shipmentconfirmation.ui.ShipmentConfirmationKt;
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesComposables;
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineProgressKt;
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.fenlelia.profilereport.viewmodel.ReportViewModel;

public final class ContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Untyped argument slot whose runtime type depends on variant; a mismatch shows up only as a
     * ClassCastException inside invoke, not at construction.
     */
    public final Object p1;
    public final Object p2;
    public final Object p3;
    /**
     * Holds changed flags for most variants, but the defaults mask for variants 2 and 12, and the
     * value passed as ScreenScaffold's first argument for variant 27.
     */
    public final int p6;
    /**
     * Fourth untyped slot; many constructors put a Function0 action here.
     */
    public final Object st1;

    /**
     * Generic constructor that fills the slots in parameter order, so it suits cases whose target
     * reads p1, p2, p3 and st1 in sequence, such as 0, 1, 3, 16 and 28.
     */
    public ContentLambda(int changedFlags, int variant, Object first, Object second, Object third, Object fourth) {
        this.variant = variant;
        this.p1 = first;
        this.p2 = second;
        this.p3 = third;
        this.st1 = fourth;
        this.p6 = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails this cast before any branch runs.
        Composer composer = (Composer) obj;
        // Every branch unboxes the second argument without using it, so it must be a Number. A
        // variant outside 0 to 28, including a negative one, reaches the default branch.
        switch (this.variant) {
            case 0: {
                ((Number) obj2).intValue();
                ModerationReason moderationReason = (ModerationReason) this.p1;
                Function1 firstListener = (Function1) this.p2;
                Function1 secondListener = (Function1) this.p3;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.st1;
                // Bit 1 is ORed into the stored flags before RecomposeScopeImplKt.z, e.g. stored 0 goes in as 1.
                MeltaRexContent.content(moderationReason, firstListener, secondListener, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) obj2).intValue();
                // Passes the two composable lambdas from p1 and p2, then the Modifier in p3, with
                // st1 last.
                AdaptiveLayoutsKt.headerAndBody((androidx.compose.runtime.internal.ComposableLambda) this.p1, (androidx.compose.runtime.internal.ComposableLambda) this.p2, (Modifier) this.p3, (f0.z0_2) this.st1, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) obj2).intValue();
                Modifier modifier = (Modifier) this.p1;
                ReportViewModel reportViewModel = (ReportViewModel) this.p2;
                // st1 and p3 supply the two actions in that order, matching how the variant-2
                // constructor stores firstAction and secondAction.
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.st1;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.p3;
                // This call gets RecomposeScopeImplKt.updateChangedFlags(1) for its changed flags and p6, which holds the defaults
                // mask, as its last argument.
                ReportScreenKt.reportScreen(modifier, reportViewModel, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.p6);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Number) obj2).intValue();
                // Slots are read in order, so the layout must be in p1 and the Modifier in st1.
                AbstractLayout abstractLayout = (AbstractLayout) this.p1;
                Function1 firstListener = (Function1) this.p2;
                Function1 secondListener = (Function1) this.p3;
                Modifier modifier = (Modifier) this.st1;
                ComposeComponents.RatingSection(abstractLayout, firstListener, secondListener, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ((Number) obj2).intValue();
                IbanUpdateContent ibanUpdateContent = (IbanUpdateContent) this.p1;
                Function1 listener = (Function1) this.p2;
                F4.Function1 backStackEntry = (F4.Function1) this.p3;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.st1;
                // Here p1 is the receiver rather than an argument, and the listener from p2 is
                // passed last, after the p3 and st1 values.
                ibanUpdateContent.observeCodeResult(backStackEntry, lifecycleOwner, listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ((Number) obj2).intValue();
                // The first action comes from st1 and the second from p1, mirroring the variant-5
                // constructor; the listener in p2 goes last.
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.st1;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.p1;
                OfferState offerState = (OfferState) this.p3;
                Function1 listener = (Function1) this.p2;
                OfferComposables.OfferForm(firstAction, secondAction, offerState, listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ((Number) obj2).intValue();
                // Target order is p1, p3, p2, st1, so values given to the constructor whose third
                // parameter is a Function1 arrive here in that constructor's parameter order.
                l0.v0_2 paddingValues = (l0.v0_2) this.p1;
                OfferState offerState = (OfferState) this.p3;
                Function1 listener = (Function1) this.p2;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.st1;
                OfferComposables.OfferContent(paddingValues, offerState, listener, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                ((Number) obj2).intValue();
                // Reads back the variant-7 constructor's layout, so uiState, firstAction,
                // secondAction and modifier reach the target in constructor order.
                ParcelShipmentConfirmationUiState uiState = (ParcelShipmentConfirmationUiState) this.p1;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.p2;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.st1;
                Modifier modifier = (Modifier) this.p3;
                ShipmentConfirmationKt.ShipmentConfirmationContent(uiState, firstAction, secondAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                ((Number) obj2).intValue();
                // The CarrierItem in p3 is passed before the listener in p2, unlike the slot
                // order.
                kotlinx.collections.immutable.ImmutableList carriers = (kotlinx.collections.immutable.ImmutableList) this.p1;
                Function1 listener = (Function1) this.p2;
                CarrierItem carrierItem = (CarrierItem) this.p3;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.st1;
                ShipmentConfirmationKt.CarrierBottomSheet(carriers, carrierItem, listener, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ((Number) obj2).intValue();
                // The locals are declared out of order, but the call still passes p1, p2, p3 and
                // st1 in sequence.
                kotlinx.collections.immutable.ImmutableList firstList = (kotlinx.collections.immutable.ImmutableList) this.p1;
                TimelineStepAnimationState animationState = (TimelineStepAnimationState) this.p3;
                Modifier modifier = (Modifier) this.st1;
                kotlinx.collections.immutable.ImmutableList secondList = (kotlinx.collections.immutable.ImmutableList) this.p2;
                TimelineProgressKt.ProgressDots(firstList, secondList, animationState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                ((Number) obj2).intValue();
                // Two Strings from p1 and p2, a PriceLine from p3 and a Modifier from st1 are
                // passed in that order.
                HelperModalKt.labeledLayoutItem((String) this.p1, (String) this.p2, (PriceLine) this.p3, (Modifier) this.st1, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ((Number) obj2).intValue();
                // The first of three actions sits in st1, where the variant-11 constructor stores
                // it; the next two come from p2 and p3.
                BuyerOfferPageData buyerOfferPageData = (BuyerOfferPageData) this.p1;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.st1;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.p2;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.p3;
                BuyerOfferPageComposables.BuyerOfferPageContent(buyerOfferPageData, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                ((Number) obj2).intValue();
                // Like variant 2, p6 holds the defaults mask here, and the changed flags are
                // always RecomposeScopeImplKt.updateChangedFlags(1).
                HostAdBookingComposables.LabeledValueRow((String) this.p1, (String) this.p2, (Modifier) this.p3, (k1.c_2) this.st1, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.p6);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Number) obj2).intValue();
                // Argument order is p1, p3, p2, st1, so the p3 value comes before the Function1
                // listener held in p2.
                HolidayComposables.HolidayStatusRow((EventStatus) this.p1, (G1.a_2) this.p3, (Function1) this.p2, (Modifier) this.st1, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                ((Number) obj2).intValue();
                // Order is p1, p2, st1, p3, so the Function0 in st1 comes before the Modifier in
                // p3.
                HolidayComposables.SelectableRow((String) this.p1, (G1.a_2) this.p2, (kotlin.jvm.functions.Function0) this.st1, (Modifier) this.p3, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                ((Number) obj2).intValue();
                BaseState baseState = (BaseState) this.p1;
                Function1 listener = (Function1) this.p2;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.st1;
                Modifier modifier = (Modifier) this.p3;
                // Passes the action in st1 before the Modifier in p3.
                SearchStateContent.SnackBarContent(baseState, listener, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                ((Number) obj2).intValue();
                // All three listeners in p2, p3 and st1 are cast to Function1 and passed in slot
                // order after the state from p1.
                TenantProfileCoordinatesComposables.FormFields((TenantProfileCoordinatesState) this.p1, (Function1) this.p2, (Function1) this.p3, (Function1) this.st1, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                ((Number) obj2).intValue();
                GalneMexSiretState.SiretEvent siretEvent = (GalneMexSiretState.SiretEvent) this.p1;
                Function1 firstListener = (Function1) this.p2;
                Function1 secondListener = (Function1) this.p3;
                Resources resources = (Resources) this.st1;
                // Slots are passed in order, with the Resources from st1 last before the composer.
                SiretScreen.SiretEventEffect(siretEvent, firstListener, secondListener, resources, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                ((Number) obj2).intValue();
                AdViewFragmentsInstaller adViewFragmentsInstaller = (AdViewFragmentsInstaller) this.p1;
                l0.B_2 columnScope = (l0.B_2) this.p2;
                CallbackMarker callbackMarker = (CallbackMarker) this.p3;
                AdsNavigationHolder adsNavigationHolder = (AdsNavigationHolder) this.st1;
                // As in variant 4, p1 is the receiver; the other three slots are passed in order.
                adViewFragmentsInstaller.install(columnScope, callbackMarker, adsNavigationHolder, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                ((Number) obj2).intValue();
                CallbackMarker callbackMarker = (CallbackMarker) this.p1;
                EmptyMarker emptyMarker = (EmptyMarker) this.p2;
                Modifier modifier = (Modifier) this.p3;
                WarrantyViewModel warrantyViewModel = (WarrantyViewModel) this.st1;
                // Slots are passed in order, with the WarrantyViewModel from st1 last.
                NorroTraSection.showZensaTix(callbackMarker, emptyMarker, modifier, warrantyViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                ((Number) obj2).intValue();
                l0.v0_2 paddingValues = (l0.v0_2) this.p1;
                SellerOfferPageState sellerOfferPageState = (SellerOfferPageState) this.p3;
                Function1 listener = (Function1) this.p2;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.st1;
                // Same slot layout as variant 6, but p3 must hold a SellerOfferPageState.
                SellerOfferPageKt.SellerOfferPage(paddingValues, sellerOfferPageState, listener, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                ((Number) obj2).intValue();
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.st1;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.p1;
                SellerOfferPageState sellerOfferPageState = (SellerOfferPageState) this.p3;
                Function1 listener = (Function1) this.p2;
                // Same layout as variant 5: first action from st1, second from p1, state from p3,
                // and the listener last.
                SellerOfferPageKt.SellerOfferPageContent(firstAction, secondAction, sellerOfferPageState, listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                ((Number) obj2).intValue();
                j_2 snackbarHostState = (j_2) this.p1;
                ViewMarker viewMarker = (ViewMarker) this.p2;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.st1;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.p3;
                // The two actions come from st1 and then p3, after the p1 and p2 values.
                ProfileUtils.showLocationSnackbar(snackbarHostState, viewMarker, firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                ((Number) obj2).intValue();
                j_2 snackbarHostState = (j_2) this.p1;
                Function1 listener = (Function1) this.p2;
                Nf0.B_2 coroutineScope = (Nf0.B_2) this.p3;
                ContentState contentState = (ContentState) this.st1;
                // Slots are passed in order, so the listener from p2 comes before the p3 value and
                // the ContentState in st1.
                DepositFormContent.renderFormEffects(snackbarHostState, listener, coroutineScope, contentState, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                ((Number) obj2).intValue();
                j_2 snackbarHostState = (j_2) this.p1;
                Nf0.B_2 coroutineScope = (Nf0.B_2) this.p3;
                DisplaySnackBarError displaySnackBarError = (DisplaySnackBarError) this.st1;
                Function1 listener = (Function1) this.p2;
                // Order is p1, p3, st1, p2, which matches the constructor whose listener is its
                // fourth parameter; variants 25 and 26 read the slots the same way.
                DepositFormContent.showStringSnackbar(snackbarHostState, coroutineScope, displaySnackBarError, listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                ((Number) obj2).intValue();
                j_2 snackbarHostState = (j_2) this.p1;
                Nf0.B_2 coroutineScope = (Nf0.B_2) this.p3;
                DepositError depositError = (DepositError) this.st1;
                Function1 listener = (Function1) this.p2;
                // Same order as variant 24, with a DepositError expected in st1.
                DepositFormContent.showErrorMessage(snackbarHostState, coroutineScope, depositError, listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                ((Number) obj2).intValue();
                j_2 snackbarHostState = (j_2) this.p1;
                Nf0.B_2 coroutineScope = (Nf0.B_2) this.p3;
                PpsActivation ppsActivation = (PpsActivation) this.st1;
                Function1 listener = (Function1) this.p2;
                // Same order as variant 24, with a PpsActivation expected in st1.
                DepositFormContent.showPpsActivation(snackbarHostState, coroutineScope, ppsActivation, listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                ((Number) obj2).intValue();
                // p6 is passed as the leading argument here, while the changed flags are the fixed
                // value RecomposeScopeImplKt.updateChangedFlags(433).
                ScreenScaffoldKt.ScreenScaffold(this.p6, (androidx.compose.runtime.internal.ComposableLambda) this.p1, (androidx.compose.runtime.internal.ComposableLambda) this.p2, (kotlin.jvm.functions.Function0) this.st1, (Modifier) this.p3, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            }
            case 28: {
                ((Number) obj2).intValue();
                SavedSearchesState savedSearchesState = (SavedSearchesState) this.p1;
                j_2 snackbarHostState = (j_2) this.p2;
                o0.D_2 listState = (o0.D_2) this.p3;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.st1;
                // Unlike the default branch, p2 holds the j_2 value and no slot is cast to
                // Function1; all four slots go in order.
                SavedSearchComposables.showAddedSnackbarEffect(savedSearchesState, snackbarHostState, listState, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
            // Handles every variant outside 0 to 28 and reads the slots as p1, p3, p2, st1, the
            // same order as variant 6.
            default: {
                ((Number) obj2).intValue();
                SavedSearchesState savedSearchesState = (SavedSearchesState) this.p1;
                j_2 snackbarHostState = (j_2) this.p3;
                Function1 listener = (Function1) this.p2;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.st1;
                SavedSearchComposables.showRemovedSnackbarEffect(savedSearchesState, snackbarHostState, listener, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.p6 | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same slot layout as the first generic constructor; only the parameter order differs, with
     * the action taken first and stored in st1.
     */
    public ContentLambda(int changedFlags, int variant, kotlin.jvm.functions.Function0 action, Object first, Object second, Object third) {
        this.variant = variant;
        this.p1 = first;
        this.p2 = second;
        this.st1 = action;
        this.p3 = third;
        this.p6 = changedFlags;
    }

    /**
     * Fixes variant 27. changedFlags goes into p6, and defaults is dropped.
     */
    public ContentLambda(int changedFlags, androidx.compose.runtime.internal.ComposableLambda firstContent, androidx.compose.runtime.internal.ComposableLambda secondContent, kotlin.jvm.functions.Function0 action, Modifier modifier, int defaults) {
        this.variant = 27;
        this.p6 = changedFlags;
        this.p1 = firstContent;
        this.p2 = secondContent;
        this.st1 = action;
        this.p3 = modifier;
    }

    /**
     * Fixes variant 2 and keeps defaults in p6; the changed argument is not stored, so its value
     * has no effect.
     */
    public ContentLambda(Modifier modifier, ReportViewModel reportViewModel, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int changed, int defaults) {
        this.variant = 2;
        this.p1 = modifier;
        this.p2 = reportViewModel;
        this.st1 = firstAction;
        this.p3 = secondAction;
        this.p6 = defaults;
    }

    /**
     * Fixes variant 11, storing firstAction in st1 and the other two actions in p2 and p3.
     */
    public ContentLambda(BuyerOfferPageData buyerOfferPageData, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, int changedFlags) {
        this.variant = 11;
        this.p1 = buyerOfferPageData;
        this.st1 = firstAction;
        this.p2 = secondAction;
        this.p3 = thirdAction;
        this.p6 = changedFlags;
    }

    /**
     * Fixes variant 7. firstAction goes to st1, so case 7 can pass it second, after uiState.
     */
    public ContentLambda(ParcelShipmentConfirmationUiState uiState, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Modifier modifier, int changedFlags) {
        this.variant = 7;
        this.p1 = uiState;
        this.st1 = firstAction;
        this.p2 = secondAction;
        this.p3 = modifier;
        this.p6 = changedFlags;
    }

    /**
     * Fixes variant 21 and uses the same slot layout as the variant-5 constructor below.
     */
    public ContentLambda(kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, SellerOfferPageState sellerOfferPageState, Function1 listener, int changedFlags) {
        this.variant = 21;
        this.st1 = firstAction;
        this.p1 = secondAction;
        this.p3 = sellerOfferPageState;
        this.p2 = listener;
        this.p6 = changedFlags;
    }

    /**
     * Fixes variant 5. secondAction is stored in p1 and the listener in p2.
     */
    public ContentLambda(kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, OfferState offerState, Function1 listener, int changedFlags) {
        this.variant = 5;
        this.st1 = firstAction;
        this.p1 = secondAction;
        this.p3 = offerState;
        this.p2 = listener;
        this.p6 = changedFlags;
    }

    /**
     * Generic constructor that puts its second argument in p3 and the listener in p2, so the
     * targets of variants 6, 13, 20 and the default receive them in this parameter order.
     */
    public ContentLambda(Object first, Object second, Function1 listener, Object third, int changedFlags, int variant) {
        this.variant = variant;
        this.p1 = first;
        this.p3 = second;
        this.p2 = listener;
        this.st1 = third;
        this.p6 = changedFlags;
    }

    /**
     * Generic constructor whose slots suit variants 24 to 26, whose targets read p1, p3, st1 and
     * then the listener from p2.
     */
    public ContentLambda(Object first, Object second, Object third, Function1 listener, int changedFlags, int variant) {
        this.variant = variant;
        this.p1 = first;
        this.p3 = second;
        this.st1 = third;
        this.p2 = listener;
        this.p6 = changedFlags;
    }

    /**
     * Fixes variant 12. Like the variant-2 constructor, it keeps defaults in p6 and drops changed.
     */
    public ContentLambda(String label, String value, Modifier modifier, k1.c_2 painter, int changed, int defaults) {
        this.variant = 12;
        this.p1 = label;
        this.p2 = value;
        this.p3 = modifier;
        this.st1 = painter;
        this.p6 = defaults;
    }
}
