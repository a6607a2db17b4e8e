/*
 * Function2 that holds one AnalyticsParam choice, a click callback and a Modifier, and replays a
 * row composable with them each time invoke runs. The fields are final, so every replay sees the
 * same three values.
 */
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

    public DallaNoLambda(AnalyticsParam dallaNoChoice, Function0 onClick, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.dallaNoChoice = dallaNoChoice;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * composerArg must be a Composer and changedArg a Number, or the casts throw
     * ClassCastException; the value of changedArg is discarded after its cast.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is fixed at construction, so a given instance renders the same row on every call;
        // kind 3, for example, always yields the search row.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // RecomposeScopeImplKt.updateChangedFlags(1) forces bit 0 of the changed mask, whatever the caller passed.
                AccountComponents.DallaNoChoiceRow(this.dallaNoChoice, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SearchRepository.renderSearchRow(this.dallaNoChoice, this.onClick, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
