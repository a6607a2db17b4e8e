/*
 * Wraps one call to SearchLocationScreensKt.AroundMeSwitch as a two-argument function. The
 * constructor captures the button state, the confirm callback and the modifier, and invoke replays
 * the call with whatever Composer it is handed as its first argument, never reading the second.
 */
package app.location.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import fr.ixvator.features.searchlocation.ui.compose.state.AroundMeButtonState;

public final class ActionBarContent implements Function2 {
    public final int variant;
    public final AroundMeButtonState $aroundMeGpsViewModel;
    public final Function0 $onConfirmLocation;
    public final Modifier $modifier;

    public ActionBarContent(AroundMeButtonState aroundMeButtonState, Function0 onConfirmLocation, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$aroundMeGpsViewModel = aroundMeButtonState;
        this.$onConfirmLocation = onConfirmLocation;
        this.$modifier = modifier;
    }

    /**
     * The first argument is cast straight to Composer, so passing anything else throws
     * ClassCastException before any composable runs.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // Variant 0 and every other value reach the same AroundMeSwitch call, and the flag word
        // always comes from updateChangedFlags(1) rather than from anything captured.
        switch (variant) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SearchLocationScreensKt.AroundMeSwitch(this.$aroundMeGpsViewModel, this.$onConfirmLocation, this.$modifier, composer, changed);
                    break;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    SearchLocationScreensKt.AroundMeSwitch(this.$aroundMeGpsViewModel, this.$onConfirmLocation, this.$modifier, composer, changed);
                    break;
                }
        }
        // Unit is the only value handed back, to satisfy the Function2 contract.
        return Unit.INSTANCE;
    }
}
