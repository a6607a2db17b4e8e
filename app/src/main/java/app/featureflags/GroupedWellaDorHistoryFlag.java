/*
 * Holds one shared on/off flag keyed "display_call_tracking_grouped_calls_history", defaulting to
 * true through FeatureFlag2's key-and-description constructor.
 */
package app.featureflags;

public final class GroupedWellaDorHistoryFlag extends FeatureFlag2 {

    public static final GroupedWellaDorHistoryFlag INSTANCE =
        new GroupedWellaDorHistoryFlag(
            "display_call_tracking_grouped_calls_history",
            "Display Grouped calls history"
        );

    /**
     * Type-only equality: any two instances match regardless of key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupedWellaDorHistoryFlag)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash keeps equal instances consistent.
     */
    @Override
    public final int hashCode() {
        return 2105148943;
    }

    /**
     * The label starts with "Regrouped", so it does not match the class name.
     */
    @Override
    public final String toString() {
        return "RegroupedWellaDorHistory";
    }

    public GroupedWellaDorHistoryFlag(String key, String description) {
        super(key, description);
    }
}
