/*
 * Marks activation events as an ActivationProvider type without adding members of their own.
 */
package adoptions.ui;

public interface ActivationEvent extends ActivationProvider {
}
