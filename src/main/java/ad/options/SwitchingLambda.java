/*
 * Adapts one of five composable calls to Compose's two-argument Function2 shape, picking the call
 * by an int selector fixed at construction. Each instance stores a label, a Modifier, an onClick
 * callback, two booleans and an int of changed flags, and invoke forwards all of them with the
 * Composer it receives. Two constructors hard-code the selector and the third takes it from the
 * caller, so the selector cannot change after creation. Every path through invoke returns
 * Unit.INSTANCE.
 */
package ad.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.injection2.SearchComponents;
import app.ui.compose15.ActionButtonComposables;
import app.ui.support.ToggleWidgets;
import ad.ui.AdDashboardComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchingLambda implements Function2 {
    /**
     * Values 0 to 3 pick a specific call; any other value, including a negative one, falls to the
     * default branch.
     */
    public final int selector;
    public final String label;
    /**
     * Branches 0, 3 and default OR in bit 0 before updateChangedFlags, while branches 1 and 2 pass
     * these flags raw.
     */
    public final int flags;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Modifier state;

    /**
     * Fixes the selector at 2, so invoke renders through SearchComponents.TintedIconChip.
     */
    public SwitchingLambda(String label, int flags, boolean enabled, boolean visible, Function0 onClick, Modifier state, int index) {
        this.selector = 2;
        this.label = label;
        this.flags = flags;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // The cast throws ClassCastException if the first argument is not a Composer, and
                // the next getClass call throws NullPointerException on a null Integer, whose
                // value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: flags 4 becomes 5 after setting bit 0, and 5 goes through
                // updateChangedFlags before reaching primaryButton.
                AdOptionsComposablesKt.primaryButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.state, this.onClick, this.label, this.enabled, this.visible);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored flags travel unchanged as their own argument; this computed value
                // comes from the constant 1 alone.
                int i1 = RecomposeScopeImplKt.updateChangedFlags(1);
                ToggleWidgets.LabeledSwitch(this.flags, i1, composer2, this.state, this.onClick, this.label, this.enabled, this.visible);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchComponents.TintedIconChip(this.flags, i2, composer3, this.state, this.onClick, this.label, this.enabled, this.visible);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionButtonComposables.actionButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer4, this.state, this.onClick, this.label, this.enabled, this.visible);
                break;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                AdDashboardComposables.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer5, this.state, this.onClick, this.label, this.enabled, this.visible);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes the selector at 1, routing invoke to ToggleWidgets.LabeledSwitch.
     */
    public SwitchingLambda(String label, Modifier state, int flags, boolean enabled, boolean visible, Function0 action, int i) {
        this.selector = 1;
        this.label = label;
        this.state = state;
        this.flags = flags;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = action;
    }

    /**
     * Only this constructor takes the selector from the caller, so only it can produce selectors
     * 0, 3 or the default branch.
     */
    public SwitchingLambda(String label, boolean enabled, boolean visible, Function0 onClick, Modifier modifier2, int flags, int selector) {
        this.selector = selector;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.state = modifier2;
        this.flags = flags;
    }
}
