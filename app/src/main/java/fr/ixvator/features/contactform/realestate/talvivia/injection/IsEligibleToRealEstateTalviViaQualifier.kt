/*
 * Qualifier that keeps the optional implementation binding apart from the unqualified one that
 * consumers inject.
 */
package fr.ixvator.features.contactform.realestate.talvivia.injection

import javax.inject.Qualifier

@Qualifier
annotation class IsEligibleToRealEstateTalviViaQualifier
