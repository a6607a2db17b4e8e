/*
 * Stateless type exposing one shared INSTANCE and declaring no other members.
 */
package links;

public final class DefaultSettings {

    public static final DefaultSettings INSTANCE = new DefaultSettings();

}
