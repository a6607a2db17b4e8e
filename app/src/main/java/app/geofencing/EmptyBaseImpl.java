/*
 * Empty EmptyBase subclass with one shared instance held in a public static field.
 */
package app.geofencing;

public final class EmptyBaseImpl extends EmptyBase {

    public static final EmptyBaseImpl instance = new EmptyBaseImpl();
}
