/*
 * Defers one of four listing-model render calls until it is invoked with a Composer, and picks the
 * renderer from the kind fixed at construction. Every invocation reuses the captured model and
 * changed mask, so repeated calls render the same model.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import fr.ixvator.features.adview.verticals.common.profile.ProfileAdsBlocksKt;
import fr.ixvator.listing.legacy.model.ListingUIModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileActionLambda2 implements Function2 {
    /**
     * Changed mask recorded at construction; before each render call, invoke ORs in bit 0 and
     * passes the result through updateChangedFlags.
     */
    public final int changed;
    /**
     * Selects the renderer: 0 is price, 1 is extra text, 2 is location text, and any other value,
     * such as 3 or -1, is badges.
     */
    public final int kind;
    public final ListingUIModel model;

    public ProfileActionLambda2(ListingUIModel listingUIModel, int changed, int kind) {
        this.kind = kind;
        this.model = listingUIModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                ListingUIModel listingUIModel = this.model;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer = (Composer) obj3;
                ProfileAdsBlocksKt.renderPrice(listingUIModel, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ListingUIModel listingUIModel2 = this.model;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer2 = (Composer) obj3;
                ProfileAdsBlocksKt.renderExtraText(listingUIModel2, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                ListingUIModel listingUIModel3 = this.model;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer3 = (Composer) obj3;
                ProfileAdsBlocksKt.renderLocationText(listingUIModel3, composer3, changedFlags3);
                return Unit.INSTANCE;
            default:
                ListingUIModel listingUIModel4 = this.model;
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Composer composer4 = (Composer) obj3;
                ProfileAdsBlocksKt.renderBadges(listingUIModel4, composer4, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
