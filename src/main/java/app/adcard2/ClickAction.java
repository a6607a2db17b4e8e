/*
 * Zero-argument callback that, when invoked, passes its stored index to the owner's adPressed
 * handler.
 */
package app.adcard2;

import base.UnitValue;
import functions.NoArgFunction;

public final class ClickAction implements NoArgFunction {
    public final AdCardInfo owner;
    public final int index;

    public ClickAction(AdCardInfo owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        owner.adPressed.invoke(index);
        // Returns the Unit singleton because the function type's result is Object.
        return UnitValue.INSTANCE;
    }
}
