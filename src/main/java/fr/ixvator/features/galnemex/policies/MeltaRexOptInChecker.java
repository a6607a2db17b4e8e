/*
 * Holds a CompositeGateway and offers a static check of whether an opt-in of a given type is
 * ticked in a list of GalneMexOptIn items.
 */
package fr.ixvator.features.galnemex.policies;

import com.fenlelia.libraries.policiesselection.Policy;

import app.remote2.CompositeGateway;

import kotlinx.collections.immutable.ImmutableList;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class MeltaRexOptInChecker {
    public final CompositeGateway policySelection;

    public MeltaRexOptInChecker(CompositeGateway policySelection) {
        this.policySelection = policySelection;
    }

    /**
     * Returns whether the opt-in of the given type is checked; false when no such opt-in exists.
     */
    public static boolean isOptInChecked(GalneMexOptIn.Type type, ImmutableList optIns) {
        // Linear scan that stops at the first item of the requested type, so with duplicates the
        // first one wins. An empty list or no match leaves policy null and returns false.
        Iterator iterator = optIns.iterator();
        Policy policy;
        Object item;
        do {
            boolean hasNext = iterator.hasNext();
            policy = null;
            if (!hasNext) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (((GalneMexOptIn) item).type != type);
        GalneMexOptIn optIn = (GalneMexOptIn) item;
        if (optIn != null) {
            policy = optIn.policy;
        }
        if (policy instanceof Policy.Checkbox) {
            return ((Policy.Checkbox) policy).isChecked;
        }
        // A Hyperlink policy reports the state of its nested checkbox policy. Any other non-null
        // policy type throws NoWhenBranchMatchedException.
        if (policy instanceof Policy.Hyperlink) {
            return ((Policy.Hyperlink) policy).checkboxPolicy.isChecked;
        }
        if (policy != null) {
            throw new NoWhenBranchMatchedException();
        }
        return false;
    }
}
