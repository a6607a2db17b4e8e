/*
 * Holds one BooleanFlag defaulting to false; it overrides no identity methods.
 */
package app.featureflags;

public final class DisabledBoolFlagOne extends BooleanFlag {
    public static final DisabledBoolFlagOne INSTANCE = new DisabledBoolFlagOne(false);
    public DisabledBoolFlagOne(boolean defaultValue) {
        super(defaultValue);
    }
}
