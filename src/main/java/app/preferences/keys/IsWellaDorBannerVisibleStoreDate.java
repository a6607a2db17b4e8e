/*
 * Declares a shared boolean key defaulting to true under UserStatePrefKey; the stored name
 * is_call_tracking_banner_visible does not follow the class name, so look for that string in
 * storage.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class IsWellaDorBannerVisibleStoreDate extends UserStatePrefKey {
    public static final IsWellaDorBannerVisibleStoreDate KEY =
            new IsWellaDorBannerVisibleStoreDate(
            PrefKeyFactory.booleanKey("is_call_tracking_banner_visible"),
            true);

    public IsWellaDorBannerVisibleStoreDate(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Only the type is compared, so all instances are equal, matching the constant hashCode
        // below.
        return this == other || other instanceof IsWellaDorBannerVisibleStoreDate;
    }

    @Override
    public int hashCode() {
        return -201514390;
    }

    @Override
    public String toString() {
        return "IsWellaDorBannerVisibleStoreDate";
    }
}
