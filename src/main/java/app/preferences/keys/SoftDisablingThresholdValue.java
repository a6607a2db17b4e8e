/*
 * Holds one shared int key soft_disabling_threshold_value with a null default rather than a boxed
 * number; equality comes from the PrimitivePrefKey hierarchy, since none is defined here.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class SoftDisablingThresholdValue extends PrimitivePrefKey {
    public static final SoftDisablingThresholdValue KEY =
            new SoftDisablingThresholdValue(
                    PrefKeyFactory.intKey("soft_disabling_threshold_value"),
                    null);

    public SoftDisablingThresholdValue(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }
}
