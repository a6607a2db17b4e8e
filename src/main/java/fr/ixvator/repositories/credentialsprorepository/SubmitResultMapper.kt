/*
 * Converts the outcomes of two API calls into domain outcomes, keeping success or failure as it is
 * and translating only the payload. Failures go to the two injected mappers, one for each call's
 * result type, so this class holds no state of its own.
 */
package fr.ixvator.repositories.credentialsprorepository

import app.outcome.Outcome
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailure
import fr.ixvator.repositories.credentialsprorepository.entities.companyinformation.CompanyInformationFailureMapper
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.SubmitIdentificationNumberFailure
import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.SubmitIdentificationNumberResponse
import identificationnumber.SubmitIdentificationNumberSuccess

/**
 * Map [Outcome] of [SubmitIdentificationNumberResponse] or [Unit] from the API to the domain outcomes.
 */
internal class SubmitResultMapper(
    private val failureMapper: SubmitIdentificationNumberFailureMapper,
    private val companyFailureMapper: CompanyInformationFailureMapper
) {

    /**
     * Copies siret, name, street, city and zipCode one by one into a
     * SubmitIdentificationNumberSuccess; a failure goes through the invoke operator of
     * failureMapper.
     */
    fun mapSubmit(
        result: Outcome<SubmitIdentificationNumberResponse, ApiCallFailure>
    ): Outcome<SubmitIdentificationNumberSuccess, SubmitIdentificationNumberFailure> = when (result) {
        is Outcome.Success -> Outcome.Success(
            SubmitIdentificationNumberSuccess(
                siret = result.value.siret,
                name = result.value.name,
                street = result.value.street,
                city = result.value.city,
                zipCode = result.value.zipCode
            )
        )
        is Outcome.Failure -> Outcome.Failure(
            failureMapper(result.value)
        )
    }

    /**
     * The success branch returns the incoming Success object unchanged because Unit carries no
     * data; only failures are rebuilt, using companyFailureMapper.map.
     */
    fun mapUpdate(
        result: Outcome<Unit, ApiCallFailure>
    ): Outcome<Unit, CompanyInformationFailure> = when (result) {
        is Outcome.Success -> result
        is Outcome.Failure -> Outcome.Failure(
            companyFailureMapper.map(result.value)
        )
    }
}
