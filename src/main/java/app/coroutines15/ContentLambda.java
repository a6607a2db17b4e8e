/*
 * Packs up to four captured values and a changed-flags word into one Function2 object. On
 * invoke(composer, integer) it casts those values back to the types one composable needs and calls
 * that composable. Construction decides the branch: three constructors take caseIndex explicitly
 * and differ only in which field receives which argument, while the rest fix it to 11, 19, 23 or
 * 26. The fields are final and set once, so an instance makes the same call every time it is
 * invoked. The Integer argument is only checked, and Unit.INSTANCE is returned in every case.
 */
package app.coroutines15;

import cyrenex.ui.AccountFormComposables2;
import cyrenex.ui.PersonalInformationScreenKt2;
import cyrenex.ui.PersonalInformationScreens;

import ads.navigation.AdsNavigationHolder;

import ads5.RentControlComposablesKt;
import ads5.RentControlState;

import app.adview.support2.ZalvaVoFragmentsLoader;
import app.zalvavo.adview.AdViewFragmentInstaller;
import app.booking.refusal.ObvaTorComposables;
import app.booking.refusal.BookingRefusalComposables;
import app.chart.DetailsScreenKt;
import app.content.blocks.Checkbox;
import app.content.blocks.InputText;
import app.content.blocks.OpenInputText;
import app.content.blocks.Spinner;
import app.contract.CallbackMarker;
import app.deposit.question.ToggleQuestionComposables;
import app.deposit.state.ContentState;
import app.deposit.state.InternationalPhoneNumberState;
import app.deposit.state.PhoneNumberQuestionState;
import app.deposit.state.ToggleQuestionState;
import app.deposit6.ResumeComposablesKt;
import app.field.input.PhoneNumberFields;
import app.melvoria.MeldeVikSelectionFreeKt;
import app.landlord.listing.DashboardComposables;
import app.landlord.prospects.ProspectiveTenant;
import app.loancalculator.ui.AdViewRealEstateLoanCalculatorState;
import app.loancalculator.ui.LoanCalculatorComposables;
import app.pickup.map2.LanneFenKt;
import app.postconfirmation.BundleDiscounts;
import app.postconfirmation.DorsaVexContent;
import app.obrarex.variants2.VariantComposables;
import app.refusal.ModalState;
import app.state3.ChartOverviewState;
import app.ui.actions3.GalleryComposablesKt;
import app.ui.compose15.CategoryScreenState;
import app.ui.compose15.CheckboxBlockKt;
import app.ui.compose15.InputTextBlockKt;
import app.ui.compose15.OpenInputTextBlockKt;
import app.ui.compose15.SpinnerBlockKt;

import zalvavo.params.AdViewFragmentsBinder;

import category.screen.CategorySuggestionsLoaded;

import com.fenlelia.libraries.policiesselection.PolicySelectionFactory;
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField;
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption;

import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionScreenKt;
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState;
import fr.ixvator.features.cyrenex.model.TextInputField;
import fr.ixvator.features.cyrenex.model.form.AccountFocusField;
import fr.ixvator.features.cyrenex.model.form.ActivitySectorField;
import fr.ixvator.features.cyrenex.model.form.TinField;
import fr.ixvator.features.lorlanix.models.ObvaTorUI;
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState;
import fr.ixvator.features.vehiclewarranty.ui.selection.WarrantyState;
import fr.ixvator.libraries.quadera.form.qualification.PageState;
import fr.ixvator.libraries.quadera.form.qualification.QualificationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import messaging.ui.AttachmentMessageView;

import warranty.selection.WarrantySelectionComposablesKt;

// Shared composable content lambda; caseIndex selects which composable is called with the captured values.
public final class ContentLambda implements Function2 {
    /**
     * Picks the switch branch in invoke. Values 0 to 28 each have their own case; any other value,
     * negatives included, runs the default ObvaTor branch.
     */
    public final int caseIndex;
    /**
     * The captured values are stored as Object and cast back per case. A value of the wrong type
     * for the chosen case therefore fails with ClassCastException when invoke runs, not when the
     * instance is built.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    /**
     * Holds a Modifier for most cases. Cases 2, 14, 22 and 25 read a Function1 here instead, cases
     * 15, 16 and 18 an AdsNavigationHolder, and case 27 an E0.u4 sheet state.
     */
    public final Object capturedFourth;
    public final Object capturedThird;
    /**
     * Caller's changed-flags word. Most cases forward it with bit 0 set, so 6 becomes 7 before
     * updateChangedFlags. Case 11 passes it as an ordinary argument instead.
     */
    public final int changedFlags;

