package fr.ixvator.features.dashboardproads.ui.details;

import deposit.form.FormFieldState;
import dashboard.obrarex.ui.ObraRexScreensKt;

/**
 * Case 0 is SectionHeader and the default is BadgeLabel. Both take the same string, field state
 * and modifier.
 */
public final class ListingTextContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ FormFieldState f$1;
    public final /* synthetic */ androidx.compose.ui.Modifier f$2;
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ListingTextContent(String str, FormFieldState formFieldState, androidx.compose.ui.Modifier modifier2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = str;
        this.f$1 = formFieldState;
        this.f$2 = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.f$0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardObrarexDetailsKt.SectionHeader(str, this.f$1, this.f$2, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ObraRexScreensKt.BadgeLabel(str, this.f$1, this.f$2, composer, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
