/*
 * Lets one class stand in for thirty different composable calls. The constructor fixes a kind
 * code, two captured objects and an int. Each invoke switches on kind, casts first and second to
 * the types that branch needs, and calls one composable with the Composer passed in. The second
 * invoke argument is Compose's boxed changed mask, and most branches only check that it is an
 * Integer, passing flags derived from index instead. Kind 14 builds a tab row inline with
 * remembered click callbacks, and kind 19 forwards index as a real argument. Nothing is mutated
 * after construction, so every invocation repeats the same call.
 */
package app.screens2;

import adtype.ShippingComposables;

import adview2.AdViewNavigator;

import app.applications.ProfileTab;

import app.chat.BottomSheetCloser;

import kotlin.collections.CollectionsKt;

import app.compose.runtime.ChangedFlags;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import app.consumptions.ConsumptionUiState;
import app.consumptions.ui.ConsumptionScreens;

import app.coroutines6.RenveLioComposables;

import app.dashboard.DashboardSearchMapperState;

import app.estimation.PriceEstimationRange;

import app.flow3.MeltaRexContent;
import app.flow3.ReadOnlySharedFlow;

import app.holidays.actions.HostHolidaysScreens;

import app.holidays.bookingmanagement.MonthNavigationAction;

import app.layout.ContentPadding;

import app.map.settings.VisibilityState;

import app.messaging.activation.StepContentKt;

import app.order3.ProgressState;
import app.order3.TrackingAction;

import app.pager.TabItemsAction;

import app.payment4.SplitPaymentComposables;

import app.pickup.PickUpPointSections;

import app.realestate.models.NorroTra;

import app.resources.StringResources;

import app.room.tracker.TabCoroutineScope;

import savedsearch.SavedSearchUiModel;
import savedsearch.SearchEffect;

import app.savedsearch2.SavedSearchComposables;

import adstate.EmptyState;

import app.snackbar.AccessToken;
import app.snackbar.ButtonsKt;

import app.sorting4.TaskBase;

import app.sortoptions.SortOptionsState;

import app.theme.AnimationState;

import app.ui.compose15.AnimationScreens;
import app.ui.compose15.EscrowScreens;
import app.ui.compose15.ScreenContent;
import app.ui.compose15.SearchParams;
import app.ui.compose15.SortMenuUtilsKt;

import app.ui.compose19.AppTabs;
import app.ui.compose19.TabIntent;
import app.ui.compose19.TabSize;

import app.ui.layout2.ListState;

import app.ui.support.ContactInfoMapper;
import app.ui.support.PriceEstimationViewKt;
import app.ui.support.TenantComposables;

import app.ui4.FlowScreens;
import app.ui4.KeyEventUtils;
import app.ui4.SearchScreens;
import app.ui4.SearchStateContent;
import app.ui4.SortComposablesKt;
import app.ui4.UiHelpers2;

import booking.BookingAttendeesModel;

import cancel.ui.CancelAvailabilityScreens;

import mivavan.MivaVanComposables;

import fr.ixvator.core.Price;
import fr.ixvator.features.adview.verticals.bdc.about.AdViewCgAboutKt;
import fr.ixvator.features.adview.verticals.bdc.about.AdViewCgAboutState;
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel;
import fr.ixvator.features.fenlelio.models.StepState;
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseUIData;
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState;
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeKt;
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder;
import fr.ixvator.p2pcore.models.DeliveryAddress;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

