/*
 * Composable entry point that calls DiscountSummaryComposables.ObmeNoDetailsStyled when mode is 0
 * and ObmeNoDetails for any other mode. Each call passes the held ObmeNoState, the modifier, the
 * Composer and Updater.compositeKey(1). The Composer comes as the first argument, and the second
 * argument must be a non-null Integer whose value is never read.
 */
package app.oblarex.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import fr.ixvator.features.p2pavailabilityconfirmation.models.ObmeNoState;

import kotlin.jvm.functions.Function2;

public final class ObmeNoInvoker implements Function2 {

    public final int mode;

    public final ObmeNoState state;

    public final Modifier sink;

    /**
     * mode picks the branch for the life of this object, and state and modifier are passed through
     * unchanged.
     */
    public ObmeNoInvoker(ObmeNoState state, Modifier modifier, int i, int mode) {
        this.mode = mode;
        this.state = state;
        this.sink = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object result;
        // For example, a mode of 0 selects the styled call, while a mode of 1 or 5 falls to the
        // default.
        switch (this.mode) {
            case 0:
                result = (Composer) p0;
                ((Integer) p1).getClass();
                ObmeNoState update = this.state;
                int keepLines = Updater.compositeKey(1);
                DiscountSummaryComposables.ObmeNoDetailsStyled(update, this.sink, (Composer) result, keepLines);
                return Unit.INSTANCE;
            default:
                result = (Composer) p0;
                ((Integer) p1).getClass();
                int r = Updater.compositeKey(1);
                DiscountSummaryComposables.ObmeNoDetails(this.state, this.sink, (Composer) result, r);
                return Unit.INSTANCE;
        }
    }
}
