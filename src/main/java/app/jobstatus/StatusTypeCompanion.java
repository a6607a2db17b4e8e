package app.jobstatus;

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.StatusType;
import kotlinx.serialization.KSerializer;

/**
 * Returns the StatusType serializer stored in that type's cached serializer delegate, cast to
 * KSerializer.
 */
public final class StatusTypeCompanion {
    public StatusTypeCompanion() {
    }

    public final KSerializer<StatusType> serializer() {
        return (KSerializer) StatusType.$cachedSerializer$delegate.getValue();
    }
}
