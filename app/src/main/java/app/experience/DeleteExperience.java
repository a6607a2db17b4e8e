/*
 * Stateless singleton ExperienceAction: any DeleteExperience equals any other and all share one
 * constant hash, so callers can compare by value or simply use INSTANCE.
 */
package app.experience;

public final class DeleteExperience extends ExperienceAction {
    public static final DeleteExperience INSTANCE = new DeleteExperience();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DeleteExperience;
    }

    @Override
    public final int hashCode() {
        return 1093945241;
    }

    @Override
    public final String toString() {
        return "DeleteExperience";
    }
}
