/*
 * Serves the deposit field definitions. getData asks the repository for the raw definitions and
 * passes the inherited shouldFetch as a function reference. getDefinitions then turns that stream
 * into a Single through the inherited toSingleResource and converts each payload with
 * toDefinitions.
 */
package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.feature.newdeposit.entities.DepositFieldDefinition
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.DefinitionsResponse
import fr.ixvator.repositories.newdeposit.repository.DepositDefinitionsRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class DepositDefinitionUseCase @Inject constructor(
    private val definitionsRepository: DepositDefinitionsRepository
) : DepositUseCase<Map<String, DefinitionsResponse>, Map<String, DepositFieldDefinition>>() {

    override fun getData(): Observable<Resource<Map<String, DefinitionsResponse>>> =
        definitionsRepository.getDepositDefinitions(::shouldFetch)

    fun getDefinitions(): Single<Resource<Map<String, DepositFieldDefinition>>> =
        toSingleResource { data -> toDefinitions(data) }
}
