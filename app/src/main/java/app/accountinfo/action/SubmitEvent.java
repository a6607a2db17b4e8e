/*
 * Stateless form event, referenced through its shared INSTANCE constant.
 */
package app.accountinfo.action;

public final class SubmitEvent implements FormEvent {
    public static final SubmitEvent INSTANCE = new SubmitEvent();
}
