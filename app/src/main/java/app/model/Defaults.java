/*
 * Exposes one eagerly created shared instance through a static field and holds no state.
 */
package app.model;

public final class Defaults {

    public static final Defaults instance = new Defaults();
}
