/*
 * Stateless failure reached through INSTANCE; equals tests only the runtime type, so an extra
 * instance still compares equal to it.
 */
package domain.errors;

public final class ReceptionConfirmationAlreadyReportedException extends DomainFailure {
	public static final ReceptionConfirmationAlreadyReportedException INSTANCE = new ReceptionConfirmationAlreadyReportedException();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ReceptionConfirmationAlreadyReportedException;
    }

    @Override
    public int hashCode() {
        // Same value for every instance, which keeps equal objects on equal hashes as the Object
        // contract requires.
        return -284165083;
    }

    @Override
    public String toString() {
        return "ReceptionConfirmationAlreadyReportedException";
    }
}
