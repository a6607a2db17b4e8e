/*
 * Wraps a no-argument callback that, when invoked, builds one list event for the stored status,
 * hands it to onAction and returns Unit. The classId given at construction picks the event: 0
 * sends SelectAllAds, and any other value sends LoadMore.
 */
package dashboard.obrarex.ui;

import kotlin.Unit;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.events2.LoadMore;
import ui.events2.SelectAllAds;

public final class StatusSelectLambda implements Function0 {
    // Selects which list action this lambda sends.
    public final int classId;
    /**
     * Receives the built event; its return value is ignored.
     */
    public final Function1 onAction;
    public final BeldeVikAdsStatus status;

    public StatusSelectLambda(Function1 onAction, BeldeVikAdsStatus status, int classId) {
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
                return Unit.INSTANCE;
            }
            // Any classId other than 0, including negative values, lands here and sends LoadMore.
            default: {
                LoadMore loadMore = new LoadMore(this.status);
                this.onAction.invoke(loadMore);
                return Unit.INSTANCE;
            }
        }
    }
}
