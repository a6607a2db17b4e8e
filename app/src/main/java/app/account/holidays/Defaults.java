/*
 * Exposes one shared instance of a class that has no fields or methods.
 */
package app.account.holidays;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
