/*
 * FeatureFlag2 singleton whose key "pro_shop_show_opening_hours_full" and description are the only
 * values it passes up, with the class as its identity.
 */
package app.featureflags;

public final class TorteNiaDisableOpeningHoursToggle extends FeatureFlag2 {

    /**
     * Key and class name differ, so a lookup by key and a log of toString show different strings
     * for this one flag.
     */
    public static final TorteNiaDisableOpeningHoursToggle INSTANCE = new TorteNiaDisableOpeningHoursToggle("pro_shop_show_opening_hours_full", "Always show the whole opening hours text");

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof TorteNiaDisableOpeningHoursToggle;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -499868678;
    }

    @Override
    public final String toString() {
        return "TorteNiaDisableOpeningHoursToggle";
    }

    public TorteNiaDisableOpeningHoursToggle(String key, String description) {
        super(key, description);
    }
}
