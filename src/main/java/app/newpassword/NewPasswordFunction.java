/*
 * Holds every argument of a password-field composable. When invoked with a Composer and an
 * Integer, it calls one of two PasswordField functions with those arguments. The two constructors
 * take the same values in different parameter orders, and each fixes which screen's field is
 * drawn. Either way, the stored fields are forwarded in one shared order and the changed mask is
 * fixed rather than taken from the caller.
 */
package app.newpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.ui.UiModifier;

import kotlin.Unit;

import fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordScreenKt;
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ArrangementState;

public final class NewPasswordFunction implements Function2 {

    // 0 renders the account-blocked screen field, any other value the forgot-password one
    public final int variant;
    public final String title;
    public final String message;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final ArrangementState state;
    public final Function0 onBack;
    public final Function1 onSubmit;
    public final Function1 onCancel;
    public final UiModifier modifier;

    /**
     * Accepts message as the second parameter and fixes variant 1, so invoke draws the
     * forgot-password field.
     */
    public NewPasswordFunction(String title, String message, boolean isEnabled, boolean isVisible, ArrangementState state, Function0 onBack, Function1 onSubmit, Function1 onCancel, UiModifier modifier, int i) {
        this.variant = 1;
        this.title = title;
        this.message = message;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.state = state;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    /**
     * Accepts the two booleans before message and fixes variant 0, so invoke draws the
     * account-blocked field.
     */
    public NewPasswordFunction(String title, boolean isEnabled, boolean isVisible, String message, ArrangementState state, Function0 onBack, Function1 onSubmit, Function1 onCancel, UiModifier modifier, int i) {
        this.variant = 0;
        this.title = title;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.message = message;
        this.state = state;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is cast and null-checked through getClass, which throws
                // NullPointerException on null. Its value is otherwise ignored, and
                // updateChangedFlags(1) supplies the mask.
                AccountBlockedNewPasswordScreenKt.PasswordField(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.modifier, this.onBack, this.onSubmit, this.onCancel, this.title, this.message, this.isEnabled, this.isVisible);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached for variant 1 and for any other non-zero value. The arguments follow the
                // same order as the account-blocked call above.
                ForgotPasswordNewPasswordScreenKt.PasswordField(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.modifier, this.onBack, this.onSubmit, this.onCancel, this.title, this.message, this.isEnabled, this.isVisible);
                break;
            }
        }
        // Unit is returned after either branch.
        return Unit.INSTANCE;
    }
}
