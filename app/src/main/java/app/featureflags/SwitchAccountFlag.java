/*
 * Holds one shared flag keyed "switch_account" whose default is false. FeatureFlag2 chooses the
 * serializer from that Boolean.
 */
package app.featureflags;

public final class SwitchAccountFlag
    extends FeatureFlag2 {

    /**
     * false is autoboxed to Boolean, so the default matches the type that isEnabled casts to.
     */
    public static final SwitchAccountFlag INSTANCE =
        new SwitchAccountFlag(
            false,
            "switch_account"
        );

    /**
     * Any two instances of this final class are equal, whatever default or key they hold.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwitchAccountFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash matching the type-only equals.
     */
    @Override
    public final int hashCode() {
        return 1736358761;
    }

    @Override
    public final String toString() {
        return "SwitchAccount";
    }

    public SwitchAccountFlag(Object defaultValue, String key) {
        super(defaultValue, key);
    }
}
