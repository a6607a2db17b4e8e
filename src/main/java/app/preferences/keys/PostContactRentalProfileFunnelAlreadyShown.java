/*
 * Declares the shared boolean key post_contact_rental_profile_funnel_already_shown with default
 * false under UserStatePrefKey, and overrides equals, hashCode and toString on type alone.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class PostContactRentalProfileFunnelAlreadyShown extends UserStatePrefKey {
    public static final PostContactRentalProfileFunnelAlreadyShown KEY =
            new PostContactRentalProfileFunnelAlreadyShown(
            PrefKeyFactory.booleanKey("post_contact_rental_profile_funnel_already_shown"),
            false);

    public PostContactRentalProfileFunnelAlreadyShown(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Every instance equals KEY whatever it was constructed with, and the fixed hash keeps
        // hash-based sets and maps consistent with that.
        return this == other || other instanceof PostContactRentalProfileFunnelAlreadyShown;
    }

    @Override
    public int hashCode() {
        return -1419363349;
    }

    @Override
    public String toString() {
        return "PostContactRentalProfileFunnelAlreadyShown";
    }
}
