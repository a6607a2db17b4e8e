/*
 * Fixed action values: each constant is a distinct ViewAction instance with no fields, and since
 * no equals is overridden they compare by reference.
 */
package app.ad.model2;

public final class ActionType extends ViewAction {
    public static final ActionType OPEN_CAMERA = new ActionType();
    public static final ActionType OPEN_GALLERY = new ActionType();
    public static final ActionType REMOVE = new ActionType();
    public static final ActionType SHARE = new ActionType();
    public static final ActionType CANCEL = new ActionType();
}
