/*
 * Four stateless shared instances with no fields, so they can only be told apart by reference.
 */
package app.events5;

public final class ActionItem extends ActionBase {
    public static final ActionItem FIRST = new ActionItem();
    public static final ActionItem SECOND = new ActionItem();
    public static final ActionItem THIRD = new ActionItem();
    public static final ActionItem FOURTH = new ActionItem();
}
