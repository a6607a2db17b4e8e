/*
 * Supplies the enabled-state content for awareness toggles as one shared AwarenessDataSource,
 * exposing a title resource, a summary resource and four AwarenessState entries through its
 * getters. It mirrors DisabledOption entry by entry, with the same four icons, but with
 * enabled-state texts, more explanations and a different action. Any two instances are equal, with
 * a constant hash and the name "Enabled".
 */
package app.awareness;

import app.ui4.AwarenessDataSource;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class EnabledOption extends AwarenessDataSource {

    public static final EnabledOption INSTANCE = new EnabledOption();

    public static final int TITLE_RES = R.string.awareness_toggles_enabled_title;
    public static final int SUMMARY_RES = R.string.awareness_toggles_enabled_summary;

    /**
     * Here the statistics, location and trust-level entries have explanation resources and only
     * eco-friendly leaves it null; the statistics entry alone carries an action, KnowMore, where
     * DisabledOption uses SeePricing. The list is fixed-size.
     */
    public static final List<AwarenessState> OPTIONS = CollectionsKt.listOf(new AwarenessState[]{
            new AwarenessState(
                    R.string.awareness_toggles_enabled_statistics_title,
                    R.string.awareness_toggles_enabled_statistics_summary,
                    R.string.awareness_toggles_enabled_statistics_explanation,
                    R.drawable.ic_statistiques_full,
                    InfoAction.KnowMore
            ),
            new AwarenessState(
                    R.string.awareness_toggles_enabled_location_title,
                    R.string.awareness_toggles_enabled_location_summary,
                    R.string.awareness_toggles_enabled_location_explanation,
                    R.drawable.ic_location_full,
                    null
            ),
            new AwarenessState(
                    R.string.awareness_toggles_enabled_eco_friendly_title,
                    R.string.awareness_toggles_enabled_eco_friendly_summary,
                    null,
                    R.drawable.ic_delivery_full,
                    null
            ),
            new AwarenessState(
                    R.string.awareness_toggles_enabled_trust_level_title,
                    R.string.awareness_toggles_enabled_trust_level_summary,
                    R.string.awareness_toggles_enabled_trust_level_explanation,
                    R.drawable.ic_shield_full,
                    null
            )
    });

    @Override
    public int getTitleRes() {
        return TITLE_RES;
    }

    @Override
    public int getSummaryRes() {
        return SUMMARY_RES;
    }

    /**
     * OPTIONS is read when called; before static initialization reaches the list assignment it is
     * still null, even though INSTANCE already exists.
     */
    @Override
    public List<AwarenessState> getOptions() {
        return OPTIONS;
    }

    /**
     * Type-based equality makes any EnabledOption equal to INSTANCE, never to a DisabledOption.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledOption)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash stays consistent with equals because all instances are equal.
     */
    @Override
    public final int hashCode() {
        return -1914120543;
    }

    @Override
    public final String toString() {
        return "Enabled";
    }
}
