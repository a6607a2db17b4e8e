/*
 * Compose content function that hands one captured immutable list to a renderer chosen by
 * $r8$classId. Value 0 goes to ConsumptionMonthsKt.showPacks, 1 to ConditionsList, 2 to
 * renderPaymentMethods, 3 to showStrokeLegend and 5 to PieceNameList, while any unlisted value
 * goes to AvailabilityList. Value 4 draws a single text inline. The composer is always the first
 * argument, and outside case 4 the Integer second argument is only cast and then ignored.
 */
package app.ad.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.contact.usage.AvailabilityScreenKt;
import app.ui.compose15.ConditionsComposables;
import app.ui.compose15.WarrantyScreens;
import app.ui4.SplitPaymentSummary;
import fr.ixvator.features.dashboardproads.ui.details.DashboardObrarexDetailsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedContentLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ kotlinx.collections.immutable.ImmutableList list;

    /**
     * The last argument becomes the selector; for example, (list, 0, 2) routes to
     * renderPaymentMethods.
     */
    public /* synthetic */ IndexedContentLambda(kotlinx.collections.immutable.ImmutableList immutableList, int i, int i2) {
        this.$r8$classId = i2;
        this.list = immutableList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Case 0 passes 9 to updateChangedFlags, whereas the other delegating cases pass
                // 1. Every delegating case uses fixed flags rather than the incoming ones.
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                ConsumptionMonthsKt.showPacks(this.list, Modifier.Companion, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ConditionsComposables.ConditionsList(this.list, Modifier.Companion, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SplitPaymentSummary.renderPaymentMethods(this.list, Modifier.Companion, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardObrarexDetailsKt.showStrokeLegend(this.list, composer4, flags4);
                return Unit.INSTANCE;
            case 4:
                // Only this case reads the second argument, using it as the change flags.
                int changedFlags = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                // Recompose only when the inputs changed, otherwise skip the group
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // A list of exactly one item selects the first string id; any other size, an
                    // empty list included, selects the second.
                    int i = this.list.size() == 1 ? 2132085230 : 2132085229;
                    // Only the resolved string, the composer and fixed default values are passed
                    // on.
                    cE.w_2.i(androidx.compose.ui.res.StringResources_androidKt.stringResource(i, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                } else {
                    // Skipping keeps whatever this group emitted previously.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                WarrantyScreens.PieceNameList(this.list, composer5, flags5);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                AvailabilityScreenKt.AvailabilityList(this.list, composer6, flags6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the selector at 4, the branch that draws the inline text.
     */
    public IndexedContentLambda(kotlinx.collections.immutable.ImmutableList immutableList) {
        this.$r8$classId = 4;
        this.list = immutableList;
    }
}
