/*
 * Packs the arguments of one of eight composable calls into a single object so they can be
 * replayed later as a function of a Composer and an Integer. Each constructor fixes kind and
 * spreads its arguments over the same eight untyped slots, plus flag and changed. invoke switches
 * on kind, casts each slot back to the type that constructor stored, and forwards the values
 * together with the saved changed flags. The slot mapping differs per kind, so a constructor and
 * its case must be changed together. The Integer passed to invoke is only unboxed and never used;
 * recomposition flags always come from the stored changed field.
 */
package app.ui.compose;

import Af0.c_2;

import E0.f6_2;

import H1.S_2;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import M1.M_2;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import app.ads3.GenericDelegate;
import app.cancellationreasons.SubmitButtonState;
import app.delegates.ValraRenComposables;
import com.fenlelia.spark.components.textfields.TextFieldState;
import app.injection2.LoadAction;
import app.snackbar.SnackbarHostState;
import app.ui.lambdas.ButtonBorder;
import app.ui.lambdas.ButtonColors;
import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui.lambdas.ButtonsKt;
import app.ui.lambdas.EdgePosition;
import app.ui.screens2.AlertColors;
import app.ui.screens2.ComposeHelpersKt;

import billing.address.PersonalInformationFormKt;

import fr.ixvator.features.galnemex.password.GalneMexPasswordKt;
import fr.ixvator.features.dalbevia.usecase.models.PersonalInformationForm;
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeKt;
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin;
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import j0.j_2;

import l0.O0_2;

import java.util.List;

public final class SwitchingComposeLambda implements Function2 {
    /**
     * Set only by the constructors, each to a distinct value from 0 to 7; invoke's default branch
     * serves 7, the only kind without its own case.
     */
    public final int kind;
    /**
     * The eight Object slots have no fixed meaning: what each holds depends on kind, and every
     * constructor fills all eight because they are final.
     */
    public final Object first;
    public final Object second;
    /**
     * The only typed argument besides changed; every kind passes it straight to its target, but at
     * a different position in each target's parameter list.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Stored exactly as the caller gave it; only invoke adjusts it, never the constructors.
     */
    public final int changed;

    /**
     * Kind 4 uses sixth for the ImmutableList items. Kind 3 uses that slot for a modifier, so the two
     * layouts are not interchangeable.
     */
    public SwitchingComposeLambda(String text, TextFieldState errorLevel, String secondText, boolean flag, M_2 options, ImmutableList items, Function0 action, Function1 callback, Function1 secondCallback, int changed) {
        this.kind = 4;
        this.first = text;
        this.fourth = errorLevel;
        this.seventh = secondText;
        this.flag = flag;
        this.eighth = options;
        this.sixth = items;
        this.fifth = action;
        this.second = callback;
        this.third = secondCallback;
        this.changed = changed;
    }

    /**
     * Kind 3 for GalneMexPasswordKt.PasswordTextField. It uses the same slots as kind 4 except
     * that sixth holds the Modifier, and the Modifier comes last in place of the ImmutableList
     * that kind 4 takes after options.
     */
    public SwitchingComposeLambda(String text, TextFieldState errorLevel, String secondText, boolean flag, M_2 options, Function0 action, Function1 callback, Function1 secondCallback, Modifier modifier, int changed) {
        this.kind = 3;
        this.first = text;
        this.fourth = errorLevel;
        this.seventh = secondText;
        this.flag = flag;
        this.eighth = options;
        this.fifth = action;
        this.second = callback;
        this.third = secondCallback;
        this.sixth = modifier;
        this.changed = changed;
    }

    /**
     * Kind 0 for ZalraRixScreens.SubmitFormContent. The list goes in first, the SubmitButtonState
     * in fourth, the two Function1 callbacks in second and third, the three Function0 actions in
     * fifth, seventh and eighth, and the Modifier in sixth.
     */
    public SwitchingComposeLambda(List list, SubmitButtonState submitButtonState, boolean flag, Function1 callback, Function1 secondCallback, Function0 action, Function0 secondAction, Function0 thirdAction, Modifier modifier, int changed) {
        this.kind = 0;
        this.first = list;
        this.fourth = submitButtonState;
        this.flag = flag;
        this.second = callback;
        this.third = secondCallback;
        this.fifth = action;
        this.seventh = secondAction;
        this.eighth = thirdAction;
        this.sixth = modifier;
        this.changed = changed;
    }

