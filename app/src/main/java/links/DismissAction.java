/*
 * Stateless type exposing one shared INSTANCE and declaring no other members.
 */
package links;

public final class DismissAction {

    public static final DismissAction INSTANCE = new DismissAction();

}
