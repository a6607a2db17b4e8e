/*
 * Stores up to four objects, an int of flags and a mode. When invoked with a Composer and an
 * Integer, it casts the objects to the types that mode needs and makes one composable or render
 * call with them. Modes 0 to 28 each pick a fixed call, and any other mode falls to
 * ObraRexScreensKt.ProAdDetails. The constructor used decides which slot each argument lands in,
 * so the layout must match what the mode's branch reads; a mismatch only shows up as
 * ClassCastException when invoke runs.
 */
package app.ui.compose14;

import H1.S_2;
import H1.h_2;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import ad.dialogs.DashboardOnlineAdUi;
import ads.config.LibertixAdSlot;
import ads.navigation.AdsNavigationHolder;
import adoptions.status.BeldeVikAdsUi;
import adview.container.sections.AdViewContainerSections;
import daldavel.AdViewContainerContentInstaller;
import adview.report.CommentReportNavigator;
import androidx.compose.runtime.Composer;
import app.adview.dynamic.AdViewDelegate;
import app.adview.titleprice.EltaVanState;
import app.banner.types.DashboardOnlineAdHolidaysItemPagerUiModel;
import app.button.ButtonState;
import app.confirm.PriceConfirmDialogKt;
import app.contract.CallbackMarker;
import app.content.AutocompleteDetailsUiState;
import app.deposit.state.BackgroundRemovalState;
import app.deposit.state.ContentState;
import app.deposit.state.LoadedLocationState;
import app.deposit.state.LocationQuestionState;
import app.zalrarix.ui.LeadsComposablesKt;
import app.events3.IdentityDocumentContentKt;
import app.events3.KycFormScreensKt;
import app.focus.AutocompleteComposablesKt;
import insurance.state.Holidays;
import app.kyc4.PaymentMode;
import app.leads.list.ContactsMode;
import app.leads.list.SelectionToggleState;
import app.leads.list.SuccessState;
import app.fenlelio.IconProvider;
import app.order3.ProgressState;
import app.pelratia.ui.DepositPhotoComponents;
import app.scoring.SortType2;
import com.fenlelia.spark.components.tags.TagIntent;
import app.ui.compose15.BackgroundRemovalComposables;
import app.ui.compose15.DashboardComposables;
import app.ui.compose15.ZalraRixUiKt;
import app.ui.compose15.TalviViaEditionUi;
import app.ui.support.AnalyticsHelper;
import app.ui.support.PaymentComposables;
import app.ui4.ShippingComposablesKt;
import app.search.chip.FilterConfig;
import app.search.chip.SearchChipsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import dashboard.obrarex.ui.ObraRexScreensKt;
import fr.ixvator.core.Price;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;
import fr.ixvator.features.obvenex.ui.pages.photo.entities.CheckablePpsToggleState;
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState;
import fr.ixvator.kyc.presentation.IdentityDocumentState;
import fr.ixvator.usecases.paymentusecase.model.CardBrand;
import l0.B_2;
import payment.cardform.ui.CardBrandSelectorKt;
import com.fenlelia.libraries.kbishandler.ui.KbisPickerState;
import com.google.android.gms.internal.measurement.c2_2;
import ui.compose.util.ComposeUiUtils;

