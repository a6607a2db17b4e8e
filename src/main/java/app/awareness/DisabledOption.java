/*
 * Supplies the disabled-state content for awareness toggles as one shared AwarenessDataSource: a
 * title resource, a summary resource and a fixed list of four AwarenessState entries. Each entry
 * pairs a title, summary, optional explanation, icon and optional InfoAction. Callers read all of
 * it through the three getters, which return the static constants unchanged. Equality goes by
 * type, so the object behaves as a value with a fixed hash and name.
 */
package app.awareness;

import app.ui4.AwarenessDataSource;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DisabledOption extends AwarenessDataSource {

    public static final DisabledOption INSTANCE = new DisabledOption();

    public static final int TITLE_RES = R.string.awareness_toggles_disabled_title;
    public static final int SUMMARY_RES = R.string.awareness_toggles_disabled_summary;

    /**
     * Entries take title, summary, explanation, icon and action in that order; here every
     * explanation is null and only the statistics entry carries an action, SeePricing. listOf over
     * an array gives a fixed-size list that rejects add and remove.
     */
    public static final List<AwarenessState> OPTIONS = CollectionsKt.listOf(new AwarenessState[]{
            new AwarenessState(
                    R.string.awareness_toggles_disabled_statistics_title,
                    R.string.awareness_toggles_disabled_see_pricing_summary,
                    null,
                    R.drawable.ic_statistiques_full,
                    InfoAction.SeePricing
            ),
            new AwarenessState(
                    R.string.awareness_toggles_disabled_location_title,
                    R.string.awareness_toggles_disabled_location_summary,
                    null,
                    R.drawable.ic_location_full,
                    null
            ),
            new AwarenessState(
                    R.string.awareness_toggles_disabled_eco_friendly_title,
                    R.string.awareness_toggles_disabled_eco_friendly_summary,
                    null,
                    R.drawable.ic_delivery_full,
                    null
            ),
            new AwarenessState(
                    R.string.awareness_toggles_disabled_trust_level_title,
                    R.string.awareness_toggles_disabled_trust_level_summary,
                    null,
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
     * Reads OPTIONS at call time, so a call made during this class's static setup, after INSTANCE
     * is built but before the list is assigned, would return null.
     */
    @Override
    public List<AwarenessState> getOptions() {
        return OPTIONS;
    }

    /**
     * Every DisabledOption equals every other, so instances made through the implicit public
     * constructor still match INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisabledOption)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed value keeps hashCode consistent with equals, since all instances compare equal.
     */
    @Override
    public final int hashCode() {
        return -579445988;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
