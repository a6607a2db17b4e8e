/*
 * Packs many small composable lambdas into one Function2 class. A constructor stores a case number
 * and three captured objects. invoke switches on that number, casts the captured objects to what
 * the case needs, and calls one composable, passing the Composer it received as its first
 * argument. Cases 8 and 11 read the second argument as Compose change flags and decide for
 * themselves whether to run or skip. The other cases ignore it and pass a fixed flag value through
 * updateChangedFlags. Every call returns Unit.
 */
package adoptions.ui3;

import navigation.NavController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.compose15.SearchRangeParser;
import app.ui.compose15.ComposeScreens;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.l0_2;

import colors.ColorSource;

import fr.ixvator.features.jallemex.model.ScreenModeState;
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.ProfitabilityCriteriaLegalsType;
import fr.ixvator.features.wellaDor.entities.WellaDorArg;
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel;
import fr.ixvator.features.forgotpassword.ForgotPasswordComposeActivity;
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel;
import fr.ixvator.features.telmerex.TelmeRexViewModel;
import fr.ixvator.usecases.realestate.models.program.RentabilityCriteria;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ad.options.state.KnowMoreModalUi;

import app.calendar2.SearchCalendarState;
import app.calendar2.ValidationButtonState;

import app.torvinor.WellaDorScreenKt;
import app.torvinor.WellaDorUiKt;
import app.torvinor.WellaDorViewModel;

import app.fenrania.SavedCardViewModel;
import app.fenrania.SavedCardScreenKt;

import mivavan.ui.MivaVanComposablesKt;

import app.login.twofactor.AccountBlockedViewModel;

import accountblocked.nav.AccountBlockedScreens;

import adview.gallery2.VehicleAdScreenKt;

import app.checkout.ui.CheckoutScreens;

import app.location.model.LocationModel;

import app.ads3.GenericDelegate;

import ad.viewmodel.flow.GeometryProvider;
import ad.viewmodel.flow.PoiMapKt;

import app.state5.TextDialog;

import app.booking3.BookingReservationViewModel2;

import app.navigation10.BookingReservationComposables;

import app.torviNor.FinancingViewModel;
import app.torviNor.ReportScreensKt;

import adview2.AdViewNavigator;

import app.contact.route.TelmeRexComposables;

import app.snackbar.SnackbarHostState;

import app.adview.realestate.ProfitabilityCriteriaContent;

import app.datepicker.PaymentSectionListener;
import app.datepicker.SoldaLiaScreenKt;
import app.datepicker.PaymentSectionDisabled;

import app.calls.history.WellaDorAdCallUI;

import booking.BookingAttendeesModel;

import app.features.banner.InboxContent;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;

import app.navigation9.SharedComposables;

import app.forgotpassword.actions.ForgotPasswordCheckLambda;

import accountemail.AccountEditEmailScreen;

import androidx.compose.ui.Modifier;

import lambdas.ComposableLambda;

import escape.EscapeStack;

public final class ScreenLambda2 implements Function2 {
    /**
     * This is the case selector that invoke switches on, not a parameter count. Values 0 to 21
     * pick a numbered case, and any other value, negatives included, runs the default report
     * screen.
     */
    public final int arity;
    /**
     * The first captured object. In every case it is the main model, state, view model, navigator
     * or content handed to the composable.
     */
    public final Object arg1;
    /**
     * The second captured object. Most cases cast it to Modifier, but cases 6, 8, 11, 12, 15, 16,
     * 18 and 21 cast it to a lifecycle owner, calendar state, activity, navigator, view model,
     * snackbar host, delegate or second callback.
     */
    public final Object arg2;
    /**
     * The third captured object, usually a Function0 callback. Cases 1, 13 and 14 expect a
     * Function1, and cases 2, 6, 10 and 18 expect a String, an AccountBlockedViewModel, a
     * ColorSource and a LocationModel.
     */
    public final Object arg3;

    /**
     * Stores the callback in arg3 and the two objects in arg1 and arg2, in parameter order. The
     * leading int is not kept.
     */
    public ScreenLambda2(int i, int arity, Function0 function0, Object arg1, Object arg2) {
        this.arity = arity;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = function0;
    }

