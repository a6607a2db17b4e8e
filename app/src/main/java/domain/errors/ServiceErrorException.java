/*
 * Stateless failure exposed as INSTANCE, whose equals compares only the type.
 */
package domain.errors;

public final class ServiceErrorException extends DomainFailure {
	public static final ServiceErrorException INSTANCE = new ServiceErrorException();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ServiceErrorException;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashing consistent with that equality.
        return 1810403417;
    }

    @Override
    public String toString() {
        return "ServiceErrorException";
    }
}