    /**
     * Kind 7 is the only layout that stores a ImmutableList in fourth. The default branch of invoke casts
     * that slot back to ImmutableList.
     */
    public SwitchingComposeLambda(ImmutableList items, Function1 callback, boolean flag, Function1 secondCallback, ImmutableList secondItems, Function1 thirdCallback, Modifier modifier, SnackbarHostState snackbarHostState, LoadAction loadAction, int changed) {
        this.kind = 7;
        this.first = items;
        this.second = callback;
        this.flag = flag;
        this.third = secondCallback;
        this.fourth = secondItems;
        this.fifth = thirdCallback;
        this.sixth = modifier;
        this.seventh = snackbarHostState;
        this.eighth = loadAction;
        this.changed = changed;
    }

    /**
     * Kind 6 for PersonalInformationFormKt.PersonalInformationContent. Unlike kind 0, fourth holds
     * a third Function1 rather than a state object, while the actions and the Modifier use the
     * same slots as in kind 0.
     */
    public SwitchingComposeLambda(PersonalInformationForm personalInformationForm, boolean flag, Function1 callback, Function1 secondCallback, Function1 thirdCallback, Function0 action, Function0 secondAction, Function0 thirdAction, Modifier modifier, int changed) {
        this.kind = 6;
        this.first = personalInformationForm;
        this.flag = flag;
        this.second = callback;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.fifth = action;
        this.seventh = secondAction;
        this.eighth = thirdAction;
        this.sixth = modifier;
        this.changed = changed;
    }

    /**
     * Kind 1 for ValraRenComposables.ArticleBody. The model goes in first, the GenericDelegate in
     * fourth, the c_2 argument in fifth, the String in seventh and the origin in eighth.
     */
    public SwitchingComposeLambda(ValraRenModel valraRenModel, Function1 callback, Function1 secondCallback, GenericDelegate genericDelegate, c_2 scope, String text, ValraRenActivityOrigin valraRenActivityOrigin, boolean flag, Modifier modifier, int changed) {
        this.kind = 1;
        this.first = valraRenModel;
        this.second = callback;
        this.third = secondCallback;
        this.fourth = genericDelegate;
        this.fifth = scope;
        this.seventh = text;
        this.eighth = valraRenActivityOrigin;
        this.flag = flag;
        this.sixth = modifier;
        this.changed = changed;
    }

    /**
     * Kind 2 for ButtonsKt.TextButton. The Function0 goes in fifth and the text in first even
     * though the action is the first parameter, so parameter order here does not match slot order.
     */
    public SwitchingComposeLambda(Function0 action, String text, Modifier modifier, ButtonColors buttonColors, ButtonBorder buttonBorder, ButtonIntent buttonStyle, boolean flag, EdgePosition edgePosition, j_2 interactionSource, int changed) {
        this.kind = 2;
        this.fifth = action;
        this.first = text;
        this.sixth = modifier;
        this.fourth = buttonColors;
        this.second = buttonBorder;
        this.third = buttonStyle;
        this.flag = flag;
        this.seventh = edgePosition;
        this.eighth = interactionSource;
        this.changed = changed;
    }

