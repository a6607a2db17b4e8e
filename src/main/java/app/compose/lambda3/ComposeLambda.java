package app.compose.lambda3;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import kotlin.jvm.functions.Function2;

/**
 * Composable body that forwards the captured arguments to SectionTitle; the last constructor
 * argument is not stored.
 */
public final class ComposeLambda implements Function2 {
    public final String label;
    public final String description;
    public final float weight;
    public final int count;
    public final boolean enabled;
    public final r_2 state;

    public ComposeLambda(String label, String description, float weight, int count, boolean enabled, r_2 state, int i) {
        this.label = label;
        this.description = description;
        this.weight = weight;
        this.count = count;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        ((Integer) obj2).getClass();
        // Passes w_2.z(1) as the changed-flags value, so bit 0 is set for the recomposed call.
        FollowComposablesKt.SectionTitle(this.label, this.description, this.weight, this.count, this.enabled, this.state, composer, w_2.z(1));
        return A_2.a;
    }
}
