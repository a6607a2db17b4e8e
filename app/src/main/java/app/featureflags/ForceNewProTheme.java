/*
 * Boolean flag defaulting to false and used through INSTANCE, with equals, hashCode and toString
 * depending only on the class.
 */
package app.featureflags;

public final class ForceNewProTheme extends BooleanFlag {

    public static final ForceNewProTheme INSTANCE = new ForceNewProTheme(false);

    @Override
    public final boolean equals(Object obj) {
        // Another ForceNewProTheme built with true still equals INSTANCE here.
        if (this != obj) {
            return obj instanceof ForceNewProTheme;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -938743631;
    }

    @Override
    public final String toString() {
        return "ForceNewProTheme";
    }

    public ForceNewProTheme(boolean defaultValue) {
        super(defaultValue);
    }
}