    /**
     * Kind 5 for ComposeHelpersKt.AlertDialogContent. The three ComposableLambda arguments go in
     * fourth, third and fifth, and sixth holds the f6_2 argument rather than a Modifier.
     */
    public SwitchingComposeLambda(Float value, ComposableLambda content, S_2 textStyle, ComposableLambda secondContent, ComposableLambda thirdContent, O0_2 shape, AlertColors alertColors, f6_2 typography, boolean flag, int changed) {
        this.kind = 5;
        this.first = value;
        this.fourth = content;
        this.second = textStyle;
        this.third = secondContent;
        this.fifth = thirdContent;
        this.seventh = shape;
        this.eighth = alertColors;
        this.sixth = typography;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Each case reads the slots back using its own constructor's mapping; any change
                // to that mapping must be mirrored here, or these casts throw ClassCastException.
                List list = (List) this.first;
                SubmitButtonState submitButtonState = (SubmitButtonState) this.fourth;
                Function1 callback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Function0 action = (Function0) this.fifth;
                Function0 secondAction = (Function0) this.seventh;
                Function0 thirdAction = (Function0) this.eighth;
                Modifier modifier = (Modifier) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR with 1 forces the lowest bit on, whatever the stored value. For example, a
                // stored 6 is passed to RecomposeScopeImplKt.z as 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments are forwarded in SubmitFormContent's order, with flag third, between
                // the SubmitButtonState and the first callback.
                ZalraRixScreens.SubmitFormContent(list, submitButtonState, this.flag, callback, secondCallback, action, secondAction, thirdAction, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ValraRenModel valraRenModel = (ValraRenModel) this.first;
                Function1 callback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                GenericDelegate genericDelegate = (GenericDelegate) this.fourth;
                c_2 scope = (c_2) this.fifth;
                String text = (String) this.seventh;
                ValraRenActivityOrigin valraRenActivityOrigin = (ValraRenActivityOrigin) this.eighth;
                Modifier modifier = (Modifier) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // flag goes eighth, after the origin and before the Modifier.
                ValraRenComposables.ArticleBody(valraRenModel, callback, secondCallback, genericDelegate, scope, text, valraRenActivityOrigin, this.flag, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 action = (Function0) this.fifth;
                String text = (String) this.first;
                Modifier modifier = (Modifier) this.sixth;
                ButtonColors buttonColors = (ButtonColors) this.fourth;
                // ButtonBorder comes from second and ButtonIntent from third, the slots that other
                // kinds use for callbacks.
                ButtonBorder buttonBorder = (ButtonBorder) this.second;
                ButtonIntent buttonStyle = (ButtonIntent) this.third;
                EdgePosition edgePosition = (EdgePosition) this.seventh;
                j_2 interactionSource = (j_2) this.eighth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The call restores TextButton's parameter order from the slots: fifth first, then
                // first, sixth, fourth, second and third.
                ButtonsKt.TextButton(action, text, modifier, buttonColors, buttonBorder, buttonStyle, this.flag, edgePosition, interactionSource, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) this.first;
                TextFieldState errorLevel = (TextFieldState) this.fourth;
                String secondText = (String) this.seventh;
                M_2 options = (M_2) this.eighth;
                Function0 action = (Function0) this.fifth;
                Function1 callback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Modifier modifier = (Modifier) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Of the two password kinds, only this one passes a Modifier; flag sits fourth,
                // after the second String.
                GalneMexPasswordKt.PasswordTextField(text, errorLevel, secondText, this.flag, options, action, callback, secondCallback, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) this.first;
                TextFieldState errorLevel = (TextFieldState) this.fourth;
                String secondText = (String) this.seventh;
                M_2 options = (M_2) this.eighth;
                ImmutableList items = (ImmutableList) this.sixth;
                Function0 action = (Function0) this.fifth;
                Function1 callback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // No Modifier is passed; the ImmutableList sits between options and the action.
                GalneMexPasswordKt.PasswordFormSection(text, errorLevel, secondText, this.flag, options, items, action, callback, secondCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                // Cast to the boxed Float, so a null stored value passes through to
                // AlertDialogContent without being unboxed here.
                Float value = (Float) this.first;
                ComposableLambda content = (ComposableLambda) this.fourth;
                S_2 textStyle = (S_2) this.second;
                ComposableLambda secondContent = (ComposableLambda) this.third;
                ComposableLambda thirdContent = (ComposableLambda) this.fifth;
                O0_2 shape = (O0_2) this.seventh;
                AlertColors alertColors = (AlertColors) this.eighth;
                f6_2 typography = (f6_2) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // flag comes after the f6_2 argument here, last among the stored values.
                ComposeHelpersKt.AlertDialogContent(value, content, textStyle, secondContent, thirdContent, shape, alertColors, typography, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                PersonalInformationForm personalInformationForm = (PersonalInformationForm) this.first;
                Function1 callback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                Function1 thirdCallback = (Function1) this.fourth;
                Function0 action = (Function0) this.fifth;
                Function0 secondAction = (Function0) this.seventh;
                Function0 thirdAction = (Function0) this.eighth;
                Modifier modifier = (Modifier) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // flag is the second argument here, right after the form, whereas in kind 0 it
                // follows the SubmitButtonState.
                PersonalInformationFormKt.PersonalInformationContent(personalInformationForm, this.flag, callback, secondCallback, thirdCallback, action, secondAction, thirdAction, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Reached only by kind 7; first and fourth both carry lists and become
                // OrdersList's first and fifth arguments.
                ImmutableList items = (ImmutableList) this.first;
                Function1 callback = (Function1) this.second;
                Function1 secondCallback = (Function1) this.third;
                ImmutableList secondItems = (ImmutableList) this.fourth;
                Function1 thirdCallback = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.seventh;
                LoadAction loadAction = (LoadAction) this.eighth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // flag is OrdersList's third argument, between the first two callbacks.
                ProOrdersComposeKt.OrdersList(items, callback, this.flag, secondCallback, secondItems, thirdCallback, modifier, snackbarHostState, loadAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
