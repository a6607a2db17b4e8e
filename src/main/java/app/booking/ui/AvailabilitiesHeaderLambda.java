/*
 * Restart lambda shared by five composables that each take only the loaded state and a modifier.
 * invoke casts p1 to the Composer, discards the unboxed p2, and dispatches on classId: 0
 * PriceTexts, 1 footnote, 2 dates, 3 holidaysNote, and any other value LoadedMessage. Every target
 * gets the same state, modifier and flag value, so adding a composable with this signature means
 * adding a case with a new classId.
 */
package app.booking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function2;

public final class AvailabilitiesHeaderLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    public final Modifier modifier;
    /**
     * Caller's flags kept for the restart; for example changed 4 is sent as updateChangedFlags(5).
     */
    public final int changed;

    public AvailabilitiesHeaderLambda(BririVexState.Loaded state, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (classId) {
            case 0:
                // Each branch passes changed with its low bit set through RecomposeScopeImplKt.z.
                BririVexComponents.PriceTexts(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BririVexContentKt.footnote(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                BririVexContentKt.dates(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                BririVexContentKt.holidaysNote(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Unlisted classId values, such as 4 or -1, fall through to LoadedMessage.
            default:
                BririVexComposablesKt.LoadedMessage(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
