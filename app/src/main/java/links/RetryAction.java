/*
 * Stateless type exposing one shared INSTANCE and declaring no other members.
 */
package links;

public final class RetryAction {

    public static final RetryAction INSTANCE = new RetryAction();

}
