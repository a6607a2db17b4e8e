/*
 * Holds three captured values, a branch number and a Compose changed mask. When invoked with a
 * Composer and an int, it re-calls one composable chosen by the branch and passes the captured
 * values cast to the types that callee takes. Branches 0 to 28 each have their own case, and every
 * other value falls to the IBAN renderer in the default case. Constructors either take the branch
 * from the caller or fix it to 1, 15, 23 or 29 with typed parameters. Only branch 23 reads the
 * runtime's int and does its own skip check and remembered callback; the others discard it.
 */
package app.listing.actions;

import app.compose.runtime.ChangedFlags;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.StateHolder;

import adview.callbacks.ParcelPreparationScreens;

import adreport.ui.AdReportComponents;

import app.messaging.MessageCache;

import app.ui.support.AddressSearchContent;
import app.ui.support.AdDetailViews;
import app.ui.support.WarrantyComponents;

import androidx.compose.ui.Modifier;

import app.ui4.AdComposables2;
import app.ui4.AdComposables3;
import app.ui4.KeyEventUtils;
import app.ui4.LinkComponents;
import app.ui4.SearchScreenKt;

import app.snackbar.SnackbarHostHolder;

import com.fenlelia.features.zalvavo.models.UITheme;
import com.fenlelia.features.zalvavo.models.widgets.AnimatedUIComponent;
import com.fenlelia.features.zalvavo.models.widgets.UIInfo;

import fr.ixvator.features.adreport.AdReportOption;
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyState;
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState;
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep;
import fr.ixvator.libraries.landingdesign.model.LinkModel;
import fr.ixvator.libraries.dralatra.model.TypeOfDisplay;
import fr.ixvator.p2pcore.models.DeliveryAddress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.buttons.ButtonScope;

import app.dashboard.DashboardSearchMapperState;

import app.realestate.models.ZensaTix2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.coroutines.CoroutinesAlias;
import app.flow3.Flow2;
import app.numberplate.AdViewTransports;
import app.numberplate.Flow3;
import app.ui.compose7.HolidayRentalsViewModel;
import app.search2.SearchResultsListener;
import app.screens.NoResultWidgetRenderer;
import app.screens.SearchComposables;
import app.jalnodor.ActiveAlignment;
import app.jalnodor.JalnodorViewModel;
import app.jalnodor.CenterAlignment;
import app.accountpassword.ui.CaptureDispatch;
import app.zalvavo.ui2.AnimatedUIComponentKt;
import app.zalvavo.ui2.TimeRemaining;
import app.zalvavo.ui2.UIComponentRenderers;
import app.paymentmethods.state.IbanDetailState;
import app.deliverypickup.DeliveryPickupPointContent;
import app.iban.ui.IbanScreenKt;
import app.compose.sections.ContactSectionComposables;
import app.header.HeaderContent;
import app.platform.PlatformCompat;
import adcard.FenneZoCardItem;
import adcard.RealEstateAdCardItem;
import util.checks.ImmutableItemList;
import renleren.shipmentconfirmation.ui.ShipmentConfirmationKt;
import ad.bottombar.BottomBarContentKt;
import app.dispatch8.ParcelDeliveryScreensKt;
import ad.action.BottomBarButton;
import app.contract.CallbackMarker;
import app.support.LeadFormViewModel;
import sysalin.AdViewAmvKt;
import sysalin.AmvViewModel;
import app.coroutines6.RenveLioComposables;
import kotlin.Unit;

/**
 * Composable lambda that calls one of several composable functions, selected by {@code branch}.
 */
