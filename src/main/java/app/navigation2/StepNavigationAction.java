/*
 * Re-invokes one of thirteen composable functions that share one parameter list: flags int,
 * Composer, Modifier, callback and two booleans. caseIndex picks the function, which receives the
 * stored Modifier, Function0 callback and both flags in that fixed order. Three constructors order
 * their parameter types differently, so Java overload resolution decides which one a call site
 * reaches. Two of them hard-wire indices 9 and 12; the third takes the index explicitly.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import Y0.Modifier;
import app.events3.KycFormScreensKt;
import app.nortavik.ContactFormComposables;
import fr.ixvator.features.dallatra.emailselection.EmailSelectionComposablesKt;
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionComposablesKt;
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionScreenKt;
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionScreenKt;
import fr.ixvator.features.galnemex.password.GalneMexPasswordKt;
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailScreen;
import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordScreenKt;
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordScreenKt;
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberScreenKt;
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberScreenKt;
import fr.ixvator.features.login.login.LoginScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables taking a modifier, a callback and two flags;
 * {@code caseIndex} selects which composable is recomposed.
 */
public final class StepNavigationAction implements Function2<Composer, Integer, Unit> {
    /**
     * Values 0 to 11 have their own branch. Anything else, including the 12 set by the second
     * constructor, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Forwarded as the fifth argument of every target, ahead of secondFlag.
     */
    public final boolean flag;
    /**
     * A no-argument callback, forwarded as the fourth argument of every target.
     */
    public final Function0<Unit> arguments;
    public final boolean secondFlag;
    /**
     * A Modifier, forwarded as the third argument of every target.
     */
    public final Modifier callback;

    /**
     * The parameter order boolean, Function0, boolean, Modifier selects this overload. It always
     * produces index 9, the ContactFormComposables.SendButton branch, and ignores the trailing
     * int.
     */
    public StepNavigationAction(boolean flag, Function0<Unit> arguments, boolean secondFlag, Modifier callback, int unused) {
        this.caseIndex = 9;
        this.flag = flag;
        this.arguments = arguments;
        this.secondFlag = secondFlag;
        this.callback = callback;
    }

    /**
     * The parameter order boolean, boolean, Modifier, Function0 selects this overload. Index 12
     * has no case of its own and runs the default branch, LoginScreenKt.ToggleOption.
     */
    public StepNavigationAction(boolean flag, boolean secondFlag, Modifier callback, Function0<Unit> arguments, int unused) {
        this.caseIndex = 12;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.arguments = arguments;
    }

    /**
     * General form. Both ints come last and only the second is kept, so for example trailing
     * arguments 0 and 4 give the KycFormScreensKt.AnimatedAttachmentCard branch.
     */
    public StepNavigationAction(boolean flag, boolean secondFlag, Function0<Unit> arguments, Modifier callback, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Each branch unboxes num, which throws on null, then ignores its value and passes a
        // constant through updateChangedFlags. The constant is 3073 for most targets, 3457 for
        // cases 1 and 2, 1 for case 9 and 385 for the default.
        switch (this.caseIndex) {
            case 0:
                num.intValue();
                GalneMexPasswordKt.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 1:
                Composer $composer = composer;
                num.intValue();
                EmailSelectionComposablesKt.PolicyCheckbox(RecomposeScopeImplKt.updateChangedFlags(3457), $composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 2:
                Composer $composer2 = composer;
                num.intValue();
                PasswordSelectionComposablesKt.OptInSection(RecomposeScopeImplKt.updateChangedFlags(3457), $composer2, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 3:
                Composer $composer3 = composer;
                num.intValue();
                PhoneNumberSelectionScreenKt.ContinueButton(RecomposeScopeImplKt.updateChangedFlags(3073), $composer3, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                KycFormScreensKt.AnimatedAttachmentCard(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                UsernameSelectionScreenKt.ConsentCheckbox(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                AccountBlockedNewPasswordScreenKt.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                AccountBlockedNewPhoneNumberScreenKt.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                AccountBlockedProvidePhoneNumberScreenKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                ContactFormComposables.SendButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                ForgotPasswordEmailScreen.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                ForgotPasswordNewPasswordScreenKt.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
            // Reached by index 12 and by any value outside 0 to 11.
            default:
                num.intValue();
                LoginScreenKt.ToggleOption(RecomposeScopeImplKt.updateChangedFlags(385), composer, this.callback, this.arguments, this.flag, this.secondFlag);
                return Unit.INSTANCE;
        }

    }
}
