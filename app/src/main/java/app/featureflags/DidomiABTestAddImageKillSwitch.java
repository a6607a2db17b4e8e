/*
 * Boolean flag, off by default, built on BooleanFlag rather than BooleanFlagBase and shared as one
 * instance with class-based equality.
 */
package app.featureflags;

public final class DidomiABTestAddImageKillSwitch extends BooleanFlag {
    public static final DidomiABTestAddImageKillSwitch INSTANCE = new DidomiABTestAddImageKillSwitch(false);

    public DidomiABTestAddImageKillSwitch(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DidomiABTestAddImageKillSwitch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash that matches equals treating every instance of this class as one.
        return 694960381;
    }

    @Override
    public final String toString() {
        return "DidomiABTestAddImageKillSwich";
    }
}
