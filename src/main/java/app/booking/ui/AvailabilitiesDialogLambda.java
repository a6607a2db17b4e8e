/*
 * Restart lambda for the medium and expanded loaded layouts. It keeps the state, a content slot,
 * two click callbacks, the modifier and the caller's changed flags, and on invoke re-runs one
 * layout with the Composer from p1. classId 0 selects MediumLoadedLayout and any other value
 * ExpandedLoadedLayout; both receive identical arguments, so the choice only decides which layout
 * variant is drawn.
 */
package app.booking.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.bririvex.entities.BririVexState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvailabilitiesDialogLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int classId;
    public final BririVexState.Loaded state;
    /**
     * A composable slot of type Function2, forwarded untouched to the layout rather than called
     * here.
     */
    public final Function2 content;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final Modifier modifier;
    /**
     * Stored so the restart can rebuild the flags; for example changed 6 becomes 7 after the OR
     * with 1 and is then passed to updateChangedFlags.
     */
    public final int changed;

    public AvailabilitiesDialogLambda(BririVexState.Loaded state, Function2 content, Function0 onClick, Function0 onSecondaryClick, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.content = content;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // changed is OR-ed with 1 and passed through RecomposeScopeImplKt.z, as in the other restart
                // lambdas.
                BririVexScreensKt.MediumLoadedLayout(this.state, this.content, this.onClick, this.onSecondaryClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BririVexScreensKt.ExpandedLoadedLayout(this.state, this.content, this.onClick, this.onSecondaryClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
