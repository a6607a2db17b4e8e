/*
 * Exposes a single shared instance, Instance, usable as an identity token.
 */
package app.continuation12;

public final class Marker {
    public static final Marker Instance = new Marker();
}
