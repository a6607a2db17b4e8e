/*
 * Re-invokes adCriteriaScreen with the options, modifier and view model captured at construction,
 * so Compose can replay that call with a fresh composer. Both kind branches make the same call.
 */
package adview4;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.ui4.AdCriteriaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.contract.CallbackMarker;
import kotlin.jvm.functions.Function2;

public final class CriteriaPickerLambda implements Function2 {

    public final CallbackMarker options;
    public final Modifier modifier;
    public final AdViewDynamicViewModel viewModel;
    public final int flags;

    /**
     * Kind is stored but every value leads to the same call.
     */
    public CriteriaPickerLambda(final CallbackMarker options, final Modifier modifier, final AdViewDynamicViewModel viewModel, final int flags, final int kind) {
        this.kind = kind;
        this.options = options;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object composable, final Object changed) {
        switch (kind) {
            case 0: {
                ((Number) changed).intValue();
                // The incoming mask is unboxed and then discarded. The stored flags get bit 0 set,
                // so flags 0 becomes 1, and are then passed through updateChangedFlags.
                AdCriteriaKt.adCriteriaScreen(options, modifier, viewModel, (Composer) composable, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changed).intValue();
                AdCriteriaKt.adCriteriaScreen(options, modifier, viewModel, (Composer) composable, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects a switch branch in invoke; 0 and every other value behave the same.
     */
    public final int kind;
}
