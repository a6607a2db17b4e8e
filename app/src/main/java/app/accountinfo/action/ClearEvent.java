/*
 * Stateless form event with no fields, reached through the shared INSTANCE constant.
 */
package app.accountinfo.action;

public final class ClearEvent implements FormEvent {
    public static final ClearEvent INSTANCE = new ClearEvent();
}
