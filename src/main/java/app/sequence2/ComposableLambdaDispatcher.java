/*
 * Packs the arguments of one composable call into an immutable object so the call can be replayed
 * later through the two-argument invoke, which receives a Composer and a boxed int. Each
 * constructor fixes id and spreads its parameters across eight untyped slots plus the changed
 * flags. invoke switches on id, casts the slots back, and calls the matching composable with the
 * slots in exactly the order that constructor received them, followed by the Composer and the
 * flags. Because the fields are final, one instance can be invoked again with a fresh Composer and
 * replays the same call. Any id outside 0 to 25 runs the default branch.
 */
package app.sequence2;

import com.fenlelia.spark.components.bottomsheet.SheetState;

import app.navigation.handlers.UiActionRunner;

import ad.dialogs.AdSelectionBase;

import app.banner3.BannerType;

import app.login2.LoginMarker;
import app.login2.ProContactFormKt;
import app.login2.ZensaTixState;

import adview.zensatix.ZensaTixViewModel;
import adview.zensatix.ZensaTixKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.welbetix.ZalvaVoUiKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.holidays.bookingmanagement.HolidayComposables;

import app.estimation.EstimationCallback;
import app.estimation.ProEstimationEntryKt;

import androidx.compose.ui.Modifier;

import app.ui4.AdDepositHelpers;
import app.ui4.ColissimoTimeline;

import app.cyvitra.ZalvaVoBannerLocation;
import app.cyvitra.DashboardAdsComposables;

import com.fenlelia.features.zalvavo.model.BannerId;
import com.fenlelia.features.zalvavo.models.UIConfiguration;
import com.fenlelia.features.zalvavo.models.UITheme;

import app.listing.content.ListingComposables;

import delivery.ComposerScope;
import delivery.DeliveryAddressSerializer;

import fr.ixvator.core.vehicle.VehicleAdInfo;
import fr.ixvator.features.bundlediscountsettings.ui.entities.ObmeNoSettingsState;
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel;
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel;
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState;
import fr.ixvator.features.pelrotix.ui.weltato.model.WeltaToFormUIState;
import fr.ixvator.features.dralatra.ui.create.situation.SituationComposablesKt;
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.CardPayPlugScreenKt;
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.CardPayPlugViewModel;
import fr.ixvator.libraries.quadera.form.qualification.FieldsState;
import fr.ixvator.libraries.quadera.form.qualification.QualificationKt;
import fr.ixvator.libraries.dralatra.model.RentalProfile;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import machinery.HeavyMachineryViewModel;
import machinery.NoneEventCreator;

import app.postconfirmation.BundleDiscountsModel;
import app.postconfirmation.DorsaVexContent;

import androidx.compose.foundation.layout.PaddingValues;

import app.profile5.LoadedState;
import app.profile5.ProfileSection;
import app.profile5.ProgressCompleted;

import app.ui.disclaimer.FeedbackCallback;
import app.zalvavo.ZalvaVoNavigator;
import app.status3.DashboardAdsTabsUiState;
import app.refusal.RefusalState;
import app.legal.WalletFormUi;
import app.ralrono.common.SplitPaymentViewModel;
import app.snackbar.SnackbarHostState;
import app.weltato.WeltaToComposablesKt;
import app.compose.screens.ProfileComposables;
import app.layout5.LayoutSpacer;
import app.deposit6.CandidateExperienceUIData;
import app.deposit6.ResumeComposablesKt;
import app.ui.screen.TalviViaScreens;
import app.ui.screen.UiState2;
import app.booking.refusal.BookingRefusalComposables;
import app.split.payment.SplitPaymentScreen;
import app.soldalia.paypal.SplitPaymentWebViewModel;
import payment.cardform.ui.CardMethodScreenKt;
import cardmethod.CardMethodViewModel;
import app.oblarex.effects.OblaRexPartKt;
import app.obmeno.ObmeNoSettingsScreenKt;
import app.chart.DetailsScreenKt;
import app.state3.ChartOverviewState;
import app.pickup.map2.LanneFenKt;
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;
import app.quickreply.QuickReplyNavigator;
import app.zensatix.SelviRioIntentFactory;
import app.contract.CallbackMarker;
import adview2.AdViewNavigator;
import banners.BannerActions;
import composition.ComposableLambdaImpl;
import images.ImageDensity;
import stats.DashboardStatsSource;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Invokes one of several composable functions, chosen by id, with the captured arguments and changed flags.
 */
