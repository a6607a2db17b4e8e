/*
 * Abstract pairing of a sales action type with an integer priority, both supplied by subclasses.
 */
package app.order2;

import app.order3.SalesAction;

public abstract class ActionEntry {

    public abstract SalesAction getActionType();

    public abstract int getPriority();
}
