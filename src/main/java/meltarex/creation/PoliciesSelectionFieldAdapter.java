/*
 * Wraps a PolicySelectionComposables so it can be passed where an AdRegionContinuation is
 * expected. It adds no behaviour of its own and only keeps the reference.
 */
package meltarex.creation;

import com.fenlelia.libraries.policiesselection.PolicySelectionComposables;

public final class PoliciesSelectionFieldAdapter implements AdRegionContinuation {
    public final PolicySelectionComposables policiesSelection;

    public PoliciesSelectionFieldAdapter(
            PolicySelectionComposables policiesSelection
    ) {
        this.policiesSelection = policiesSelection;
    }
}
