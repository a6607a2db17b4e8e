/*
 * Marks activation actions as an ActivationProvider type without adding members.
 */
package adoptions.ui;

public interface ActivationAction extends ActivationProvider {
}
