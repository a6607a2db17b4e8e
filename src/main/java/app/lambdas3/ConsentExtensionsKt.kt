/*
 * Asks the Didomi manager whether the partners are enabled; other ConsentManager types throw
 * ClassCastException.
 */
package app.lambdas3

import app.consent7.Partner
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager

public fun ConsentManager.hasConsentFor(vararg partners: Partner): Boolean =
    (this as DidomiConsentManager).areVendorsEnabled(partners.toList())
