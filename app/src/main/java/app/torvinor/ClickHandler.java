/*
 * Adapts a one-argument click callback into a no-argument function by binding a history sort item
 * to it. Calling invoke hands that item to the callback and returns Unit.
 */
package app.torvinor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.calls.history.WellaDorHistorySortItem;

import kotlin.Unit;

public final class ClickHandler implements Function0 {
    public final int classId;
    public final Function1 onClick;
    public final WellaDorHistorySortItem item;

    public ClickHandler(Function1 onClick, WellaDorHistorySortItem item, int classId) {
        this.classId = classId;
        this.onClick = onClick;
        this.item = item;
    }

    // every variant passes the item to the click callback
    @Override
    public final Object invoke() {
        Object obj;
        switch (this.classId) {
            case 0:
                this.onClick.invoke(this.item);
                // Unit is returned because Function0's invoke must produce an object; the work
                // happens as a side effect of the callback.
                obj = Unit.INSTANCE;
                break;
            default:
                this.onClick.invoke(this.item);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
