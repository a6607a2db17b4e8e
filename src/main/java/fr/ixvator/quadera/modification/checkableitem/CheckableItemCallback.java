/*
 * Adapts a one-argument action into a no-argument function by fixing its argument to one
 * FormCheckableItem. Calling invoke runs the action on that item and returns Unit.
 */
package fr.ixvator.quadera.modification.checkableitem;

import kotlin.Unit;

import fr.ixvator.quadera.form.checkableitem.FormCheckableItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckableItemCallback implements Function0 {
    public final Function1 action;
    public final FormCheckableItem item;

    public CheckableItemCallback(Function1 action, FormCheckableItem item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
