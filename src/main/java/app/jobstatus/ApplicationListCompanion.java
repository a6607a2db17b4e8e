/*
 * Returns the shared GetApplicationsRequestSerializer instance as the serializer for this
 * companion.
 */
package app.jobstatus;

import kotlinx.serialization.KSerializer;

public final class ApplicationListCompanion {
    public ApplicationListCompanion() {
    }

    public final KSerializer serializer() {
        return GetApplicationsRequestSerializer.INSTANCE;
    }
}
