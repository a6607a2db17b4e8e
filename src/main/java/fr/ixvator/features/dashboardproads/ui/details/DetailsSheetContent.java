/*
 * Calls DashboardObrarexDetailsKt.ProductActions with a captured QuaveZaState, ad, callback and
 * modifier whenever it is invoked with a Composer. Both switch branches make the same call, so the
 * result is the same for any $r8$classId. The second invoke argument must be a Number, or the cast
 * throws ClassCastException; its value is then ignored.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import adoptions.status.BeldeVikAdsUi;
import valderia.QuaveZaState;

public final class DetailsSheetContent implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final /* synthetic */ BeldeVikAdsUi f$1;
    public final /* synthetic */ kotlin.jvm.functions.Function1 f$2;
    public final /* synthetic */ QuaveZaState f$0;
    public final /* synthetic */ androidx.compose.ui.Modifier f$3;

    /**
     * The argument order here (state, ad, callback, modifier) is the order in which ProductActions
     * receives them, stored as f$0 to f$3.
     */
    public /* synthetic */ DetailsSheetContent(QuaveZaState quaveZaState, BeldeVikAdsUi beldeVikAdsUi, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = quaveZaState;
        this.f$1 = beldeVikAdsUi;
        this.f$2 = function1;
        this.f$3 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // i stays 1 in both branches and is the only input to updateChangedFlags, so the caller's
        // changed value never reaches ProductActions.
        int i = 1;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
                androidx.compose.ui.Modifier modifier2 = this.f$3;
                kotlin.jvm.functions.Function1 function1 = this.f$2;
                BeldeVikAdsUi beldeVikAdsUi = this.f$1;
                DashboardObrarexDetailsKt.ProductActions(this.f$0, beldeVikAdsUi, function1, modifier2, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
                androidx.compose.ui.Modifier modifier22 = this.f$3;
                kotlin.jvm.functions.Function1 function12 = this.f$2;
                BeldeVikAdsUi beldeVikAdsUi2 = this.f$1;
                DashboardObrarexDetailsKt.ProductActions(this.f$0, beldeVikAdsUi2, function12, modifier22, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
