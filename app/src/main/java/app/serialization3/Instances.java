/*
 * Exposes one eagerly created shared instance of an otherwise empty class.
 */
package app.serialization3;

public final class Instances {
    public static final Instances instance = new Instances();
}
