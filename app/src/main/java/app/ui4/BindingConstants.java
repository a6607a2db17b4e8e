/*
 * Holds the shared constant NONE, which is set to zero while the class initializes.
 */
package app.ui4;

public abstract class BindingConstants {
    public static final int NONE;

    static {
        NONE = 0;
        BindingConstants.class.getClassLoader();
    }
}
