package fr.ixvator.features.dashboardproads.ui.details;

import app.ui4.AdComposables;
import dashboard.obrarex.ui.ObraRexScreensKt;
import fr.ixvator.common.android.TextResource;

/**
 * A single holder for five text-like composables that all take a TextResource and a modifier. The
 * classId chooses the callee, from 0 to 3 and then the default.
 */
public final class ListingStatsContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ TextResource f$0;
    public final /* synthetic */ androidx.compose.ui.Modifier f$1;
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ListingStatsContent(TextResource textResource, androidx.compose.ui.Modifier modifier2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = textResource;
        this.f$1 = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextResource textResource = this.f$0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardObrarexDetailsKt.OptionalText(textResource, this.f$1, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardObrarexDetailsKt.TitleText(textResource, this.f$1, composer, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ObraRexScreensKt.ConditionalLabel(textResource, this.f$1, composer, iUpdateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                int iUpdateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ObraRexScreensKt.LabelText(textResource, this.f$1, composer, iUpdateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            default:
                int iUpdateChangedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AdComposables.AdThumbnail(textResource, this.f$1, composer, iUpdateChangedFlags5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
