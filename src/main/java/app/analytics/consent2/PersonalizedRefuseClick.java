/*
 * Defines the one shared tracking event sent when the user refuses all cookies after opening the
 * personalization view of the CNIL banner. The payload holds fixed project, step, action, value,
 * path and experiment-name entries, plus an experiment_variant derived from feature flags. The
 * static initializer computes all of it once at class load, so the variant is frozen for the life
 * of the process.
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

public final class PersonalizedRefuseClick extends TrackingEvent {

    public static final PersonalizedRefuseClick INSTANCE;

    static {
        ValuePair projectName = new ValuePair("project_name", "cnil_banner");
        ValuePair stepName = new ValuePair("step_name", "refuse_all_cookies_after_personalized");
        ValuePair action = new ValuePair("action", "event_confirmation");
        ValuePair actionValue = new ValuePair("action_value", "refuse_all");
        ValuePair path = new ValuePair("path", "cnilBoutonPersonnaliser_Refuser_Tout");
        ValuePair experimentName = new ValuePair("experiment_name", "didomi_ab_test_2");
        FeatureFlagGate gate = Flag.gate;
        // Left null when the kill switch flag is off, so the payload then carries a null variant.
        String variant = null;
        if (FlagChecker.isEnabled(DidomiABTestAddImageKillSwitch.INSTANCE)) {
            BadgeStyleKey badgeStyleKey = FeatureSetting.store;
            DidomiABTestAddImageGroup group = DidomiABTestAddImageGroup.instance;
            // When the flag is on, the group setting maps true to "b" and false to "a".
            variant = (boolean) FeatureSetting.store.get(group) ? "b" : "a";
        }
        ValuePair experimentVariant = new ValuePair("experiment_variant", variant);

        INSTANCE = new PersonalizedRefuseClick(
            "cnil-banner_didomi-click_perso_refuse_all_button",
            MapUtils.mapOf(projectName, stepName, action, actionValue, path, experimentName, experimentVariant)
        );
    }

    public PersonalizedRefuseClick(String name, Object payloadMap) {
        super(name, payloadMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two PersonalizedRefuseClick objects are equal, regardless of their name or payload.
        return obj instanceof PersonalizedRefuseClick;
    }

    @Override
    public int hashCode() {
        // A constant hash that agrees with the type-only equality.
        return 413902291;
    }

    @Override
    public String toString() {
        return "PersonalizedRefuseClick";
    }
}
