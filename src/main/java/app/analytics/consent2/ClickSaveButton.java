/*
 * Defines the one shared tracking event sent when personalized cookie choices are saved on the
 * CNIL banner. The payload map carries the project, step, action, value, path and experiment name,
 * plus an experiment_variant read from feature flags. It is all computed once in the static
 * initializer, so the variant is fixed from first class load for the life of the process.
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

public final class ClickSaveButton extends TrackingEvent {

    public static final ClickSaveButton INSTANCE;

    static {
        ValuePair projectName = new ValuePair("project_name", "cnil_banner");
        ValuePair stepName = new ValuePair("step_name", "save_personalized_choice_on_cookies");
        ValuePair action = new ValuePair("action", "event_confirmation");
        ValuePair actionValue = new ValuePair("action_value", "save");
        ValuePair path = new ValuePair("path", "cnilBoutonPersonnaliser_Personnaliser");
        ValuePair experimentName = new ValuePair("experiment_name", "didomi_ab_test_2");
        FeatureFlagGate gate = Flag.gate;
        // Left null when the kill switch flag is disabled, so the payload then carries a null
        // variant.
        String variant = null;
        if (FlagChecker.isEnabled(DidomiABTestAddImageKillSwitch.INSTANCE)) {
            BadgeStyleKey badgeStyleKey = FeatureSetting.store;
            DidomiABTestAddImageGroup group = DidomiABTestAddImageGroup.instance;
            // When enabled, the group setting picks the variant, with true giving "b" and false
            // giving "a".
            variant = (boolean) FeatureSetting.store.get(group) ? "b" : "a";
        }
        ValuePair experimentVariant = new ValuePair("experiment_variant", variant);

        INSTANCE = new ClickSaveButton(
            "cnil-banner_didomi-click_perso_save_button",
            MapUtils.mapOf(projectName, stepName, action, actionValue, path, experimentName, experimentVariant)
        );
    }

    public ClickSaveButton(String name, Object payloadMap) {
        super(name, payloadMap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks the type alone, so every ClickSaveButton matches every other one.
        return obj instanceof ClickSaveButton;
    }

    @Override
    public int hashCode() {
        // A constant hash that agrees with the type-only equals.
        return 983461798;
    }

    @Override
    public String toString() {
        return "ClickSaveButton";
    }
}
