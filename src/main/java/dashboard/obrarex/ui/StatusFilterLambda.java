package dashboard.obrarex.ui;

import Qd0.A_2;
import adoptions.status.BeldeVikAdsUi;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;
import he0.a_2;
import he0.k_2;
import ui.events2.CardLongClick;
import ui.events2.CardSimpleClick;

/**
 * Card click handler; classId 0 sends a long click, any other value a simple click.
 */
public final class StatusFilterLambda implements a_2 {
    // Selects which card action this lambda sends.
    public final int classId;
    public final k_2 onAction;
    public final BeldeVikAdsUi ad;
    public final BeldeVikAdsStatus status;

    public StatusFilterLambda(k_2 onAction, BeldeVikAdsUi ad, BeldeVikAdsStatus status, int classId) {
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
                // Both events carry the negated isSelected, so each click asks to flip the card's
                // selection.
                CardLongClick cardLongClick = new CardLongClick(ad.id, this.status, !ad.isSelected);
                this.onAction.invoke(cardLongClick);
                return A_2.a;
            }
            default: {
                BeldeVikAdsUi ad = this.ad;
                CardSimpleClick cardSimpleClick = new CardSimpleClick(ad.id, this.status, !ad.isSelected);
                this.onAction.invoke(cardSimpleClick);
                return A_2.a;
            }
        }
    }
}
