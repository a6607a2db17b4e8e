/*
 * Stateless failure with a shared INSTANCE; equality is by type alone, so every GenericException
 * equals every other.
 */
package domain.errors;

public final class GenericException extends DomainFailure {
	public static final GenericException INSTANCE = new GenericException();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GenericException;
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps hashCode consistent with the type-only equality.
        return -379137285;
    }

    @Override
    public String toString() {
        return "GenericException";
    }
}
