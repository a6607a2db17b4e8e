/*
 * Shares a single BooleanFlag with a false default and inherits equals, hashCode and toString.
 */
package app.featureflags;

public final class DisabledBoolFlagThree extends BooleanFlag {
    public static final DisabledBoolFlagThree INSTANCE = new DisabledBoolFlagThree(false);
    public DisabledBoolFlagThree(boolean defaultValue) {
        super(defaultValue);
    }
}