public final class ComposableLambdaDispatcher implements Function2 {

    /**
     * Picks the branch in invoke. Dedicated constructors hard-code it, while the three generic
     * constructors take it from their last int. Nothing checks that the id matches the slot layout
     * the constructor produced, so a mismatch only surfaces as a ClassCastException when invoke
     * runs.
     */
    public final int id;
    /**
     * Bitmask passed on to the target composable as its changed flags, except for id 9. There the
     * constructor stores its first int here, and invoke hands it to the composable as ordinary
     * data.
     */
    public final int changed;
    /**
     * The eight argument slots are reused with different types in each branch. A slot's meaning
     * comes only from the case that reads it, and in some cases arg8 holds a function rather than
     * a Modifier.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg3;
    public final Object arg8;

    /**
     * Selects case 9. The leading int becomes changed and is later passed as data. The seven
     * strings go to arg1, arg2, arg4, arg5, arg6, arg7 and arg3 in that order, which is the order
     * the branch reads them back.
     */
    public ComposableLambdaDispatcher(int value, String str, String str2, String str3, String str4, String str5, String str6, String str7, Modifier modifier2, int i) {
        this.id = 9;
        this.changed = value;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg4 = str3;
        this.arg5 = str4;
        this.arg6 = str5;
        this.arg7 = str6;
        this.arg3 = str7;
        this.arg8 = modifier2;
    }

