/*
 * One Compose restart function serves thirty composable calls: the selector picks a branch in
 * invoke(), which casts the three captured objects to the types that branch expects and calls its
 * composable with the Composer that Compose supplies. The constructors decide which argument lands
 * in arg1, arg2 or arg3, and each branch reads them back in that layout, so a selector paired with
 * objects of other types fails with a ClassCastException when invoked. In most branches index is
 * the changed-flags value recorded at capture; in branch 13 it is the selected tab position, and
 * in branch 24 it is forwarded as a plain argument.
 */
package cyrenex.ui;

import app.ui.support.RealEstateScreens;

import app.ui4.AdViewSections;
import app.ui4.AdViewInformationKt;
import app.ui4.AwarenessDataSource;

import app.deposit.state.ProShippingCustomDeliveryPriceQuestionState;
import app.deposit.state.BooleanQuestionState;
import app.deposit.state.ContentState;

import fr.ixvator.core.Price;
import fr.ixvator.features.cyrenex.model.PageState;
import fr.ixvator.features.cyrenex.model.TitleUiModel;
import fr.ixvator.features.cyrenex.model.form.AccountFocusField;
import fr.ixvator.features.cyrenex.model.form.CivilityTitleField;
import fr.ixvator.features.lorlanix.models.ObvaTorUI;
import fr.ixvator.features.contactform.ui.models.MessageState;
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName;
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram;

import java.util.Calendar;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import layout.ButtonScope;
import androidx.compose.foundation.layout.PaddingValues;

import acceptancerate.ObvaTorKt;
import app.mapping.WindowAdaptiveInfo;
import app.ad.eligibility.AdOptionsDetails;
import ad.options.state.AdOptionsItem;
import adoptions.ui3.AdOptionsScreenKt;
import app.advantages.AdvantagesItemsInfo;
import app.advantages.ComposeScreens;
import app.adview3.AdViewStateViewModel;
import adviewinformation.AdViewInformationViewModel;
import app.background.BannerTracker;
import app.contract.CallbackMarker;
import app.callbacks10.CarouselInfo;
import app.collections.ListFactory;
import app.nortavik.ContactFormComposables;
import app.datepicker.DatePickerContent;
import app.datepicker.PaymentSectionListener;
import app.datepicker.SoldaLiaScreenKt;
import app.checkout.ui.DepositQuestionContentKt;
import app.checkout.ui.DepositScreenContentKt;
import app.model.FollowCount;
import followactions.FollowAction;
import app.follow.FollowListType;
import app.licenses.LicensesFailure;
import app.licenses.LicensesScreenKt;
import licenses.LicensesState;
import app.licenses.LicensesSuccess;
import app.ui.layout2.ListState;
import app.loancalculator.ui.AdViewRealEstateLoanCalculatorState;
import app.loancalculator.ui.LoanCalculatorComposables;
import app.jalnodor.ClickableModifiers;
import app.holidays.bookingmanagement.MonthNavigationAction;
import app.awareness.ui.PaymentDialogs;
import app.results2.PriceComposables;
import app.compose.screens.ProfileComposables;
import app.profile5.ProfileAction;
import app.adview.realestate.ProfitabilityCriteriaContent;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.CoroutineScope;
import app.calendar2.SearchCalendarState;
import app.calendar2.SearchFormViewModel;
import shapes.BorderShape;
import shapes.BorderWidth;
import strings.GroupedStrings;
import app.ui.compose19.TabKt;
import tabs.TabSize;
import tabs.TabVariant;
import ui.theme.AppThemeProvider;
import ui.theme.ThemeColors2;
import dranera.AdOptionsTopVisibilityState;
import androidx.compose.ui.Modifier;
import app.windowsize.WindowSizeClass;

