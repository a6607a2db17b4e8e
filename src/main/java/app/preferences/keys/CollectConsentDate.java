/*
 * Declares the shared long key collect_consent_date, whose default is -1L and boxes to Long, with
 * equality decided by type alone.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class CollectConsentDate extends TypedPrefKey {
    public static final CollectConsentDate KEY =
            new CollectConsentDate(
            PrefKeyFactory.longKey("collect_consent_date"),
            -1L);

    public CollectConsentDate(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // The class is final, so this instanceof check matches only this exact type, which makes
        // all instances equal to each other.
        return this == other || other instanceof CollectConsentDate;
    }

    @Override
    public int hashCode() {
        return -1129703046;
    }

    @Override
    public String toString() {
        return "CollectConsentDate";
    }
}
