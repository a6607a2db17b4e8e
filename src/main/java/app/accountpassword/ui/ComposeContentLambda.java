/*
 * Adapts a stored Modifier and Function1 into a two-argument function that takes a Composer and an
 * Integer, so one class can stand in for many different composable calls. The kind field is fixed
 * at construction and selects which composable invoke forwards to. Every branch passes the same
 * modifier and callback and returns Unit.INSTANCE. Kind 2 inspects the incoming flags itself and
 * may skip its content. Every other kind ignores the Integer's value and always calls its target.
 */
package app.accountpassword.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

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

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the invoke branch; values 0 to 10 have their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    public final Function1 callback;
    public final Modifier modifier;

    /**
     * This two-argument constructor always produces kind 2, the only branch that can skip its
     * content.
     */
    public ComposeContentLambda(Modifier modifier, Function1 callback) {
        this.kind = 2;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                // getClass() here only forces a NullPointerException when the Integer is null; the
                // branch otherwise ignores its value, and the other non-skipping branches do the
                // same.
                num.getClass();
                LorraRioFormKt.AddressSuggestionsSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                StatisticsComposables.StatisticsScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 2: {
                // Unboxing throws if the Integer is null. The low two bits decide the call: for 2,
                // 2 & 3 equals 2, so shouldExecute receives false with low bit 0; for 3, it
                // receives true with low bit 1.
                int intValue = num;
                boolean shouldRun = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                // The cast throws ClassCastException if the composer is any other Composer
                // implementation.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, lowBit)) {
                    UiHelpers.showBralaNo(this.callback, this.modifier, null, composerImpl, 0);
                } else {
                    // Skips the rest of the current group instead of emitting it when
                    // shouldExecute returns false.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                num.getClass();
                FeedbackListComposables.ReportSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                FeedbackBreakdownComposables.renderRatingHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                CardFormComponents.SaveCardResultSection(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                UsernameSelectionScreenKt.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 7:
                num.getClass();
                MeldeVikSelectionComposables.showSelectionHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 8:
                num.getClass();
                PayinScreens.showDisclaimer(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 9:
                num.getClass();
                // This branch passes 7 to RecomposeScopeImplKt.z; every other branch passes 1.
                SupportScreensKt.ActionBar(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 10:
                num.getClass();
                AccountFormComposables2.TitleSelectionList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            default:
                num.getClass();
                BookingRefusalComposables.RefusalSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
        }
    }

    /**
     * The third int argument is ignored; only kind and the two references are stored.
     */
    public ComposeContentLambda(Modifier modifier, Function1 callback, int unused, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * Same as the other four-argument constructor except that the callback comes first; the int
     * argument is ignored here too.
     */
    public ComposeContentLambda(Function1 callback, Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.modifier = modifier;
    }
}
