/*
 * Each serializer() call returns the shared AdAbuseReportRequestSerializer instance as this type's
 * KSerializer.
 */
package app.reportabuse;

import kotlinx.serialization.KSerializer;

public final class SecondSerializerCompanion {

    public final KSerializer serializer() {
        KSerializer result = AdAbuseReportRequestSerializer.INSTANCE;
        return result;
    }
}