    /**
     * o1 is always cast to Composer. o2 is unboxed only in cases 8 and 11, so every other case
     * accepts any value there, null included.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int arity = this.arity;
        // This constant false is the fallback in the change-flag test of cases 8 and 11.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        // Each case casts the stored objects without checking them. Storing objects of other types
        // for a case number makes invoke throw ClassCastException.
        switch (arity) {
            case 0:
                {
                    KnowMoreModalUi modalUi = (KnowMoreModalUi) arg1;
                    Function0 action = (Function0) arg3;
                    Modifier modifier = (Modifier) arg2;
                    Composer composer = (Composer) o1;
                    // The values 1, 49 and 385 passed through updateChangedFlags in this switch
                    // all have bit 0 set, which Compose treats as forcing the callee to run rather
                    // than skip. These flags never come from o2.
                    AdOptionsScreenKt.KnowMoreModal(modalUi, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    WellaDorAdCallUI call = (WellaDorAdCallUI) arg1;
                    Function1 onItemClick = (Function1) arg3;
                    Modifier modifier = (Modifier) arg2;
                    Composer composer = (Composer) o1;
                    // arg3 must be a Function1 here, not a Function0. A plain callback stored for
                    // case 1 fails the cast.
                    WellaDorUiKt.ItemRow(call, onItemClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    WellaDorArg arg = (WellaDorArg) arg1;
                    String title = (String) arg3;
                    Modifier modifier = (Modifier) arg2;
                    Composer composer = (Composer) o1;
                    // arg3 holds a String here, passed as the header's second argument.
                    WellaDorUiKt.WellaDorHeader(arg, title, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    Function0 action = (Function0) arg3;
                    Modifier modifier = (Modifier) arg2;
                    WellaDorViewModel viewModel = (WellaDorViewModel) arg1;
                    Composer composer = (Composer) o1;
                    // The callback comes first and the view model last, the reverse of the slot
                    // order used by cases 0 to 2.
                    WellaDorScreenKt.WellaDorScreen(action, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    Function0 action = (Function0) arg3;
                    Modifier modifier = (Modifier) arg2;
                    SavedCardViewModel viewModel = (SavedCardViewModel) arg1;
                    Composer composer = (Composer) o1;
                    // This case passes 49 instead of 1. 49 is 1 plus 48, so it keeps the same
                    // force bit and adds the two bits of 48.
                    SavedCardScreenKt.SavedCardRoute(action, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 5:
                {
                    FollowedSellerUiModel model = (FollowedSellerUiModel) arg1;
                    Modifier modifier = (Modifier) arg2;
                    Function0 action = (Function0) arg3;
                    Composer composer = (Composer) o1;
                    // The modifier comes before the callback here, the opposite of cases 0, 1 and
                    // 17.
                    MivaVanComposablesKt.SellerRemoveRow(model, modifier, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    AccountBlockedNewPasswordViewModel viewModel = (AccountBlockedNewPasswordViewModel) arg1;
                    AccountBlockedViewModel blockedViewModel = (AccountBlockedViewModel) arg3;
                    LifecycleOwner owner = (LifecycleOwner) arg2;
                    Composer composer = (Composer) o1;
                    // This case has no modifier and no callback. arg2 is a LifecycleOwner and arg3
                    // a second view model, and both go to the effect with the new-password view
                    // model.
                    AccountBlockedScreens.BlockedNewPasswordEffect(viewModel, blockedViewModel, owner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    ComposableLambda content = (ComposableLambda) arg1;
                    Function0 action = (Function0) arg3;
                    Modifier modifier = (Modifier) arg2;
                    Composer composer = (Composer) o1;
                    // Unlike the other calls, invoke2 takes the flags and composer first and then
                    // the content, modifier and callback.
                    EscapeStack.invoke2(RecomposeScopeImplKt.updateChangedFlags(385), composer, content, modifier, action);
                    return unit;
                }
            case 8:
                {
                    PaymentSectionListener listener = (PaymentSectionListener) arg1;
                    SearchCalendarState calendarState = (SearchCalendarState) arg2;
                    Function0 action = (Function0) arg3;
                    Composer composer = (Composer) o1;
                    // o2 must be an Integer here. A null fails unboxing with NullPointerException,
                    // and any other type fails the cast.
                    int intValue = (Integer) o2;
                    // The low two bits equal 2 only when nothing changed and nothing is forced.
                    // For example, 2 gives z1 false and i 0, 3 gives z1 true and i 1, and 0 gives
                    // z1 true and i 0.
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute receives the change result and bit 0. When it returns false,
                    // the body is not run at all.
                    if (composerImpl.shouldExecute(z1, i)) {
                        // A PaymentSectionDisabled listener draws nothing, but the group still
                        // counts as executed rather than skipped.
                        if (!(listener instanceof PaymentSectionDisabled)) {
                            // enabled and loading are read from calendarState.validationButton on
                            // every run that is not skipped.
                            ValidationButtonState buttonState = calendarState.validationButton;
                            boolean enabled = buttonState.enabled;
                            boolean loading = buttonState.loading;
                            Modifier modifier = androidx.compose.foundation.layout.e_2.d(Modifier.Companion, 1.0F);
                            // The same 16 is passed to both layout helper calls in the modifier
                            // chain below.
                            float padding = 16;
                            SoldaLiaScreenKt.ValidationButton(3072, composerImpl,
                                    androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.d_2.i(padding,
                                    0.0F, 2, modifier), 0.0F, 0.0F, 0.0F, padding, 7), action, enabled, loading);
                        }
                    } else {
                        // Skipping leaves the output of the previous composition in place and
                        // evaluates none of the body.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    BookingAttendeesModel model = (BookingAttendeesModel) arg1;
                    Modifier modifier = (Modifier) arg2;
                    Function0 action = (Function0) arg3;
                    Composer composer = (Composer) o1;
                    // Like case 4, this case passes 49 rather than 1.
                    VehicleAdScreenKt.showIconBadge(model, modifier, action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 10:
                {
                    String text = (String) arg1;
                    ColorSource color = (ColorSource) arg3;
                    Modifier modifier = (Modifier) arg2;
                    Composer composer = (Composer) o1;
                    // arg3 is the text colour here, not a callback.
                    CheckoutScreens.TitleText(text, color, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    NavController navController = (NavController) arg1;
                    ForgotPasswordComposeActivity activity = (ForgotPasswordComposeActivity) arg2;
                    Function0 action = (Function0) arg3;
                    Composer composer = (Composer) o1;
                    // As in case 8, o2 must be a non-null Integer holding the caller's change
                    // flags.
                    int intValue = (Integer) o2;
                    int stable = ForgotPasswordComposeActivity.$stable;
                    // The same trace as case 8 applies: 2 skips unless shouldExecute decides
                    // otherwise, and 3 forces a run.
                    boolean z1 = (intValue & 3) != 2 ? true : z;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z1, i)) {
                        // changedInstance compares each object with the one seen in the previous
                        // composition. Both calls run because the OR is non-short-circuit, so each
                        // comparison is recorded even when the first already differs.
                        boolean changed = composerImpl.changedInstance(navController) | composerImpl.changedInstance(activity);
                        Object remembered = composerImpl.rememberedValue();
                        // A new ForgotPasswordCheckLambda is built on the first composition, when
                        // nothing is remembered yet, or when either compared object changed.
                        // Otherwise the stored instance is reused, so its identity stays stable
                        // across recompositions.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ForgotPasswordCheckLambda(navController, activity, action);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The remembered lambda goes first and the raw action second. The fixed
                        // flag 48 has bit 0 clear, unlike the values passed through
                        // updateChangedFlags.
                        SharedComposables.ForgotPasswordLayout((Function0) remembered, action, composerImpl, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    NavController navController = (NavController) arg1;
                    MessagingConversationNavigator marker = (MessagingConversationNavigator) arg2;
                    Function0 action = (Function0) arg3;
                    Composer composer = (Composer) o1;
                    // arg2 is a MessagingConversationNavigator here, passed along with the nav
                    // controller and callback.
                    InboxContent.Placeholder(navController, marker, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    RentabilityCriteria.Sell sell = (RentabilityCriteria.Sell) arg1;
                    Function1 onChange = (Function1) arg3;
                    Modifier modifier = (Modifier) arg2;
                    Composer composer = (Composer) o1;
                    // arg1 must be the Sell variant of RentabilityCriteria, and onChange is a
                    // Function1.
                    ProfitabilityCriteriaContent.SellRentabilityContent(sell, onChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    RentabilityCriteria.Rent rent = (RentabilityCriteria.Rent) arg1;
                    Function1 onChange = (Function1) arg3;
                    Modifier modifier = (Modifier) arg2;
                    Composer composer = (Composer) o1;
                    // This mirrors case 13 for the Rent variant. Storing a Sell here fails the
                    // cast.
                    ProfitabilityCriteriaContent.RentRentabilityContent(rent, onChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    AdViewNavigator navigator = (AdViewNavigator) arg1;
                    Function0 action = (Function0) arg3;
                    TelmeRexViewModel viewModel = (TelmeRexViewModel) arg2;
                    Composer composer = (Composer) o1;
                    // arg2 holds the view model here, and the callback sits between the navigator
                    // and the view model in the call.
                    TelmeRexComposables.TelmeRexScreen(navigator, action, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 16:
                {
                    TelmeRexViewModel viewModel = (TelmeRexViewModel) arg1;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) arg2;
                    Function0 action = (Function0) arg3;
                    Composer composer = (Composer) o1;
                    // This case passes 49, as in cases 4 and 9.
                    TelmeRexComposables.TelmeRexContent(viewModel, snackbarHostState, action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 17:
                {
                    ScreenModeState state = (ScreenModeState) arg1;
                    Function0 action = (Function0) arg3;
                    Modifier modifier = (Modifier) arg2;
                    Composer composer = (Composer) o1;
                    AccountEditEmailScreen.AccountEditEmailContent(state, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 18:
                {
                    GeometryProvider geometryProvider = (GeometryProvider) arg1;
                    LocationModel locationModel = (LocationModel) arg3;
                    GenericDelegate delegate = (GenericDelegate) arg2;
                    Composer composer = (Composer) o1;
                    // This case has no callback. arg3 is the location model and arg2 a
                    // GenericDelegate.
                    PoiMapKt.PoiMarkers(geometryProvider, locationModel, delegate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 19:
                {
                    ProfitabilityCriteriaLegalsType type = (ProfitabilityCriteriaLegalsType) arg1;
                    Function0 action = (Function0) arg3;
                    Modifier modifier = (Modifier) arg2;
                    Composer composer = (Composer) o1;
                    // This case passes 385, as case 7 does, rather than 1.
                    SearchRangeParser.ProfitabilityLegals(type, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 20:
                {
                    TextDialog textDialog = (TextDialog) arg1;
                    Function0 action = (Function0) arg3;
                    Modifier modifier = (Modifier) arg2;
                    Composer composer = (Composer) o1;
                    ComposeScreens.ModalTextDialog(textDialog, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                {
                    BookingReservationViewModel2 viewModel = (BookingReservationViewModel2) arg1;
                    Function0 action = (Function0) arg3;
                    Function0 secondAction = (Function0) arg2;
                    Composer composer = (Composer) o1;
                    // This case takes two callbacks: arg3 goes second and arg2 third.
                    BookingReservationComposables.BookingReservationContent(viewModel, action, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    // Reached for every case number outside 0 to 21. The slots must then hold a
                    // callback, a modifier and a FinancingViewModel.
                    Function0 action = (Function0) arg3;
                    Modifier modifier = (Modifier) arg2;
                    FinancingViewModel viewModel = (FinancingViewModel) arg1;
                    Composer composer = (Composer) o1;
                    ReportScreensKt.ReportScreen(action, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * The parameters fill arg1, arg3 and arg2 in that order, so the second parameter lands in
     * arg3. The int before the case number is not kept.
     */
    public ScreenLambda2(Object arg1, Object arg3, Object arg2, int i, int arity) {
        this.arity = arity;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    /**
     * Fills the slots the way cases 3 and 4 and the default read them: callback in arg3, modifier
     * in arg2 and the view-model object in arg1. The int before the case number is not kept.
     */
    public ScreenLambda2(Function0 function0, Modifier modifier2, l0_2 viewModel, int i, int arity) {
        this.arity = arity;
        this.arg3 = function0;
        this.arg2 = modifier2;
        this.arg1 = viewModel;
    }

    /**
     * Uses the same slot order as the first constructor, without the extra int.
     */
    public ScreenLambda2(Object arg1, Object arg2, Function0 function0, int arity) {
        this.arity = arity;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = function0;
    }
}
