/*
 * Re-invokes statusMessage with the state, click callback and modifier captured at construction,
 * so Compose can replay that call with a fresh composer. All three kind branches make the same
 * call. Each discards the incoming mask and passes the stored flags with bit 0 set, for example 0
 * becoming 1, through updateChangedFlags.
 */
package adview4;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.ui4.AdCriteriaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CriteriaToggleLambda implements Function2 {

    public final AdViewCriteriaState state;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    /**
     * Kind only chooses the switch branch; 0, 1 and every other value lead to the same call.
     */
    public CriteriaToggleLambda(final AdViewCriteriaState state, final Function0 onClick, final Modifier modifier, final int flags, final int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object composable, final Object changed) {
        switch (kind) {
            case 0: {
                ((Number) changed).intValue();
                AdCriteriaKt.statusMessage(state, onClick, modifier, (Composer) composable, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) changed).intValue();
                AdCriteriaKt.statusMessage(state, onClick, modifier, (Composer) composable, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changed).intValue();
                AdCriteriaKt.statusMessage(state, onClick, modifier, (Composer) composable, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Read by invoke to choose among three branches that all behave the same.
     */
    public final int kind;
}
