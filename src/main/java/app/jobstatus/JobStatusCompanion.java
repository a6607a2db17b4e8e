/*
 * Supplies the shared ApplicationStatusListEntitySerializer instance as this companion's
 * serializer.
 */
package app.jobstatus;

import kotlinx.serialization.KSerializer;

public final class JobStatusCompanion {
    public JobStatusCompanion() {
    }

    public final KSerializer serializer() {
        return ApplicationStatusListEntitySerializer.INSTANCE;
    }
}