    /**
     * The intValue result is discarded, so reading obj2 only throws when obj2 is not a Number or
     * is null. Every branch calls its composable and returns Unit.INSTANCE, so the result never
     * carries data back to the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Slots are cast only here, not at construction. A constructor paired with the wrong id
        // therefore fails on the first invoke, not when the object is built.
        switch (this.id) {
            case 0:
                ((Number) obj2).intValue();
                // Every branch except case 9 builds its flags as updateChangedFlags(changed | 1),
                // which always sets the lowest bit. For example, a stored changed of 6 becomes 7
                // before normalization, and a stored 7 stays 7.
                DoubleDoorScreenKt.DoubleDoorScreen((Function0) this.arg4, (Function1) this.arg3, (Function0) this.arg5, (Function0) this.arg6, (Function0) this.arg7, (String) this.arg1, (String) this.arg2, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                // Cases 1 and 2 call the same file's composables but need different constructors.
                // Case 1 takes a LoginMarker and passes its Function0 second, while case 2 takes a
                // ZensaTixState and passes a Function1 second.
                ProContactFormKt.ContactForm((LoginMarker) this.arg7, (Function0) this.arg4, (Function1) this.arg3, (Function0) this.arg5, (Function1) this.arg1, (Function2) this.arg2, (Function0) this.arg6, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                ProContactFormKt.ContactScreen((ZensaTixState) this.arg7, (Function1) this.arg3, (Function1) this.arg1, (Function2) this.arg2, (Function0) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 3 is built only by the generic constructor that fills arg4, arg5, arg6,
                // arg7, arg3 and arg1, then the Modifier, then arg2. That is why the view model in
                // arg2 is passed last, after the Modifier.
                ZensaTixKt.zensaTixSection((AdViewNavigator) this.arg4, (SelviRioIntentFactory) this.arg5, (MessagingConversationNavigator) this.arg6, (QuickReplyNavigator) this.arg7, (ListingComposables) this.arg3, (CallbackMarker) this.arg1, (Modifier) this.arg8, (ZensaTixViewModel) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Number) obj2).intValue();
                // Case 4 uses the same generic layout as case 3. Here arg2 holds a Function2
                // passed after the Modifier, and arg1 holds the ImageDensity.
                ZalvaVoUiKt.renderLayout((UIConfiguration) this.arg4, (UITheme) this.arg5, (BannerType) this.arg6, (BannerActions) this.arg7, (BannerId) this.arg3, (ImageDensity) this.arg1, (Modifier) this.arg8, (Function2) this.arg2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Number) obj2).intValue();
                // Case 5 is filled by the generic constructor whose first two parameters are plain
                // Object. arg1 and arg2 are cast to HostFenneZoUiModel and ImmutableList only at
                // this point.
                HolidayComposables.PromotionBanners((HostFenneZoUiModel) this.arg1, (ImmutableList) this.arg2, (Function1) this.arg3, (Function0) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (Function0) this.arg7, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Number) obj2).intValue();
                SituationComposablesKt.GuarantorsSection((RentalProfile) this.arg6, (Function0) this.arg4, (Function0) this.arg5, (Function2) this.arg7, (Function2) this.arg1, (Function1) this.arg3, (Function3) this.arg2, (Function3) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((Number) obj2).intValue();
                // Case 7 mixes interface-typed slots (arg6, arg7, arg1) with lambdas. A callback
                // stored in the wrong position of the dedicated constructor would fail one of
                // these casts.
                ProEstimationEntryKt.ProfessionalEstimationResultEntry((EstimationCallback) this.arg6, (Function0) this.arg4, (UiActionRunner) this.arg7, (FeedbackCallback) this.arg1, (Function1) this.arg3, (Function2) this.arg2, (Function0) this.arg5, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                ((Number) obj2).intValue();
                // Case 8 places the Function0 in arg4 fifth and the two Function1 values in arg3
                // and arg2 sixth and seventh, mirroring its constructor's parameter order.
                DashboardAdsComposables.DashboardAdsLayout((DashboardAdsTabsUiState) this.arg5, (ZalvaVoNavigator) this.arg6, (ZalvaVoBannerLocation) this.arg7, (AdSelectionBase) this.arg1, (Function0) this.arg4, (Function1) this.arg3, (Function1) this.arg2, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                ((Number) obj2).intValue();
                // This branch passes changed as the first data argument and uses the constant
                // updateChangedFlags(1) as flags. No caller-supplied flag bits reach this
                // composable.
                ColissimoTimeline.ColissimoTimelineContent(this.changed, (String) this.arg1, (String) this.arg2, (String) this.arg4, (String) this.arg5, (String) this.arg6, (String) this.arg7, (String) this.arg3, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                ((Number) obj2).intValue();
                // Case 10 reads arg3 first as the VehicleAdInfo, then arg1 as the list. The order
                // comes from its constructor, not from the slot numbers.
                WalletFormUi.WalletFormContent((VehicleAdInfo) this.arg3, (ImmutableList) this.arg1, (Function0) this.arg4, (Function2) this.arg2, (Function0) this.arg5, (Function0) this.arg6, (Function0) this.arg7, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ((Number) obj2).intValue();
                // Case 11 reads almost the same slots as cases 12 and 23, but its Function1 in
                // arg3 is the second argument. The generic constructor would place arg3 fifth, so
                // this case has its own constructor that keeps the needed order.
                CardPayPlugScreenKt.CardPayPlugScreen((SplitPaymentViewModel) this.arg4, (Function1) this.arg3, (PaymentMethod) this.arg5, (PaymentMethod) this.arg6, (Function2) this.arg7, (Function1) this.arg1, (Modifier) this.arg8, (CardPayPlugViewModel) this.arg2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                ((Number) obj2).intValue();
                // Cases 12 and 23 read identical slots: arg4 the split-payment view model, arg5
                // and arg6 the two payment methods, arg7 a Function2, arg3 and arg1 Function1
                // values, arg8 the Modifier, and arg2 a second view model. Only arg2's type and
                // the target differ.
                CardMethodScreenKt.CardMethodScreen((SplitPaymentViewModel) this.arg4, (PaymentMethod) this.arg5, (PaymentMethod) this.arg6, (Function2) this.arg7, (Function1) this.arg3, (Function1) this.arg1, (Modifier) this.arg8, (CardMethodViewModel) this.arg2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                ((Number) obj2).intValue();
                // Case 13 passes six callbacks, with the last Function0 taken from arg2 right
                // before the Modifier.
                OblaRexPartKt.OblaRexContent((OblaRexPartUiState.OblaRexData) this.arg1, (Function1) this.arg3, (Function0) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (Function0) this.arg7, (Function0) this.arg2, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                // This is the only branch that never reads obj2. It also takes a Function2 from
                // arg8 and no Modifier, matching the slots filled by the
                // ObmeNoSettingsState constructor.
                ObmeNoSettingsScreenKt.ObmeNoSettingsContent((ObmeNoSettingsState) this.arg6, (di.DateConverter) this.arg7, (PaddingValues) this.arg1, (Function1) this.arg3, (Function1) this.arg2, (Function0) this.arg4, (Function2) this.arg8, (Function0) this.arg5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                ((Number) obj2).intValue();
                // arg2 is the only slot cast to a boxed number type, Long. The rest of this call
                // is the BundleDiscountsModel and callbacks.
                DorsaVexContent.CashPurchaseStateContent((BundleDiscountsModel) this.arg7, (Function2) this.arg1, (Function0) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (Function1) this.arg3, (Long) this.arg2, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                ((Number) obj2).intValue();
                // Case 16 is built only through the generic constructor that ends with the
                // Modifier. Its fifth and seventh values are both cast to
                // DeliveryAddressSerializer, so they can be swapped without a cast failure.
                DetailsScreenKt.PerformanceChart((ChartOverviewState) this.arg4, (DashboardStatsSource) this.arg5, (NoneEventCreator) this.arg6, (HeavyMachineryViewModel) this.arg7, (DeliveryAddressSerializer) this.arg3, (ComposerScope) this.arg1, (DeliveryAddressSerializer) this.arg2, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                ((Number) obj2).intValue();
                // Case 17 shares case 16's layout but carries only callbacks: four Function0 in
                // arg4 to arg7, then three Function1 in arg3, arg1 and arg2.
                LanneFenKt.DropOffPointPager((Function0) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (Function0) this.arg7, (Function1) this.arg3, (Function1) this.arg1, (Function1) this.arg2, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                ((Number) obj2).intValue();
                // Case 18 passes the UiState2 from arg3 and the snackbar host from arg1 first,
                // then a Function2 from arg2 in fifth position.
                TalviViaScreens.renderFormScaffold((UiState2) this.arg3, (SnackbarHostState) this.arg1, (Function0) this.arg4, (Function0) this.arg5, (Function2) this.arg2, (Function0) this.arg6, (Function0) this.arg7, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                ((Number) obj2).intValue();
                // arg8 is cast to Function1 here, so the composable receives no Modifier.
                ResumeComposablesKt.animatedExperienceContent((LayoutSpacer) this.arg7, (CandidateExperienceUIData) this.arg1, (Function0) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (Function1) this.arg3, (Function1) this.arg2, (Function1) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                ((Number) obj2).intValue();
                // Case 20 reads the same generic layout as case 5, with FieldsState in arg1 and an
                // ImmutableList in arg2.
                QualificationKt.QualificationScaffold((FieldsState) this.arg1, (ImmutableList) this.arg2, (Function1) this.arg3, (Function0) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (Function0) this.arg7, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                ((Number) obj2).intValue();
                BookingRefusalComposables.BookingRefusalScreen((RefusalState) this.arg1, (Function0) this.arg4, (Function1) this.arg3, (Function0) this.arg5, (Function0) this.arg6, (Function0) this.arg7, (Function0) this.arg2, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                ((Number) obj2).intValue();
                // The view model-like PackageSizeUiModel in arg2 follows the Modifier, matching
                // its constructor.
                AdDepositHelpers.WeightBottomSheet((CoroutineScope) this.arg6, (SheetState) this.arg7, (ImmutableList) this.arg1, (Function1) this.arg3, (Function0) this.arg4, (Function0) this.arg5, (Modifier) this.arg8, (PackageSizeUiModel) this.arg2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                ((Number) obj2).intValue();
                SplitPaymentScreen.content((SplitPaymentViewModel) this.arg4, (PaymentMethod) this.arg5, (PaymentMethod) this.arg6, (Function2) this.arg7, (Function1) this.arg3, (Function1) this.arg1, (Modifier) this.arg8, (SplitPaymentWebViewModel) this.arg2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                ((Number) obj2).intValue();
                // Case 24 passes three Function1 values from arg3, arg1 and arg2 between a
                // Function0 in arg4 and another in arg5.
                WeltaToComposablesKt.WeltaToContent((SnackbarHostState) this.arg6, (WeltaToFormUIState) this.arg7, (Function0) this.arg4, (Function1) this.arg3, (Function1) this.arg1, (Function1) this.arg2, (Function0) this.arg5, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                ((Number) obj2).intValue();
                // arg1 and arg2 are cast to the concrete ComposableLambdaImpl class, so any other
                // function object stored there fails the cast.
                ProfileComposables.completionContent((LoadedState) this.arg5, (ProfileSection) this.arg6, (Function1) this.arg3, (Function1) this.arg7, (Function0) this.arg4, (ComposableLambdaImpl) this.arg1, (ComposableLambdaImpl) this.arg2, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Reached for id 26 and above, and for negative ids. Slots are read with the
                // generic layout (arg1, arg2, one Function1, four Function0, then a Modifier). An
                // object built by a differently shaped constructor with such an id can fail its
                // casts here.
                ProfileComposables.resumeSection((ProgressCompleted) this.arg1, (LayoutSpacer) this.arg2, (Function1) this.arg3, (Function0) this.arg4, (Function0) this.arg5, (Function0) this.arg6, (Function0) this.arg7, (Modifier) this.arg8, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects case 2. The ZensaTixState goes to arg7, and the next three callbacks go to arg3,
     * arg1 and arg2, which is the order the branch passes them back. The final int becomes
     * changed.
     */
    public ComposableLambdaDispatcher(ZensaTixState zensaTixState, Function1 function1, Function1 function12, Function2 function2, Function0 function0, Function0 function02, Function0 function03, Modifier modifier2, int i) {
        this.id = 2;
        this.arg7 = zensaTixState;
        this.arg3 = function1;
        this.arg1 = function12;
        this.arg2 = function2;
        this.arg4 = function0;
        this.arg5 = function02;
        this.arg6 = function03;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 1. arg7 holds the LoginMarker, and the two Function1 values land in arg3 and
     * arg1, so their roles depend only on parameter position.
     */
    public ComposableLambdaDispatcher(LoginMarker loginMarker, Function0 function0, Function1 function1, Function0 function02, Function1 function12, Function2 function2, Function0 function03, Modifier modifier2, int i) {
        this.id = 1;
        this.arg7 = loginMarker;
        this.arg4 = function0;
        this.arg3 = function1;
        this.arg5 = function02;
        this.arg1 = function12;
        this.arg2 = function2;
        this.arg6 = function03;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 22. The Modifier is stored before the PackageSizeUiModel, and the call in that
     * branch keeps the same order.
     */
    public ComposableLambdaDispatcher(CoroutineScope coroutineScope, SheetState sheetState, ImmutableList immutableList, Function1 function1, Function0 function0, Function0 function02, Modifier modifier2, PackageSizeUiModel packageSizeUiModel, int i) {
        this.id = 22;
        this.arg6 = coroutineScope;
        this.arg7 = sheetState;
        this.arg1 = immutableList;
        this.arg3 = function1;
        this.arg4 = function0;
        this.arg5 = function02;
        this.arg8 = modifier2;
        this.arg2 = packageSizeUiModel;
        this.changed = i;
    }

    /**
     * Selects case 7. The three typed collaborators go to arg6, arg7 and arg1. The Function0
     * passed second is kept in arg4 so it stays second in the call.
     */
    public ComposableLambdaDispatcher(EstimationCallback estimationCallback, Function0 function0, UiActionRunner uiActionRunner, FeedbackCallback feedbackCallback, Function1 function1, Function2 function2, Function0 function02, Modifier modifier2, int i) {
        this.id = 7;
        this.arg6 = estimationCallback;
        this.arg4 = function0;
        this.arg7 = uiActionRunner;
        this.arg1 = feedbackCallback;
        this.arg3 = function1;
        this.arg2 = function2;
        this.arg5 = function02;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 24. The snackbar host and form state go to arg6 and arg7, and the trailing
     * Function0 goes to arg5 so it is passed just before the Modifier.
     */
    public ComposableLambdaDispatcher(SnackbarHostState snackbarHostState, WeltaToFormUIState weltaToFormUIState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, Modifier modifier2, int i) {
        this.id = 24;
        this.arg6 = snackbarHostState;
        this.arg7 = weltaToFormUIState;
        this.arg4 = function0;
        this.arg3 = function1;
        this.arg1 = function12;
        this.arg2 = function13;
        this.arg5 = function02;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 8. The state, navigator and banner location go to arg5, arg6 and arg7, and the
     * AdSelectionBase goes to arg1.
     */
    public ComposableLambdaDispatcher(DashboardAdsTabsUiState dashboardAdsTabsUiState, ZalvaVoNavigator navigator, ZalvaVoBannerLocation zalvaVoBannerLocation, AdSelectionBase adSelectionBase, Function0 function0, Function1 function1, Function1 function12, Modifier modifier2, int i) {
        this.id = 8;
        this.arg5 = dashboardAdsTabsUiState;
        this.arg6 = navigator;
        this.arg7 = zalvaVoBannerLocation;
        this.arg1 = adSelectionBase;
        this.arg4 = function0;
        this.arg3 = function1;
        this.arg2 = function12;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 11. The trailing CardPayPlugViewModel goes to arg2 after the Modifier, matching
     * the branch's last data argument.
     */
    public ComposableLambdaDispatcher(SplitPaymentViewModel splitPaymentViewModel, Function1 function1, PaymentMethod paymentMethod, PaymentMethod paymentMethod2, Function2 function2, Function1 function12, Modifier modifier2, CardPayPlugViewModel cardPayPlugViewModel, int i) {
        this.id = 11;
        this.arg4 = splitPaymentViewModel;
        this.arg3 = function1;
        this.arg5 = paymentMethod;
        this.arg6 = paymentMethod2;
        this.arg7 = function2;
        this.arg1 = function12;
        this.arg8 = modifier2;
        this.arg2 = cardPayPlugViewModel;
        this.changed = i;
    }

    /**
     * Selects case 10. The VehicleAdInfo is stored in arg3 and the list in arg1.
     */
    public ComposableLambdaDispatcher(VehicleAdInfo vehicleAdInfo, ImmutableList immutableList, Function0 function0, Function2 function2, Function0 function02, Function0 function03, Function0 function04, Modifier modifier2, int i) {
        this.id = 10;
        this.arg3 = vehicleAdInfo;
        this.arg1 = immutableList;
        this.arg4 = function0;
        this.arg2 = function2;
        this.arg5 = function02;
        this.arg6 = function03;
        this.arg7 = function04;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 14. No Modifier is taken, and the Function2 occupies arg8.
     */
    public ComposableLambdaDispatcher(ObmeNoSettingsState obmeNoSettingsState, di.DateConverter dateConverter, PaddingValues paddingValues, Function1 function1, Function1 function12, Function0 function0, Function2 function2, Function0 function02, int i) {
        this.id = 14;
        this.arg6 = obmeNoSettingsState;
        this.arg7 = dateConverter;
        this.arg1 = paddingValues;
        this.arg3 = function1;
        this.arg2 = function12;
        this.arg4 = function0;
        this.arg8 = function2;
        this.arg5 = function02;
        this.changed = i;
    }

    /**
     * Selects case 13. The fifth Function0 goes to arg2 rather than arg8, leaving arg8 for the
     * Modifier.
     */
    public ComposableLambdaDispatcher(OblaRexPartUiState.OblaRexData oblaRexData, Function1 function1, Function0 function0, Function0 function02,
            Function0 function03, Function0 function04, Function0 function05, Modifier modifier2, int i) {
        this.id = 13;
        this.arg1 = oblaRexData;
        this.arg3 = function1;
        this.arg4 = function0;
        this.arg5 = function02;
        this.arg6 = function03;
        this.arg7 = function04;
        this.arg2 = function05;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 6. Both Function3 values take arg2 and arg8, so this branch has no
     * Modifier.
     */
    public ComposableLambdaDispatcher(RentalProfile rentalProfile, Function0 function0, Function0 function02, Function2 function2, Function2 function22, Function1 function1, Function3 function3, Function3 function32, int i) {
        this.id = 6;
        this.arg6 = rentalProfile;
        this.arg4 = function0;
        this.arg5 = function02;
        this.arg7 = function2;
        this.arg1 = function22;
        this.arg3 = function1;
        this.arg2 = function3;
        this.arg8 = function32;
        this.changed = i;
    }

    /**
     * Selects case 0. The two strings go to arg1 and arg2 and are passed sixth and seventh, after
     * the five callbacks.
     */
    public ComposableLambdaDispatcher(Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, String str, String str2, Modifier modifier2, int i) {
        this.id = 0;
        this.arg4 = function0;
        this.arg3 = function1;
        this.arg5 = function02;
        this.arg6 = function03;
        this.arg7 = function04;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Shared shape for branches whose slots run arg1 to arg8 in order: arg1 and arg2 are untyped,
     * then one Function1, four Function0 and a Modifier. Cases 5, 20 and the default branch read
     * this layout. Passing any other id casts these slots to the wrong types when invoke runs.
     */
    public ComposableLambdaDispatcher(Object obj, Object obj2, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Modifier modifier2, int i, int i2) {
        // The first int i is the flags and the trailing i2 is the id. Swapping them would choose
        // the branch from the flag value.
        this.id = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = function1;
        this.arg4 = function0;
        this.arg5 = function02;
        this.arg6 = function03;
        this.arg7 = function04;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Shared shape filling arg4, arg5, arg6, arg7, arg3 and arg1, then the Modifier in arg8, then
     * a trailing value in arg2. Cases 3, 4, 12 and 23 read this layout, so i2 should be one of
     * them.
     */
    public ComposableLambdaDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Modifier modifier2, Object obj7, int i, int i2) {
        // As in the other generic constructors, i becomes changed and i2 selects the branch.
        this.id = i2;
        this.arg4 = obj;
        this.arg5 = obj2;
        this.arg6 = obj3;
        this.arg7 = obj4;
        this.arg3 = obj5;
        this.arg1 = obj6;
        this.arg8 = modifier2;
        this.arg2 = obj7;
        this.changed = i;
    }

    /**
     * Like the previous shape, except the seventh value goes to arg2 and the Modifier comes last.
     * Cases 16 and 17 read this layout.
     */
    public ComposableLambdaDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Modifier modifier2, int i, int i2) {
        // The seventh value goes to arg2 before the Modifier here. Cases 3, 4, 12 and 23 expect
        // arg2 after it, so using this constructor for them reorders their arguments.
        this.id = i2;
        this.arg4 = obj;
        this.arg5 = obj2;
        this.arg6 = obj3;
        this.arg7 = obj4;
        this.arg3 = obj5;
        this.arg1 = obj6;
        this.arg2 = obj7;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 15. The BundleDiscountsModel goes to arg7 and the Long to arg2.
     */
    public ComposableLambdaDispatcher(BundleDiscountsModel bundleDiscountsModel, Function2 function2, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Long l, Modifier modifier2, int i) {
        this.id = 15;
        this.arg7 = bundleDiscountsModel;
        this.arg1 = function2;
        this.arg4 = function0;
        this.arg5 = function02;
        this.arg6 = function03;
        this.arg3 = function1;
        this.arg2 = l;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 21. The RefusalState goes to arg1, and the last Function0 goes to arg2 so it
     * precedes the Modifier.
     */
    public ComposableLambdaDispatcher(RefusalState refusalState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Modifier modifier2, int i) {
        this.id = 21;
        this.arg1 = refusalState;
        this.arg4 = function0;
        this.arg3 = function1;
        this.arg5 = function02;
        this.arg6 = function03;
        this.arg7 = function04;
        this.arg2 = function05;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 18. The UiState2 goes to arg3, the snackbar host to arg1, and the Function2 to
     * arg2.
     */
    public ComposableLambdaDispatcher(UiState2 uiState, SnackbarHostState snackbarHostState, Function0 function0, Function0 function02, Function2 function2, Function0 function03, Function0 function04, Modifier modifier2, int i) {
        this.id = 18;
        this.arg3 = uiState;
        this.arg1 = snackbarHostState;
        this.arg4 = function0;
        this.arg5 = function02;
        this.arg2 = function2;
        this.arg6 = function03;
        this.arg7 = function04;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 25. The two ComposableLambdaImpl values go to arg1 and arg2, and both Function1
     * values go to arg3 and arg7.
     */
    public ComposableLambdaDispatcher(LoadedState loadedState, ProfileSection profileSection, Function1 function1, Function1 function12, Function0 function0, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, Modifier modifier2, int i) {
        this.id = 25;
        this.arg5 = loadedState;
        this.arg6 = profileSection;
        this.arg3 = function1;
        this.arg7 = function12;
        this.arg4 = function0;
        this.arg1 = composableLambdaImpl;
        this.arg2 = composableLambdaImpl2;
        this.arg8 = modifier2;
        this.changed = i;
    }

    /**
     * Selects case 19. The third Function1 takes arg8, so no Modifier is passed.
     */
    public ComposableLambdaDispatcher(LayoutSpacer layoutSpacer, CandidateExperienceUIData candidateExperienceUIData, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.id = 19;
        this.arg7 = layoutSpacer;
        this.arg1 = candidateExperienceUIData;
        this.arg4 = function0;
        this.arg5 = function02;
        this.arg6 = function03;
        this.arg3 = function1;
        this.arg2 = function12;
        this.arg8 = function13;
        this.changed = i;
    }
}