public final class ScreenContentLambda2 implements functions.Function2 {
    /**
     * Captured object cast per branch; most often a callback or Modifier, but a scope in branch
     * 13, carousel info in 14, a string in 18, a message state in 20 and a price in 23.
     */
    public final Object arg1;
    /**
     * Captured object that most branches treat as their leading value, such as the field, state or
     * model being drawn; branch 19 keeps a Modifier here instead.
     */
    public final Object arg2;
    /**
     * Captured object cast per branch; typically the remaining callback or Modifier, or a view
     * model, action, list state or content state in branches 12, 13, 14, 19, 22 and 26.
     */
    public final Object arg3;
    /**
     * Mostly the changed flags recorded when the composable was first called, ORed with 1 and
     * passed through updateChangedFlags before each restarted call. Branch 13 reads it as the
     * selected tab position and branch 24 passes it on unchanged as an argument.
     */
    public final int index;
    // Picks which captured composable call invoke() runs.
    public final int selector;

    /**
     * The parameters are rotated when stored: parameter arg1 goes to field arg2, arg2 to arg3 and
     * arg3 to arg1, so callers must order their objects by this mapping. Example for selector 1:
     * pass the CivilityTitleField, then the click callback, then the Modifier, so that branch 1
     * finds them in arg2, arg3 and arg1.
     */
    public ScreenContentLambda2(Object arg1, Object arg2, Object arg3, int index, int selector) {
        this.selector = selector;
        this.arg2 = arg1;
        this.arg3 = arg2;
        this.arg1 = arg3;
        this.index = index;
    }

