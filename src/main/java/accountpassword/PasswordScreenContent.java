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

/**
 * This restart lambda calls AccountPasswordForm again with the same captured arguments when the
 * composer needs to recompose the scope.
 */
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
     * The constructor stores changed and changed1 as the original change masks. Note that the last
     * two parameters land in changed and changed1 in that order.
     */
    public PasswordScreenContent(ImmutableList immutableList, AdOptionsNavigationState adOptionsNavigationState, AccountPasswordState accountPasswordState, String str, String str2, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function0 function04, Function1 function14, Function1 function15, Modifier modifier2, int i, int i2) {
        this.scope = immutableList;
        this.modifier = adOptionsNavigationState;
        this.state = accountPasswordState;
        this.title = str;
        this.subtitle = str2;
        this.isLoading = z;
        this.isEnabled = z2;
        this.isVisible = z3;
        this.onSubmitClick = function0;
        this.onForgotPasswordClick = function02;
        this.onCancelClick = function03;
        this.onOldPasswordChanged = function1;
        this.onNewPasswordChanged = function12;
        this.onConfirmPasswordChanged = function13;
        this.onDismiss = function04;
        this.onNewPasswordFocus = function14;
        this.onConfirmPasswordFocus = function15;
        this.contentModifier = modifier2;
        this.changed = i;
        this.changed1 = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the re-invocation to run instead of being skipped. The second mask
        // is passed through updateChangedFlags unmodified.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AccountPasswordScreenKt.AccountPasswordForm(this.scope, this.modifier, this.state, this.title, this.subtitle, this.isLoading, this.isEnabled, this.isVisible, this.onSubmitClick, this.onForgotPasswordClick, this.onCancelClick, this.onOldPasswordChanged, this.onNewPasswordChanged, this.onConfirmPasswordChanged, this.onDismiss, this.onNewPasswordFocus, this.onConfirmPasswordFocus, this.contentModifier, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
