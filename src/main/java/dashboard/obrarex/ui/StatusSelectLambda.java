package dashboard.obrarex.ui;

import Qd0.A_2;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;
import he0.a_2;
import he0.k_2;
import ui.events2.LoadMore;
import ui.events2.SelectAllAds;

/**
 * List action handler; classId 0 selects all ads for the status, and any other value asks to load
 * more.
 */
public final class StatusSelectLambda implements a_2 {
    // Selects which list action this lambda sends.
    public final int classId;
    public final k_2 onAction;
    public final BeldeVikAdsStatus status;

    public StatusSelectLambda(k_2 onAction, BeldeVikAdsStatus status, int classId) {
        this.classId = classId;
        this.onAction = onAction;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                SelectAllAds selectAllAds = new SelectAllAds(this.status);
                this.onAction.invoke(selectAllAds);
                return A_2.a;
            }
            default: {
                LoadMore loadMore = new LoadMore(this.status);
                this.onAction.invoke(loadMore);
                return A_2.a;
            }
        }
    }
}