    /**
     * Called by Compose with the Composer as p1 and the changed-flags Integer as p2, and returns
     * Unit in every branch. Each branch except 13 and 24 ORs the recorded flags with 1, the
     * Compose bit that forces the restarted call to run instead of skipping, and hands the result
     * through updateChangedFlags.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Selectors 0 to 28 each have their own case; casting p2 to Number throws
        // ClassCastException if Compose ever passes something other than a number.
        switch (this.selector) {
            case 0:
                AccountFocusField accountFocusField = (AccountFocusField) this.arg2;
                functions.Function1 function1 = (functions.Function1) this.arg1;
                functions.Function0 function0 = (functions.Function0) this.arg3;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Worked flags: a recorded index of 4 becomes 5 (4 | 1) before updateChangedFlags,
                // while an index of 5 is already 5 and stays unchanged.
                AccountFormComposables.drawAccountFieldEditor(accountFocusField, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 1:
                CivilityTitleField civilityTitleField = (CivilityTitleField) this.arg2;
                functions.Function0 function02 = (functions.Function0) this.arg3;
                Modifier modifier2 = (Modifier) this.arg1;
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                // Branch 1 passes the click callback from arg3 before the Modifier from arg1, the
                // order the generic constructor produces when given field, callback and Modifier.
                PersonalInformationScreenKt.CivilityField(civilityTitleField, function02, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 2:
                TitleUiModel titleUiModel = (TitleUiModel) this.arg2;
                functions.Function1 function12 = (functions.Function1) this.arg1;
                Modifier modifier22 = (Modifier) this.arg3;
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                // Here the callback is read from arg1 and the Modifier from arg3, the reverse of
                // branch 1, so the constructor arguments must be ordered to match.
                AccountFormComposables2.TitleItem(titleUiModel, function12, modifier22, composer3, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 3:
                PageState.Display.TakeOutState takeOutState = (PageState.Display.TakeOutState) this.arg2;
                Modifier modifier23 = (Modifier) this.arg1;
                functions.Function0 function03 = (functions.Function0) this.arg3;
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                TakeOutButtonKt.takeOutButton(takeOutState, modifier23, function03, composer4, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 4:
                AdOptionsTopVisibilityState adOptionsTopVisibilityState = (AdOptionsTopVisibilityState) this.arg2;
                functions.Function1 function13 = (functions.Function1) this.arg1;
                Modifier modifier24 = (Modifier) this.arg3;
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                // Same layout as branch 2: the state object in arg2, a one-argument callback in
                // arg1 and the Modifier in arg3.
                RealEstateScreens.RealEstateTopSection(adOptionsTopVisibilityState, function13, modifier24, composer5, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 5:
                AdViewRealEstateLoanCalculatorState adViewRealEstateLoanCalculatorState = (AdViewRealEstateLoanCalculatorState) this.arg2;
                functions.Function0 function04 = (functions.Function0) this.arg3;
                Modifier modifier25 = (Modifier) this.arg1;
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                LoanCalculatorComposables.LoanSummary(adViewRealEstateLoanCalculatorState, function04, modifier25, composer6, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 6:
                PartnerName partnerName = (PartnerName) this.arg2;
                Modifier modifier26 = (Modifier) this.arg1;
                functions.Function0 function05 = (functions.Function0) this.arg3;
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                // PartnerBlock takes its flags and Composer first and the Modifier before the
                // partner name, unlike the other branches; p1 is passed directly and is the same
                // object as composer7.
                LoanCalculatorComposables.PartnerBlock(RecomposeScopeImplKt.updateChangedFlags(this.index | 1), (Composer) p1, modifier26, partnerName, function05);
                return stdlib.Unit.INSTANCE;
            case 7:
                ObvaTorUI.Applicable applicable = (ObvaTorUI.Applicable) this.arg2;
                Modifier modifier27 = (Modifier) this.arg1;
                functions.Function0 function06 = (functions.Function0) this.arg3;
                Composer composer8 = (Composer) p1;
                ((Number) p2).intValue();
                ObvaTorKt.ObvaTor(applicable, modifier27, function06, composer8, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 8:
                LicensesState licensesState = (LicensesState) this.arg2;
                Modifier modifier28 = (Modifier) this.arg1;
                functions.Function0 function07 = (functions.Function0) this.arg3;
                Composer composer9 = (Composer) p1;
                ((Number) p2).intValue();
                LicensesScreenKt.LicensesContent(licensesState, modifier28, function07, composer9, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 9:
                LicensesFailure licensesFailure = (LicensesFailure) this.arg2;
                PaddingValues paddingValues = (PaddingValues) this.arg1;
                Modifier modifier29 = (Modifier) this.arg3;
                Composer composer10 = (Composer) p1;
                ((Number) p2).intValue();
                // Branches 9 and 10 both take padding values from arg1 and a Modifier from arg3,
                // differing only in whether arg2 holds the failure or the success result.
                LicensesScreenKt.LicenseContentWrapper(licensesFailure, paddingValues, modifier29, composer10, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 10:
                LicensesSuccess licensesSuccess = (LicensesSuccess) this.arg2;
                PaddingValues paddingValues2 = (PaddingValues) this.arg1;
                Modifier modifier210 = (Modifier) this.arg3;
                Composer composer11 = (Composer) p1;
                ((Number) p2).intValue();
                LicensesScreenKt.LicenseList(licensesSuccess, paddingValues2, modifier210, composer11, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 11:
                AwarenessDataSource awarenessDataSource = (AwarenessDataSource) this.arg2;
                Modifier modifier211 = (Modifier) this.arg3;
                functions.Function1 function14 = (functions.Function1) this.arg1;
                Composer composer12 = (Composer) p1;
                ((Number) p2).intValue();
                PaymentDialogs.PaymentSurface(awarenessDataSource, modifier211, function14, composer12, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 12:
                CallbackMarker callbackMarker = (CallbackMarker) this.arg2;
                Modifier modifier212 = (Modifier) this.arg1;
                AdViewStateViewModel adViewStateViewModel = (AdViewStateViewModel) this.arg3;
                Composer composer13 = (Composer) p1;
                ((Number) p2).intValue();
                // Branches 12 and 26 share a layout: a marker object in arg2, the Modifier in arg1
                // and a view model in arg3.
                AdViewSections.AdViewWithViewModel(callbackMarker, modifier212, adViewStateViewModel, composer13, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 13:
                FollowCount followCount = (FollowCount) this.arg2;
                CoroutineScope coroutineScope = (CoroutineScope) this.arg1;
                FollowAction followAction = (FollowAction) this.arg3;
                Composer composer14 = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer14;
                // The first argument is true unless the two low bits of the fresh flags equal 2,
                // the Compose code for unchanged parameters; shouldExecute then uses bit 0 to
                // decide between running the body and skipping to the group end. Example: flags 2
                // pass false, while flags 0 or 3 pass true.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // One tab is built per FollowListType entry in declaration order, and i counts
                    // the position of the current entry.
                    Iterator it = FollowListType.getEntries().iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // Guard for the position counter passing Integer.MAX_VALUE and turning
                        // negative, in which case the index-overflow helper is called before the
                        // entry is used.
                        if (i < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        FollowListType followListType = (FollowListType) next;
                        // A tab is selected when its position equals the captured index; for
                        // example, an index of 1 selects the second entry.
                        boolean selected = this.index == i;
                        String label;
                        // Only the two known follow list types produce a label; any other entry
                        // throws NoWhenBranchMatchedException.
                        switch (followListType) {
                            case FOLLOWED_SELLERS:
                                // A count of -1 shows the plain label with no number; any other
                                // count, including 0, is formatted into the numbered label.
                                if (followCount.followed == -1) {
                                    label = GroupedStrings.stringResource(composerImpl, 784332669, 2132086560, composerImpl, false);
                                } else {
                                    // Each label variant runs under its own group key, so
                                    // switching between the plain and numbered label is tracked as
                                    // different content in the composition.
                                    composerImpl.startReplaceableGroup(-805978824);
                                    label = StringResources.getString(2132086561, new Object[]{Integer.valueOf(followCount.followed)}, composerImpl);
                                    composerImpl.endReplaceableGroup(false);
                                }
                                break;
                            case FOLLOWERS:
                                // Same rule as the followed sellers tab, applied to the follower
                                // count: -1 gives the plain label, any other value is formatted
                                // in.
                                if (followCount.followers == -1) {
                                    label = GroupedStrings.stringResource(composerImpl, 784624751, 2132086547, composerImpl, false);
                                } else {
                                    composerImpl.startReplaceableGroup(784745620);
                                    label = StringResources.getString(2132086548, new Object[]{Integer.valueOf(followCount.followers)}, composerImpl);
                                    composerImpl.endReplaceableGroup(false);
                                }
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Starts from the theme's border and sets the last two widths to zero; in
                        // the copy default mask, 3 marks the first two parameters as defaulted,
                        // which for a copy keeps their current values.
                        BorderShape borderShape = ((ThemeColors2) composerImpl.consume(AppThemeProvider.LocalThemeColors)).border;
                        BorderWidth borderWidth = new BorderWidth(0f);
                        BorderShape border = BorderShape.copy$default(borderShape, null, null, new BorderWidth(0f), borderWidth, 3);
                        TabVariant tabVariant = TabVariant.Basic;
                        TabSize tabSize = TabSize.Medium;
                        Modifier tabModifier = ClickableModifiers.border(Modifier.Companion.instance, border);
                        // The click action is remembered per tab and rebuilt only when the scope
                        // instance, the follow action or the position changes, or when nothing has
                        // been stored yet (Empty).
                        boolean changed = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(followAction) | composerImpl.changed(i);
                        Object obj = composerImpl.rememberedValue();
                        if (changed || obj == ComposerCompanion.Empty) {
                            // Each tab gets its own handler built with its position i, so handlers
                            // for different tabs are never shared.
                            obj = new MonthNavigationAction(coroutineScope, followAction, i, 7);
                            composerImpl.updateRememberedValue(obj);
                        }
                        // Draws the tab with its selection state, remembered click handler,
                        // bordered modifier and computed label; the trailing integers are passed
                        // to TabWithDefaults as given.
                        TabKt.TabWithDefaults(selected, (functions.Function0) obj, tabModifier, label, null, null, false, tabVariant, tabSize, null, null, composerImpl, 113246208, 0, 1648);
                        // Advances the position only after the tab is drawn, so the first entry
                        // uses 0.
                        i = nextIndex;
                    }
                } else {
                    // When skipping, the previously composed tabs stay on screen and none of the
                    // labels or handlers are recomputed.
                    composerImpl.skipToGroupEnd();
                }
                return stdlib.Unit.INSTANCE;
            case 14:
                BannerTracker bannerTracker = (BannerTracker) this.arg2;
                CarouselInfo carouselInfo = (CarouselInfo) this.arg1;
                ListState listState = (ListState) this.arg3;
                Composer composer15 = (Composer) p1;
                ((Number) p2).intValue();
                // Branch 14 calls a method on the captured tracker instead of a top-level
                // composable, passing the carousel info from arg1 and the list state from arg3.
                bannerTracker.track(carouselInfo, listState, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 15:
                AdOptionsDetails adOptionsDetails = (AdOptionsDetails) this.arg2;
                functions.Function0 show = (functions.Function0) this.arg3;
                Modifier modifier213 = (Modifier) this.arg1;
                Composer composer16 = (Composer) p1;
                ((Number) p2).intValue();
                // The callback for the bottom sheet comes from arg3 and the Modifier from arg1,
                // matching the rotated layout of the generic constructor.
                AdOptionsScreenKt.showBottomSheet(adOptionsDetails, show, modifier213, composer16, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 16:
                AdOptionsItem adOptionsItem = (AdOptionsItem) this.arg2;
                functions.Function1 function15 = (functions.Function1) this.arg1;
                Modifier modifier214 = (Modifier) this.arg3;
                Composer composer17 = (Composer) p1;
                ((Number) p2).intValue();
                AdOptionsScreenKt.showCgvSection(adOptionsItem, function15, modifier214, composer17, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 17:
                SearchCalendarState searchCalendarState = (SearchCalendarState) this.arg2;
                PaymentSectionListener paymentSectionListener = (PaymentSectionListener) this.arg1;
                Modifier modifier215 = (Modifier) this.arg3;
                Composer composer18 = (Composer) p1;
                ((Number) p2).intValue();
                // Branch 17 reads a payment section listener from arg1 instead of a plain
                // function, so whoever constructs it must store a PaymentSectionListener there.
                DatePickerContent.ModeContent(searchCalendarState, paymentSectionListener, modifier215, composer18, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 18:
                Calendar calendar = (Calendar) this.arg2;
                String str = (String) this.arg1;
                Modifier modifier216 = (Modifier) this.arg3;
                Composer composer19 = (Composer) p1;
                ((Number) p2).intValue();
                // The calendar comes from arg2 and the text from arg1; the Modifier stays in arg3.
                DatePickerContent.DateTextField(calendar, str, modifier216, composer19, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 19:
                functions.Function1 function16 = (functions.Function1) this.arg1;
                Modifier modifier217 = (Modifier) this.arg2;
                SearchFormViewModel searchFormViewModel = (SearchFormViewModel) this.arg3;
                Composer composer20 = (Composer) p1;
                ((Number) p2).intValue();
                // The Modifier is read from arg2 here, matching the selector-19 constructor that
                // stores it there rather than in arg1 or arg3.
                SoldaLiaScreenKt.SplitPaymentRoute(function16, modifier217, searchFormViewModel, composer20, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 20:
                ButtonScope buttonScope = (ButtonScope) this.arg2;
                MessageState messageState = (MessageState) this.arg1;
                functions.Function0 function08 = (functions.Function0) this.arg3;
                Composer composer21 = (Composer) p1;
                ((Number) p2).intValue();
                // Branches 20 and 23 both start with a ButtonScope in arg2 and end with a
                // no-argument callback in arg3; they differ in the middle value, a message state
                // or a price.
                ContactFormComposables.MessageSendBar(buttonScope, messageState, function08, composer21, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 21:
                BooleanQuestionState booleanQuestionState = (BooleanQuestionState) this.arg2;
                functions.Function1 function17 = (functions.Function1) this.arg1;
                Modifier modifier218 = (Modifier) this.arg3;
                Composer composer22 = (Composer) p1;
                ((Number) p2).intValue();
                DepositQuestionContentKt.renderQuestionBlock(booleanQuestionState, function17, modifier218, composer22, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 22:
                ProShippingCustomDeliveryPriceQuestionState proShippingCustomDeliveryPriceQuestionState = (ProShippingCustomDeliveryPriceQuestionState) this.arg2;
                functions.Function1 function18 = (functions.Function1) this.arg1;
                ContentState contentState = (ContentState) this.arg3;
                Composer composer23 = (Composer) p1;
                ((Number) p2).intValue();
                // The content state from arg3 is passed before the callback from arg1, the order
                // the selector-22 constructor expects when storing them.
                DepositScreenContentKt.renderToggleRow(proShippingCustomDeliveryPriceQuestionState, contentState, function18, composer23, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 23:
                ButtonScope buttonScope2 = (ButtonScope) this.arg2;
                Price price = (Price) this.arg1;
                functions.Function0 function09 = (functions.Function0) this.arg3;
                Composer composer24 = (Composer) p1;
                ((Number) p2).intValue();
                PriceComposables.PriceRow(buttonScope2, price, function09, composer24, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 24:
                String str2 = (String) this.arg2;
                String str3 = (String) this.arg3;
                functions.Function1 function19 = (functions.Function1) this.arg1;
                Composer composer25 = (Composer) p1;
                ((Number) p2).intValue();
                // Branch 24 passes index as the fourth argument of editableDetailRow and uses a
                // fixed changed value of 1, only the force bit, rather than the recorded flags.
                ProfileComposables.editableDetailRow(str2, str3, function19, this.index, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return stdlib.Unit.INSTANCE;
            case 25:
                ProfileAction profileAction = (ProfileAction) this.arg2;
                functions.Function0 function010 = (functions.Function0) this.arg3;
                Modifier modifier219 = (Modifier) this.arg1;
                Composer composer26 = (Composer) p1;
                ((Number) p2).intValue();
                ProfileComposables.contactInfoSection(profileAction, function010, modifier219, composer26, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 26:
                CallbackMarker callbackMarker2 = (CallbackMarker) this.arg2;
                Modifier modifier220 = (Modifier) this.arg1;
                AdViewInformationViewModel adViewInformationViewModel = (AdViewInformationViewModel) this.arg3;
                Composer composer27 = (Composer) p1;
                ((Number) p2).intValue();
                AdViewInformationKt.AdViewInformationContent(callbackMarker2, modifier220, adViewInformationViewModel, composer27, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 27:
                AdvantagesItemsInfo advantagesItemsInfo = (AdvantagesItemsInfo) this.arg2;
                WindowSizeClass windowSizeClass = (WindowSizeClass) this.arg1;
                Modifier modifier221 = (Modifier) this.arg3;
                Composer composer28 = (Composer) p1;
                ((Number) p2).intValue();
                // The window size class comes from arg1 and the Modifier from arg3.
                ComposeScreens.AdaptiveLayout(advantagesItemsInfo, windowSizeClass, modifier221, composer28, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            case 28:
                WindowAdaptiveInfo windowAdaptiveInfo = (WindowAdaptiveInfo) this.arg2;
                functions.Function0 function011 = (functions.Function0) this.arg3;
                Modifier modifier222 = (Modifier) this.arg1;
                Composer composer29 = (Composer) p1;
                ((Number) p2).intValue();
                // The callback comes from arg3 and the Modifier from arg1, the reverse of branch
                // 27.
                ComposeScreens.ActionCard(windowAdaptiveInfo, function011, modifier222, composer29, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
            // Every selector not listed above, including values below 0 or above 28, lands here
            // and treats the captured objects as a real estate program, a callback and a Modifier.
            default:
                RealEstateProgram realEstateProgram = (RealEstateProgram) this.arg2;
                functions.Function1 function112 = (functions.Function1) this.arg1;
                Modifier modifier223 = (Modifier) this.arg3;
                Composer composer30 = (Composer) p1;
                ((Number) p2).intValue();
                ProfitabilityCriteriaContent.ProgramDetailsContent(realEstateProgram, function112, modifier223, composer30, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return stdlib.Unit.INSTANCE;
        }
    }

    /**
     * Sets selector 13 and stores the selected tab position in index; the follow count, scope and
     * action go to arg2, arg1 and arg3, where branch 13 reads them.
     */
    public ScreenContentLambda2(int index, FollowCount followCount, CoroutineScope coroutineScope, FollowAction followAction) {
        this.selector = 13;
        this.index = index;
        this.arg2 = followCount;
        this.arg1 = coroutineScope;
        this.arg3 = followAction;
    }

