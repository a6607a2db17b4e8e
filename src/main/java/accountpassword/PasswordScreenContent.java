/*
 * Captures every argument of AccountPasswordForm so Compose can call the form again with the same
 * inputs when it restarts. invoke ignores the value of the boxed int it receives and redraws the
 * form with the stored state, texts, flags, callbacks and modifiers. The two changed masks are
 * stored at construction and passed through updateChangedFlags before each call.
 */
package accountpassword;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ads.AdOptionsNavigationState;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.accountpassword.AccountPasswordScreenKt;
import fr.ixvator.features.accountpassword.AccountPasswordState;

public final class PasswordScreenContent implements Function2 {

    public final AccountPasswordState state;

    public final AdOptionsNavigationState modifier;

    public final String subtitle;

    public final String title;

    public final boolean isLoading;

    public final boolean isEnabled;

    public final boolean isVisible;

    public final ImmutableList scope;

    public final Function0 onSubmitClick;

    public final Function0 onForgotPasswordClick;

    public final Function0 onCancelClick;

    public final Function1 onOldPasswordChanged;

    public final Function1 onNewPasswordChanged;

    public final Function1 onConfirmPasswordChanged;

    public final Function0 onDismiss;

    public final Function1 onNewPasswordFocus;

    public final Function1 onConfirmPasswordFocus;

    public final Modifier contentModifier;

    public final int changed1;

    public final int changed;

    /**
     * The list and navigation state come first here, and the last two ints are the changed masks
     * for the first and second groups of the form's parameters.
     */
    public PasswordScreenContent(ImmutableList immutableList, AdOptionsNavigationState adOptionsNavigationState, AccountPasswordState accountPasswordState, String title, String subtitle, boolean isLoading, boolean isEnabled, boolean isVisible, Function0 onSubmitClick, Function0 onForgotPasswordClick, Function0 onCancelClick, Function1 onOldPasswordChanged, Function1 onNewPasswordChanged, Function1 onConfirmPasswordChanged, Function0 onDismiss, Function1 onNewPasswordFocus, Function1 onConfirmPasswordFocus, Modifier contentModifier, int changed, int i2) {
        this.scope = immutableList;
        this.modifier = adOptionsNavigationState;
        this.state = accountPasswordState;
        this.title = title;
        this.subtitle = subtitle;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onSubmitClick = onSubmitClick;
        this.onForgotPasswordClick = onForgotPasswordClick;
        this.onCancelClick = onCancelClick;
        this.onOldPasswordChanged = onOldPasswordChanged;
        this.onNewPasswordChanged = onNewPasswordChanged;
        this.onConfirmPasswordChanged = onConfirmPasswordChanged;
        this.onDismiss = onDismiss;
        this.onNewPasswordFocus = onNewPasswordFocus;
        this.onConfirmPasswordFocus = onConfirmPasswordFocus;
        this.contentModifier = contentModifier;
        this.changed = changed;
        this.changed1 = i2;
    }

    /**
     * Called by Compose with the Composer and a changed int when the form's scope is recomposed.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the form to execute on this call instead of being skipped; e.g. a
        // stored mask of 0 becomes 1 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask is passed through without the force bit, which only the first mask
        // carries.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AccountPasswordScreenKt.AccountPasswordForm(this.scope, this.modifier, this.state, this.title, this.subtitle, this.isLoading, this.isEnabled, this.isVisible, this.onSubmitClick, this.onForgotPasswordClick, this.onCancelClick, this.onOldPasswordChanged, this.onNewPasswordChanged, this.onConfirmPasswordChanged, this.onDismiss, this.onNewPasswordFocus, this.onConfirmPasswordFocus, this.contentModifier, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
