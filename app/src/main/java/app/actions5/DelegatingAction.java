/*
 * Adapts a one-argument callback into a no-argument function. The callback and a CategoryItem are
 * captured at construction, and each invoke passes that same item to the callback and returns
 * Unit.
 */
package app.actions5;

import kotlin.Unit;

import app.search.model.CategoryItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction implements Function0 {
    /**
     * Picks a branch in invoke, but since all branches make the same call, its value does not
     * change the outcome.
     */
    public final int variant;
    public final Function1 action;
    public final CategoryItem item;

    public DelegatingAction(Function1 lastClickedItemAction, CategoryItem categoryItem, int variant) {
        this.variant = variant;
        this.action = lastClickedItemAction;
        this.item = categoryItem;
    }

    @Override
    public final Object invoke() {
        // Every variant forwards the item to the action
        switch (this.variant) {
            case 0:
                this.action.invoke(this.item);
                break;
            case 1:
                this.action.invoke(this.item);
                break;
            case 2:
                this.action.invoke(this.item);
                break;
            case 3:
                this.action.invoke(this.item);
                break;
            case 4:
                this.action.invoke(this.item);
                break;
            default:
                this.action.invoke(this.item);
                break;
        }
        // The callback's own return value is dropped, so callers always receive Unit.
        return Unit.INSTANCE;
    }
}
