/*
 * Returns the StatusEntitySerializer singleton; no new serializer is created per call.
 */
package app.jobstatus;

import kotlinx.serialization.KSerializer;

public final class ApplicationSummaryCompanion {
    public ApplicationSummaryCompanion() {
    }

    public final KSerializer serializer() {
        return StatusEntitySerializer.INSTANCE;
    }
}
