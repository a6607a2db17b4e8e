/*
 * Stateless type exposing one shared INSTANCE and declaring no other members.
 */
package links;

public final class EmptyPayload {

    public static final EmptyPayload INSTANCE = new EmptyPayload();

}
