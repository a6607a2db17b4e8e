/*
 * Defines the one shared tracking event sent when cookies are accepted on the CNIL banner. Its
 * payload is a fixed map of project, step, action, value, path and experiment keys, plus an
 * experiment_variant that depends on feature flags. All of it is built in the static initializer,
 * so later flag changes never reach the payload of INSTANCE.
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

public final class AcceptClick extends TrackingEvent {

    public static final AcceptClick INSTANCE;

    static {
        ValuePair projectName = new ValuePair("project_name", "cnil_banner");
        ValuePair stepName = new ValuePair("step_name", "accept_cookies");
        ValuePair action = new ValuePair("action", "event_confirmation");
        ValuePair actionValue = new ValuePair("action_value", "accept");
        ValuePair path = new ValuePair("path", "cnilBoutonAccepter");
        ValuePair experimentName = new ValuePair("experiment_name", "didomi_ab_test_2");
        FeatureFlagGate gate = Flag.gate;
        // Stays null when the kill switch flag is off, and is then sent as the experiment_variant
        // value.
        String variant = null;
        if (FlagChecker.isEnabled(DidomiABTestAddImageKillSwitch.INSTANCE)) {
            BadgeStyleKey badgeStyleKey = FeatureSetting.store;
            DidomiABTestAddImageGroup group = DidomiABTestAddImageGroup.instance;
            // With the flag on, a true group setting picks "b" and a false one picks "a".
            variant = (boolean) FeatureSetting.store.get(group) ? "b" : "a";
        }
        ValuePair experimentVariant = new ValuePair("experiment_variant", variant);

        INSTANCE = new AcceptClick(
            "cnil-banner_didomi-click_accept_button",
            MapUtils.mapOf(projectName, stepName, action, actionValue, path, experimentName, experimentVariant)
        );
    }

    public AcceptClick(String name, Object payloadMap) {
        super(name, payloadMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two AcceptClick objects are equal, whatever name or payload they were built with.
        return obj instanceof AcceptClick;
    }

    @Override
    public int hashCode() {
        // A fixed hash, which keeps hashing consistent with the type-only equality.
        return 1030220239;
    }

    @Override
    public String toString() {
        return "AcceptClick";
    }
}
