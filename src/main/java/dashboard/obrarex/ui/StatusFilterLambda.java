/*
 * Click handler for one ad card: it captures the ad, its status and onAction. When invoked, it
 * sends a card event carrying the ad id, the status and the inverse of the ad's current isSelected
 * flag. classId 0 sends CardLongClick and any other value CardSimpleClick.
 */
package dashboard.obrarex.ui;

import kotlin.Unit;
import adoptions.status.BeldeVikAdsUi;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.events2.CardLongClick;
import ui.events2.CardSimpleClick;

public final class StatusFilterLambda implements Function0 {
    // Selects which card action this lambda sends.
    public final int classId;
    public final Function1 onAction;
    public final BeldeVikAdsUi ad;
    public final BeldeVikAdsStatus status;

    public StatusFilterLambda(Function1 onAction, BeldeVikAdsUi ad, BeldeVikAdsStatus status, int classId) {
        this.classId = classId;
        this.onAction = onAction;
        this.ad = ad;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                BeldeVikAdsUi ad = this.ad;
                // The third argument is the negated flag, so an ad with isSelected true sends
                // false and an unselected ad sends true.
                CardLongClick cardLongClick = new CardLongClick(ad.id, this.status, !ad.isSelected);
                this.onAction.invoke(cardLongClick);
                return Unit.INSTANCE;
            }
            default: {
                BeldeVikAdsUi ad = this.ad;
                CardSimpleClick cardSimpleClick = new CardSimpleClick(ad.id, this.status, !ad.isSelected);
                this.onAction.invoke(cardSimpleClick);
                return Unit.INSTANCE;
            }
        }
    }
}
