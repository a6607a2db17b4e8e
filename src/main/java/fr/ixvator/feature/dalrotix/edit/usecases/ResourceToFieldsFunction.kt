/*
 * Extracts the field list from a resource holding a deposit page.
 */
package fr.ixvator.feature.dalrotix.edit.usecases

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.feature.newdeposit.entities.DepositDynamicPage
import fr.ixvator.repositories.common.models.Resource

import io.reactivex.functions.Function

internal object ResourceToFieldsFunction :
    Function<Resource<DepositDynamicPage>, List<ZalraRixField>> {
    /**
     * The cast assumes success; any other resource state throws ClassCastException and fails the
     * stream.
     */
    override fun apply(it: Resource<DepositDynamicPage>) =
        (it as Resource.Success).data.fields
}
