/*
 * Empty marker type: PoliciesSelectionAdapter implements it and AccountAdministratorStep carries
 * one.
 */
package meltarex.creation;

public interface AccountAdministratorCallbacks {
}
