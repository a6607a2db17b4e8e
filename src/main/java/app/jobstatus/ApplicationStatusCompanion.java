/*
 * Supplies the InactiveJobAdSerializer singleton whenever this companion's serializer is asked
 * for.
 */
package app.jobstatus;

import kotlinx.serialization.KSerializer;

public final class ApplicationStatusCompanion {
    public ApplicationStatusCompanion() {
    }

    public final KSerializer serializer() {
        return InactiveJobAdSerializer.INSTANCE;
    }
}
