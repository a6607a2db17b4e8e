/*
 * Empty marker interface for company-information failures; UnprocessableCompanyInformation
 * implements it.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation;

public interface CompanyInformationError {
}
