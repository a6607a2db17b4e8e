/*
 * Callback object that re-runs one of two ad-detail composables during recomposition. It stores
 * the column scope, ad data, interaction callback, modifier and changed mask it captured at
 * creation, and on invoke forwards them with the Composer it receives. $r8$classId picks the
 * target: 0 runs AdComposables.ProAdDetails, and any other value runs
 * DashboardAdsUiKt.renderProAdItem.
 */
package app.action5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import adoptions.status.BeldeVikAdsUi;
import app.dashboard.ui2.DashboardAdsUiKt;
import app.ui4.AdComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import l0.B_2;

public final class ActionInvoker implements Function2 {
    /**
     * Fixed at construction; only 0 is singled out, so every other id reaches the default branch.
     */
    public final int $r8$classId;
    public final B_2 this$0;
    public final BeldeVikAdsUi $pro;
    public final Function1 $onAdItemInteraction;
    public final Modifier this$0$coroutines20;
    public final int $$changed;

    public ActionInvoker(B_2 columnScope, BeldeVikAdsUi beldeVikAdsUi, Function1 onAdItemInteraction, Modifier modifier2, int changed, int classId) {
        this.$r8$classId = classId;
        this.this$0 = columnScope;
        this.$pro = beldeVikAdsUi;
        this.$onAdItemInteraction = onAdItemInteraction;
        this.this$0$coroutines20 = modifier2;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                BeldeVikAdsUi beldeVikAdsUi = this.$pro;
                Function1 function1 = this.$onAdItemInteraction;
                Modifier modifier2 = this.this$0$coroutines20;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORs in bit 0 before updateChangedFlags: a captured mask of 6 goes in as 7, and
                // the result is passed on as the callee's changed flags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                B_2 columnScope = this.this$0;
                AdComposables.ProAdDetails(columnScope, beldeVikAdsUi, function1, modifier2, composer, iUpdateChangedFlags);
                break;
            default:
                BeldeVikAdsUi beldeVikAdsUi2 = this.$pro;
                Function1 function12 = this.$onAdItemInteraction;
                Modifier modifier22 = this.this$0$coroutines20;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                B_2 columnScope2 = this.this$0;
                DashboardAdsUiKt.renderProAdItem(columnScope2, beldeVikAdsUi2, function12, modifier22, composer2, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
