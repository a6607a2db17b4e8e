package app.ui.compose;

import Af0.c_2;

import E0.f6_2;

import H1.S_2;

import Hf0.d_2;

import L0.l;
import L0.w_2;

import M1.M_2;

import Qd0.A_2;

import T0.e_2;

import Y0.r_2;

import app.ads3.GenericDelegate;
import app.cancellationreasons.SubmitButtonState;
import app.delegates.ValraRenComposables;
import app.form.fields.ErrorLevel;
import app.injection2.LoadAction;
import app.snackbar.SnackbarHostState;
import app.ui.lambdas.ButtonBorder;
import app.ui.lambdas.ButtonColors;
import app.ui.lambdas.ButtonStyle;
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

import he0.a_2;
import he0.k_2;
import he0.n_2;

import j0.j_2;

import l0.O0_2;

import java.util.List;

/**
 * One class serves eight composable calls; the kind field picks which one invoke runs. Each
 * constructor sets kind itself, so callers never pass it.
 */
public final class SwitchingComposeLambda implements n_2 {
    /**
     * Values 0 to 7 are set by the constructors. Any other value falls to the default branch,
     * which treats the slots as the kind 7 layout.
     */
    public final int kind;
    /**
     * The slots first to eighth hold different types depending on kind. A value's slot is not tied
     * to its constructor position; for example, kind 2 keeps its action in fifth and its text in
     * first.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Stored as passed. Each invoke branch sets the lowest bit before handing the value on.
     */
    public final int changed;

