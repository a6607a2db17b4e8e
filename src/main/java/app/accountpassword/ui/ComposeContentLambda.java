package app.accountpassword.ui;

import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import cyrenex.ui.AccountFormComposables2;

import app.booking.refusal.BookingRefusalComposables;
import app.callbacks6.StatisticsComposables;
import app.feedback.ui.FeedbackListComposables;
import app.feedback.ui2.FeedbackBreakdownComposables;
import app.melvoria.MeldeVikSelectionComposables;
import app.ui.support.UiHelpers;

import compose2.PayinScreens;

import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionScreenKt;

import messaging.ui.SupportScreensKt;

import payment.cardform.ui.CardFormComponents;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The kind field picks which composable invoke renders. Every branch passes the same modifier and
 * callback.
 */
public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final r_2 modifier;

    /**
     * This constructor always selects kind 2, the only branch that checks whether it can skip.
     */
    public ComposeContentLambda(r_2 modifier, Function1 callback) {
        this.kind = 2;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        l composer = (l) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.getClass();
                // Argument order here is flags, composer, modifier, callback. Kind 2 instead calls
                // with callback first.
                LorraRioFormKt.AddressSuggestionsSheet(w_2.z(1), composer, this.modifier, this.callback);
                return A_2.a;
            case 1:
                num.getClass();
                StatisticsComposables.StatisticsScreen(w_2.z(1), composer, this.modifier, this.callback);
                return A_2.a;
            case 2: {
                int intValue = num;
                // Both values are passed to U. When U returns false, X runs instead of the
                // content.
                boolean shouldRun = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(lowBit, shouldRun)) {
                    UiHelpers.showBralaNo(this.callback, this.modifier, null, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            case 3:
                num.getClass();
                FeedbackListComposables.ReportSection(w_2.z(1), composer, this.modifier, this.callback);
                return A_2.a;
            case 4:
                num.getClass();
                FeedbackBreakdownComposables.renderRatingHeader(w_2.z(1), composer, this.modifier, this.callback);
                return A_2.a;
            case 5:
                num.getClass();
                CardFormComponents.SaveCardResultSection(w_2.z(1), composer, this.modifier, this.callback);
                return A_2.a;
            case 6:
                num.getClass();
                UsernameSelectionScreenKt.SubmitButton(w_2.z(1), composer, this.modifier, this.callback);
                return A_2.a;
            case 7:
                num.getClass();
                MeldeVikSelectionComposables.showSelectionHeader(w_2.z(1), composer, this.modifier, this.callback);
                return A_2.a;
            case 8:
                num.getClass();
                PayinScreens.showDisclaimer(w_2.z(1), composer, this.modifier, this.callback);
                return A_2.a;
            case 9:
                num.getClass();
                // This branch passes 7 to w_2.z; every other branch passes 1.
                SupportScreensKt.ActionBar(w_2.z(7), composer, this.modifier, this.callback);
                return A_2.a;
            case 10:
                num.getClass();
                AccountFormComposables2.TitleSelectionList(w_2.z(1), composer, this.modifier, this.callback);
                return A_2.a;
            default:
                num.getClass();
                BookingRefusalComposables.RefusalSheet(w_2.z(1), composer, this.modifier, this.callback);
                return A_2.a;
        }
    }

    /**
     * The third int is not stored. Only kind is kept.
     */
    public ComposeContentLambda(r_2 modifier, Function1 callback, int unused, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
    }

    public ComposeContentLambda(Function1 callback, r_2 modifier, int unused, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.modifier = modifier;
    }
}
