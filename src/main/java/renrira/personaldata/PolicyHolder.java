/*
 * Implements PolicyProvider by holding the PolicySelectionComposables that PolicyListContent later
 * reads through its holder field.
 */
package renrira.personaldata;

import com.fenlelia.libraries.policiesselection.PolicySelectionComposables;

public final class PolicyHolder implements PolicyProvider {
    public final PolicySelectionComposables policies;

    public PolicyHolder(PolicySelectionComposables policies) {
        this.policies = policies;
    }
}
