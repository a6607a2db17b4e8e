package garvafen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.ui.compose15.AnalyticsParam;
import app.ui4.AccountComponents;
import app.ui4.SearchRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback: kind 0 renders DallaNoChoiceRow and any other kind renders renderSearchRow,
 * both with the same captured arguments.
 */
public final class DallaNoLambda implements Function2 {
    public final int kind;
    public final AnalyticsParam dallaNoChoice;
    public final Function0 onClick;
    public final Modifier modifier;

    public DallaNoLambda(AnalyticsParam param, Function0 function0, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.dallaNoChoice = param;
        this.onClick = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // RecomposeScopeImplKt.updateChangedFlags(1) forces bit 0 of the changed mask, whatever the caller passed.
                AccountComponents.DallaNoChoiceRow(this.dallaNoChoice, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SearchRepository.renderSearchRow(this.dallaNoChoice, this.onClick, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
