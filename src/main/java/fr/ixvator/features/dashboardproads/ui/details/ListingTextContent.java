/*
 * Draws a String label with a FormFieldState and a modifier:
 * DashboardObrarexDetailsKt.SectionHeader when $r8$classId is 0, and ObraRexScreensKt.BadgeLabel
 * for any other id. Both use flags from updateChangedFlags(1).
 */
package fr.ixvator.features.dashboardproads.ui.details;

import deposit.form.FormFieldState;
import dashboard.obrarex.ui.ObraRexScreensKt;

public final class ListingTextContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ FormFieldState f$1;
    public final /* synthetic */ androidx.compose.ui.Modifier f$2;
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ListingTextContent(String text, FormFieldState formFieldState, androidx.compose.ui.Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = text;
        this.f$1 = formFieldState;
        this.f$2 = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The text is read once before the switch, so both branches receive the same captured
        // string.
        String text = this.f$0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.$r8$classId) {
            case 0:
                DashboardObrarexDetailsKt.SectionHeader(text, this.f$1, this.f$2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Any non-zero id, such as 1 or 5, gets the badge label.
            default:
                ObraRexScreensKt.BadgeLabel(text, this.f$1, this.f$2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
