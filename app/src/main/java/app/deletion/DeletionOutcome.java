/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.deletion;

public interface DeletionOutcome {

}
