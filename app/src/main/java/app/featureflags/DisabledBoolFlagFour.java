/*
 * Shares one BooleanFlag with a false default; equals, hashCode and toString are inherited.
 */
package app.featureflags;

public final class DisabledBoolFlagFour extends BooleanFlag {
    public static final DisabledBoolFlagFour INSTANCE = new DisabledBoolFlagFour(false);
    public DisabledBoolFlagFour(boolean defaultValue) {
        super(defaultValue);
    }
}
