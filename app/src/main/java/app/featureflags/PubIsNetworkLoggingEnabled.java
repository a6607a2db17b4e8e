/*
 * Boolean flag type whose shared instance defaults to true; instances are equal by type and share
 * one fixed hash code.
 */
package app.featureflags;

/**
 * Enables network logging.
 */
public final class PubIsNetworkLoggingEnabled extends BooleanFlag {

    /**
     * Built with true, hence the field name enabled rather than disabled as on the false-default
     * flags.
     */
    public static final PubIsNetworkLoggingEnabled enabled = new PubIsNetworkLoggingEnabled(true);

    public PubIsNetworkLoggingEnabled(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public String toString() {
        return "PubIsNetworkLoggingEnabled";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PubIsNetworkLoggingEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1448804609;
    }
}
