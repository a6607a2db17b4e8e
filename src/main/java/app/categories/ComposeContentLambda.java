/*
 * A restart lambda for the activity-zone map. Every mode reruns DetailsSections.ActivityZoneMap
 * with the captured zone and modifier, passing the fixed value 49 through updateChangedFlags, so
 * the mode never changes what is drawn.
 */
package app.categories;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int mode;
    public final ActivityZone owner;
    public final Modifier state;

    public ComposeContentLambda(ActivityZone activityZone, Modifier modifier2, int flags, int mode) {
        this.mode = mode;
        this.owner = activityZone;
        this.state = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags are only null-checked, since getClass throws on null, and their value
        // never reaches ActivityZoneMap.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                DetailsSections.ActivityZoneMap(this.owner, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 1:
                DetailsSections.ActivityZoneMap(this.owner, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                DetailsSections.ActivityZoneMap(this.owner, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
