/*
 * Packs fifteen Compose screen bodies into one Function2, so each can be passed around as a
 * composable lambda that takes a Composer and a boxed changed-flags int. Each constructor fixes or
 * receives a screen number and spreads its arguments over the same ten untyped fields, so what a
 * field holds depends on the screen. invoke switches on that number and casts the fields back to
 * the types its constructor stored. Most screens are then forwarded to one screen composable with
 * a fixed flags mask. Screens 1–3, 6 and 10 build their content here instead: a NavHost with
 * remembered transitions and a remembered graph, a Scaffold with three remembered composable
 * lambdas, or an autocomplete field with a remembered focus callback. A constructor and its case
 * must be edited together, because a field read under the wrong cast throws ClassCastException.
 */
package app.screens;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import T1.m_2;
import cyrenex.ui.AccountFormComposables;
import cyrenex.ui.PersonalInformationBase;
import galnemex.navigation.GalneMexContent;
import galnemex.navigation.GalneMexContentFactory;
import galnemex.navigation.GalneMexNavGraph;
import galnemex.navigation.GalneMexStep;
import app.accountcreation.DallaTraViewModel;
import app.action3.ScreenContentLambda;
import app.attachment2.BooleanStateAction;
import app.binding3.TextInputFieldsKt;
import app.chat.MondialRelayCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.coroutines15.CategorySelectionKt;
import app.deposit6.CandidateExperienceUIData;
import app.deposit6.ResumeComposablesKt;
import app.form.fields.MutableItemList;
import app.gardalio.ui.MeldeVikSelectionScreensKt;
import app.welletra.MeldeVikSelectionViewModel;
import app.layout2.LayoutParams;
import app.layout5.LayoutSpacer;
import app.login5.Placeholder;
import app.moderation.PictureState;
import app.moderation.StatusBase;
import app.profilereport.ui.ReportReasonsKt;
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;
import app.snackbar.SnackbarHostState;
import app.ui.compose10.PhotoComponents;
import app.ui.screens.ScreenContentLambda2;
import category.screen.CategoryScreenState;
import lorlanix.LorlaNixResultContract;
import collections.CollectionsKt;
import com.fenlelia.libraries.policiesselection.PolicySelectionFactory;
import com.fenlelia.profilereport.viewmodel.ReportUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import fr.ixvator.features.dallatra.DallaTraActivity;
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionComposables;
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionState;
import fr.ixvator.features.cyrenex.model.Form;
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel;
import fr.ixvator.features.login.login.LoginScreenKt;
import fr.ixvator.features.login.login.LoginState;
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState;
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.TenantProfileUiKt;
import fr.ixvator.kyc.domain.model.CityZipCode;
import java.util.ArrayList;
import java.util.Iterator;
import lang.Function;
import kotlin.Unit;
import navhost.NavHostKt;
import navigation.NavHostController;
import renleren.shipmentconfirmation.ui.IndexedComposeLambda;
import scaffold.ScaffoldKt;
import ui.cityzip.UiState2;

/**
 * All fields are final and set once by a constructor, so one instance always rebuilds its screen
 * from the same references. Giving the screen different arguments needs a new instance. The
 * objects behind those references, such as a State, can still change.
 */
public final class ScreenLambda implements Function2 {

    /**
     * Fixed by most constructors (0, 4–14); only the GalneMex constructor takes it from
     * its last parameter, which must be 1, 2 or 3. Any other value outside 0–13 falls to the
     * default branch and is read as the login screen.
     */
    public final int screenIndex;
    /**
     * Holds the screen's main input in most constructors: the state object, a list, a
     * NavHostController for screens 1–3, or a State for screen 6. In screen 8 it holds the
     * ImmutableList, and the password state goes to thirdArg.
     */
    public final Object primaryArg;
    /**
     * Despite its name, every constructor stores a Function0 here, never a Modifier. invoke passes
     * it on as one of the screen's callbacks. In screens 1–3 it is also checked for changes before
     * the nav graph is rebuilt, and in screen 10 it drives the remembered focus action.
     */
    public final Function0 modifier;
    /**
     * Usually a Function0 callback, but screen 12 stores a Function1 here and screen 10 a String.
     * Each case casts it to its own type.
     */
    public final Object extraState;
    /**
     * Holds a LayoutParams in screen 0, a StatusBase in screen 4 and the m_2 value in screen 6. In
     * screen 10 it holds the MutableState read by the focus action. In the other screens it holds
     * a callback.
     */
    public final Object sixthArg;
    /**
     * For screen 6 this is the MutableIntState that invoke hands to both the first and the third
     * Scaffold lambda, so those two share it. In the other screens it is a callback.
     */
    public final Object secondArg;
    /**
     * Holds the SnackbarHostState in screen 6, the password state in screen 8, the Placeholder in
     * the login screen, the address form in screen 12 and the LayoutSpacer in screen 13. In screen
     * 10 it holds a String.
     */
    public final Object thirdArg;
    /**
     * Holds the DallaTraActivity in screen 6, the second result contract in screen 7, the policy
     * factory in screen 8 and the Function3 in screen 9. In screen 10 it holds a String. Elsewhere
     * it holds a callback.
     */
    public final Object fourthArg;
    /**
     * Typed only as Function, so it can hold either arity. Most screens store a Function1 here,
     * but screen 4 stores a Function0 and casts it back to Function0.
     */
    public final Function onAction;
    /**
     * In most screens this holds the Modifier that is handed to the screen. Screen 6 stores the
     * NavHostController here and screen 7 the MeldeVikSelectionViewModel, so the name says nothing
     * about the type.
     */
    public final Object scope;
    /**
     * Holds the GalneMex step in screens 1–3, the view model in screen 6, the event model in
     * screen 7 and the MutableItemList in screen 10. The login screen stores a Function2 here.
     */
    public final Object fifthArg;


