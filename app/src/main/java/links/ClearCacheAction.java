/*
 * Stateless type exposing one shared INSTANCE and declaring no other members.
 */
package links;

public final class ClearCacheAction {

    public static final ClearCacheAction INSTANCE = new ClearCacheAction();

}