// Composable lambda that dispatches on kind to the matching screen content.
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value,
     * including negatives, reaches the default cancel footer.
     */
    public final int kind;
    /**
     * Meaning depends on kind: for most kinds it is the caller's changed mask reused on restart,
     * for kind 14 the position of the selected tab, and for kind 19 the first argument handed to
     * the tenant section.
     */
    public final int index;
    /**
     * The two captured values, whose types are fixed only by kind, so a pair built for one kind
     * and read by another fails with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind 19 and stores the model as first and the modifier as second, the reverse of their
     * parameter order, matching what case 19 reads back.
     */
    public ScreenContentLambda(int index, int i2, Modifier modifier, BookingAttendeesModel bookingAttendeesModel) {
        this.kind = 19;
        this.index = index;
        this.first = bookingAttendeesModel;
        this.second = modifier;
    }

    /**
     * Called by Compose with the Composer as obj and the changed mask as obj2; returns Unit on
     * every path that does not throw, whether the branch drew content or skipped.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                NorroTra norroTra = (NorroTra) this.first;
                Function1 function1 = (Function1) this.second;
                // obj2 is cast to Integer only to fail fast on a wrong type; its value is unused
                // here, and a null throws NullPointerException from the unboxing call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 into the stored mask sets its lowest bit before updateChangedFlags
                // normalises it, which in Compose forces the restarted call to recompose; for
                // example, index 6 becomes 7 and index 0 becomes 1.
                KeyEventUtils.NorroTraCard(norroTra, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 1:
                ConsumptionUiState consumptionUiState = (ConsumptionUiState) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConsumptionScreens.ConsumptionContent(consumptionUiState, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 2:
                Modifier modifier22 = (Modifier) this.first;
                Modifier modifier23 = (Modifier) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers2.LabelRow(modifier22, modifier23, composer3, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 3:
                String str = (String) this.first;
                // Kind 3 can also be built by the String and Function2 constructor below, where
                // index holds the caller's changed flags.
                Function2 function2 = (Function2) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                MivaVanComposables.iconMessage(str, function2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 4:
                // Kinds 4 and 5 share the same content model but call different composables, a
                // header paired with an AccessToken or a list paired with a ListState.
                MeltaRexContent meltaRexContent = (MeltaRexContent) this.first;
                AccessToken accessToken = (AccessToken) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                RenveLioComposables.RenveLioHeader(meltaRexContent, accessToken, composer5, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 5:
                MeltaRexContent meltaRexContent2 = (MeltaRexContent) this.first;
                ListState listState = (ListState) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                RenveLioComposables.RenveLioList(meltaRexContent2, listState, composer6, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 6:
                TaskBase taskBase = (TaskBase) this.first;
                // Kinds 6 and 18 both pair a sort model with a Function1 callback but call
                // different composables.
                Function1 function12 = (Function1) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                SortComposablesKt.SortSelector(taskBase, function12, composer7, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 7:
                HostFenneZoUiModel hostFenneZoUiModel = (HostFenneZoUiModel) this.first;
                Modifier modifier24 = (Modifier) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                HostHolidaysScreens.HostFenneZoCard(hostFenneZoUiModel, modifier24, composer8, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 8:
                // Only the Visible shipping variant fits this cast, so kind 8 must be built with
                // that subtype rather than the general shipping state.
                OrderDetailsState.Shipping.Visible visible = (OrderDetailsState.Shipping.Visible) this.first;
                Modifier modifier25 = (Modifier) this.second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ShippingComposables.ShippingSection(visible, modifier25, composer9, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 9:
                TrackingAction trackingAction = (TrackingAction) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                ShippingComposables.SupportAction(trackingAction, function0, composer10, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 10:
                EmptyState emptyState = (EmptyState) this.first;
                Modifier modifier26 = (Modifier) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchStateContent.EmptyStateContent(emptyState, modifier26, composer11, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 11:
                DashboardSearchMapperState dashboardSearchMapperState = (DashboardSearchMapperState) this.first;
                Modifier modifier27 = (Modifier) this.second;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                FlowScreens.WebContent(dashboardSearchMapperState, modifier27, composer12, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 12:
                Price price = (Price) this.first;
                Price price2 = (Price) this.second;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the neighbouring branches, showPriceRows takes the flags and composer
                // before its two prices, which are passed as first then second.
                EscrowScreens.showPriceRows(RecomposeScopeImplKt.updateChangedFlags(this.index | 1), composer13, price, price2);
                break;
            case 13:
                AnimationState animationState = (AnimationState) this.first;
                Modifier modifier28 = (Modifier) this.second;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                AnimationScreens.LoaderOrErrorAnimation(animationState, modifier28, composer14, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 14: {
                // Tab row branch: first is the coroutine scope and second the tab action, both
                // captured by each tab's click callback, while index marks the selected tab rather
                // than flags.
                TabCoroutineScope coroutineScope = (TabCoroutineScope) this.first;
                TabItemsAction tabItemsAction = (TabItemsAction) this.second;
                Composer composer15 = (Composer) obj;
                // Unlike the other branches, the mask in obj2 is actually read here, because this
                // branch makes its own skip decision.
                int intValue = (Integer) obj2;
                // The two low bits equal 2 when the caller marks the call as skippable; for
                // example, mask 2 gives parametersChanged false and flags 0, while mask 3 gives
                // true and 1.
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer15;
                // When shouldExecute returns false, the previous output is kept and no tabs are
                // re-emitted; otherwise every ProfileTab entry is drawn in order.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // One tab per ProfileTab entry, the one at index is selected.
                    Iterator it = ProfileTab.getEntries().iterator();
                    // i is the zero-based position of the current entry and i3 the next one,
                    // assigned back at the end of the loop.
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i + 1;
                        // i can only go negative after int overflow past Integer.MAX_VALUE
                        // entries, in which case throwIndexOverflow throws ArithmeticException.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ProfileTab profileTab = (ProfileTab) next;
                        boolean zIsSelected;
                        // At most one tab is selected; for example, index 1 selects the second
                        // entry, while -1 or any index past the last entry leaves none selected.
                        if (this.index == i) {
                            zIsSelected = true;
                        } else {
                            zIsSelected = false;
                        }
                        // The non-short-circuit | makes all three changed checks run on every
                        // pass, so the composer reads its slots in the same order each time; a new
                        // scope instance, action or position marks the callback stale.
                        boolean changed = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(tabItemsAction) | composerImpl.changed(i);
                        Object remembered = composerImpl.rememberedValue();
                        // The click callback is rebuilt only when an input changed or the slot is
                        // still empty on first composition; otherwise the remembered
                        // MonthNavigationAction for this position is reused, giving the tab a
                        // stable callback.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new MonthNavigationAction(coroutineScope, tabItemsAction, i, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 function02 = (Function0) remembered;
                        int titleRes;
                        // Each entry maps to its own string resource id; an entry without a branch
                        // throws NoWhenBranchMatchedException, so a new ProfileTab value needs a
                        // matching title here.
                        switch (profileTab) {
                            case PROFILE_TAB:
                                titleRes = 2132087126;
                                break;
                            case APPLICATIONS_TAB:
                                titleRes = 2132087125;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Draws the tab with its selection state, remembered callback and resolved
                        // title, using TabIntent.Main and TabSize.Medium for every entry.
                        AppTabs.TabWithDefaults(zIsSelected, function02, null, StringResources.getString(titleRes, composerImpl), null, null, false, TabIntent.Main, TabSize.Medium, null, null,
                                composerImpl, 113246208, 0, 1652);
                        i = i3;
                    }
                } else {
                    // Skipping keeps the tabs emitted on the last pass, so their remembered
                    // callbacks are left as they were.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15:
                SavedSearchUiModel savedSearchUiModel = (SavedSearchUiModel) this.first;
                Modifier modifier29 = (Modifier) this.second;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                SavedSearchComposables.SavedSearchItem(savedSearchUiModel, modifier29, composer16, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 16:
                SearchEffect searchEffect = (SearchEffect) this.first;
                AccessToken accessToken3 = (AccessToken) this.second;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                SavedSearchComposables.SavedSearchEffects(searchEffect, accessToken3, composer17, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 17:
                ReadOnlySharedFlow readOnlySharedFlow = (ReadOnlySharedFlow) this.first;
                AdViewNavigator adViewNavigator = (AdViewNavigator) this.second;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenContent.adViewContainer(readOnlySharedFlow, adViewNavigator, composer18, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 18:
                SortOptionsState sortOptionsState = (SortOptionsState) this.first;
                Function1 function13 = (Function1) this.second;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                SortMenuUtilsKt.SortOptions(sortOptionsState, function13, composer19, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 19:
                BookingAttendeesModel bookingAttendeesModel = (BookingAttendeesModel) this.first;
                Modifier modifier210 = (Modifier) this.second;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 19 uses index as data, the first argument of TenantSection, so the flags
                // passed are a fixed updateChangedFlags(1) rather than derived from index.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                TenantComposables.TenantSection(this.index, bookingAttendeesModel, modifier210, composer20, changedFlags);
                break;
            case 20:
                VisibilityState visibilityState = (VisibilityState) this.first;
                Function0 function03 = (Function0) this.second;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContactInfoMapper.VisibilityToggle(visibilityState, function03, composer21, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 21:
                PriceEstimationRange priceEstimationRange = (PriceEstimationRange) this.first;
                Modifier modifier211 = (Modifier) this.second;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                PriceEstimationViewKt.PriceEstimationRange(priceEstimationRange, modifier211, composer22, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 22:
                BottomSheetCloser bottomSheetCloser = (BottomSheetCloser) this.first;
                Modifier modifier212 = (Modifier) this.second;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                ButtonsKt.CloseButton(bottomSheetCloser, modifier212, composer23, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 23:
                SearchParams searchParams = (SearchParams) this.first;
                Modifier modifier213 = (Modifier) this.second;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchScreens.SearchParamsContent(searchParams, modifier213, composer24, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 24:
                ProgressState progressState = (ProgressState) this.first;
                Modifier modifier214 = (Modifier) this.second;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProOrdersComposeKt.StatusMessage(progressState, modifier214, composer25, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 25:
                StepState stepState = (StepState) this.first;
                Function0 function04 = (Function0) this.second;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                StepContentKt.StepSurface(stepState, function04, composer26, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 26:
                Function3 composableFunction3 = (Function3) this.first;
                // Kind 26 is the only branch whose first value is a Function3; it is handed to
                // PickUpPointMapView together with the pickup point.
                DeliveryAddress.RenbeLioPoint renbeLioPoint = (DeliveryAddress.RenbeLioPoint) this.second;
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).getClass();
                PickUpPointSections.PickUpPointMapView(composableFunction3, renbeLioPoint, composer27, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 27:
                // Kind 27 and the default branch both take padding first, then either an order or
                // cancellation data.
                ContentPadding contentPadding = (ContentPadding) this.first;
                SplitPaymentOrder splitPaymentOrder = (SplitPaymentOrder) this.second;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                SplitPaymentComposables.showOrderCard(contentPadding, splitPaymentOrder, composer28, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 28:
                AdViewCgAboutState adViewCgAboutState = (AdViewCgAboutState) this.first;
                Modifier modifier215 = (Modifier) this.second;
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                AdViewCgAboutKt.AdViewCgAboutContent(adViewCgAboutState, modifier215, composer29, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            // Catches kind 29 and every other value outside 0 to 28, so an unlisted kind draws the
            // cancel footer instead of failing, provided first and second have the types it casts
            // to.
            default:
                ContentPadding contentPadding2 = (ContentPadding) this.first;
                CancelAvailabilityPurchaseUIData cancelAvailabilityPurchaseUIData = (CancelAvailabilityPurchaseUIData) this.second;
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                CancelAvailabilityScreens.CancelFooter(contentPadding2, cancelAvailabilityPurchaseUIData, composer30, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
        }
        // Every branch except kind 14 breaks to here.
        return Unit.INSTANCE;
    }

    /**
     * Builds a kind 14 tab row; index is the selected tab position, not composer flags.
     */
    public ScreenContentLambda(int index, TabCoroutineScope coroutineScope, TabItemsAction tabItemsAction) {
        this.kind = 14;
        this.index = index;
        this.first = coroutineScope;
        this.second = tabItemsAction;
    }

    /**
     * General constructor for most kinds; the order is the two captured values, then index, then
     * kind last, so swapping the two ints silently picks another branch.
     */
    public ScreenContentLambda(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Builds a kind 3 message icon; index is the caller's changed flags.
     */
    public ScreenContentLambda(String str, Function2 function2, int index) {
        this.kind = 3;
        this.first = str;
        this.second = function2;
        this.index = index;
    }
}
