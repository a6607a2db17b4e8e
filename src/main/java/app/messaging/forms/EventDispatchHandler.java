/*
 * Converts a checked or unchecked Boolean into a CheckItem and hands it to a callback. The item
 * pairs this handler's key with the key of the stored NotificationItem2. The kind only chooses
 * which target singleton goes into the item.
 */
package app.messaging.forms;

import kotlin.Unit;

import app.notifications.NotificationItem2;

import app.checkstate.CheckItem;
import app.checkstate.PrimaryTarget;
import app.checkstate.SecondaryTarget;
import app.checkstate.TertiaryTarget;

import kotlin.jvm.functions.Function1;

public final class EventDispatchHandler implements Function1 {
    /**
     * Receives exactly one CheckItem on each invoke, in every branch.
     */
    public final Function1 callback;
    public final NotificationItem2 data;
    // Selects which check target is reported.
    public final int kind;
    public final String key;

    public EventDispatchHandler(Function1 callback, String key, NotificationItem2 notificationItem2, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.key = key;
        this.data = notificationItem2;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // data.key is read when the event fires, not at construction, so the value in
                // force at that moment is used.
                String str = this.data.key;
                PrimaryTarget primary = PrimaryTarget.INSTANCE;
                CheckItem checkItem = new CheckItem(this.key, str, primary, booleanValue);
                this.callback.invoke(checkItem);
                break;
            case 1:
                boolean secondaryChecked = ((Boolean) obj).booleanValue();
                Function1 secondaryCallback = this.callback;
                String secondaryKey = this.data.key;
                SecondaryTarget secondary = SecondaryTarget.INSTANCE;
                CheckItem secondaryItem = new CheckItem(this.key, secondaryKey, secondary, secondaryChecked);
                secondaryCallback.invoke(secondaryItem);
                break;
            // Any kind other than 0 and 1 reports the tertiary target.
            default:
                boolean tertiaryChecked = ((Boolean) obj).booleanValue();
                Function1 tertiaryCallback = this.callback;
                String tertiaryKey = this.data.key;
                TertiaryTarget tertiary = TertiaryTarget.INSTANCE;
                CheckItem tertiaryItem = new CheckItem(this.key, tertiaryKey, tertiary, tertiaryChecked);
                tertiaryCallback.invoke(tertiaryItem);
                break;
        }
        return Unit.INSTANCE;
    }
}
