/*
 * Holds the default button size: the Medium variant, whose dp value is 28.
 */
package app.ui3;

public abstract class ButtonDefaults {
    public static final SizeVariant defaultSize = SizeVariant.Medium;
}
