/*
 * Holds one shared toggle instance; callers read it through the inherited isEnabled or isDisabled,
 * which cast the stored value to Boolean.
 */
package app.featureflags;

/**
 * Toggle flag keyed "dac7_new_form_v2".
 */
public final class DacNewFormV2Flag extends FeatureFlag2 {

    public static final DacNewFormV2Flag INSTANCE =
        new DacNewFormV2Flag("dac7_new_form_v2", "Show the new version of DAC7 form");

    public DacNewFormV2Flag(String key, String description) {
        super(key, description);
    }
}
