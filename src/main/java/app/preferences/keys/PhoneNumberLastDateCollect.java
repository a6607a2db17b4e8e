/*
 * Declares the shared long key phone_number_collect_last_date_key with default -1L, boxed to Long,
 * so that the default's type matches the long-typed name.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class PhoneNumberLastDateCollect extends TypedPrefKey {
    public static final PhoneNumberLastDateCollect KEY =
            new PhoneNumberLastDateCollect(
            PrefKeyFactory.longKey("phone_number_collect_last_date_key"),
            -1L);

    public PhoneNumberLastDateCollect(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Only the type is checked, so two instances built with different names still compare
        // equal, consistent with the constant hashCode.
        return this == other || other instanceof PhoneNumberLastDateCollect;
    }

    @Override
    public int hashCode() {
        return 1136424939;
    }

    @Override
    public String toString() {
        return "PhoneNumberLastDateCollect";
    }
}
