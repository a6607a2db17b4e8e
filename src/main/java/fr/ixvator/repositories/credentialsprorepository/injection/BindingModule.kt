/*
 * Binds the repository interface and two entity mapper interfaces to their implementations, so
 * anything that asks for an interface gets the matching class without a provider method. The
 * module is pulled in through CredentialsProRepositoryModule's includes list and is installed with
 * it in the ViewModel component.
 */
package fr.ixvator.repositories.credentialsprorepository.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.repositories.credentialsprorepository.CredentialsProRepository
import fr.ixvator.repositories.credentialsprorepository.CredentialsProRepositoryImpl
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationUnprocessableEntityMapper
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationConflictEntityMapper

@Module
internal interface BindingModule {

    @Binds
    fun bindCredentialsProRepository(
        impl: CredentialsProRepositoryImpl,
    ): CredentialsProRepository

    @Binds
    fun bindCompanyInformationUnprocessableEntityMapper(
        impl: CompanyInformationUnprocessableEntityMapper.Impl,
    ): CompanyInformationUnprocessableEntityMapper

    @Binds
    fun bindIdentityInformationConflictEntityMapper(
        impl: IdentityInformationConflictEntityMapper.Impl,
    ): IdentityInformationConflictEntityMapper
}
