/*
 * Defines the one shared tracking event sent when the user continues without accepting cookies on
 * the CNIL banner. Its payload pairs fixed project, step, action, value, path and experiment-name
 * entries with an experiment_variant that is derived from feature flags. The static initializer
 * builds everything when the class first loads, so the variant is never recomputed afterwards.
 */
package app.analytics.consent2;

import sysalin.TrackingEvent;
import base.ValuePair;
import app.collections.MapUtils;
import config.FlagChecker;
import app.featureflags.DidomiABTestAddImageGroup;
import app.featureflags.DidomiABTestAddImageKillSwitch;
import app.featureflags.FeatureSetting;
import app.featureflags.Flag;
import app.config7.BadgeStyleKey;
import app.config7.FeatureFlagGate;

public final class ContinueWithoutAccepting extends TrackingEvent {

    public static final ContinueWithoutAccepting INSTANCE;

    static {
        ValuePair projectName = new ValuePair("project_name", "cnil_banner");
        ValuePair stepName = new ValuePair("step_name", "continue_without_accepting_cookies");
        ValuePair action = new ValuePair("action", "event_confirmation");
        ValuePair actionValue = new ValuePair("action_value", "continue_without_accepting");
        ValuePair path = new ValuePair("path", "cnilBoutonRefuser");
        ValuePair experimentName = new ValuePair("experiment_name", "didomi_ab_test_2");
        FeatureFlagGate gate = Flag.gate;
        // Remains null unless the kill switch flag is enabled, so a disabled flag sends a null
        // experiment_variant.
        String variant = null;
        if (FlagChecker.isEnabled(DidomiABTestAddImageKillSwitch.INSTANCE)) {
            BadgeStyleKey badgeStyleKey = FeatureSetting.store;
            DidomiABTestAddImageGroup group = DidomiABTestAddImageGroup.instance;
            // A true group setting yields "b" and a false one yields "a"; this is read only once,
            // here.
            variant = (boolean) FeatureSetting.store.get(group) ? "b" : "a";
        }
        ValuePair experimentVariant = new ValuePair("experiment_variant", variant);

        INSTANCE = new ContinueWithoutAccepting(
            "cnil-banner_didomi-click_continue_without_accepting_button",
            MapUtils.mapOf(projectName, stepName, action, actionValue, path, experimentName, experimentVariant)
        );
    }

    public ContinueWithoutAccepting(String name, Object payloadMap) {
        super(name, payloadMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every ContinueWithoutAccepting instance equals every other, even one made through the
        // public constructor with a different payload.
        return obj instanceof ContinueWithoutAccepting;
    }

    @Override
    public int hashCode() {
        // A fixed hash, consistent with that type-only equality.
        return -1572917078;
    }

    @Override
    public String toString() {
        return "ContinueWithoutAccepting";
    }
}