    /**
     * Sets selector 14: the tracker goes to arg2, the carousel info to arg1 and the list state to
     * arg3, and index keeps the caller's flags.
     */
    public ScreenContentLambda2(BannerTracker bannerTracker, CarouselInfo carouselInfo, ListState listState, int index) {
        this.selector = 14;
        this.arg2 = bannerTracker;
        this.arg1 = carouselInfo;
        this.arg3 = listState;
        this.index = index;
    }

    /**
     * Sets selector 22: the question state, content state and callback go to arg2, arg3 and arg1,
     * matching branch 22.
     */
    public ScreenContentLambda2(ProShippingCustomDeliveryPriceQuestionState questionState, ContentState contentState, functions.Function1 onAction, int index) {
        this.selector = 22;
        this.arg2 = questionState;
        this.arg3 = contentState;
        this.arg1 = onAction;
        this.index = index;
    }

    /**
     * Sets selector 0: the field goes to arg2, the value-change callback to arg1 and the click
     * callback to arg3.
     */
    public ScreenContentLambda2(AccountFocusField accountFocusField, functions.Function1 onValueChange, functions.Function0 onClick, int index) {
        this.selector = 0;
        this.arg2 = accountFocusField;
        this.arg1 = onValueChange;
        this.arg3 = onClick;
        this.index = index;
    }

    /**
     * Sets selector 19, placing the Modifier in arg2 and the callback in arg1, unlike the layout
     * most branches use.
     */
    public ScreenContentLambda2(functions.Function1 onAction, Modifier modifier, SearchFormViewModel searchFormViewModel, int index) {
        this.selector = 19;
        this.arg1 = onAction;
        this.arg2 = modifier;
        this.arg3 = searchFormViewModel;
        this.index = index;
    }

    /**
     * Unlike the five-value constructor, the values are not rotated: first goes to arg2, second
     * straight to arg1 and third to arg3.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, boolean flag, int index, int selector) {
        this.selector = selector;
        this.arg2 = first;
        this.arg1 = second;
        this.arg3 = third;
        this.index = index;
    }

    /**
     * Sets selector 24: both strings go to arg2 and arg3 and the callback to arg1, while index
     * keeps the caller's value for branch 24 to forward as an argument.
     */
    public ScreenContentLambda2(String first, String second, functions.Function1 onValueChange, int index, int mask) {
        this.selector = 24;
        this.arg2 = first;
        this.arg3 = second;
        this.arg1 = onValueChange;
        this.index = index;
    }
}