    /**
     * Builds screen 6. The Function0 parameters land in modifier and extraState, and composeState
     * is stored as Object and later read as State, so the value passed must also be a State.
     */
    public ScreenLambda(Function0 function0, Function0 function02, MutableState composeState, MutableIntState mutableIntState, SnackbarHostState snackbarHostState, DallaTraActivity dallaTraActivity, DallaTraViewModel dallaTraViewModel, m_2 layoutDirection, NavHostController navController, Function1 function1) {
        this.screenIndex = 6;
        this.modifier = function0;
        this.extraState = function02;
        this.primaryArg = composeState;
        this.secondArg = mutableIntState;
        this.thirdArg = snackbarHostState;
        this.fourthArg = dallaTraActivity;
        this.fifthArg = dallaTraViewModel;
        // The m_2 value is not read by this class itself; invoke only forwards it to the third
        // Scaffold lambda.
        this.sixthArg = layoutDirection;
        // The nav controller goes into scope, the field that most other screens use for a
        // Modifier. invoke casts it back to NavHostController only when it builds the third
        // Scaffold lambda.
        this.scope = navController;
        this.onAction = function1;
    }

    /**
     * Builds screen 0. Case 0 reads the fields back and passes them to Content in the same order
     * as these parameters, so reordering parameters here changes the Content argument positions
     * unless the case is changed too.
     */
    public ScreenLambda(ImmutableList immutableList, Function0 function0, Function0 function02, LayoutParams layoutParams, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Modifier modifier2, Function0 function06, int i) {
        this.screenIndex = 0;
        this.primaryArg = immutableList;
        this.modifier = function0;
        this.extraState = function02;
        this.sixthArg = layoutParams;
        this.secondArg = function03;
        this.thirdArg = function04;
        this.fourthArg = function05;
        this.onAction = function1;
        this.scope = modifier2;
        this.fifthArg = function06;
    }

    /**
     * Builds screens 1–3. fifthArg holds the step, which invoke casts to GalneMexContent
     * for 1 and 3 and to GalneMexContentFactory for 2, so the passed object must be that
     * type.
     */
    public ScreenLambda(NavHostController navController, Modifier modifier2, GalneMexStep galneMexStep, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function0 function03, Function0 function04, Function0 function05, int screenIndex) {
        // The index is stored as given. A value of 0 or 4–13 would send these fields through
        // another screen's casts. For example, screen 0 would cast the NavHostController in
        // primaryArg to ImmutableList and throw.
        this.screenIndex = screenIndex;
        this.primaryArg = navController;
        this.scope = modifier2;
        // The step is kept in fifthArg. It is declared as GalneMexStep but read back as its
        // concrete subtype, so the subtype decides which of cases 1–3 may be used.
        this.fifthArg = galneMexStep;
        this.onAction = function1;
        this.modifier = function0;
        this.extraState = function02;
        this.sixthArg = function12;
        this.secondArg = function03;
        this.thirdArg = function04;
        this.fourthArg = function05;
    }

    /**
     * Builds screen 4. PictureScreen receives the values in this parameter order, with the
     * Function0 parameter named function1 landing in onAction.
     */
    public ScreenLambda(PictureState pictureState, StatusBase statusBase, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function1, Modifier modifier2, int i) {
        this.screenIndex = 4;
        this.primaryArg = pictureState;
        this.sixthArg = statusBase;
        this.modifier = function0;
        this.extraState = function02;
        this.secondArg = function03;
        this.thirdArg = function04;
        this.fourthArg = function05;
        this.fifthArg = function06;
        // This Function0 is stored in onAction even though its parameter is named like a
        // Function1. Case 4 casts it back to Function0.
        this.onAction = function1;
        this.scope = modifier2;
    }

    /**
     * Builds screen 5. ReportReasons receives these arguments in this parameter order, even though
     * they are spread over fields out of sequence.
     */
    public ScreenLambda(ReportUiState.Loaded loaded, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function1 function14, Function0 function03, Function0 function04, Modifier modifier2, int i) {
        this.screenIndex = 5;
        this.primaryArg = loaded;
        this.onAction = function1;
        this.fourthArg = function12;
        this.fifthArg = function13;
        this.modifier = function0;
        this.extraState = function02;
        this.sixthArg = function14;
        this.secondArg = function03;
        this.thirdArg = function04;
        this.scope = modifier2;
    }

