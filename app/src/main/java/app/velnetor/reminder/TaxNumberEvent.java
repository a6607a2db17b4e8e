/*
 * Describes one analytics event through five string getters, which toAnalyticsMap gathers into a
 * single map.
 */
package app.velnetor.reminder;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public interface TaxNumberEvent {
    String getAction();

    String getActionValue();

    String getPathType();

    String getPath();

    String getStepName();

    /**
     * Keys are fixed, project_name is always dac7, and each getter value, null included, goes in
     * unchanged.
     */
    default Map toAnalyticsMap() {
        return MapsKt.mapOf(new Pair("project_name", "dac7"), new Pair("step_name", getStepName()), new Pair("action", getAction()), new Pair("action_value", getActionValue()), new Pair("path", getPath()), new Pair("path_type", getPathType()));
    }
}
