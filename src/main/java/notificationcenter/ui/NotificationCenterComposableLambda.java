/*
 * Restarts IconTextRow with the arguments captured at construction whenever Compose invokes it
 * with a Composer, and returns Unit.
 */
package notificationcenter.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.carousel.GenericErrorButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/*
 * Compose function lambda: IconTextRow(...).
 * Captures count, offset, limit, modifier, state, flags.
 */
public final class NotificationCenterComposableLambda implements Function2 {

    public final int count;
    public final int offset;
    public final int limit;
    public final Modifier modifier;
    public final GenericErrorButton state;
    public final int flags;

    public NotificationCenterComposableLambda(int count, int offset, int limit, Modifier modifier,
                                              GenericErrorButton state, int flags) {
        this.count = count;
        this.offset = offset;
        this.limit = limit;
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Both arguments are cast: the second is unboxed only as a type check and its value is
        // ignored, so a non-Integer throws ClassCastException.
        Composer p0 = (Composer) o;
        ((Integer) o1).intValue();

        // Bit 0 is always set before updateChangedFlags, so captured flags of 4 go in as 5, and
        // flags of 5 stay 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The same captured values are reused on every call, so each restart sees what the first
        // call received.
        NotificationCenterComposablesKt.IconTextRow(count, offset, limit, modifier, state, p0, changed);
        return Unit.INSTANCE;
    }
}