    /**
     * Overload resolution picks this constructor when the third argument's static type is
     * Modifier. That argument goes to capturedFourth and the next three to first, second and
     * third. The same call with an Object-typed third argument binds to the generic constructor
     * and stores the values in different fields.
     */
    public ContentLambda(int changedFlags, int caseIndex, androidx.compose.ui.Modifier modifier, Object first, Object second, Object third) {
        this.caseIndex = caseIndex;
        this.capturedFirst = first;
        this.capturedSecond = second;
        // Stores the Modifier where most invoke branches read it, not in the field matching its
        // argument position.
        this.capturedFourth = modifier;
        this.capturedThird = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Runs the captured composable. obj must be the Composer and obj2 an Integer; the Integer is
     * cast and dereferenced but its value is never used. A null or non-Integer second argument
     * therefore throws before any composable runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch pulls the fields in the order its target's parameters need, which often
        // differs from the field names. For example, cases 3, 6 and 28 pass capturedThird before
        // capturedSecond.
        switch (this.caseIndex) {
            case 0:
                {
                    // Cases 0 and 1 share one shape: a state, a Function3, a Function0 from
                    // capturedThird and a Modifier. Only the state type and the target composable
                    // differ.
                    CategoryScreenState state = (CategoryScreenState) this.capturedFirst;
                    kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) this.capturedSecond;
                    Function0 function0 = (Function0) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    // A non-Composer first argument fails here with ClassCastException. The cast
                    // Integer on the next line is only checked.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // ORing 1 sets the lowest flag bit, which Compose reads as a forced call, so
                    // the composable runs rather than being skipped as unchanged. With
                    // changedFlags 0, updateChangedFlags receives 1.
                    ZalraRixComposables.ZalraRixContent(state, function3, function0, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 1:
                {
                    CategorySuggestionsLoaded state = (CategorySuggestionsLoaded) this.capturedFirst;
                    kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) this.capturedSecond;
                    Function0 function0 = (Function0) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ZalraRixComposables.CategorySuggestionsContent(state, function3, function0, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 2:
                {
                    UsernameSelectionState usernameSelectionState = (UsernameSelectionState) this.capturedFirst;
                    // Case 2 takes two Function1 callbacks: capturedThird is passed third and
                    // capturedFourth fourth, and the latter holds no Modifier here.
                    PolicySelectionFactory policySelectionFactory = (PolicySelectionFactory) this.capturedSecond;
                    Function1 function1 = (Function1) this.capturedThird;
                    Function1 function12 = (Function1) this.capturedFourth;
                    // intValue here and getClass in other branches both only dereference the cast
                    // Integer; neither result is used.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    UsernameSelectionScreenKt.PolicyHyperlinks(usernameSelectionState, policySelectionFactory, function1, function12, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 3:
                {
                    MeldeVikSelectionFreeState state = (MeldeVikSelectionFreeState) this.capturedFirst;
                    // The order is reversed: capturedThird becomes the target's second argument
                    // and capturedSecond its third. Both are Function0, so swapping them would
                    // pass the casts and only exchange the two callbacks.
                    Function0 function0 = (Function0) this.capturedThird;
                    Function0 function02 = (Function0) this.capturedSecond;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    MeldeVikSelectionFreeKt.MeldeVikSelectionFree(state, function0, function02, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 4:
                {
                    ToggleQuestionState state = (ToggleQuestionState) this.capturedFirst;
                    Function1 function1 = (Function1) this.capturedSecond;
                    // capturedThird carries a ContentState here, not a callback.
                    ContentState contentState = (ContentState) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ToggleQuestionComposables.ToggleQuestion(state, function1, contentState, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 5:
                {
                    BundleDiscounts bundleDiscounts = (BundleDiscounts) this.capturedFirst;
                    // A Function2 callback in capturedSecond and a Function1 in capturedThird;
                    // their differing types mean a swap fails at the casts.
                    Function2 function2 = (Function2) this.capturedSecond;
                    Function1 function1 = (Function1) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    DorsaVexContent.CashPurchaseContent(bundleDiscounts, function2, function1, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 6:
                {
                    ChartOverviewState state = (ChartOverviewState) this.capturedFirst;
                    // Same reversed order as case 3: capturedThird is passed second and
                    // capturedSecond third, and both are Function0.
                    Function0 function0 = (Function0) this.capturedThird;
                    Function0 function02 = (Function0) this.capturedSecond;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    DetailsScreenKt.DetailsContent(state, function0, function02, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 7:
                {
                    // Cases 7 to 10 share one shape: a content block, a Function2 callback, a
                    // String in capturedThird and a Modifier. Only the block type and the
                    // composable differ, so a block of the wrong subtype fails at this cast.
                    Checkbox block = (Checkbox) this.capturedFirst;
                    Function2 function2 = (Function2) this.capturedSecond;
                    String text = (String) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    CheckboxBlockKt.CheckboxBlock(block, function2, text, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 8:
                {
                    // InputText variant of the block shape used by cases 7 to 10.
                    InputText block = (InputText) this.capturedFirst;
                    Function2 function2 = (Function2) this.capturedSecond;
                    String text = (String) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    InputTextBlockKt.InputTextBlock(block, function2, text, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 9:
                {
                    // OpenInputText variant of the same block shape.
                    OpenInputText block = (OpenInputText) this.capturedFirst;
                    Function2 function2 = (Function2) this.capturedSecond;
                    String text = (String) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    OpenInputTextBlockKt.OpenInputTextBlock(block, function2, text, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 10:
                {
                    // Spinner variant of the same block shape.
                    Spinner block = (Spinner) this.capturedFirst;
                    Function2 function2 = (Function2) this.capturedSecond;
                    String text = (String) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    SpinnerBlockKt.SpinnerBlock(block, function2, text, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 11:
                {
                    // Reads the fields set by the case-11 constructor. capturedThird is the first
                    // argument and capturedFirst the second; both are Function0, so mixing them up
                    // would not fail a cast.
                    Function0 function0 = (Function0) this.capturedThird;
                    Function0 function02 = (Function0) this.capturedFirst;
                    q0.A_2 value = (q0.A_2) this.capturedSecond;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // Unlike the other branches, the flags handed to the composable come from a
                    // fixed constant rather than from changedFlags.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196615);
                    // changedFlags travels as an ordinary fourth argument here, and the computed
                    // flags go last.
                    LanneFenKt.RenbeLioPointDetails(function0, function02, value, this.changedFlags, modifier, composer, flags);
                    break;
                }
            case 12:
                {
                    // A tenant item plus two Function1 callbacks. Since both callbacks share a
                    // type, only their field positions keep them apart.
                    ProspectiveTenant tenant = (ProspectiveTenant) this.capturedFirst;
                    Function1 function1 = (Function1) this.capturedSecond;
                    Function1 function12 = (Function1) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    DashboardComposables.ProspectiveTenantItem(tenant, function1, function12, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 13:
                {
                    WelnoZaField field = (WelnoZaField) this.capturedFirst;
                    WelnoZaOption option = (WelnoZaOption) this.capturedSecond;
                    // This target takes the Modifier before the callback, so capturedFourth is
                    // passed third and capturedThird fourth.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    Function1 function1 = (Function1) this.capturedThird;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    VariantComposables.VariantField(field, option, modifier, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 14:
                {
                    WarrantyState state = (WarrantyState) this.capturedFirst;
                    Function1 function1 = (Function1) this.capturedSecond;
                    Function1 function12 = (Function1) this.capturedThird;
                    // All three callbacks are Function1, with the third in capturedFourth.
                    // Exchanging any two would pass the casts and only misroute events.
                    Function1 function13 = (Function1) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    WarrantySelectionComposablesKt.WarrantySelection(state, function1, function12, function13, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 15:
                {
                    // Cases 15, 16 and 18 call a rendering method on the captured instance itself,
                    // with an l0.B_2 value in capturedSecond and an AdsNavigationHolder in
                    // capturedFourth. A null capturedFirst throws NullPointerException at the
                    // call.
                    ZalvaVoFragmentsLoader zalvaVoFragmentsLoader = (ZalvaVoFragmentsLoader) this.capturedFirst;
                    l0.B_2 scope = (l0.B_2) this.capturedSecond;
                    CallbackMarker callbackMarker = (CallbackMarker) this.capturedThird;
                    AdsNavigationHolder adsNavigationHolder = (AdsNavigationHolder) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    zalvaVoFragmentsLoader.renderBanner(scope, callbackMarker, adsNavigationHolder, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 16:
                {
                    // Same shape as case 15, with the rendering method called on an
                    // AdViewFragmentInstaller.
                    AdViewFragmentInstaller adViewFragmentInstaller = (AdViewFragmentInstaller) this.capturedFirst;
                    l0.B_2 scope = (l0.B_2) this.capturedSecond;
                    CallbackMarker callbackMarker = (CallbackMarker) this.capturedThird;
                    AdsNavigationHolder adsNavigationHolder = (AdsNavigationHolder) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    adViewFragmentInstaller.renderGallery(scope, callbackMarker, adsNavigationHolder, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 17:
                {
                    PhoneNumberQuestionState phoneNumberQuestionState = (PhoneNumberQuestionState) this.capturedFirst;
                    Function1 function1 = (Function1) this.capturedSecond;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    // The Modifier is passed third and the InternationalPhoneNumberState from
                    // capturedThird fourth, matching the target's parameter order.
                    InternationalPhoneNumberState internationalPhoneNumberState = (InternationalPhoneNumberState) this.capturedThird;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    PhoneNumberFields.renderPhoneField(phoneNumberQuestionState, function1, modifier, internationalPhoneNumberState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 18:
                {
                    // Same shape as cases 15 and 16, with the rendering method called on an
                    // AdViewFragmentsBinder.
                    AdViewFragmentsBinder adViewFragmentsBinder = (AdViewFragmentsBinder) this.capturedFirst;
                    l0.B_2 scope = (l0.B_2) this.capturedSecond;
                    CallbackMarker callbackMarker = (CallbackMarker) this.capturedThird;
                    AdsNavigationHolder adsNavigationHolder = (AdsNavigationHolder) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    adViewFragmentsBinder.renderSection(scope, callbackMarker, adsNavigationHolder, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 19:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    Function0 function0 = (Function0) this.capturedThird;
                    // Set by the case-19 constructor: capturedThird is passed before
                    // capturedSecond, and both are Function0.
                    Function0 function02 = (Function0) this.capturedSecond;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // capturedFirst is passed uncast as Object, so any value, null included,
                    // reaches the composable without a check here.
                    AttachmentMessageView.AttachmentMessage(this.capturedFirst, modifier, function0, function02, composer, flags);
                    break;
                }
            case 20:
                {
                    // The text field takes a Function1 callback and a String label from
                    // capturedThird.
                    TextInputField field = (TextInputField) this.capturedFirst;
                    Function1 function1 = (Function1) this.capturedSecond;
                    String text = (String) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    PersonalInformationScreenKt2.TextInput(field, function1, text, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 21:
                {
                    TinField field = (TinField) this.capturedFirst;
                    // A Function1 and a Function0 callback; the differing types make a swap fail
                    // at the casts.
                    Function1 function1 = (Function1) this.capturedSecond;
                    Function0 function0 = (Function0) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    PersonalInformationScreens.TinInput(field, function1, function0, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 22:
                {
                    ActivitySectorField field = (ActivitySectorField) this.capturedFirst;
                    Function0 function0 = (Function0) this.capturedThird;
                    // capturedSecond holds the focus field and is passed third, after the
                    // Function0 from capturedThird. capturedFourth holds a Function1 rather than a
                    // Modifier.
                    AccountFocusField focusField = (AccountFocusField) this.capturedSecond;
                    Function1 function1 = (Function1) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    AccountFormComposables2.ActivitySectorSelector(field, function0, focusField, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 23:
                {
                    RentControlState state = (RentControlState) this.capturedFirst;
                    Function0 function0 = (Function0) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    // The sheet state sits in capturedSecond and is passed last, where the case-23
                    // constructor stores it.
                    E0.u4 sheetState = (E0.u4) this.capturedSecond;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    RentControlComposablesKt.RentControl(state, function0, modifier, sheetState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 24:
                {
                    Function1 function1 = (Function1) this.capturedFirst;
                    Function0 function0 = (Function0) this.capturedThird;
                    Long value = (Long) this.capturedSecond;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // This target takes a different order: flags first, then the composer,
                    // Modifier, capturedThird, capturedFirst and finally the Long from
                    // capturedSecond. A null capturedSecond arrives as a null Long.
                    ResumeComposablesKt.ResumeDateField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, modifier, function0, function1, value);
                    break;
                }
            case 25:
                {
                    AdViewRealEstateLoanCalculatorState state = (AdViewRealEstateLoanCalculatorState) this.capturedFirst;
                    Function1 function1 = (Function1) this.capturedSecond;
                    Function1 function12 = (Function1) this.capturedThird;
                    // Three Function1 callbacks, the last one read from capturedFourth; none of
                    // these fields holds a Modifier here.
                    Function1 function13 = (Function1) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    LoanCalculatorComposables.LoanCalculator(state, function1, function12, function13, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 26:
                {
                    String text = (String) this.capturedFirst;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    // The count comes from capturedSecond and the q0.A_2 value from capturedThird,
                    // as the case-26 constructor stores them. The target takes both after the
                    // Modifier.
                    Integer count = (Integer) this.capturedSecond;
                    q0.A_2 value = (q0.A_2) this.capturedThird;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    GalleryComposablesKt.GalleryLabel(text, modifier, count, value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 27:
                {
                    PageState.Loaded loaded = (PageState.Loaded) this.capturedFirst;
                    Function1 function1 = (Function1) this.capturedSecond;
                    Function0 function0 = (Function0) this.capturedThird;
                    // The sheet state is read from capturedFourth here, unlike case 23, which
                    // keeps it in capturedSecond.
                    E0.u4 sheetState = (E0.u4) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    QualificationKt.showLevelBottomSheet(loaded, function1, function0, sheetState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            case 28:
                {
                    ModalState state = (ModalState) this.capturedFirst;
                    Function0 function0 = (Function0) this.capturedThird;
                    // Reversed callback order again: capturedThird is passed second and
                    // capturedSecond third.
                    Function0 function02 = (Function0) this.capturedSecond;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    BookingRefusalComposables.RefusalModal(state, function0, function02, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
            default:
                {
                    // Runs for any caseIndex outside 0 to 28. capturedSecond must be a
                    // ComposableLambda, so an unmatched index with unrelated captures fails at
                    // these casts.
                    ObvaTorUI evolution = (ObvaTorUI) this.capturedFirst;
                    androidx.compose.runtime.internal.ComposableLambda value = (androidx.compose.runtime.internal.ComposableLambda) this.capturedSecond;
                    Function0 function0 = (Function0) this.capturedThird;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.capturedFourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ObvaTorComposables.ObvaTor(evolution, value, function0, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    break;
                }
        }
        // The composable's work goes through the composer, so every branch falls through to return
        // Unit.
        return Unit.INSTANCE;
    }

    /**
     * Overload resolution picks this constructor when the third argument's static type is
     * Function0. It stores that argument in capturedThird and the last argument in capturedFourth,
     * unlike the Modifier overload, which routes its third argument to capturedFourth.
     */
    public ContentLambda(int changedFlags, int caseIndex, Function0 capturedThird, Object first, Object second, Object fourth) {
        this.caseIndex = caseIndex;
        this.capturedFirst = first;
        this.capturedThird = capturedThird;
        this.capturedSecond = second;
        this.capturedFourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form, used when the third argument is neither statically a Modifier nor a Function0.
     * Positions map straight to first, second, third and fourth.
     */
    public ContentLambda(int changedFlags, int caseIndex, Object first, Object second, Object third, Object fourth) {
        this.caseIndex = caseIndex;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 11. The two Function0 values go to capturedThird and capturedFirst in the order
     * invoke passes them, and changedFlags is kept for the plain fourth argument rather than for
     * composer flags.
     */
    public ContentLambda(Function0 third, Function0 first, q0.A_2 second, int changedFlags, androidx.compose.ui.Modifier modifier, int defaultFlags) {
        this.caseIndex = 11;
        this.capturedThird = third;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.changedFlags = changedFlags;
        this.capturedFourth = modifier;
    }

    /**
     * Fixes case 19. capturedFirst stays an untyped Object, the Modifier goes to capturedFourth,
     * and the two callbacks go to capturedThird and capturedSecond in the order invoke passes
     * them.
     */
    public ContentLambda(Object first, androidx.compose.ui.Modifier modifier, Function0 third, Function0 second, int changedFlags) {
        this.caseIndex = 19;
        this.capturedFirst = first;
        this.capturedFourth = modifier;
        this.capturedThird = third;
        this.capturedSecond = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 26, storing the text, Modifier, count and value in the fields that case reads.
     */
    public ContentLambda(String first, androidx.compose.ui.Modifier modifier, Integer second, q0.A_2 third, int changedFlags) {
        this.caseIndex = 26;
        this.capturedFirst = first;
        this.capturedFourth = modifier;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes case 23, putting the sheet state in capturedSecond, which case 23 passes last to
     * RentControl.
     */
    public ContentLambda(RentControlState first, Function0 third, androidx.compose.ui.Modifier modifier, E0.u4 second, int changedFlags) {
        this.caseIndex = 23;
        this.capturedFirst = first;
        this.capturedThird = third;
        this.capturedFourth = modifier;
        this.capturedSecond = second;
        this.changedFlags = changedFlags;
    }
}
