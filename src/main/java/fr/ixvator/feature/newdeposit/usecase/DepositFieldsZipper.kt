/*
 * Combines a fields Resource and a definitions Resource into one DepositDynamicPage Resource. It
 * is an RxJava BiFunction, so it can be passed to operators that merge two sources. apply hands
 * the data to the subclass's zipData only when both inputs are Success. Any other case gives a
 * Generic error.
 */
package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.feature.newdeposit.entities.DepositFieldDefinition
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.FieldsResponse

import io.reactivex.functions.BiFunction

abstract class DepositFieldsZipper : BiFunction<Resource<FieldsResponse>, Resource<Map<String, DepositFieldDefinition>>, Resource<DepositDynamicPage>> {
    override fun apply(
        fieldsResource: Resource<FieldsResponse>,
        definitionsResource: Resource<Map<String, DepositFieldDefinition>>
    ): Resource<DepositDynamicPage> {
        return if (fieldsResource is Resource.Success && definitionsResource is Resource.Success) {
            Resource.Success(
                zipData(
                    fields = fieldsResource.data,
                    definitions = definitionsResource.data
                )
            )
        } else {
            // If both inputs are errors, the fields message wins. If neither is an Error but they
            // are not both Success, the fixed fallback message is used.
            val errorMessage = when {
                fieldsResource is Resource.Error -> fieldsResource.message
                definitionsResource is Resource.Error -> definitionsResource.message
                else -> "An error occurred while obtaining fieldDynamics and definitions"
            }
            // The input's own error subtype is lost. Only its message is kept, wrapped as Generic.
            Resource.Error.Generic(errorMessage)
        }
    }

    /**
     * Zips the fields and definitions data. It's called by [apply] when both responses are [Resource.Success].
     */
    abstract fun zipData(fields: FieldsResponse, definitions: Map<String, DepositFieldDefinition>): DepositDynamicPage
}
