/*
 * Re-invokes one of two screen composables with the screen state, interaction callback, modifier
 * and changed mask it captured, plus the Composer given to invoke. A $r8$classId of 0 selects
 * SummaryScreens.ScreenContent; any other value selects ProfileComponents.ScreenStateContent, and
 * both branches return Unit.
 */
package app.action5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import adoptions.status.BeldeVikAdsScreenState;
import app.ui.compose15.ProfileComponents;
import app.ui4.SummaryScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelActionInvoker implements Function2 {
    public final int $r8$classId;
    public final BeldeVikAdsScreenState $screenState;
    public final Function1 $onAdItemInteraction;
    public final Modifier this$0;
    public final int $$changed$1;

    public ModelActionInvoker(BeldeVikAdsScreenState beldeVikAdsScreenState, Function1 onAdItemInteraction, Modifier modifier2, int i, int classId) {
        this.$r8$classId = classId;
        this.$screenState = beldeVikAdsScreenState;
        this.$onAdItemInteraction = onAdItemInteraction;
        this.this$0 = modifier2;
        this.$$changed$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // Bit 0 is set on the captured mask before updateChangedFlags, so a stored 0
                // enters it as 1 in both branches.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$1 | 1);
                SummaryScreens.ScreenContent(this.$screenState, this.$onAdItemInteraction, this.this$0, composer, iUpdateChangedFlags);
                break;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$1 | 1);
                ProfileComponents.ScreenStateContent(this.$screenState, this.$onAdItemInteraction, this.this$0, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
