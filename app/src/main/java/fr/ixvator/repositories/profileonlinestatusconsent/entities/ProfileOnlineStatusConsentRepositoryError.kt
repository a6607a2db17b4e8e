/*
 * Stateless singleton error that the repository returns when reading or saving consent fails.
 */
package fr.ixvator.repositories.profileonlinestatusconsent.entities

public object ProfileOnlineStatusConsentRepositoryError
