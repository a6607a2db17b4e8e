/*
 * Holds one shared BooleanFlag defaulting to false; identity methods come from the superclass.
 */
package app.featureflags;

public final class DisabledBoolFlagTwo extends BooleanFlag {
    public static final DisabledBoolFlagTwo INSTANCE = new DisabledBoolFlagTwo(false);
    public DisabledBoolFlagTwo(boolean defaultValue) {
        super(defaultValue);
    }
}
