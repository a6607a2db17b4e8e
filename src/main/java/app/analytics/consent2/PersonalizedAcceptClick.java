/*
 * Defines the one shared tracking event sent when the user accepts all cookies after opening the
 * personalization view of the CNIL banner. Its payload combines fixed project, step, action,
 * value, path and experiment-name entries with an experiment_variant taken from feature flags.
 * Everything is built once in the static initializer, so flag changes made after the class loads
 * never reach INSTANCE.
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

public final class PersonalizedAcceptClick extends TrackingEvent {

    public static final PersonalizedAcceptClick INSTANCE;

    static {
        ValuePair projectName = new ValuePair("project_name", "cnil_banner");
        ValuePair stepName = new ValuePair("step_name", "accept_all_cookies_after_personalized");
        ValuePair action = new ValuePair("action", "event_confirmation");
        ValuePair actionValue = new ValuePair("action_value", "accept_all");
        ValuePair path = new ValuePair("path", "cnilBoutonPersonnaliser_Accepter_Tout");
        ValuePair experimentName = new ValuePair("experiment_name", "didomi_ab_test_2");
        FeatureFlagGate gate = Flag.gate;
        // Stays null while the kill switch flag is disabled, so the payload then sends a null
        // experiment_variant.
        String variant = null;
        if (FlagChecker.isEnabled(DidomiABTestAddImageKillSwitch.INSTANCE)) {
            BadgeStyleKey badgeStyleKey = FeatureSetting.store;
            DidomiABTestAddImageGroup group = DidomiABTestAddImageGroup.instance;
            // With the flag on, a true group setting selects "b" and a false one selects "a".
            variant = (boolean) FeatureSetting.store.get(group) ? "b" : "a";
        }
        ValuePair experimentVariant = new ValuePair("experiment_variant", variant);

        INSTANCE = new PersonalizedAcceptClick(
            "cnil-banner_didomi-click_perso_accept_all_button",
            MapUtils.mapOf(projectName, stepName, action, actionValue, path, experimentName, experimentVariant)
        );
    }

    public PersonalizedAcceptClick(String name, Object payloadMap) {
        super(name, payloadMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches on type alone, so any two PersonalizedAcceptClick objects compare equal.
        return obj instanceof PersonalizedAcceptClick;
    }

    @Override
    public int hashCode() {
        // A fixed hash, consistent with the type-only equals.
        return -1930507937;
    }

    @Override
    public String toString() {
        return "PersonalizedAcceptClick";
    }
}
