package garvafen.ui;

import L0.l;
import L0.w_2;
import Qd0.A_2;
import Y0.r_2;
import app.ui.compose15.AnalyticsParam;
import app.ui4.AccountComponents;
import app.ui4.SearchRepository;
import he0.a_2;
import he0.n_2;

/**
 * Restart callback: kind 0 renders DallaNoChoiceRow and any other kind renders renderSearchRow,
 * both with the same captured arguments.
 */
public final class DallaNoLambda implements n_2 {
    public final int kind;
    public final AnalyticsParam dallaNoChoice;
    public final a_2 onClick;
    public final r_2 modifier;

    public DallaNoLambda(AnalyticsParam param, a_2 function0, r_2 modifier2, int i, int i2) {
        this.kind = i2;
        this.dallaNoChoice = param;
        this.onClick = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l composer = (l) obj;
                ((Number) obj2).intValue();
                // w_2.z(1) forces bit 0 of the changed mask, whatever the caller passed.
                AccountComponents.DallaNoChoiceRow(this.dallaNoChoice, this.onClick, this.modifier, composer, w_2.z(1));
                return A_2.a;
            default:
                l composer2 = (l) obj;
                ((Number) obj2).intValue();
                SearchRepository.renderSearchRow(this.dallaNoChoice, this.onClick, this.modifier, composer2, w_2.z(1));
                return A_2.a;
        }
    }
}
