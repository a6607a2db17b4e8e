/*
 * Loads the dynamic form's navigation steps as StepModel values, or a DynamicFormError, wrapped in
 * a ResultOf.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.libraries.resultof.ResultOf

interface DynamicFormNavigationRepository {
    suspend fun getNavigationSteps(): ResultOf<List<StepModel>, DynamicFormError>
}
