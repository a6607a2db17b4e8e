/*
 * Declares the shared long key collect_consent_app_version_code with type-only equality; its
 * default is written 0L so that it autoboxes to Long, not Integer.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class CollectConsentAppVersion extends TypedPrefKey {
    public static final CollectConsentAppVersion KEY =
            new CollectConsentAppVersion(
            PrefKeyFactory.longKey("collect_consent_app_version_code"),
            0L);

    public CollectConsentAppVersion(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Name and default are ignored here, so any CollectConsentAppVersion equals KEY, and the
        // constant hash keeps hashed lookups consistent.
        return this == other || other instanceof CollectConsentAppVersion;
    }

    @Override
    public int hashCode() {
        return -1817877437;
    }

    @Override
    public String toString() {
        return "CollectConsentAppVersion";
    }
}
