/*
 * Hands out the single ApplicationsListEntitySerializer instance each time a serializer is
 * requested.
 */
package app.jobstatus;

import kotlinx.serialization.KSerializer;

public final class ApplicationDataCompanion {
    public ApplicationDataCompanion() {
    }

    public final KSerializer serializer() {
        return ApplicationsListEntitySerializer.INSTANCE;
    }
}