public final class TorroZoLambda implements Function2 {
    /**
     * Chooses the case in invoke. Values 0 through 28 each select their own composable, and any
     * other value, including 29, negative numbers or anything larger, runs the default IBAN case.
     * It is fixed at construction, so one instance renders the same composable on every invoke.
     */
    public final int branch;
    /**
     * First captured value. Its type depends on the branch, for example a TypeOfDisplay in branch
     * 0, a view model in branch 1, a renderer in branch 6 and a String in branch 21. Invoke checks
     * it only through its cast.
     */
    public final Object firstArg;
    /**
     * The name is misleading: this holds the third captured value, not a Composer. It is cast to
     * Modifier in most branches, but to Function1, String, DashboardSearchMapperState,
     * SnackbarHostHolder or StateHolder in others.
     */
    public final Object composer;
    /**
     * Second captured value. It is usually a callback (Function0, Function1 or Function2), but
     * depending on the branch it can also be a listener, view model, String, State, Flow3 or
     * another type.
     */
    public final Object secondArg;
    /**
     * Changed mask recorded when the composable first ran. Most branches set bit 0 and pass it
     * through updateChangedFlags. Branches 1 and 15 instead hand it to the callee unmodified as a
     * separate int, and branch 23 passes it unmodified to ActionPanel.
     */
    public final int changedFlags;

