/*
 * Each serializer() call returns the shared AdAbuseReasonResponseSerializer instance as this
 * type's KSerializer.
 */
package app.reportabuse;

import kotlinx.serialization.KSerializer;

public final class FirstSerializerCompanion {

    public final KSerializer serializer() {
        KSerializer result = AdAbuseReasonResponseSerializer.INSTANCE;
        return result;
    }
}
