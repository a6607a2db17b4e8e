/*
 * Stateless singleton error for a failed presence-toggle lookup; it carries no details.
 */
package fr.ixvator.usecases.getprofileonlinestatusconsent.model

public object GetProfileOnlineStatusConsentUseCaseError
