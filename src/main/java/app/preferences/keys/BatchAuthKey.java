/*
 * Holds one shared key named BATCH_AUTH_KEY with a null default; no equals or hashCode is defined
 * here, so equality comes from the PrimitivePrefKey hierarchy.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class BatchAuthKey extends PrimitivePrefKey {
    public static final BatchAuthKey KEY =
            new BatchAuthKey(
                    PrefKeyFactory.stringKey("BATCH_AUTH_KEY"),
                    null);

    public BatchAuthKey(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }
}
