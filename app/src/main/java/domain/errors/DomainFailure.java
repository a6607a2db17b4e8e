/*
 * Memberless abstract base type for failure singletons such as GenericException.
 */
package domain.errors;

public abstract class DomainFailure {
}
