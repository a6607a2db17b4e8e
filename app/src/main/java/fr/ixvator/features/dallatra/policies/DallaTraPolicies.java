/*
 * Builds a fixed, immutable list of four opt-ins, each pairing an opt-in type with a policy
 * control whose checkbox starts unchecked.
 */
package fr.ixvator.features.dallatra.policies;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import com.fenlelia.libraries.policiesselection.Policy;

public final class DallaTraPolicies {
    public DallaTraPolicies() {}

    public final PersistentList<DallaTraOptIn> buildOptIns() {
        // Order is Newsletter, Partners, Trigger, Gdpr; the last two wrap their checkbox in a
        // hyperlink, and every checkbox starts false. Each call builds a new list.
        return ExtensionsKt.persistentListOf(new DallaTraOptIn[]{new DallaTraOptIn(DallaTraOptIn.Type.Newsletter, new Policy.Checkbox(false, 2132083101)), new DallaTraOptIn(DallaTraOptIn.Type.Partners, new Policy.Checkbox(false, 2132083102)), new DallaTraOptIn(DallaTraOptIn.Type.Trigger, new Policy.Hyperlink(2132083103, new Policy.Checkbox(false, 2132083105))), new DallaTraOptIn(DallaTraOptIn.Type.Gdpr, new Policy.Hyperlink(2132083068, new Policy.Checkbox(false, 0)))});
    }

    // Overload whose argument is ignored.
    public DallaTraPolicies(int marker) {}
}
