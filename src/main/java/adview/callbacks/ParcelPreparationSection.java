/*
 * Restart lambda for two composables that share one parameter shape: a String, a boolean, a second
 * String, a Function1 and a Modifier. Kind chooses between the relay points banner and the email
 * field.
 */
package adview.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import Y0.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import fr.ixvator.features.forgotpassword.email.ForgotPasswordEmailScreen;
import kotlin.Unit;

public final class ParcelPreparationSection implements Function2 {
    /**
     * 0 selects ParticipatingRelayPointsBanner, and any other value selects EmailField.
     */
    public final int kind;
    public final String text;
    public final boolean isEnabled;
    public final String subtitle;
    public final Function1 onAction;
    public final Modifier modifier;

    /**
     * The int i is accepted but never stored; only kind selects the target composable.
     */
    public ParcelPreparationSection(String text, boolean isEnabled, String subtitle, Function1 onAction, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.text = text;
        this.isEnabled = isEnabled;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The five stored values are passed in the same order to whichever composable runs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are the constant 1 in both branches, not derived from obj2, so only
                // the force bit is set.
                int EnterExitState = RecomposeScopeImplKt.updateChangedFlags(1);
                ParcelComposablesKt.ParticipatingRelayPointsBanner(this.text, this.isEnabled, this.subtitle, this.onAction, this.modifier, composer, EnterExitState);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int EnterExitState2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same arguments as the banner branch, so both targets must keep this parameter
                // order.
                ForgotPasswordEmailScreen.EmailField(this.text, this.isEnabled, this.subtitle, this.onAction, this.modifier, composer2, EnterExitState2);
                break;
        }
        return Unit.INSTANCE;
    }
}
