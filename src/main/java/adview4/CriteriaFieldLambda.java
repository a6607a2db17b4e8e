/*
 * Re-invokes criteriaContent with arguments captured at construction, acting as a restart body
 * that Compose can call with a composer. Both kind branches behave the same. Each one discards the
 * incoming change mask and passes the stored flags with bit 0 set, after routing them through
 * updateChangedFlags.
 */
package adview4;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.ui4.AdCriteriaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CriteriaFieldLambda implements Function2 {

    /**
     * Selects a switch branch in invoke; 0 and every other value lead to the same call.
     */
    public final int kind;
    public final AdViewCriteriaState state;
    public final int mode;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final Modifier modifier;
    /**
     * The stored change mask; invoke sets bit 0 before forwarding it.
     */
    public final int flags;
    /**
     * Passed to criteriaContent unchanged.
     */
    public final int defaults;

    public CriteriaFieldLambda(final AdViewCriteriaState state, final int mode, final Function1 onSelect, final Function0 onAction, final Modifier modifier, final int flags, final int defaults, final int kind) {
        this.kind = kind;
        this.state = state;
        this.mode = mode;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(final Object composable, final Object changed) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composable;
                ((Number) changed).intValue();
                // Bit 0 is the bit that the other lambdas in this code pass to shouldExecute as
                // force. For example, flags 384 becomes 385 here. The incoming value is only
                // unboxed, so a non-Number argument throws ClassCastException.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AdCriteriaKt.criteriaContent(state, mode, onSelect, onAction, modifier, composer, updatedFlags, defaults);
                break;
            }
            default: {
                Composer composer = (Composer) composable;
                ((Number) changed).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AdCriteriaKt.criteriaContent(state, mode, onSelect, onAction, modifier, composer, updatedFlags, defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
