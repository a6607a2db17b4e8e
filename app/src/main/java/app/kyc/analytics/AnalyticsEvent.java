/*
 * Contract for KYC/KYB form analytics events: implementers supply step, action, entry point, event
 * id and data-review flag, and toParams turns them into one parameter map.
 */
package app.kyc.analytics;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

public interface AnalyticsEvent {
    String getAction();

    String getActionValue();

    EntryPoint2 getEntryPoint();

    String getEventId();

    String getStepName();

    boolean isDataReview();

    /**
     * Builds six keys in insertion order, with project_name fixed; action_value and entry_point
     * may be null. Example: entry point MyAccount with no data review gives entry_point
     * "myaccount" and path "kyc_kyb".
     */
    default Map toParams() {
        String stepName = getStepName();
        String action = getAction();
        String actionValue = getActionValue();
        EntryPoint2 entryPoint = getEntryPoint();
        return MapsKt.mapOf(new Pair[]{new Pair("project_name", "kyc_kyb_form"), new Pair("step_name", stepName), new Pair("action", action), new Pair("action_value", actionValue), new Pair("entry_point", entryPoint != null ? entryPoint.getValue() : null), new Pair("path", isDataReview() ? "data_review" : "kyc_kyb")});
    }
}
