/*
 * Form event without state, used through the shared INSTANCE constant.
 */
package app.accountinfo.action;

public final class RefreshEvent implements FormEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
