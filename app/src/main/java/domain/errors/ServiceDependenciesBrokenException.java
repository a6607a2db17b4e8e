/*
 * Stateless failure value with a shared INSTANCE, type-based equality and a toString that returns
 * the class name.
 */
package domain.errors;

public final class ServiceDependenciesBrokenException extends DomainFailure {
	public static final ServiceDependenciesBrokenException INSTANCE = new ServiceDependenciesBrokenException();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ServiceDependenciesBrokenException;
    }

    @Override
    public int hashCode() {
        // The fixed hash matches the type-only equals above.
        return 1724150687;
    }

    @Override
    public String toString() {
        return "ServiceDependenciesBrokenException";
    }
}
