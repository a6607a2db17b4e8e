/*
 * Returns the single UserReportReasonResponseSerializer$$serializer instance, typed as a
 * KSerializer.
 */
package app.userreport.serializers;

import kotlinx.serialization.KSerializer;

public final class UserReportReasonResponseSerializer {
    public final KSerializer serializer() {
        return UserReportReasonResponseSerializer$$serializer.INSTANCE;
    }
}
