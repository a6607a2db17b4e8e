/*
 * Re-runs one notification composable for the captured item and modifier: kinds 0 and 1 both draw
 * NotificationDetails, and any other kind draws NotificationRow.
 */
package notificationcenter.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import fr.ixvator.features.notificationcenter.model.NotificationItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/*
 * Compose function lambda: NotificationDetails(...) or NotificationRow(...).
 * Captures item, modifier, kind.
 */
public final class NotificationItemLambda implements Function2 {

    public final int kind;
    public final NotificationItem item;
    public final Modifier modifier;

    public NotificationItemLambda(NotificationItem item, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        int flags = this.kind;
        // The second argument is only unboxed as an Integer, and its value never affects the call.
        Composer p0 = (Composer) o;
        ((Integer) o1).intValue();

        // The changed bits come from the constant 49 on every call; 49 is odd, so bit 0 is set
        // going into updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        // Switches on the captured kind, which is held in the local named flags.
        switch (flags) {
            case 0:
                NotificationItemComposables.NotificationDetails(item, modifier, p0, changed);
                break;
            case 1:
                NotificationItemComposables.NotificationDetails(item, modifier, p0, changed);
                break;
            default:
                NotificationItemComposables.NotificationRow(item, modifier, p0, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