    /**
     * The generic constructor lets the caller pick the branch. The parameter named composer must
     * hold whatever that branch casts its third value to, even though it is typed Modifier here.
     */
    public TorroZoLambda(int changedFlags, int branch, Modifier composer, Object firstArg, Object secondArg) {
        this.branch = branch;
        this.firstArg = firstArg;
        this.composer = composer;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        // Every case casts the stored values when invoke runs, not when the lambda is built. A
        // branch number paired with values of other types therefore fails only here, with a
        // ClassCastException. Each case reads the Composer from the first parameter.
        switch (branch) {
            case 0:
                {
                    TypeOfDisplay typeOfDisplay = (TypeOfDisplay) this.firstArg;
                    Function0 function0 = (Function0) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // updateChangedFlags receives the stored mask with bit 0 set; for example, a
                    // stored 6 becomes 7 and a stored 7 stays 7.
                    RentalProfileScreenKt.renderDocumentSection(typeOfDisplay, function0, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 1:
                {
                    HolidayRentalsViewModel viewModel = (HolidayRentalsViewModel) this.firstArg;
                    Function0 function0 = (Function0) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // Branch 1 routes only the constant 1 through updateChangedFlags. The stored
                    // changedFlags is passed unchanged as the first argument of
                    // LearnMoreForViewModel.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    AdDetailViews.LearnMoreForViewModel(changedFlags, viewModel, function0, modifier, composerLocal, flags);
                    break;
                }
            case 2:
                {
                    ImmutableItemList immutableList = (ImmutableItemList) this.firstArg;
                    Function1 function1 = (Function1) this.secondArg;
                    // In this branch the third value is a second Function1, so the lambda must be
                    // built with a constructor that accepts a non-Modifier third value.
                    Function1 function1b = (Function1) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).intValue();
                    AddressSearchContent.AddressSuggestionsList(immutableList, function1, function1b, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 3:
                {
                    WarrantyState warrantyState = (WarrantyState) this.firstArg;
                    Function1 function1 = (Function1) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    WarrantyComponents.WarrantyList(warrantyState, function1, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 4:
                {
                    ParcelPreparationViewModelUiState.ParcelPreparation parcelPreparation = (ParcelPreparationViewModelUiState.ParcelPreparation) this.firstArg;
                    Function1 function1 = (Function1) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    ParcelPreparationScreens.DeliveryPointButton(parcelPreparation, function1, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 5:
                {
                    ImmutableItemList immutableList = (ImmutableItemList) this.firstArg;
                    SearchResultsListener listener = (SearchResultsListener) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    SearchComposables.ListingHeaders(immutableList, listener, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 6:
                {
                    NoResultWidgetRenderer renderer = (NoResultWidgetRenderer) this.firstArg;
                    SearchResultsContainerViewModel.SearchResultEvent.ShowShippableListingWithNoResultWidget event = (SearchResultsContainerViewModel.SearchResultEvent.ShowShippableListingWithNoResultWidget) this.secondArg;
                    // The third value here is a DashboardSearchMapperState. The composable is an
                    // instance method called on the captured renderer rather than a static
                    // function.
                    DashboardSearchMapperState state = (DashboardSearchMapperState) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).intValue();
                    renderer.NoResultWidget(event, state, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 7:
                {
                    ButtonScope scope = (ButtonScope) this.firstArg;
                    Function0 function0 = (Function0) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    AdReportComponents.ReportTopBar(scope, function0, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 8:
                {
                    AdReportOption option = (AdReportOption) this.firstArg;
                    Function1 function1 = (Function1) this.secondArg;
                    // Branch 9 takes the same option and callback with a Modifier, but this branch
                    // takes a String as its third value and calls ReportOptionRow.
                    String description = (String) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).intValue();
                    AdReportComponents.ReportOptionRow(option, function1, description, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 9:
                {
                    AdReportOption option = (AdReportOption) this.firstArg;
                    Function1 function1 = (Function1) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    AdReportComponents.OptionDescription(option, function1, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 10:
                {
                    CallbackMarker marker = (CallbackMarker) this.firstArg;
                    Modifier modifier = (Modifier) composer;
                    // The view model is the second stored value but is passed after the Modifier,
                    // so the call order is marker, modifier, view model.
                    AmvViewModel viewModel = (AmvViewModel) this.secondArg;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    AdViewAmvKt.AdViewAmvScreen(marker, modifier, viewModel, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 11:
                {
                    BottomBarButton action = (BottomBarButton) this.firstArg;
                    Modifier modifier = (Modifier) composer;
                    Function1 function1 = (Function1) this.secondArg;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    BottomBarContentKt.BottomBarButton(action, modifier, function1, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 12:
                {
                    ParcelDeliveryStep step = (ParcelDeliveryStep) this.firstArg;
                    Modifier modifier = (Modifier) composer;
                    // Here the second stored value is a String, and the Modifier sits between the
                    // step and the text in the call.
                    String text = (String) this.secondArg;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    ParcelDeliveryScreensKt.deliveryStepStatus(step, modifier, text, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 13:
                {
                    PlatformCompat compat = (PlatformCompat) this.firstArg;
                    HeaderContent header = (HeaderContent) this.secondArg;
                    // Branch 13 keeps a Function1 as its third value and calls RenderState on the
                    // captured PlatformCompat instance, with the header as the first argument.
                    Function1 function1 = (Function1) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).intValue();
                    compat.RenderState(header, function1, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 14:
                {
                    AnimatedUIComponent component = (AnimatedUIComponent) this.firstArg;
                    Modifier modifier = (Modifier) composer;
                    Function0 function0 = (Function0) this.secondArg;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    AnimatedUIComponentKt.renderAnimatedUIComponent(component, modifier, function0, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 15:
                {
                    UIInfo info = (UIInfo) this.firstArg;
                    Modifier modifier = (Modifier) composer;
                    Function2 function2 = (Function2) this.secondArg;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    // As in branch 1, only the constant 1 goes through updateChangedFlags. The raw
                    // stored changedFlags is appended as the last argument of showInfoButton. The
                    // dedicated constructor sets the branch to 15.
                    UIComponentRenderers.showInfoButton(info, modifier, function2, composerLocal, RecomposeScopeImplKt.updateChangedFlags(1), changedFlags);
                    break;
                }
            case 16:
                {
                    UITheme theme = (UITheme) this.firstArg;
                    TimeRemaining timeRemaining = (TimeRemaining) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    UIComponentRenderers.showThemeInfo(theme, timeRemaining, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 17:
                {
                    ZensaTix2 zensaTix = (ZensaTix2) this.firstArg;
                    Function1 function1 = (Function1) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    KeyEventUtils.handleKeyEvent(zensaTix, function1, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 18:
                {
                    LinkModel link = (LinkModel) this.firstArg;
                    Function1 function1 = (Function1) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    LinkComponents.LinkItem(link, function1, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 19:
                {
                    ImmutableItemList immutableList = (ImmutableItemList) this.firstArg;
                    MessageCache cache = (MessageCache) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    SearchScreenKt.HeaderItems(immutableList, cache, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 20:
                {
                    DeliveryAddress.RenbeLioPoint point = (DeliveryAddress.RenbeLioPoint) this.firstArg;
                    Function0 function0 = (Function0) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    DeliveryPickupPointContent.PickUpPointSurface(point, function0, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 21:
                {
                    String first = (String) this.firstArg;
                    String second = (String) this.secondArg;
                    // Both stored arguments are Strings, and the third value is a
                    // SnackbarHostHolder, passed in the slot other branches use for a Modifier.
                    SnackbarHostHolder state = (SnackbarHostHolder) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    AdComposables2.TitleSubtitleHeader(first, second, state, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 22:
                {
                    CallbackMarker marker = (CallbackMarker) this.firstArg;
                    Modifier modifier = (Modifier) composer;
                    Flow3 flow = (Flow3) this.secondArg;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    AdViewTransports.ActionButton(marker, modifier, flow, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 23:
                {
                    StateHolder state = (StateHolder) this.firstArg;
                    JalnodorViewModel viewModel = (JalnodorViewModel) this.secondArg;
                    // Branch 23 stores two StateHolders. The first decides whether the panel is
                    // active, and both are captured by the click callback.
                    StateHolder state2 = (StateHolder) composer;
                    Composer composerLocal = (Composer) firstParam;
                    int intValue = (Integer) secondParam;
                    // parametersChanged is false only when the low two bits of the runtime's int
                    // equal 2. For example, 2 or 6 gives false, while 0, 1 or 3 gives true. Bit 0
                    // is passed separately as the second argument of shouldExecute.
                    boolean parametersChanged = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    // The cast requires the runtime to supply a ComposerImpl, because
                    // shouldExecute, consume, changed and the remember calls are all made on that
                    // type.
                    ComposerImpl composerImpl = (ComposerImpl) composerLocal;
                    // When shouldExecute returns false, the whole body is skipped and
                    // skipToGroupEnd keeps the panel from the previous composition.
                    if (composerImpl.shouldExecute(parametersChanged, flags)) {
                        // Reads the current Android Context from the LocalContext composition
                        // local. It is part of the invalidation check below, so a new Context
                        // rebuilds the callback.
                        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        // The state's value is cast to CenterAlignment, and the panel counts as
                        // active only when it is an ActiveAlignment. A null value passes the cast
                        // and gives false, while any other value that is not a CenterAlignment
                        // throws.
                        boolean isActive = (CenterAlignment) state.getValue() instanceof ActiveAlignment;
                        // The non-short-circuit | makes every changed and changedInstance call run
                        // on each pass. Each one records its input in the composition slot table,
                        // and skipping one would shift the slots read after it.
                        boolean invalid = composerImpl.changed(state) | composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel) | composerImpl.changed(state2);
                        // The remembered slot holds the click callback from the previous
                        // composition, or the Composer's Empty marker on the first pass, which
                        // also forces the callback to be built.
                        Object remembered = composerImpl.rememberedValue();
                        // Rebuild the click callback only when one of its captured inputs changed
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // The callback captures the context, the view model and both state
                            // holders, which are exactly the inputs compared above.
                            remembered = new CaptureDispatch(context, viewModel, state, state2, 10);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        // The stored changedFlags is passed unmodified as the first argument with
                        // a 0 beside it, followed by the composer, the remembered callback and the
                        // active flag.
                        AdComposables3.ActionPanel(changedFlags, 0, composerImpl, function0, isActive);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // This branch returns directly instead of breaking, with the same Unit result
                    // as the other cases.
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Flow2 flow = (Flow2) this.firstArg;
                    CoroutinesAlias alias = (CoroutinesAlias) this.secondArg;
                    // Branch 24 keeps a Function1 as its third value, passed after the flow and
                    // the coroutines value.
                    Function1 function1 = (Function1) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).intValue();
                    RenveLioComposables.ObserveMessages(flow, alias, function1, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 25:
                {
                    ParcelShipmentConfirmationUiState state = (ParcelShipmentConfirmationUiState) this.firstArg;
                    Modifier modifier = (Modifier) composer;
                    Function0 function0 = (Function0) this.secondArg;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    ShipmentConfirmationKt.PrepareParcelError(state, modifier, function0, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 26:
                {
                    // Branch 26 holds a timeline step animation state and a Compose State, and
                    // passes both with the Modifier to innerCircle.
                    fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState timelineState = (fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState) this.firstArg;
                    State composeState = (State) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    fr.ixvator.libraries.bdcui.compose.timeline.TimelineProgressKt.innerCircle(timelineState, composeState, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 27:
                {
                    // Branches 27 and 28 share a LeadFormViewModel as the second value but differ
                    // in card item type and callee: ContactSection here, ContactListSection for
                    // real estate cards.
                    FenneZoCardItem item = (FenneZoCardItem) this.firstArg;
                    LeadFormViewModel viewModel = (LeadFormViewModel) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    ContactSectionComposables.ContactSection(item, viewModel, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            case 28:
                {
                    RealEstateAdCardItem item = (RealEstateAdCardItem) this.firstArg;
                    LeadFormViewModel viewModel = (LeadFormViewModel) this.secondArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    ContactSectionComposables.ContactListSection(item, viewModel, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
            // Reached for branch 29, which the IBAN constructor sets, and for any other branch
            // outside 0 to 28, so firstArg must then be an IbanDetailState. The callback is passed
            // before the state in this call.
            default:
                {
                    Function0 function0 = (Function0) this.secondArg;
                    IbanDetailState state = (IbanDetailState) this.firstArg;
                    Modifier modifier = (Modifier) composer;
                    Composer composerLocal = (Composer) firstParam;
                    ((Integer) secondParam).getClass();
                    IbanScreenKt.renderIbanState(function0, state, modifier, composerLocal, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Typed constructor that fixes the branch to 1, so the stored values match the casts of the
     * holiday rentals case.
     */
    public TorroZoLambda(int changedFlags, HolidayRentalsViewModel firstArg, Function0 secondArg, Modifier composer, int ignored) {
        branch = 1;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.composer = composer;
    }

    /**
     * Fixes the branch to 23. The second StateHolder becomes the third value, which that case
     * reads as state2.
     */
    public TorroZoLambda(int changedFlags, StateHolder firstArg, JalnodorViewModel secondArg, StateHolder composer) {
        branch = 23;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.composer = composer;
    }

    /**
     * Fixes the branch to 15. Here changedFlags is the last parameter, unlike in the branch 1 and
     * branch 23 constructors.
     */
    public TorroZoLambda(UIInfo firstArg, Modifier composer, Function2 secondArg, int ignored, int changedFlags) {
        branch = 15;
        this.firstArg = firstArg;
        this.composer = composer;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets branch 29, which has no case of its own and so runs the default IBAN case.
     */
    public TorroZoLambda(Function0 secondArg, IbanDetailState firstArg, Modifier composer, int changedFlags) {
        branch = 29;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.composer = composer;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic constructor with an Object third value, for branches whose third value is a String,
     * Function1, DashboardSearchMapperState, SnackbarHostHolder or StateHolder. Its parameter
     * order, values first and then changedFlags and branch, differs from the Modifier-typed
     * generic constructor.
     */
    public TorroZoLambda(Object firstArg, Object secondArg, Object composer, int changedFlags, int branch) {
        this.branch = branch;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.composer = composer;
        this.changedFlags = changedFlags;
    }
}