    /**
     * Builds screen 7. MeldeVikSelectionScreen receives the ten values in this parameter order,
     * ending with the view model.
     */
    public ScreenLambda(MondialRelayCompanion mondialRelayCompanion, MessagingConversationNavigator serviceMarker, LorlaNixResultContract lorlaNixResultContract, LorlaNixResultContract lorlaNixResultContract2, MeldeVikSelectionDetailsEventModel meldeVikSelectionDetailsEventModel, Function0 function0, Function1 function1, Function0 function02, Function1 function12, MeldeVikSelectionViewModel meldeVikSelectionViewModel, int i) {
        this.screenIndex = 7;
        this.primaryArg = mondialRelayCompanion;
        this.secondArg = serviceMarker;
        this.thirdArg = lorlaNixResultContract;
        this.fourthArg = lorlaNixResultContract2;
        this.fifthArg = meldeVikSelectionDetailsEventModel;
        this.modifier = function0;
        this.onAction = function1;
        this.extraState = function02;
        this.sixthArg = function12;
        // The view model sits in scope, which other screens use for a Modifier, and case 7 casts
        // it back to MeldeVikSelectionViewModel.
        this.scope = meldeVikSelectionViewModel;
    }

    /**
     * Builds screen 9. The Function3 goes to fourthArg, and CategorySelection receives all
     * arguments in this parameter order.
     */
    public ScreenLambda(CategoryScreenState categoryScreenState, Function1 function1, Function0 function0, Function3 composableFunction3, Function0 function02, Function1 function12, Function0 function03, Function0 function04, Function1 function13, Modifier modifier2, int i) {
        this.screenIndex = 9;
        this.primaryArg = categoryScreenState;
        this.onAction = function1;
        this.modifier = function0;
        this.fourthArg = composableFunction3;
        this.extraState = function02;
        this.fifthArg = function12;
        this.secondArg = function03;
        this.thirdArg = function04;
        this.sixthArg = function13;
        this.scope = modifier2;
    }

    /**
     * Builds screen 8. PasswordSelectionScreen receives these values in this parameter order,
     * starting with the state from thirdArg.
     */
    public ScreenLambda(PasswordSelectionState passwordSelectionState, PolicySelectionFactory policySelectionFactory, ImmutableList immutableList, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, Function1 function13, Modifier modifier2, int i) {
        this.screenIndex = 8;
        // The password state and policy factory go to thirdArg and fourthArg, while the list takes
        // primaryArg. Case 8 reads them back from these same fields.
        this.thirdArg = passwordSelectionState;
        this.fourthArg = policySelectionFactory;
        this.primaryArg = immutableList;
        this.modifier = function0;
        this.extraState = function02;
        this.onAction = function1;
        this.secondArg = function03;
        this.fifthArg = function12;
        this.sixthArg = function13;
        this.scope = modifier2;
    }

    /**
     * Builds screen 14, which the switch reaches through its default branch. LoginScreen receives
     * these arguments in this parameter order, with the two Function2 values in fifthArg and
     * sixthArg.
     */
    public ScreenLambda(LoginState loginState, Placeholder placeholder, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function1 function12, Function2 function2, Function2 function22, Modifier modifier2, int i) {
        this.screenIndex = 14;
        this.primaryArg = loginState;
        this.thirdArg = placeholder;
        this.modifier = function0;
        this.extraState = function02;
        this.onAction = function1;
        this.secondArg = function03;
        this.fourthArg = function12;
        this.fifthArg = function2;
        this.sixthArg = function22;
        this.scope = modifier2;
    }

    /**
     * Builds screen 10, the only screen that stores Strings and the only one whose arguments are
     * not forwarded unchanged. The Modifier is wrapped with a focus callback built from function0
     * and mutableState, and the suggestion list is derived from uiState2.
     */
    public ScreenLambda(Modifier modifier2, Function0 function0, UiState2 uiState2, String str, Function1 function1, Function1 function12, String str2, String str3, MutableItemList mutableItemList, MutableState mutableState) {
        this.screenIndex = 10;
        this.primaryArg = uiState2;
        // A String is stored in extraState here, and it becomes the second argument of
        // AutocompleteTextField.
        this.extraState = str;
        this.onAction = function1;
        this.secondArg = function12;
        this.thirdArg = str2;
        this.fourthArg = str3;
        this.fifthArg = mutableItemList;
        this.sixthArg = mutableState;
        // The Modifier goes to scope and the Function0 to modifier, even though they come first in
        // the parameter list.
        this.scope = modifier2;
        this.modifier = function0;
    }

    /**
     * Builds screen 11. CandidateTenantProfile receives these values in this parameter order, with
     * the last Function0 read back from fourthArg.
     */
    public ScreenLambda(CandidateTenantProfileState candidateTenantProfileState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, Function1 function12, Function1 function13, Function0 function05, Modifier modifier2, int i) {
        this.screenIndex = 11;
        this.primaryArg = candidateTenantProfileState;
        this.modifier = function0;
        this.extraState = function02;
        this.secondArg = function03;
        this.onAction = function1;
        this.thirdArg = function04;
        this.fifthArg = function12;
        this.sixthArg = function13;
        this.fourthArg = function05;
        this.scope = modifier2;
    }

    /**
     * Builds screen 12. The address form goes to thirdArg and a Function1 to extraState, and
     * PersonalInformationForm receives the values in this parameter order.
     */
    public ScreenLambda(PersonalInformationBase personalInformationBase, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Form.AutoCompleteAddress autoCompleteAddress, Function1 function14, Function1 function15, Function1 function16, Modifier modifier2, int i) {
        this.screenIndex = 12;
        this.primaryArg = personalInformationBase;
        this.onAction = function1;
        // extraState holds a Function1 here rather than the Function0 most screens keep in it.
        this.extraState = function12;
        this.secondArg = function13;
        this.modifier = function0;
        this.thirdArg = autoCompleteAddress;
        this.fourthArg = function14;
        this.fifthArg = function15;
        this.sixthArg = function16;
        this.scope = modifier2;
    }

