/*
 * Holds one shared long key last_seen_ewallet_balance with a null default rather than a boxed
 * number; equality is left to the UserStatePrefKey hierarchy.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class LastSeenEwalletBalance extends UserStatePrefKey {
    public static final LastSeenEwalletBalance KEY =
            new LastSeenEwalletBalance(
                    PrefKeyFactory.longKey("last_seen_ewallet_balance"),
                    null);

    public LastSeenEwalletBalance(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }
}
