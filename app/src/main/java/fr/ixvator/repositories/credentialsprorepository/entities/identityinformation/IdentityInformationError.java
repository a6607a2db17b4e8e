/*
 * Empty marker interface for identity-information failures; UnprocessableIdentityInformation
 * implements it.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation;

public interface IdentityInformationError {
}