public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value takes
     * the default branch.
     */
    public final int mode;
    /**
     * The four slots are typed Object because each mode casts them differently; for example, arg0
     * is a String in modes 1, 16, 19 and 26 but an ImmutableList in modes 6, 7, 20 and 24.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Most branches set bit 0 of these flags before updating them, while modes 1, 12, 16, 22, 23,
     * 26 and 27 forward them unchanged in some argument position.
     */
    public final int flags;

    /**
     * General constructor: flags and mode come first, then the four slots in field order, so it
     * can build any mode.
     */
    public ComposableLambdaDispatcher(int flags, int mode, Object arg0, Object arg1, Object arg2, Object arg3) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    /**
     * Reads the slots with the casts the current mode expects and makes that mode's single call
     * with the given Composer. The Integer argument is only cast and then discarded, and every
     * branch ends by returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value, Object changed) {
        // The switch works on the stored mode alone; nothing in the arguments changes which branch
        // runs.
        switch (mode) {
            case 0:
                {
                    // Mode 0 expects a DashboardOnlineAdUi, a Holidays, a
                    // DashboardOnlineAdHolidaysItemPagerUiModel and a Function1 in slot order, and
                    // a wrong type throws ClassCastException here rather than at construction.
                    DashboardOnlineAdUi arg0 = (DashboardOnlineAdUi) this.arg0;
                    Holidays arg1 = (Holidays) this.arg1;
                    DashboardOnlineAdHolidaysItemPagerUiModel arg2 = (DashboardOnlineAdHolidaysItemPagerUiModel) this.arg2;
                    Function1 arg3 = (Function1) this.arg3;
                    // The intValue() call that follows, like getClass() in other branches, is
                    // discarded; its only effect is to throw on a null or non-Integer argument.
                    Composer composer = (Composer) value;
                    ((Integer) changed).intValue();
                    // Most branches set bit 0 on the stored flags and pass them through RecomposeScopeImplKt.z. For
                    // example, flags of 4 become 5 before the call.
                    DashboardComposables.BannerList(arg0, arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 1:
                {
                    // Mode 1 reads two Strings, a Modifier and an h_2 value, and the h_2 object
                    // must sit in arg3.
                    String arg0 = (String) this.arg0;
                    String arg1 = (String) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    h_2 arg3 = (h_2) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    // Here a fixed constant goes through RecomposeScopeImplKt.z, and the stored flags are passed
                    // unchanged as a separate last argument.
                    ZalraRixUiKt.LabeledText(arg0, arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(1), flags);
                    break;
                }
            case 2:
                {
                    // Mode 2 calls PaymentMethodRow with arg0, arg3, arg1, arg2. That is the
                    // parameter order of the constructor taking (Object, Function1, Object,
                    // Modifier, int, int), whose second parameter is stored in arg3.
                    CheckablePpsToggleState arg0 = (CheckablePpsToggleState) this.arg0;
                    Function1 arg3 = (Function1) this.arg3;
                    Function1 arg1 = (Function1) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    DepositPhotoComponents.PaymentMethodRow(arg0, arg3, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 3:
                {
                    // Mode 3 needs a TenantProfileSituationState, two Function0 values and a
                    // Modifier in slots 0 to 3, passed straight through to TenantCountSection.
                    TenantProfileSituationState arg0 = (TenantProfileSituationState) this.arg0;
                    Function0 arg1 = (Function0) this.arg1;
                    Function0 arg2 = (Function0) this.arg2;
                    Modifier arg3 = (Modifier) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt.TenantCountSection(arg0, arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 4:
                {
                    // Mode 4 uses the same arg0, arg3, arg1, arg2 order as mode 2, with a
                    // SuccessState first and a Function0 in arg1.
                    SuccessState arg0 = (SuccessState) this.arg0;
                    Function1 arg3 = (Function1) this.arg3;
                    Function0 arg1 = (Function0) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    TalviViaEditionUi.renderWeightedRow(arg0, arg3, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 5:
                {
                    // Mode 5 matches the constructor taking a BackgroundRemovalState. That
                    // constructor fixes mode 5 and stores its parameters in the order
                    // renderBackgroundRemoval receives them: arg0, arg3, arg1, arg2.
                    BackgroundRemovalState arg0 = (BackgroundRemovalState) this.arg0;
                    Function1 arg3 = (Function1) this.arg3;
                    Function0 arg1 = (Function0) this.arg1;
                    Function0 arg2 = (Function0) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    BackgroundRemovalComposables.renderBackgroundRemoval(arg0, arg3, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 6:
                {
                    // Mode 6 uses the other ordering, arg0, arg1, arg3, arg2, which is the
                    // parameter order of the constructor taking (Object, Object, Function1,
                    // Modifier, int, int).
                    ImmutableList arg0 = (ImmutableList) this.arg0;
                    SelectionToggleState arg1 = (SelectionToggleState) this.arg1;
                    Function1 arg3 = (Function1) this.arg3;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    LeadsComposablesKt.selectionToggleRow(arg0, arg1, arg3, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 7:
                {
                    // Mode 7 has the same slot layout as mode 6, except that arg1 holds a
                    // ContactsMode instead of a SelectionToggleState.
                    ImmutableList arg0 = (ImmutableList) this.arg0;
                    ContactsMode arg1 = (ContactsMode) this.arg1;
                    Function1 arg3 = (Function1) this.arg3;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    LeadsComposablesKt.animatedLeadList(arg0, arg1, arg3, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 8:
                {
                    // Mode 8 is the only call that puts the updated flags and the Composer first,
                    // followed by arg2, arg0, arg1 and arg3; reordering these would change which
                    // parameter each value reaches.
                    SortType2 arg0 = (SortType2) this.arg0;
                    Function0 arg1 = (Function0) this.arg1;
                    Function1 arg3 = (Function1) this.arg3;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    LeadsComposablesKt.sortDialog(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, arg2, arg0, arg1, arg3);
                    break;
                }
            case 9:
                {
                    // Mode 9 passes an AutocompleteDetailsUiState, two Function1 values and a
                    // Modifier in the order arg0, arg3, arg1, arg2.
                    AutocompleteDetailsUiState arg0 = (AutocompleteDetailsUiState) this.arg0;
                    Function1 arg3 = (Function1) this.arg3;
                    Function1 arg1 = (Function1) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    AutocompleteComposablesKt.showSearchBar(arg0, arg3, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 10:
                {
                    // Modes 10, 11, 15 and 28 share one shape: arg0 is an object whose own method
                    // is called with the B_2, CallbackMarker and AdsNavigationHolder held in slots
                    // 1 to 3.
                    AdViewContainerSections arg0 = (AdViewContainerSections) this.arg0;
                    B_2 arg1 = (B_2) this.arg1;
                    CallbackMarker arg2 = (CallbackMarker) this.arg2;
                    AdsNavigationHolder arg3 = (AdsNavigationHolder) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).intValue();
                    arg0.render(arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 11:
                {
                    // Here arg0 must be a CommentReportNavigator, and its render method gets the
                    // same three remaining slots as in mode 10.
                    CommentReportNavigator arg0 = (CommentReportNavigator) this.arg0;
                    B_2 arg1 = (B_2) this.arg1;
                    CallbackMarker arg2 = (CallbackMarker) this.arg2;
                    AdsNavigationHolder arg3 = (AdsNavigationHolder) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).intValue();
                    arg0.render(arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 12:
                {
                    // Mode 12 reads a LibertixAdSlot, a Modifier, a String and a Function1 in slot
                    // order.
                    LibertixAdSlot arg0 = (LibertixAdSlot) this.arg0;
                    Modifier arg1 = (Modifier) this.arg1;
                    String arg2 = (String) this.arg2;
                    Function1 arg3 = (Function1) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    // A fixed constant goes through RecomposeScopeImplKt.z, and the stored flags are passed
                    // unchanged as the last argument.
                    ComposeUiUtils.renderLibertixCard(arg0, arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(9), flags);
                    break;
                }
            case 13:
                {
                    // Mode 13 has the slot layout of mode 3, with two Function0 values between the
                    // state object and the trailing Modifier, but here arg0 is an EltaVanState.
                    EltaVanState arg0 = (EltaVanState) this.arg0;
                    Function0 arg1 = (Function0) this.arg1;
                    Function0 arg2 = (Function0) this.arg2;
                    Modifier arg3 = (Modifier) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    AnalyticsHelper.renderTitlePrice(arg0, arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 14:
                {
                    // Mode 14 calls with arg0, arg3, arg1, arg2, holding a FilterConfig, a
                    // Function1, a Function0 and a Modifier.
                    FilterConfig arg0 = (FilterConfig) this.arg0;
                    Function1 arg3 = (Function1) this.arg3;
                    Function0 arg1 = (Function0) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    SearchChipsKt.ChipContainer(arg0, arg3, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 15:
                {
                    // An AdViewContainerContentInstaller in arg0 is handled like mode 10: its
                    // render call takes slots 1 to 3 and the updated flags.
                    AdViewContainerContentInstaller arg0 = (AdViewContainerContentInstaller) this.arg0;
                    B_2 arg1 = (B_2) this.arg1;
                    CallbackMarker arg2 = (CallbackMarker) this.arg2;
                    AdsNavigationHolder arg3 = (AdsNavigationHolder) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).intValue();
                    arg0.render(arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 16:
                {
                    // Mode 16 differs from mode 1 only in the method it calls and in reading arg3
                    // as an S_2.
                    String arg0 = (String) this.arg0;
                    String arg1 = (String) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    S_2 arg3 = (S_2) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    // Same shape as mode 1: a constant goes through RecomposeScopeImplKt.z and the raw flags follow
                    // as the last argument.
                    PaymentComposables.labeledValueRow(arg0, arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(1), flags);
                    break;
                }
            case 17:
                {
                    // Modes 17 and 18 both call into LocationSearchKt, with a
                    // LocationQuestionState in arg1 and a Function1 in arg3; mode 17 takes a
                    // ContentState in arg0.
                    ContentState arg0 = (ContentState) this.arg0;
                    Function1 arg3 = (Function1) this.arg3;
                    LocationQuestionState arg1 = (LocationQuestionState) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    app.adview.support.LocationSearchKt.ExternalInfoContent(arg0, arg3, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 18:
                {
                    // Mode 18 needs a LoadedLocationState in arg0 and calls LocationResultContent
                    // in the same order as mode 17.
                    LoadedLocationState arg0 = (LoadedLocationState) this.arg0;
                    Function1 arg3 = (Function1) this.arg3;
                    LocationQuestionState arg1 = (LocationQuestionState) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    app.adview.support.LocationSearchKt.LocationResultContent(arg0, arg3, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 19:
                {
                    // Mode 19 reads three Strings and a Function2 and passes them in slot order.
                    String arg0 = (String) this.arg0;
                    String arg1 = (String) this.arg1;
                    String arg2 = (String) this.arg2;
                    Function2 arg3 = (Function2) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    ShippingComposablesKt.renderTrackingAction(arg0, arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 20:
                {
                    // Mode 20 again calls with arg0, arg3, arg1, arg2, here holding an
                    // ImmutableList and a ProgressState.
                    ImmutableList arg0 = (ImmutableList) this.arg0;
                    Function1 arg3 = (Function1) this.arg3;
                    ProgressState arg1 = (ProgressState) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    fr.ixvator.features.proorders.ui.compose.ProOrdersComposeKt.FilterSection(arg0, arg3, arg1, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 21:
                {
                    // Mode 21 passes two Function0 values, a Modifier and a Price in slot order to
                    // PriceConfirmDialog.
                    Function0 arg0 = (Function0) this.arg0;
                    Function0 arg1 = (Function0) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Price arg3 = (Price) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    PriceConfirmDialogKt.PriceConfirmDialog(arg0, arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 22:
                {
                    // Mode 22 is the mode set by the constructor taking a
                    // KbisPickerState.Mode.Consult, and that constructor's parameter order matches
                    // this call, with flags in second place.
                    KbisPickerState.Mode.Consult arg0 = (KbisPickerState.Mode.Consult) this.arg0;
                    Function1 arg3 = (Function1) this.arg3;
                    Function1 arg1 = (Function1) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The stored flags are passed unchanged in the second position, and only the
                    // constant 1 goes through RecomposeScopeImplKt.z.
                    com.fenlelia.libraries.kbishandler.ui.KbisHandlerComposablesKt.ConsultModeContent(arg0, flags, arg3, arg1, arg2, composer, updatedFlags);
                    break;
                }
            case 23:
                {
                    // Mode 23 is set by the constructor taking three Price values; as in that
                    // constructor, flags come third, between arg1 and arg2, in the call to c2_2.b.
                    Price arg0 = (Price) this.arg0;
                    Price arg1 = (Price) this.arg1;
                    Price arg2 = (Price) this.arg2;
                    Modifier arg3 = (Modifier) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    // Only the constant 1 goes through updateChangedFlags here, while the stored
                    // flags pass through as they are.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    c2_2.b(arg0, arg1, flags, arg2, arg3, composer, updatedFlags);
                    break;
                }
            case 24:
                {
                    // Mode 24 reads an ImmutableList, a CardBrand, a Modifier and a Function1 in
                    // slot order.
                    ImmutableList arg0 = (ImmutableList) this.arg0;
                    CardBrand arg1 = (CardBrand) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Function1 arg3 = (Function1) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    CardBrandSelectorKt.CardBrandSelector(arg0, arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 25:
                {
                    // Mode 25 has the slot layout of mode 24, with an IdentityDocumentState and a
                    // PaymentMode in the first two slots.
                    IdentityDocumentState arg0 = (IdentityDocumentState) this.arg0;
                    PaymentMode arg1 = (PaymentMode) this.arg1;
                    Modifier arg2 = (Modifier) this.arg2;
                    Function1 arg3 = (Function1) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    IdentityDocumentContentKt.IdentityDocumentContent(arg0, arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            case 26:
                {
                    // Mode 26 reads a String, a Modifier, a String and a ComposableLambda, so arg0
                    // and arg2 both hold Strings and must not be swapped.
                    String arg0 = (String) this.arg0;
                    Modifier arg1 = (Modifier) this.arg1;
                    String arg2 = (String) this.arg2;
                    ComposableLambda arg3 = (ComposableLambda) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    // A fixed constant goes through RecomposeScopeImplKt.z, and the stored flags trail as the last
                    // argument.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                    KycFormScreensKt.SectionTitle(arg0, arg1, arg2, arg3, composer, updatedFlags, flags);
                    break;
                }
            case 27:
                {
                    // Mode 27 puts the Modifier in arg0, followed by a TagIntent, a ButtonState
                    // and a ComposableLambda.
                    Modifier arg0 = (Modifier) this.arg0;
                    TagIntent arg1 = (TagIntent) this.arg1;
                    ButtonState arg2 = (ButtonState) this.arg2;
                    ComposableLambda arg3 = (ComposableLambda) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    // Also a fixed constant through RecomposeScopeImplKt.z, with the stored flags passed last.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(196657);
                    IconProvider.renderIntentIcon(arg0, arg1, arg2, arg3, composer, updatedFlags, flags);
                    break;
                }
            case 28:
                {
                    // Mode 28 has the mode 10 shape but calls renderGallery on an AdViewDelegate.
                    AdViewDelegate arg0 = (AdViewDelegate) this.arg0;
                    B_2 arg1 = (B_2) this.arg1;
                    CallbackMarker arg2 = (CallbackMarker) this.arg2;
                    AdsNavigationHolder arg3 = (AdsNavigationHolder) this.arg3;
                    Composer composer = (Composer) value;
                    ((Integer) changed).intValue();
                    arg0.renderGallery(arg1, arg2, arg3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
            default:
                {
                    // Every mode outside 0 to 28, negative values included, lands here and needs a
                    // BeldeVikAdsUi in arg0 and a BeldeVikAdsStatus in arg1, passed in the order
                    // arg0, arg1, arg3, arg2.
                    BeldeVikAdsUi arg0 = (BeldeVikAdsUi) this.arg0;
                    BeldeVikAdsStatus arg1 = (BeldeVikAdsStatus) this.arg1;
                    Function1 arg3 = (Function1) this.arg3;
                    Modifier arg2 = (Modifier) this.arg2;
                    Composer composer = (Composer) value;
                    ((Integer) changed).getClass();
                    ObraRexScreensKt.ProAdDetails(arg0, arg1, arg3, arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes mode 22 and stores each parameter in the slot the mode 22 branch casts it from, so
     * arg3 and arg1 come before arg2.
     */
    public ComposableLambdaDispatcher(KbisPickerState.Mode.Consult arg0, int flags, Function1 arg3, Function1 arg1, Modifier arg2, int extra) {
        this.mode = 22;
        this.arg0 = arg0;
        this.flags = flags;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes mode 5 and takes flags last; its parameter order is the order in which
     * renderBackgroundRemoval receives the slots.
     */
    public ComposableLambdaDispatcher(BackgroundRemovalState arg0, Function1 arg3, Function0 arg1, Function0 arg2, int flags) {
        this.mode = 5;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Fixes mode 23, putting the three Price values in arg0, arg1 and arg2 and the Modifier in
     * arg3.
     */
    public ComposableLambdaDispatcher(Price arg0, Price arg1, int flags, Price arg2, Modifier arg3, int extra) {
        this.mode = 23;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flags = flags;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Its parameter order matches the branches that call with arg0, arg3, arg1, arg2, such as
     * modes 2, 4, 9, 14, 17, 18 and 20, and the mode comes from the caller.
     */
    public ComposableLambdaDispatcher(Object arg0, Function1 arg3, Object arg1, Modifier arg2, int flags, int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Its parameter order matches the branches that call with arg0, arg1, arg3, arg2, such as
     * modes 6, 7 and the default, and the Modifier must go in arg2.
     */
    public ComposableLambdaDispatcher(Object arg0, Object arg1, Function1 arg3, Modifier arg2, int flags, int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Takes the four slots in field order, then flags and mode, so the caller must put each object
     * in the slot its mode casts it from.
     */
    public ComposableLambdaDispatcher(Object arg0, Object arg1, Object arg2, Object arg3, int extra, int flags, int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }
}
