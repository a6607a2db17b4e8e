/*
 * Defines the one shared tracking event for the personalize button on the CNIL cookie banner,
 * recorded with the event_impression action. Its payload is a fixed map of project, step, action,
 * value, path and experiment-name entries, plus an experiment_variant decided by feature flags.
 * The static initializer runs once at class load, so the variant is read a single time.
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

public final class PersonalizeClick extends TrackingEvent {

    public static final PersonalizeClick INSTANCE;

    static {
        ValuePair projectName = new ValuePair("project_name", "cnil_banner");
        ValuePair stepName = new ValuePair("step_name", "personalized_cookies");
        ValuePair action = new ValuePair("action", "event_impression");
        ValuePair actionValue = new ValuePair("action_value", "personalized");
        ValuePair path = new ValuePair("path", "cnilBoutonPersonnaliser");
        ValuePair experimentName = new ValuePair("experiment_name", "didomi_ab_test_2");
        FeatureFlagGate gate = Flag.gate;
        // Null unless the kill switch flag is enabled, in which case the payload carries a null
        // variant.
        String variant = null;
        if (FlagChecker.isEnabled(DidomiABTestAddImageKillSwitch.INSTANCE)) {
            BadgeStyleKey badgeStyleKey = FeatureSetting.store;
            DidomiABTestAddImageGroup group = DidomiABTestAddImageGroup.instance;
            // The group setting maps true to "b" and false to "a".
            variant = (boolean) FeatureSetting.store.get(group) ? "b" : "a";
        }
        ValuePair experimentVariant = new ValuePair("experiment_variant", variant);

        INSTANCE = new PersonalizeClick(
            "cnil-banner_didomi-click_personalized_button",
            MapUtils.mapOf(projectName, stepName, action, actionValue, path, experimentName, experimentVariant)
        );
    }

    public PersonalizeClick(String name, Object payloadMap) {
        super(name, payloadMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any PersonalizeClick equals any other, whatever constructor arguments were used.
        return obj instanceof PersonalizeClick;
    }

    @Override
    public int hashCode() {
        // A constant hash that matches the type-only equality.
        return 229334981;
    }

    @Override
    public String toString() {
        return "PersonalizeClick";
    }
}
