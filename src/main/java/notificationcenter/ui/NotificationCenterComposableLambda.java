package notificationcenter.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;
import app.carousel.GenericErrorButton;

import core.Unit;

import functions.Function2;

/*
 * Compose function lambda: IconTextRow(...).
 * Captures count, offset, limit, modifier, state, flags.
 */
public final class NotificationCenterComposableLambda implements Function2 {

    public final int count;
    public final int offset;
    public final int limit;
    public final Modifier2 modifier;
    public final GenericErrorButton state;
    public final int flags;

    public NotificationCenterComposableLambda(int count, int offset, int limit, Modifier2 modifier,
                                              GenericErrorButton state, int flags) {
        this.count = count;
        this.offset = offset;
        this.limit = limit;
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Recomposes IconTextRow with the captured arguments. The Integer argument is unboxed but not
     * used.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Composer p0 = (Composer) o;
        ((Integer) o1).intValue();

        // The low bit is set on the captured flags before they are passed on as the changed mask.
        int changed = Updater.updateChangedFlags(flags | 1);
        NotificationCenterComposablesKt.IconTextRow(count, offset, limit, modifier, state, p0, changed);
        return Unit.INSTANCE;
    }
}
