/*
 * Provides one shared instance, Instance, carrying no fields or behavior.
 */
package app.continuation12;

public final class Placeholder {
    public static final Placeholder Instance = new Placeholder();
}
