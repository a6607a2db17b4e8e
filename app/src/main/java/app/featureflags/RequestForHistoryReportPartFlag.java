/*
 * Defines the FeatureSetting keyed "adview_request_for_history_report_v2", defaulting to Boolean
 * true, exposed as the static INSTANCE.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

public final class RequestForHistoryReportPartFlag extends FeatureSetting {
    /**
     * A description is supplied, the value type is null and the last argument is 8; the
     * constructor forwards all five to FeatureSetting unchanged.
     */
    public static final RequestForHistoryReportPartFlag INSTANCE = new RequestForHistoryReportPartFlag("adview_request_for_history_report_v2", Boolean.valueOf(true), "Ability to make request for history report from part ad", null, 8);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class-only equality: the key, default and description are not compared.
        if (!(other instanceof RequestForHistoryReportPartFlag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with that equality.
        return 2046264960;
    }

    @Override
    public final String toString() {
        return "RequestForHistoryReportPart";
    }

    public RequestForHistoryReportPartFlag(String key, Object defaultValue, String description, KSerializer valueType, int defaultsMask) {
        super(key, defaultValue, description, valueType, defaultsMask);
    }
}
