package app.compose.lambda3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Composable body that forwards the captured arguments to SectionTitle; the last constructor
 * argument is stored and passed as the defaults mask.
 */
public final class ComposeLambda implements Function2 {
    public final String label;
    public final String description;
    public final float weight;
    public final int count;
    public final boolean enabled;
    public final Modifier state;
    private final int i;

    public ComposeLambda(String label, String description, float weight, int count, boolean enabled, Modifier state, int i) {
        this.label = label;
        this.description = description;
        this.weight = weight;
        this.count = count;
        this.enabled = enabled;
        this.state = state;
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passes RecomposeScopeImplKt.updateChangedFlags(1) as the changed-flags value, so bit 0 is set for the recomposed call.
        FollowComposablesKt.SectionTitle(this.label, this.description, this.weight, this.count, this.enabled, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.i);
        return Unit.INSTANCE;
    }
}
