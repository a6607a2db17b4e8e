/*
 * Defines the one shared impression event recorded when the CNIL cookie banner is displayed. Its
 * payload holds fixed project, step, action, value, path and experiment-name entries, plus an
 * experiment_variant chosen from feature flags. Everything is evaluated once in the static
 * initializer, so the variant cannot change after the class loads.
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

public final class Display2 extends TrackingEvent {

    public static final Display2 INSTANCE;

    static {
        ValuePair projectName = new ValuePair("project_name", "cnil_banner");
        ValuePair stepName = new ValuePair("step_name", "display_banner");
        ValuePair action = new ValuePair("action", "event_impression");
        ValuePair actionValue = new ValuePair("action_value", "asking_for_consent");
        ValuePair path = new ValuePair("path", "cnilBandeau");
        ValuePair experimentName = new ValuePair("experiment_name", "didomi_ab_test_2");
        FeatureFlagGate gate = Flag.gate;
        // Stays null when the kill switch flag is off, and that null is what the payload then
        // sends.
        String variant = null;
        if (FlagChecker.isEnabled(DidomiABTestAddImageKillSwitch.INSTANCE)) {
            BadgeStyleKey badgeStyleKey = FeatureSetting.store;
            DidomiABTestAddImageGroup group = DidomiABTestAddImageGroup.instance;
            // With the flag on, a true group setting gives "b" and a false one gives "a".
            variant = (boolean) FeatureSetting.store.get(group) ? "b" : "a";
        }
        ValuePair experimentVariant = new ValuePair("experiment_variant", variant);

        INSTANCE = new Display2(
            "cnil-banner_didomi-display_banner_cnil",
            MapUtils.mapOf(projectName, stepName, action, actionValue, path, experimentName, experimentVariant)
        );
    }

    public Display2(String name, Object payloadMap) {
        super(name, payloadMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, so any two Display2 objects are equal.
        return obj instanceof Display2;
    }

    @Override
    public int hashCode() {
        return -294941519;
    }

    @Override
    public String toString() {
        // Prints "Display", not the class name Display2.
        return "Display";
    }
}
