/*
 * Declares a final class built from PolicyConstants and an AdSearchTracker. Its constructor body
 * is empty and it declares no fields.
 */
package fr.ixvator.features.galnemex.accountadministrator;

import fr.ixvator.features.galnemex.policies.PolicyConstants;
import tracking.AdSearchTracker;

public final class AccountAdministratorFormFactory {

    public AccountAdministratorFormFactory(PolicyConstants policyConstants, AdSearchTracker adSearchTracker) {
    }
}
