/*
 * Draws one TextResource with a modifier through one of five composables selected by $r8$classId:
 * 0 uses OptionalText, 1 TitleText, 2 ObraRexScreensKt.ConditionalLabel, 3
 * ObraRexScreensKt.LabelText, and any other id AdComposables.AdThumbnail. Every branch passes
 * updateChangedFlags(1) and ignores the int behind the second invoke argument.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import app.ui4.AdComposables;
import dashboard.obrarex.ui.ObraRexScreensKt;
import fr.ixvator.common.android.TextResource;

public final class ListingStatsContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ TextResource f$0;
    public final /* synthetic */ androidx.compose.ui.Modifier f$1;
    public final /* synthetic */ int $r8$classId;

    /**
     * Nothing checks classId at construction; its value matters only when invoke runs the switch.
     */
    public /* synthetic */ ListingStatsContent(TextResource textResource, androidx.compose.ui.Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = textResource;
        this.f$1 = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TextResource textResource = this.f$0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.$r8$classId) {
            case 0:
                DashboardObrarexDetailsKt.OptionalText(textResource, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                DashboardObrarexDetailsKt.TitleText(textResource, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ObraRexScreensKt.ConditionalLabel(textResource, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ObraRexScreensKt.LabelText(textResource, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Any id above 3 or below 0, such as 4 or -1, lands here, so an unexpected id still
            // draws AdThumbnail instead of failing.
            default:
                AdComposables.AdThumbnail(textResource, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
