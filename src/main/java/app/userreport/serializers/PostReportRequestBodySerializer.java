/*
 * Returns the shared PostReportRequestBodySerializer$$serializer instance as a KSerializer.
 */
package app.userreport.serializers;

import kotlinx.serialization.KSerializer;

public final class PostReportRequestBodySerializer {
    public final KSerializer serializer() {
        return PostReportRequestBodySerializer$$serializer.INSTANCE;
    }
}