    /**
     * Builds screen 13. The LayoutSpacer goes to thirdArg, and CandidateExperience receives the
     * values in this parameter order.
     */
    public ScreenLambda(CandidateExperienceUIData candidateExperienceUIData, Function1 function1, LayoutSpacer layoutSpacer, Function0 function0, Function0 function02, Function1 function12, Function0 function03, Function1 function13, Function1 function14, Modifier modifier2, int i) {
        this.screenIndex = 13;
        this.primaryArg = candidateExperienceUIData;
        this.onAction = function1;
        this.thirdArg = layoutSpacer;
        this.modifier = function0;
        this.extraState = function02;
        this.fourthArg = function12;
        this.secondArg = function03;
        this.fifthArg = function13;
        this.sixthArg = function14;
        this.scope = modifier2;
    }

    /**
     * obj is the Composer and obj2 the boxed changed-flags int. Branches that call another
     * composable forward a fixed mask through RecomposeScopeImplKt.z rather than the incoming flags, and every
     * branch returns Unit.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case must read exactly the fields its constructor wrote, using the same types.
        // Screen 14 is not listed and arrives through the default branch.
        switch (this.screenIndex) {
            case 0:
                ImmutableList immutableList = (ImmutableList) this.primaryArg;
                Function0 function0 = (Function0) this.extraState;
                LayoutParams layoutParams = (LayoutParams) this.sixthArg;
                Function0 function02 = (Function0) this.secondArg;
                Function0 function03 = (Function0) this.thirdArg;
                Function0 function04 = (Function0) this.fourthArg;
                Function1 function1 = (Function1) this.onAction;
                Modifier modifier2 = (Modifier) this.scope;
                Function0 function05 = (Function0) this.fifthArg;
                // On the next line the flags are only cast and dereferenced. A null or non-Integer
                // value throws there, before the screen is called, and the value itself is never
                // forwarded.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Function0 in modifier goes in as the second argument, matching the
                // constructor's parameter order.
                EncryptedCardRequestSerializer.Content(immutableList, this.modifier, function0, layoutParams, function02, function03, function04, function1, modifier2, function05, composer, RecomposeScopeImplKt.updateChangedFlags(100663681));
                return Unit.INSTANCE;
            case 1:
                NavHostController navController = (NavHostController) this.primaryArg;
                Modifier modifier22 = (Modifier) this.scope;
                GalneMexContent galneMexContent = (GalneMexContent) this.fifthArg;
                Function1 function12 = (Function1) this.onAction;
                Function0 function06 = (Function0) this.extraState;
                Function1 function13 = (Function1) this.sixthArg;
                Function0 function07 = (Function0) this.secondArg;
                Function0 function08 = (Function0) this.thirdArg;
                Function0 function09 = (Function0) this.fourthArg;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The low two bits select whether the body may be skipped. For example, flags 2 or
                // 6 give (f & 3) == 2, so z is false and i is 0. Flags 1 or 3 make z true and i 1.
                // shouldExecute decides from both values.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                // The branches that run composition logic themselves need ComposerImpl's slot
                // methods. Any other Composer implementation fails this cast.
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(z, i)) {
                    // Transition lambdas are created once and remembered
                    Object enterValue = composerImpl.rememberedValue();
                    if (enterValue == Composer.Companion.getEmpty()) {
                        // Each transition slot gets its own NoneEventCreator argument, which
                        // differs per slot and per case. These four slots are read in a fixed
                        // order, so adding a remembered value or making one conditional would
                        // shift the slots read on later recompositions.
                        enterValue = new NoneEventCreator(9);
                        composerImpl.updateRememberedValue(enterValue);
                    }
                    Function1 enterTransition = (Function1) enterValue;
                    Object exitValue = composerImpl.rememberedValue();
                    if (exitValue == Composer.Companion.getEmpty()) {
                        exitValue = new NoneEventCreator(10);
                        composerImpl.updateRememberedValue(exitValue);
                    }
                    Function1 exitTransition = (Function1) exitValue;
                    Object popEnterValue = composerImpl.rememberedValue();
                    if (popEnterValue == Composer.Companion.getEmpty()) {
                        popEnterValue = new NoneEventCreator(11);
                        composerImpl.updateRememberedValue(popEnterValue);
                    }
                    Function1 popEnterTransition = (Function1) popEnterValue;
                    Object popExitValue = composerImpl.rememberedValue();
                    if (popExitValue == Composer.Companion.getEmpty()) {
                        popExitValue = new NoneEventCreator(12);
                        composerImpl.updateRememberedValue(popExitValue);
                    }
                    Function1 popExitTransition = (Function1) popExitValue;
                    // The graph builder is rebuilt whenever a captured argument changes
                    boolean changed = composerImpl.changedInstance(galneMexContent) | composerImpl.changedInstance(navController) | composerImpl.changed(function12) | composerImpl.changed(this.modifier) | composerImpl.changed(function06) | composerImpl.changed(function13) | composerImpl.changed(function07) | composerImpl.changed(function08) | composerImpl.changed(function09);
                    Object navGraph = composerImpl.rememberedValue();
                    // The sentinel Composer.Companion.getEmpty() marks an empty slot on first composition, so the graph is
                    // built then or after any captured argument changes; otherwise the remembered
                    // one is reused.
                    if (changed || navGraph == Composer.Companion.getEmpty()) {
                        // The argument order differs from the field order. thirdArg is passed
                        // before navController and secondArg, and the final 0 selects the variant
                        // that cases 2 and 3 replace with 1 and 2.
                        navGraph = new GalneMexNavGraph(galneMexContent, function12, this.modifier, function06, function13, function08, navController, function07, function09, 0);
                        composerImpl.updateRememberedValue(navGraph);
                    }
                    // The host starts at the "Siret" route with the remembered transitions and
                    // graph builder. The two null arguments and the two trailing masks are fixed
                    // for all three nav cases.
                    NavHostKt.NavHost(navController, "Siret", modifier22, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, (Function1) navGraph, composerImpl, 115015680, 536);
                } else {
                    // Taken when shouldExecute returns false. The remembered slots stay untouched,
                    // so the next executed pass finds them in the same order.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same structure as case 1, but the step is cast to GalneMexContentFactory. The
            // remembered transitions use their own NoneEventCreator arguments.
            case 2:
                NavHostController navController2 = (NavHostController) this.primaryArg;
                Modifier modifier23 = (Modifier) this.scope;
                GalneMexContentFactory galneMexContentFactory = (GalneMexContentFactory) this.fifthArg;
                Function1 function14 = (Function1) this.onAction;
                Function0 function010 = (Function0) this.extraState;
                Function1 function15 = (Function1) this.sixthArg;
                Function0 function011 = (Function0) this.secondArg;
                Function0 function012 = (Function0) this.thirdArg;
                Function0 function013 = (Function0) this.fourthArg;
                Composer composer3 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                boolean z2 = (iIntValue2 & 3) != 2;
                int i3 = iIntValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(z2, i3)) {
                    Object enterValue2 = composerImpl2.rememberedValue();
                    if (enterValue2 == Composer.Companion.getEmpty()) {
                        enterValue2 = new NoneEventCreator(18);
                        composerImpl2.updateRememberedValue(enterValue2);
                    }
                    Function1 enterTransition2 = (Function1) enterValue2;
                    Object exitValue2 = composerImpl2.rememberedValue();
                    if (exitValue2 == Composer.Companion.getEmpty()) {
                        exitValue2 = new NoneEventCreator(19);
                        composerImpl2.updateRememberedValue(exitValue2);
                    }
                    Function1 exitTransition2 = (Function1) exitValue2;
                    Object popEnterValue2 = composerImpl2.rememberedValue();
                    if (popEnterValue2 == Composer.Companion.getEmpty()) {
                        popEnterValue2 = new NoneEventCreator(20);
                        composerImpl2.updateRememberedValue(popEnterValue2);
                    }
                    Function1 popEnterTransition2 = (Function1) popEnterValue2;
                    Object popExitValue2 = composerImpl2.rememberedValue();
                    if (popExitValue2 == Composer.Companion.getEmpty()) {
                        popExitValue2 = new NoneEventCreator(21);
                        composerImpl2.updateRememberedValue(popExitValue2);
                    }
                    Function1 popExitTransition2 = (Function1) popExitValue2;
                    boolean changed2 = composerImpl2.changedInstance(galneMexContentFactory) | composerImpl2.changed(function14) | composerImpl2.changedInstance(navController2) | composerImpl2.changed(this.modifier) | composerImpl2.changed(function010) | composerImpl2.changed(function15) | composerImpl2.changed(function011) | composerImpl2.changed(function012) | composerImpl2.changed(function013);
                    Object navGraph2 = composerImpl2.rememberedValue();
                    if (changed2 || navGraph2 == Composer.Companion.getEmpty()) {
                        // The final 1 selects the graph variant for this factory-based screen.
                        // thirdArg is again passed ahead of navController and secondArg.
                        navGraph2 = new GalneMexNavGraph(galneMexContentFactory, function14, this.modifier, function010, function15, function012, navController2, function011, function013, 1);
                        composerImpl2.updateRememberedValue(navGraph2);
                    }
                    // Unlike cases 1 and 3, this host starts at the "EmailAssertion" route.
                    NavHostKt.NavHost(navController2, "EmailAssertion", modifier23, null, null, enterTransition2, exitTransition2, popEnterTransition2, popExitTransition2, (Function1) navGraph2, composerImpl2, 115015680, 536);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mirrors case 1, including the GalneMexContent cast and the "Siret" start route. It
            // differs only in the NoneEventCreator arguments and the graph variant.
            case 3:
                NavHostController navController3 = (NavHostController) this.primaryArg;
                Modifier modifier24 = (Modifier) this.scope;
                GalneMexContent galneMexContent2 = (GalneMexContent) this.fifthArg;
                Function1 function16 = (Function1) this.onAction;
                Function0 function014 = (Function0) this.extraState;
                Function1 function17 = (Function1) this.sixthArg;
                Function0 function015 = (Function0) this.secondArg;
                Function0 function016 = (Function0) this.thirdArg;
                Function0 function017 = (Function0) this.fourthArg;
                Composer composer4 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                boolean z3 = (iIntValue3 & 3) != 2;
                int i5 = iIntValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute(z3, i5)) {
                    Object enterValue3 = composerImpl3.rememberedValue();
                    if (enterValue3 == Composer.Companion.getEmpty()) {
                        enterValue3 = new NoneEventCreator(25);
                        composerImpl3.updateRememberedValue(enterValue3);
                    }
                    Function1 enterTransition3 = (Function1) enterValue3;
                    Object exitValue3 = composerImpl3.rememberedValue();
                    if (exitValue3 == Composer.Companion.getEmpty()) {
                        exitValue3 = new NoneEventCreator(26);
                        composerImpl3.updateRememberedValue(exitValue3);
                    }
                    Function1 exitTransition3 = (Function1) exitValue3;
                    Object popEnterValue3 = composerImpl3.rememberedValue();
                    if (popEnterValue3 == Composer.Companion.getEmpty()) {
                        popEnterValue3 = new NoneEventCreator(27);
                        composerImpl3.updateRememberedValue(popEnterValue3);
                    }
                    Function1 popEnterTransition3 = (Function1) popEnterValue3;
                    Object popExitValue3 = composerImpl3.rememberedValue();
                    if (popExitValue3 == Composer.Companion.getEmpty()) {
                        popExitValue3 = new NoneEventCreator(28);
                        composerImpl3.updateRememberedValue(popExitValue3);
                    }
                    Function1 popExitTransition3 = (Function1) popExitValue3;
                    boolean changed3 = composerImpl3.changedInstance(galneMexContent2) | composerImpl3.changedInstance(navController3) | composerImpl3.changed(function16) | composerImpl3.changed(this.modifier) | composerImpl3.changed(function014) | composerImpl3.changed(function17) | composerImpl3.changed(function015) | composerImpl3.changed(function016) | composerImpl3.changed(function017);
                    Object navGraph3 = composerImpl3.rememberedValue();
                    if (changed3 || navGraph3 == Composer.Companion.getEmpty()) {
                        // The final 2 separates this graph from the one in case 1, which is
                        // otherwise built from the same kinds of arguments.
                        navGraph3 = new GalneMexNavGraph(galneMexContent2, function16, this.modifier, function014, function17, function016, navController3, function015, function017, 2);
                        composerImpl3.updateRememberedValue(navGraph3);
                    }
                    NavHostKt.NavHost(navController3, "Siret", modifier24, null, null, enterTransition3, exitTransition3, popEnterTransition3, popExitTransition3, (Function1) navGraph3, composerImpl3, 115015680, 536);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Both the StatusBase in sixthArg and the Function0 in onAction are cast back to the
            // types the screen-4 constructor stored.
            case 4:
                PictureState pictureState = (PictureState) this.primaryArg;
                StatusBase statusBase = (StatusBase) this.sixthArg;
                Function0 function018 = (Function0) this.extraState;
                Function0 function019 = (Function0) this.secondArg;
                Function0 function020 = (Function0) this.thirdArg;
                Function0 function021 = (Function0) this.fourthArg;
                Function0 function022 = (Function0) this.fifthArg;
                Function0 function023 = (Function0) this.onAction;
                Modifier modifier25 = (Modifier) this.scope;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This passes the fixed mask 1 rather than the incoming flags, so the callee never
                // sees the caller's change bits.
                PhotoComponents.PictureScreen(pictureState, statusBase, this.modifier, function018, function019, function020, function021, function022, function023, modifier25, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Three Function1 callbacks come from onAction, fourthArg and fifthArg, and a fourth
            // comes from sixthArg.
            case 5:
                ReportUiState.Loaded loaded = (ReportUiState.Loaded) this.primaryArg;
                Function1 function137 = (Function1) this.onAction;
                Function1 function18 = (Function1) this.fourthArg;
                Function1 function19 = (Function1) this.fifthArg;
                Function0 function024 = (Function0) this.extraState;
                Function1 function110 = (Function1) this.sixthArg;
                Function0 function025 = (Function0) this.secondArg;
                Function0 function026 = (Function0) this.thirdArg;
                Modifier modifier26 = (Modifier) this.scope;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The arguments are forwarded in the screen-5 constructor's parameter order, with
                // the fixed mask 1.
                ReportReasonsKt.ReportReasons(loaded, function137, function18, function19, this.modifier, function024, function110, function025, function026, modifier26, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The view model is read here from fifthArg, and the nav controller is cast from scope
            // only inside the Scaffold call.
            case 6:
                Function0 function027 = (Function0) this.extraState;
                // primaryArg was stored as a MutableState but is cast to State here. This works
                // for any MutableState that is also a State.
                State composeState = (State) this.primaryArg;
                MutableIntState mutableIntState = (MutableIntState) this.secondArg;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.thirdArg;
                DallaTraActivity dallaTraActivity = (DallaTraActivity) this.fourthArg;
                DallaTraViewModel dallaTraViewModel = (DallaTraViewModel) this.fifthArg;
                m_2 layoutDirection = (m_2) this.sixthArg;
                Function1 function111 = (Function1) this.onAction;
                Composer composer7 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                int i7 = DallaTraActivity.stability;
                boolean z4 = (iIntValue4 & 3) != 2;
                int i8 = iIntValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer7;
                if (composerImpl4.shouldExecute(z4, i8)) {
                    // Three composable lambdas are remembered under distinct integer keys. The
                    // first gets both Function0 callbacks, the State and the MutableIntState. The
                    // second wraps the SnackbarHostState. The third gets the activity, view model,
                    // m_2 value, nav controller, Function1 and the same MutableIntState. The masks
                    // passed along are fixed values.
                    ScaffoldKt.Scaffold(androidx.compose.foundation.layout.e_2.c, ComposableLambdaKt.rememberComposableLambda(1452840739, true, new ScreenContentLambda(this.modifier, function027, composeState, mutableIntState), composerImpl4, 54), null, ComposableLambdaKt.rememberComposableLambda(1225619749, true, new IndexedComposeLambda(snackbarHostState, 21), composerImpl4, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1525958930, true, new ScreenContentLambda2(dallaTraActivity, dallaTraViewModel, layoutDirection, (NavHostController) this.scope, function111, mutableIntState, 15), composerImpl4, 54), composerImpl4, 805309494, 500);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The second argument is cast as MessagingConversationNavigator even though the
            // constructor parameter is named serviceMarker. Both result contracts share one type
            // and are told apart only by field.
            case 7:
                MondialRelayCompanion mondialRelayCompanion = (MondialRelayCompanion) this.primaryArg;
                MessagingConversationNavigator serviceMarker = (MessagingConversationNavigator) this.secondArg;
                LorlaNixResultContract lorlaNixResultContract = (LorlaNixResultContract) this.thirdArg;
                LorlaNixResultContract lorlaNixResultContract2 = (LorlaNixResultContract) this.fourthArg;
                MeldeVikSelectionDetailsEventModel meldeVikSelectionDetailsEventModel = (MeldeVikSelectionDetailsEventModel) this.fifthArg;
                Function1 function112 = (Function1) this.onAction;
                Function0 function028 = (Function0) this.extraState;
                Function1 function113 = (Function1) this.sixthArg;
                MeldeVikSelectionViewModel meldeVikSelectionViewModel = (MeldeVikSelectionViewModel) this.scope;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards in the screen-7 constructor's parameter order with the fixed mask 1,
                // and the view model comes last before the composer.
                MeldeVikSelectionScreensKt.MeldeVikSelectionScreen(mondialRelayCompanion, serviceMarker, lorlaNixResultContract, lorlaNixResultContract2, meldeVikSelectionDetailsEventModel, this.modifier, function112, function028, function113, meldeVikSelectionViewModel, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reads the password state from thirdArg and the list from primaryArg, the same fields
            // the screen-8 constructor wrote.
            case 8:
                PasswordSelectionState passwordSelectionState = (PasswordSelectionState) this.thirdArg;
                PolicySelectionFactory policySelectionFactory = (PolicySelectionFactory) this.fourthArg;
                ImmutableList immutableList2 = (ImmutableList) this.primaryArg;
                Function0 function029 = (Function0) this.extraState;
                Function1 function114 = (Function1) this.onAction;
                Function0 function030 = (Function0) this.secondArg;
                Function1 function115 = (Function1) this.fifthArg;
                Function1 function116 = (Function1) this.sixthArg;
                Modifier modifier27 = (Modifier) this.scope;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The arguments reach PasswordSelectionScreen in the constructor's parameter
                // order, with the fixed mask 1.
                PasswordSelectionComposables.PasswordSelectionScreen(passwordSelectionState, policySelectionFactory, immutableList2, this.modifier, function029, function114, function030, function115, function116, modifier27, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The Function3 is read from fourthArg and keeps its three-argument type, so it can be
            // passed straight through.
            case 9:
                CategoryScreenState categoryScreenState = (CategoryScreenState) this.primaryArg;
                Function1 function117 = (Function1) this.onAction;
                Function3 composableFunction3 = (Function3) this.fourthArg;
                Function0 function031 = (Function0) this.extraState;
                Function1 function118 = (Function1) this.fifthArg;
                Function0 function032 = (Function0) this.secondArg;
                Function0 function033 = (Function0) this.thirdArg;
                Function1 function119 = (Function1) this.sixthArg;
                Modifier modifier28 = (Modifier) this.scope;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // CategorySelection receives the Function0 from modifier in third position, as the
                // screen-9 constructor took it.
                CategorySelectionKt.CategorySelection(categoryScreenState, function117, this.modifier, composableFunction3, function031, function118, function032, function033, function119, modifier28, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Here scope, extraState, thirdArg and fourthArg hold a Modifier and three Strings,
            // unlike in any other case.
            case 10:
                Modifier modifier29 = (Modifier) this.scope;
                UiState2 uiState2 = (UiState2) this.primaryArg;
                String str = (String) this.extraState;
                Function1 function120 = (Function1) this.onAction;
                Function1 function121 = (Function1) this.secondArg;
                String str2 = (String) this.thirdArg;
                String str3 = (String) this.fourthArg;
                MutableItemList mutableItemList = (MutableItemList) this.fifthArg;
                MutableState mutableState = (MutableState) this.sixthArg;
                Composer composer11 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                boolean z5 = (iIntValue5 & 3) != 2;
                int i9 = iIntValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer11;
                if (composerImpl5.shouldExecute(z5, i9)) {
                    // The focus callback is recreated only when the callback argument changes
                    boolean changed4 = composerImpl5.changed(this.modifier);
                    Object focusAction = composerImpl5.rememberedValue();
                    if (changed4 || focusAction == Composer.Companion.getEmpty()) {
                        focusAction = new BooleanStateAction(this.modifier, mutableState, 4);
                        composerImpl5.updateRememberedValue(focusAction);
                    }
                    // The wrapped Modifier replaces the stored one for the text field. Because the
                    // focus action is remembered, the same callback instance is reused until the
                    // stored Function0 changes.
                    Modifier modifier2B = androidx.compose.ui.focus.a_2.b(modifier29, (Function1) focusAction);
                    String str4 = uiState2.value;
                    Iterable iterable = uiState2.suggestions;
                    // The list is presized from the suggestions, with 10 passed as the default
                    // size. An empty suggestion list yields an empty label list.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Each suggestion must be a CityZipCode, or the cast throws. The labels
                        // keep the suggestions' iteration order.
                        arrayList.add(((CityZipCode) it.next()).label);
                    }
                    // The current text comes from uiState2.value and the suggestion labels are
                    // built just above. Flags 0 are passed to AutocompleteTextField.
                    TextInputFieldsKt.AutocompleteTextField(str4, str, arrayList, function120, function121, modifier2B, str2, str3, mutableItemList, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The final Function0 for this screen comes from fourthArg, matching where the
            // screen-11 constructor put its last callback.
            case 11:
                CandidateTenantProfileState candidateTenantProfileState = (CandidateTenantProfileState) this.primaryArg;
                Function0 function034 = (Function0) this.extraState;
                Function0 function035 = (Function0) this.secondArg;
                Function1 function122 = (Function1) this.onAction;
                Function0 function036 = (Function0) this.thirdArg;
                Function1 function123 = (Function1) this.fifthArg;
                Function1 function124 = (Function1) this.sixthArg;
                Function0 function037 = (Function0) this.fourthArg;
                Modifier modifier210 = (Modifier) this.scope;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This case and the login case pass 805306369 instead of the 1 used by the other
                // forwarding cases. The value is fixed and does not depend on the incoming flags.
                TenantProfileUiKt.CandidateTenantProfile(candidateTenantProfileState, this.modifier, function034, function035, function122, function036, function123, function124, function037, modifier210, composer12, RecomposeScopeImplKt.updateChangedFlags(805306369));
                return Unit.INSTANCE;
            // extraState is cast to Function1 here, the type the screen-12 constructor stored in
            // it.
            case 12:
                PersonalInformationBase personalInformationBase = (PersonalInformationBase) this.primaryArg;
                Function1 function125 = (Function1) this.onAction;
                Function1 function126 = (Function1) this.extraState;
                Function1 function127 = (Function1) this.secondArg;
                Form.AutoCompleteAddress autoCompleteAddress = (Form.AutoCompleteAddress) this.thirdArg;
                Function1 function128 = (Function1) this.fourthArg;
                Function1 function129 = (Function1) this.fifthArg;
                Function1 function130 = (Function1) this.sixthArg;
                Modifier modifier211 = (Modifier) this.scope;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The address form from thirdArg goes in sixth position, after the Function0 from
                // modifier.
                AccountFormComposables.PersonalInformationForm(personalInformationBase, function125, function126, function127, this.modifier, autoCompleteAddress, function128, function129, function130, modifier211, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The LayoutSpacer is read from thirdArg and passed as the third argument, between the
            // two Function1 callbacks' neighbours in the constructor order.
            case 13:
                CandidateExperienceUIData candidateExperienceUIData = (CandidateExperienceUIData) this.primaryArg;
                Function1 function131 = (Function1) this.onAction;
                LayoutSpacer layoutSpacer = (LayoutSpacer) this.thirdArg;
                Function0 function038 = (Function0) this.extraState;
                Function1 function132 = (Function1) this.fourthArg;
                Function0 function039 = (Function0) this.secondArg;
                Function1 function133 = (Function1) this.fifthArg;
                Function1 function134 = (Function1) this.sixthArg;
                Modifier modifier212 = (Modifier) this.scope;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards in the screen-13 constructor's parameter order with the fixed mask 1.
                ResumeComposablesKt.CandidateExperience(candidateExperienceUIData, function131, layoutSpacer, this.modifier, function038, function132, function039, function133, function134, modifier212, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached by screen 14 and by any index that no case lists, so such instances must
            // have been built by the login constructor or the casts below fail.
            default:
                LoginState loginState = (LoginState) this.primaryArg;
                Placeholder placeholder = (Placeholder) this.thirdArg;
                Function0 function040 = (Function0) this.extraState;
                Function1 function135 = (Function1) this.onAction;
                Function0 function041 = (Function0) this.secondArg;
                Function1 function136 = (Function1) this.fourthArg;
                Function2 function2 = (Function2) this.fifthArg;
                Function2 function22 = (Function2) this.sixthArg;
                Modifier modifier213 = (Modifier) this.scope;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The two Function2 values from fifthArg and sixthArg are passed in eighth and
                // ninth position, and the fixed mask matches the one used in case 11.
                LoginScreenKt.LoginScreen(loginState, placeholder, this.modifier, function040, function135, function041, function136, function2, function22, modifier213, composer15, RecomposeScopeImplKt.updateChangedFlags(805306369));
                return Unit.INSTANCE;
        }
    }
}
