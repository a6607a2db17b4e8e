/*
 * Field-free form event, used through its shared static INSTANCE constant.
 */
package app.accountinfo.action;

public final class ConfirmEvent implements FormEvent {
    public static final ConfirmEvent INSTANCE = new ConfirmEvent();
}