    /**
     * Kind 4 uses sixth for the d_2 items. Kind 3 uses that slot for a modifier, so the two
     * layouts are not interchangeable.
     */
    public SwitchingComposeLambda(String text, ErrorLevel errorLevel, String secondText, boolean flag, M_2 options, d_2 items, a_2 action, k_2 callback, k_2 secondCallback, int changed) {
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

    public SwitchingComposeLambda(String text, ErrorLevel errorLevel, String secondText, boolean flag, M_2 options, a_2 action, k_2 callback, k_2 secondCallback, r_2 modifier, int changed) {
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

    public SwitchingComposeLambda(List list, SubmitButtonState submitButtonState, boolean flag, k_2 callback, k_2 secondCallback, a_2 action, a_2 secondAction, a_2 thirdAction, r_2 modifier, int changed) {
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
     * Kind 7 is the only layout that stores a d_2 in fourth. The default branch of invoke casts
     * that slot back to d_2.
     */
    public SwitchingComposeLambda(d_2 items, k_2 callback, boolean flag, k_2 secondCallback, d_2 secondItems, k_2 thirdCallback, r_2 modifier, SnackbarHostState snackbarHostState, LoadAction loadAction, int changed) {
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

    public SwitchingComposeLambda(PersonalInformationForm personalInformationForm, boolean flag, k_2 callback, k_2 secondCallback, k_2 thirdCallback, a_2 action, a_2 secondAction, a_2 thirdAction, r_2 modifier, int changed) {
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

    public SwitchingComposeLambda(ValraRenModel valraRenModel, k_2 callback, k_2 secondCallback, GenericDelegate genericDelegate, c_2 scope, String text, ValraRenActivityOrigin valraRenActivityOrigin, boolean flag, r_2 modifier, int changed) {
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
     * Kind 2 is the only layout that sets first from the second parameter rather than the first.
     */
    public SwitchingComposeLambda(a_2 action, String text, r_2 modifier, ButtonColors buttonColors, ButtonBorder buttonBorder, ButtonStyle buttonStyle, boolean flag, EdgePosition edgePosition, j_2 interactionSource, int changed) {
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

    public SwitchingComposeLambda(Float value, e_2 content, S_2 textStyle, e_2 secondContent, e_2 thirdContent, O0_2 shape, AlertColors alertColors, f6_2 typography, boolean flag, int changed) {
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
        // Each branch must read every slot with the same type its constructor wrote. A mismatch
        // throws ClassCastException here, not at construction.
        switch (this.kind) {
            case 0: {
                List list = (List) this.first;
                SubmitButtonState submitButtonState = (SubmitButtonState) this.fourth;
                k_2 callback = (k_2) this.second;
                k_2 secondCallback = (k_2) this.third;
                a_2 action = (a_2) this.fifth;
                a_2 secondAction = (a_2) this.seventh;
                a_2 thirdAction = (a_2) this.eighth;
                r_2 modifier = (r_2) this.sixth;
                l composer = (l) obj;
                ((Integer) obj2).getClass();
                // OR with 1 forces the lowest bit on, whatever the stored value. For example, a
                // stored 6 is passed to w_2.z as 7.
                int changedFlags = w_2.z(this.changed | 1);
                ZalraRixScreens.SubmitFormContent(list, submitButtonState, this.flag, callback, secondCallback, action, secondAction, thirdAction, modifier, composer, changedFlags);
                return A_2.a;
            }
            case 1: {
                ValraRenModel valraRenModel = (ValraRenModel) this.first;
                k_2 callback = (k_2) this.second;
                k_2 secondCallback = (k_2) this.third;
                GenericDelegate genericDelegate = (GenericDelegate) this.fourth;
                c_2 scope = (c_2) this.fifth;
                String text = (String) this.seventh;
                ValraRenActivityOrigin valraRenActivityOrigin = (ValraRenActivityOrigin) this.eighth;
                r_2 modifier = (r_2) this.sixth;
                l composer = (l) obj;
                ((Integer) obj2).getClass();
                int changedFlags = w_2.z(this.changed | 1);
                ValraRenComposables.ArticleBody(valraRenModel, callback, secondCallback, genericDelegate, scope, text, valraRenActivityOrigin, this.flag, modifier, composer, changedFlags);
                return A_2.a;
            }
            case 2: {
                a_2 action = (a_2) this.fifth;
                String text = (String) this.first;
                r_2 modifier = (r_2) this.sixth;
                ButtonColors buttonColors = (ButtonColors) this.fourth;
                ButtonBorder buttonBorder = (ButtonBorder) this.second;
                ButtonStyle buttonStyle = (ButtonStyle) this.third;
                EdgePosition edgePosition = (EdgePosition) this.seventh;
                j_2 interactionSource = (j_2) this.eighth;
                l composer = (l) obj;
                ((Integer) obj2).getClass();
                int changedFlags = w_2.z(this.changed | 1);
                ButtonsKt.TextButton(action, text, modifier, buttonColors, buttonBorder, buttonStyle, this.flag, edgePosition, interactionSource, composer, changedFlags);
                return A_2.a;
            }
            case 3: {
                String text = (String) this.first;
                ErrorLevel errorLevel = (ErrorLevel) this.fourth;
                String secondText = (String) this.seventh;
                M_2 options = (M_2) this.eighth;
                a_2 action = (a_2) this.fifth;
                k_2 callback = (k_2) this.second;
                k_2 secondCallback = (k_2) this.third;
                r_2 modifier = (r_2) this.sixth;
                l composer = (l) obj;
                ((Integer) obj2).getClass();
                int changedFlags = w_2.z(this.changed | 1);
                GalneMexPasswordKt.PasswordTextField(text, errorLevel, secondText, this.flag, options, action, callback, secondCallback, modifier, composer, changedFlags);
                return A_2.a;
            }
            case 4: {
                String text = (String) this.first;
                ErrorLevel errorLevel = (ErrorLevel) this.fourth;
                String secondText = (String) this.seventh;
                M_2 options = (M_2) this.eighth;
                d_2 items = (d_2) this.sixth;
                a_2 action = (a_2) this.fifth;
                k_2 callback = (k_2) this.second;
                k_2 secondCallback = (k_2) this.third;
                l composer = (l) obj;
                ((Integer) obj2).intValue();
                int changedFlags = w_2.z(this.changed | 1);
                GalneMexPasswordKt.PasswordFormSection(text, errorLevel, secondText, this.flag, options, items, action, callback, secondCallback, composer, changedFlags);
                return A_2.a;
            }
            case 5: {
                Float value = (Float) this.first;
                e_2 content = (e_2) this.fourth;
                S_2 textStyle = (S_2) this.second;
                e_2 secondContent = (e_2) this.third;
                e_2 thirdContent = (e_2) this.fifth;
                O0_2 shape = (O0_2) this.seventh;
                AlertColors alertColors = (AlertColors) this.eighth;
                f6_2 typography = (f6_2) this.sixth;
                l composer = (l) obj;
                ((Integer) obj2).getClass();
                int changedFlags = w_2.z(this.changed | 1);
                ComposeHelpersKt.AlertDialogContent(value, content, textStyle, secondContent, thirdContent, shape, alertColors, typography, this.flag, composer, changedFlags);
                return A_2.a;
            }
            case 6: {
                PersonalInformationForm personalInformationForm = (PersonalInformationForm) this.first;
                k_2 callback = (k_2) this.second;
                k_2 secondCallback = (k_2) this.third;
                k_2 thirdCallback = (k_2) this.fourth;
                a_2 action = (a_2) this.fifth;
                a_2 secondAction = (a_2) this.seventh;
                a_2 thirdAction = (a_2) this.eighth;
                r_2 modifier = (r_2) this.sixth;
                l composer = (l) obj;
                ((Integer) obj2).getClass();
                int changedFlags = w_2.z(this.changed | 1);
                PersonalInformationFormKt.PersonalInformationContent(personalInformationForm, this.flag, callback, secondCallback, thirdCallback, action, secondAction, thirdAction, modifier, composer, changedFlags);
                return A_2.a;
            }
            // Covers kind 7 and any value not matched above.
            default: {
                d_2 items = (d_2) this.first;
                k_2 callback = (k_2) this.second;
                k_2 secondCallback = (k_2) this.third;
                d_2 secondItems = (d_2) this.fourth;
                k_2 thirdCallback = (k_2) this.fifth;
                r_2 modifier = (r_2) this.sixth;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.seventh;
                LoadAction loadAction = (LoadAction) this.eighth;
                l composer = (l) obj;
                ((Integer) obj2).getClass();
                int changedFlags = w_2.z(this.changed | 1);
                ProOrdersComposeKt.OrdersList(items, callback, this.flag, secondCallback, secondItems, thirdCallback, modifier, snackbarHostState, loadAction, composer, changedFlags);
                return A_2.a;
            }
        }
    }
}
