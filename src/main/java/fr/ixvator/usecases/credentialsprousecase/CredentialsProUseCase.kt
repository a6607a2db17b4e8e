/*
 * Exposes credential steps to callers as suspend functions that return ResultOf. Company
 * information goes straight to the repository along with the configured authentication client id,
 * and repository failures are turned into use-case failures. Identity information is handed whole
 * to a dedicated handler. The class keeps no mutable state, so its calls need no particular order.
 */
package fr.ixvator.usecases.credentialsprousecase

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.credentialsprorepository.CredentialsProRepository
import fr.ixvator.usecases.credentialsprousecase.entities.companyinformation.CompanyInformationData
import fr.ixvator.usecases.credentialsprousecase.entities.companyinformation.CompanyInformationFailure
import fr.ixvator.usecases.credentialsprousecase.entities.companyinformation.toCompanyInformationFailure
import fr.ixvator.usecases.credentialsprousecase.entities.companyinformation.toRepoCompanyInformationData
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationData
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationFailure
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationSuccess
import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.IdentityInformationHandler

import javax.inject.Inject

class CredentialsProUseCase @Inject constructor(
    private val configuration: Configuration,
    private val repository: CredentialsProRepository,
    private val identityInformationHandler: IdentityInformationHandler
) {

    suspend fun companyInformation(
        credentialId: String,
        companyInformationData: CompanyInformationData
    ): ResultOf<Unit, CompanyInformationFailure> {
        // The client id comes from configuration, not from the caller. A success passes through as
        // is, while a failure is wrapped again with its value mapped by
        // toCompanyInformationFailure.
        return when (
            val result = repository.companyInformation(
                configuration.authenticationClientId,
                credentialId,
                companyInformationData.toRepoCompanyInformationData()
            )
        ) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toCompanyInformationFailure())
        }
    }

    suspend fun identityInformation(
        credentialId: String,
        identityInformationData: IdentityInformationData
    ): ResultOf<IdentityInformationSuccess, IdentityInformationFailure> {
        // Invokes the handler as a function and returns its result unchanged; this class does no
        // mapping here.
        return identityInformationHandler(
            credentialId,
            identityInformationData
        )
    }
}
