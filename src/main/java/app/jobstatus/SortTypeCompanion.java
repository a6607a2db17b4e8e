/*
 * Fetches SortType's serializer from its cached serializer delegate, so every call yields the
 * value that delegate holds.
 */
package app.jobstatus;

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.SortType;
import kotlinx.serialization.KSerializer;

public final class SortTypeCompanion {
    public SortTypeCompanion() {
    }

    public final KSerializer<SortType> serializer() {
        return (KSerializer) SortType.$cachedSerializer$delegate.getValue();
    }
}
