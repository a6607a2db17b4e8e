/*
 * Compose lambda that calls PromoterCtaButton again with a captured state and click handler, the
 * shape Compose uses to re-run a composable's restart scope. Both class ids take the same path;
 * the incoming changed-flags int is not read, and the flags passed on are always derived from 1.
 */
package adview.promotercta;

import app.compose.runtime.ComposeEffects;
import androidx.compose.runtime.Composer;
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaViewModel;
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.PromoterCtaComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PromoterCtaStateContent implements Function2 {

    public final int $r8$classId;
    /**
     * State captured when the lambda was built; a re-run draws this value rather than reading the
     * view model again.
     */
    public final AdViewPromoterCtaViewModel.State state;
    public final Function0 onClick;

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public PromoterCtaStateContent(AdViewPromoterCtaViewModel.State state, Function0 onClick, int flags, int classId) {
        this.$r8$classId = classId;
        this.state = state;
        this.onClick = onClick;
    }

    public final Unit invoke(Composer composer, int i) {
        switch (this.$r8$classId) {
            case 0:
                // Starting from 1 sets only bit 0, the Compose force bit, so no per-argument
                // change bits from the original call are carried over.
                int changedFlags = ComposeEffects.updateChangedFlags(1);
                PromoterCtaComposablesKt.PromoterCtaButton(this.state, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ComposeEffects.updateChangedFlags(1);
                PromoterCtaComposablesKt.PromoterCtaButton(this.state, this.onClick, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
