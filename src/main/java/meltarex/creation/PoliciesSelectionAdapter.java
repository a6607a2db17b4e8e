/*
 * Wraps a PolicySelectionComposables so it can be passed where an AccountAdministratorCallbacks is
 * expected. It adds no behaviour and only holds the reference.
 */
package meltarex.creation;

import com.fenlelia.libraries.policiesselection.PolicySelectionComposables;

public final class PoliciesSelectionAdapter implements AccountAdministratorCallbacks {
    public final PolicySelectionComposables policiesSelection;

    public PoliciesSelectionAdapter(
            PolicySelectionComposables policiesSelection
    ) {
        this.policiesSelection = policiesSelection;
    }
}
