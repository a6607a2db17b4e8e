/*
 * Final class with one shared instance created at class load and exposed as INSTANCE.
 */
package app.continuation8;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
